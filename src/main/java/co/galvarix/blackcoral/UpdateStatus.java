/*
 * Wire protobuf message with two required fields: a file id (tag 1, string) and a Status (tag 2,
 * enum). Builder collects the values, and its build() refuses a missing field. ADAPTER writes the
 * fields in tag order and reads them back through a Builder. Unrecognized tags, and status numbers
 * outside 0 to 3, are kept as unknown fields, so decoding and then encoding gives those records
 * back unchanged.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateStatus extends Message<UpdateStatus, UpdateStatus.Builder> {
  /**
   * One codec instance is handed to every message through super(ADAPTER, ...) and does all
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<UpdateStatus> ADAPTER = new ProtoAdapter_UpdateStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FILEID = "";

  /**
   * READY is wire value 0, the proto default for this enum.
   */
  public static final Status DEFAULT_STATUS = Status.READY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String fileId;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.UpdateStatus$Status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Status status;

  public UpdateStatus(String fileId, Status status) {
    this(fileId, status, ByteString.EMPTY);
  }

  /**
   * Takes values as given, null included. Only Builder.build() checks the required fields, yet
   * equals and hashCode dereference both of them.
   */
  public UpdateStatus(String fileId, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fileId = fileId;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fileId = fileId;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateStatus)) return false;
    UpdateStatus o = (UpdateStatus) other;
    // Unknown fields count toward equality, so two messages with the same id and status but
    // different unrecognized records are unequal.
    return unknownFields().equals(o.unknownFields())
        && fileId.equals(o.fileId)
        && status.equals(o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really is 0 is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + fileId.hashCode();
      result = result * 37 + status.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", fileId=").append(fileId);
    builder.append(", status=").append(status);
    // Each field adds a leading ", ", and replacing the first two characters turns that into the
    // prefix, e.g. "UpdateStatus{fileId=a1, status=ERROR}".
    return builder.replace(0, 2, "UpdateStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateStatus, Builder> {
    public String fileId;

    public Status status;

    public Builder() {
    }

    public Builder fileId(String fileId) {
      this.fileId = fileId;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public UpdateStatus build() {
      if (fileId == null
          || status == null) {
        // Both fields are checked together so the exception names every field that is still null.
        throw Internal.missingRequiredFields(fileId, "fileId",
            status, "status");
      }
      return new UpdateStatus(fileId, status, super.buildUnknownFields());
    }
  }

  public enum Status implements WireEnum {
    READY(0),

    STARTING(1),

    ERROR(2),

    CANCELLED(3);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // Unlisted numbers, e.g. 7, give null, and EnumAdapter turns that null into
      // EnumConstantNotFoundException during decoding.
      switch (value) {
        case 0: return READY;
        case 1: return STARTING;
        case 2: return ERROR;
        case 3: return CANCELLED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_UpdateStatus extends ProtoAdapter<UpdateStatus> {
    public ProtoAdapter_UpdateStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateStatus.class);
    }

    @Override
    public int encodedSize(UpdateStatus value) {
      // Must equal the byte count that encode writes: the tag and value of each field, plus the
      // raw unknown-field bytes appended after them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fileId)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fileId);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop has consumed every
      // tag of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fileId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number outside 0 to 3, e.g. 9, is kept as an unknown varint under tag 2
              // instead of failing. Status stays unset, though, so build() throws unless another
              // tag 2 record gave a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so encode
            // writes it back.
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
    public UpdateStatus redact(UpdateStatus value) {
      // Only the unknown fields are dropped; fileId and status are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
