/*
 * Wire protobuf message for a task record made of four string fields. id, text and creationTime
 * are required, while completionTime is optional and may be null. Builder collects the fields, and
 * build() throws if any required one is null. The adapter's decode fills a Builder from the wire
 * and ends in that same build(), so incomplete input fails there. encode and encodedSize walk tags
 * 1 to 4 in order and then append unknown fields, and newBuilder copies a message back into a
 * Builder so it can be changed.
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

import okio.ByteString;

public final class Task extends Message<Task, Task.Builder> {
  public static final ProtoAdapter<Task> ADAPTER = new ProtoAdapter_Task();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_CREATIONTIME = "";

  public static final String DEFAULT_COMPLETIONTIME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String text;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String creationTime;

  /**
   * Optional, so null means absent; equals, hashCode, toString and the encoder tolerate null only
   * for this field.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String completionTime;

  public Task(String id, String text, String creationTime, String completionTime) {
    this(id, text, creationTime, completionTime, ByteString.EMPTY);
  }

  public Task(String id, String text, String creationTime, String completionTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.text = text;
    this.creationTime = creationTime;
    this.completionTime = completionTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.text = text;
    builder.creationTime = creationTime;
    builder.completionTime = completionTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Task)) return false;
    Task o = (Task) other;
    // The three required fields are compared with plain equals because any instance made by
    // build() has them non-null, while completionTime goes through the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && text.equals(o.text)
        && creationTime.equals(o.creationTime)
        && Internal.equals(completionTime, o.completionTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + text.hashCode();
      result = result * 37 + creationTime.hashCode();
      // An absent completionTime contributes 0 to the result * 37 + hash chain, which folds the
      // fields in declaration order.
      result = result * 37 + (completionTime != null ? completionTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    builder.append(", text=").append(text);
    builder.append(", creationTime=").append(creationTime);
    // Skipped when null, so a task with no completion time prints as "Task{id=1, text=a,
    // creationTime=t}".
    if (completionTime != null) builder.append(", completionTime=").append(completionTime);
    return builder.replace(0, 2, "Task{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Task, Builder> {
    public String id;

    public String text;

    public String creationTime;

    public String completionTime;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder creationTime(String creationTime) {
      this.creationTime = creationTime;
      return this;
    }

    public Builder completionTime(String completionTime) {
      this.completionTime = completionTime;
      return this;
    }

    @Override
    public Task build() {
      // missingRequiredFields names each of the three fields that is null, so a builder with only
      // text set reports both id and creationTime.
      if (id == null
          || text == null
          || creationTime == null) {
        throw Internal.missingRequiredFields(id, "id",
            text, "text",
            creationTime, "creationTime");
      }
      return new Task(id, text, creationTime, completionTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Task extends ProtoAdapter<Task> {
    public ProtoAdapter_Task() {
      super(FieldEncoding.LENGTH_DELIMITED, Task.class);
    }

    @Override
    public int encodedSize(Task value) {
      // encodedSizeWithTag counts 0 for a null value, so an absent completionTime adds nothing. A
      // one-character id such as "a" costs 3 bytes: one key byte, one length byte and the
      // character itself.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.creationTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.completionTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Task value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.creationTime);
      // A null completionTime writes nothing, which matches its zero size above.
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.completionTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Task decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the last value wins, since each case just calls the setter
          // again.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.creationTime(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.completionTime(ProtoAdapter.STRING.decode(reader)); break;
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
    public Task redact(Task value) {
      // Keeps all four fields and drops only the unknown fields, because none of the fields is
      // marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
