/*
 * Carries a required string id, a required Status value and an optional unsigned 32-bit offset as
 * a protobuf message on the Wire runtime. Builder.build insists on id and status but allows offset
 * to be null. The nested adapter encodes the three tags and then any unrecognised tags kept during
 * decoding. When decoding tag 2, a number that Status does not define is kept as an unknown varint
 * instead of failing on the spot, but status then stays unset. equals, hashCode and toString treat
 * offset as nullable and the other two fields as present.
 */
package co.galvarix.blackcoral;

import co.galvarix.blackcoral.filetransfer.Status;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FileChunkResponse extends Message<FileChunkResponse, FileChunkResponse.Builder> {
  public static final ProtoAdapter<FileChunkResponse> ADAPTER = new ProtoAdapter_FileChunkResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * The decoder does not apply this value; a message without tag 2 leaves status null, and build
   * throws.
   */
  public static final Status DEFAULT_STATUS = Status.OK;

  public static final Integer DEFAULT_OFFSET = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.filetransfer.Status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Status status;

  /**
   * Optional field: a null offset is left out when the message is encoded, and it stays null after
   * decoding when tag 3 is absent.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  public FileChunkResponse(String id, Status status, Integer offset) {
    this(id, status, offset, ByteString.EMPTY);
  }

  public FileChunkResponse(String id, Status status, Integer offset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.status = status;
    this.offset = offset;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.status = status;
    builder.offset = offset;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FileChunkResponse)) return false;
    FileChunkResponse o = (FileChunkResponse) other;
    // id and status are compared directly because build guarantees them; offset goes through
    // Internal.equals, so two null offsets are equal.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && status.equals(o.status)
        && Internal.equals(offset, o.offset);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + status.hashCode();
      // A null offset contributes 0 to the hash, the same as an absent field.
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    builder.append(", status=").append(status);
    // offset is printed only when set, while id and status are always printed.
    if (offset != null) builder.append(", offset=").append(offset);
    return builder.replace(0, 2, "FileChunkResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FileChunkResponse, Builder> {
    public String id;

    public Status status;

    public Integer offset;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    @Override
    public FileChunkResponse build() {
      // Only id and status are checked, so a response without an offset builds normally.
      if (id == null
          || status == null) {
        throw Internal.missingRequiredFields(id, "id",
            status, "status");
      }
      return new FileChunkResponse(id, status, offset, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FileChunkResponse extends ProtoAdapter<FileChunkResponse> {
    public ProtoAdapter_FileChunkResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, FileChunkResponse.class);
    }

    @Override
    public int encodedSize(FileChunkResponse value) {
      // A null offset adds nothing; for example, an offset of 0 still costs 2 bytes, one key byte
      // and one value byte, because only null is skipped.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.offset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FileChunkResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.offset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FileChunkResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // If Status has no constant for the number read, decode throws
            // EnumConstantNotFoundException, which is carried by e.value.
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is stored as a Long varint under tag 2 so that encode emits it again.
              // For example, a message whose only tag 2 holds 99 leaves status null, and build
              // then throws even though the bytes were present.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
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
    public FileChunkResponse redact(FileChunkResponse value) {
      // Clearing the unknown fields also discards any unrecognised Status number saved under tag
      // 2.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
