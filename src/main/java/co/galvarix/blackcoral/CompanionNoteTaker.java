/*
 * Wraps one optional TaskSyncResponse as a protobuf message and keeps any fields it does not
 * recognise, so they survive a decode and re-encode. Instances are immutable: newBuilder copies a
 * message into a Builder, and build returns a new instance from it. The nested adapter is the only
 * route between object and bytes. Encode writes field 1 and then the saved unknown bytes, decode
 * fills a Builder tag by tag, and redact drops the unknown fields while redacting the nested
 * response.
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

public final class CompanionNoteTaker extends Message<CompanionNoteTaker, CompanionNoteTaker.Builder> {
  /**
   * Created during class initialisation and handed to the superclass by every constructor, so each
   * instance encodes and decodes through this one adapter.
   */
  public static final ProtoAdapter<CompanionNoteTaker> ADAPTER = new ProtoAdapter_CompanionNoteTaker();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.TaskSyncResponse#ADAPTER"
  )
  public final TaskSyncResponse taskSyncResponse;

  /**
   * For messages built locally: no unknown fields are attached, so equality and encoding depend on
   * taskSyncResponse alone.
   */
  public CompanionNoteTaker(TaskSyncResponse taskSyncResponse) {
    this(taskSyncResponse, ByteString.EMPTY);
  }

  public CompanionNoteTaker(TaskSyncResponse taskSyncResponse, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.taskSyncResponse = taskSyncResponse;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.taskSyncResponse = taskSyncResponse;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionNoteTaker)) return false;
    CompanionNoteTaker o = (CompanionNoteTaker) other;
    // Unknown fields count toward equality, so two messages with the same taskSyncResponse but
    // different unrecognised bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(taskSyncResponse, o.taskSyncResponse);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose real hash is 0 is recomputed on every call, which costs time but gives the same
    // answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (taskSyncResponse != null ? taskSyncResponse.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (taskSyncResponse != null) builder.append(", taskSyncResponse=").append(taskSyncResponse);
    // replace(0, 2, ...) swaps the leading ", " of the first appended field for the class name;
    // with a null field the buffer is empty, nothing is replaced and the result is
    // "CompanionNoteTaker{}".
    return builder.replace(0, 2, "CompanionNoteTaker{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionNoteTaker, Builder> {
    public TaskSyncResponse taskSyncResponse;

    public Builder() {
    }

    public Builder taskSyncResponse(TaskSyncResponse taskSyncResponse) {
      this.taskSyncResponse = taskSyncResponse;
      return this;
    }

    @Override
    public CompanionNoteTaker build() {
      return new CompanionNoteTaker(taskSyncResponse, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionNoteTaker extends ProtoAdapter<CompanionNoteTaker> {
    public ProtoAdapter_CompanionNoteTaker() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionNoteTaker.class);
    }

    @Override
    public int encodedSize(CompanionNoteTaker value) {
      // A null field contributes 0, so a message with no payload and no unknown fields has an
      // encoded size of 0.
      return TaskSyncResponse.ADAPTER.encodedSizeWithTag(1, value.taskSyncResponse)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionNoteTaker value) throws IOException {
      TaskSyncResponse.ADAPTER.encodeWithTag(writer, 1, value.taskSyncResponse);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionNoteTaker decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are exhausted; a repeated tag 1
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.taskSyncResponse(TaskSyncResponse.ADAPTER.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // re-encoding writes it back after the known field.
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
    public CompanionNoteTaker redact(CompanionNoteTaker value) {
      Builder builder = value.newBuilder();
      if (builder.taskSyncResponse != null) builder.taskSyncResponse = TaskSyncResponse.ADAPTER.redact(builder.taskSyncResponse);
      // The redacted copy has no unknown fields, so it does not re-encode to the same bytes as the
      // input.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
