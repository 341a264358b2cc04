/*
 * Carries a string id and two unsigned 32-bit numbers, startByte and length, as a protobuf message
 * on the Wire runtime, and converts it to and from bytes. All three fields are required.
 * Builder.build refuses to create an instance while any of them is null, and decode ends with
 * build, so a decoded message without all three fails. The nested adapter writes the fields in tag
 * order and then appends any unrecognised tags kept during decoding, so they survive a round trip.
 * newBuilder copies an instance back into a Builder so a changed copy can be built.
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

public final class FileChunkRequest extends Message<FileChunkRequest, FileChunkRequest.Builder> {
  public static final ProtoAdapter<FileChunkRequest> ADAPTER = new ProtoAdapter_FileChunkRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * The decoder never substitutes this for a missing tag 2; a missing startByte makes build throw
   * instead.
   */
  public static final Integer DEFAULT_STARTBYTE = 0;

  public static final Integer DEFAULT_LENGTH = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer startByte;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer length;

  public FileChunkRequest(String id, Integer startByte, Integer length) {
    this(id, startByte, length, ByteString.EMPTY);
  }

  public FileChunkRequest(String id, Integer startByte, Integer length, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.startByte = startByte;
    this.length = length;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.startByte = startByte;
    builder.length = length;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FileChunkRequest)) return false;
    FileChunkRequest o = (FileChunkRequest) other;
    // The required fields are compared with equals directly, which expects them to be non-null, as
    // build ensures.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && startByte.equals(o.startByte)
        && length.equals(o.length);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash mixes the unknown bytes with each field using a multiplier of 37. The result is
      // cached in the field inherited from Message, and a hash that comes out as 0 is recomputed
      // on every call.
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + startByte.hashCode();
      result = result * 37 + length.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields are always printed, even an empty id, so no null check is needed.
    builder.append(", id=").append(id);
    builder.append(", startByte=").append(startByte);
    builder.append(", length=").append(length);
    return builder.replace(0, 2, "FileChunkRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FileChunkRequest, Builder> {
    public String id;

    public Integer startByte;

    public Integer length;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder startByte(Integer startByte) {
      this.startByte = startByte;
      return this;
    }

    public Builder length(Integer length) {
      this.length = length;
      return this;
    }

    @Override
    public FileChunkRequest build() {
      // This check runs both for hand-built requests and at the end of every decode; the thrown
      // exception names the fields that are null.
      if (id == null
          || startByte == null
          || length == null) {
        throw Internal.missingRequiredFields(id, "id",
            startByte, "startByte",
            length, "length");
      }
      return new FileChunkRequest(id, startByte, length, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FileChunkRequest extends ProtoAdapter<FileChunkRequest> {
    public ProtoAdapter_FileChunkRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, FileChunkRequest.class);
    }

    @Override
    public int encodedSize(FileChunkRequest value) {
      // For id "abc", startByte 300 and length 16, the total is 10 bytes plus the unknown bytes.
      // Tag 1 costs 1 key byte, 1 length byte and 3 bytes of text, which is 5. Tag 2 costs 1 key
      // byte and 2 varint bytes, which is 3. Tag 3 costs 1 key byte and 1 varint byte, which is 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.startByte)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.length)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FileChunkRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      // The order is tags 1, 2 and 3, then the unknown bytes, which matches the sum computed in
      // encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.startByte);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.length);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FileChunkRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag reports -1 at the message end; if a tag repeats, its later
      // value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.startByte(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.length(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type and kept, so encode writes it back
            // after the known fields.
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
    public FileChunkRequest redact(FileChunkRequest value) {
      // build runs again here and succeeds, because the source instance already holds all three
      // required fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
