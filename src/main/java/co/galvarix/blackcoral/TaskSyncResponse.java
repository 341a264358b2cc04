/*
 * Defines an immutable Wire protocol-buffer message that holds a repeated list of Task entries
 * under tag 1 and a required 32-bit integer under tag 2. The nested Builder collects the values,
 * and build() refuses to create a message while tag 2 is unset. The private adapter handles the
 * wire format. decode fills a Builder tag by tag and finishes with build(). encode writes tags 1
 * and 2 and then replays any unknown fields kept from decoding. redact returns a copy with each
 * task redacted and the unknown fields dropped.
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

public final class TaskSyncResponse extends Message<TaskSyncResponse, TaskSyncResponse.Builder> {
  /**
   * Single adapter instance, passed to the Message superclass and used for every encode, decode
   * and redact of this type.
   */
  public static final ProtoAdapter<TaskSyncResponse> ADAPTER = new ProtoAdapter_TaskSyncResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TASKLIMIT = 0;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Task#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Task> tasks;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer taskLimit;

  public TaskSyncResponse(List<Task> tasks, Integer taskLimit) {
    this(tasks, taskLimit, ByteString.EMPTY);
  }

  public TaskSyncResponse(List<Task> tasks, Integer taskLimit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an unmodifiable list so that later changes to the caller's or a builder's list
    // cannot alter this message.
    this.tasks = Internal.immutableCopyOf("tasks", tasks);
    this.taskLimit = taskLimit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, because the message's list is immutable and decode
    // and redact change the builder's list in place.
    builder.tasks = Internal.copyOf("tasks", tasks);
    builder.taskLimit = taskLimit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaskSyncResponse)) return false;
    TaskSyncResponse o = (TaskSyncResponse) other;
    // Relies on taskLimit being non-null, which build() guarantees for messages created through
    // the Builder.
    return Internal.equals(unknownFields(), o.unknownFields())
        && tasks.equals(o.tasks)
        && taskLimit.equals(o.taskLimit);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. A computed value of 0 cannot be told
    // apart from "not yet computed", so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tasks.hashCode();
      result = result * 37 + taskLimit.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and the first two characters are then replaced by the prefix.
    // With no tasks and taskLimit 5, ", taskLimit=5" becomes "TaskSyncResponse{taskLimit=5}".
    if (!tasks.isEmpty()) builder.append(", tasks=").append(tasks);
    builder.append(", taskLimit=").append(taskLimit);
    return builder.replace(0, 2, "TaskSyncResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TaskSyncResponse, Builder> {
    public List<Task> tasks;

    public Integer taskLimit;

    public Builder() {
      tasks = Internal.newMutableList();
    }

    public Builder tasks(List<Task> tasks) {
      // Rejects lists that contain null elements. The list itself is stored without copying, so
      // the caller keeps sharing it until build() copies it.
      Internal.checkElementsNotNull(tasks);
      this.tasks = tasks;
      return this;
    }

    public Builder taskLimit(Integer taskLimit) {
      this.taskLimit = taskLimit;
      return this;
    }

    @Override
    public TaskSyncResponse build() {
      // Only taskLimit is required; an empty task list is valid.
      if (taskLimit == null) {
        throw Internal.missingRequiredFields(taskLimit, "taskLimit");
      }
      return new TaskSyncResponse(tasks, taskLimit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TaskSyncResponse extends ProtoAdapter<TaskSyncResponse> {
    public ProtoAdapter_TaskSyncResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TaskSyncResponse.class);
    }

    @Override
    public int encodedSize(TaskSyncResponse value) {
      // An empty task list adds zero bytes, because the repeated adapter writes one tag-1 record
      // per element and nothing otherwise.
      return Task.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tasks)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.taskLimit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TaskSyncResponse value) throws IOException {
      Task.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tasks);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.taskLimit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TaskSyncResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one task, so tasks keep their wire order.
          case 1: builder.tasks.add(Task.ADAPTER.decode(reader)); break;
          case 2: builder.taskLimit(ProtoAdapter.INT32.decode(reader)); break;
          // Fields with unrecognized tags are decoded raw by their wire type and stored, so encode
          // can write them back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input held no tag-2 field.
      return builder.build();
    }

    @Override
    public TaskSyncResponse redact(TaskSyncResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each task in the builder's list with its redacted form; taskLimit passes through
      // unchanged.
      Internal.redactElements(builder.tasks, Task.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
