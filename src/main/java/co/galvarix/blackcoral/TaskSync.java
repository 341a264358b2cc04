/*
 * Wire protobuf message wrapping a repeated list of Task messages under tag 1. The message holds
 * an immutable copy of the list, while Builder holds a mutable one. That lets decode append tasks
 * as they arrive and lets newBuilder hand out an editable copy without touching the original. Each
 * task is encoded and sized through Task.ADAPTER, and redaction passes down to every element.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class TaskSync extends Message<TaskSync, TaskSync.Builder> {
  public static final ProtoAdapter<TaskSync> ADAPTER = new ProtoAdapter_TaskSync();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Task#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Task> tasks;

  public TaskSync(List<Task> tasks) {
    this(tasks, ByteString.EMPTY);
  }

  public TaskSync(List<Task> tasks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, so later changes to the caller's list, including a
    // Builder's list, do not reach the message.
    this.tasks = Internal.immutableCopyOf("tasks", tasks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to builder.tasks leaves this message's list unchanged.
    builder.tasks = Internal.copyOf("tasks", tasks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaskSync)) return false;
    TaskSync o = (TaskSync) other;
    return unknownFields().equals(o.unknownFields())
        && tasks.equals(o.tasks);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tasks.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tasks.isEmpty()) builder.append(", tasks=").append(tasks);
    return builder.replace(0, 2, "TaskSync{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TaskSync, Builder> {
    public List<Task> tasks;

    public Builder() {
      // Starts non-null and mutable because decode appends to it directly with add.
      tasks = Internal.newMutableList();
    }

    public Builder tasks(List<Task> tasks) {
      // Rejects null elements up front. The list itself is stored as given, not copied, until
      // build() copies it.
      Internal.checkElementsNotNull(tasks);
      this.tasks = tasks;
      return this;
    }

    @Override
    public TaskSync build() {
      return new TaskSync(tasks, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TaskSync extends ProtoAdapter<TaskSync> {
    public ProtoAdapter_TaskSync() {
      super(FieldEncoding.LENGTH_DELIMITED, TaskSync.class);
    }

    @Override
    public int encodedSize(TaskSync value) {
      return Task.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tasks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TaskSync value) throws IOException {
      // asRepeated writes each task as its own tag-1 length-delimited record, in list order; an
      // empty list writes nothing.
      Task.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tasks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TaskSync decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one Task in arrival order, so three records yield a
          // three-element list. A record missing a required Task field makes Task's build() throw
          // here.
          case 1: builder.tasks.add(Task.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TaskSync redact(TaskSync value) {
      Builder builder = value.newBuilder();
      // Each task is replaced by the redacted copy from Task.ADAPTER, which drops its unknown
      // fields, before this message's own unknown fields are cleared.
      Internal.redactElements(builder.tasks, Task.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
