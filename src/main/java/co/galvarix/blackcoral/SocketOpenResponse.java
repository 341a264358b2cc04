/*
 * Holds a reply with a required streamId, a required Status enum value and an optional errorCode,
 * serialized as protobuf through Wire. Decoding fills a Builder tag by tag and then calls build(),
 * which throws unless streamId and status are both set. A status number that Status.ADAPTER does
 * not recognize is kept as an unknown varint under tag 2, but because status then stays null,
 * build() rejects the message. Encoding writes the three fields in tag order and appends the
 * unknown bytes.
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

public final class SocketOpenResponse extends Message<SocketOpenResponse, SocketOpenResponse.Builder> {
  public static final ProtoAdapter<SocketOpenResponse> ADAPTER = new ProtoAdapter_SocketOpenResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STREAMID = 0;

  /**
   * These defaults are not used by build() or decode(); an unset errorCode stays null.
   */
  public static final Status DEFAULT_STATUS = Status.OK;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer streamId;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.Status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Status status;

  /**
   * errorCode is optional: equals, hashCode and encoding tolerate null, and toString leaves it out
   * entirely when null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer errorCode;

  public SocketOpenResponse(Integer streamId, Status status, Integer errorCode) {
    this(streamId, status, errorCode, ByteString.EMPTY);
  }

  public SocketOpenResponse(Integer streamId, Status status, Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.streamId = streamId;
    this.status = status;
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.streamId = streamId;
    builder.status = status;
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SocketOpenResponse)) return false;
    SocketOpenResponse o = (SocketOpenResponse) other;
    // streamId and status are required and compared with plain equals; errorCode goes through
    // Internal.equals so two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && streamId.equals(o.streamId)
        && status.equals(o.status)
        && Internal.equals(errorCode, o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + streamId.hashCode();
      result = result * 37 + status.hashCode();
      // A null errorCode contributes 0, the same as errorCode 0 whose Integer hash is 0, so those
      // two hash alike while still differing under equals.
      result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", streamId=").append(streamId);
    builder.append(", status=").append(status);
    if (errorCode != null) builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "SocketOpenResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SocketOpenResponse, Builder> {
    public Integer streamId;

    public Status status;

    public Integer errorCode;

    public Builder() {
    }

    public Builder streamId(Integer streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public SocketOpenResponse build() {
      // Both required fields are checked together so a single exception can name each one that is
      // missing.
      if (streamId == null
          || status == null) {
        throw Internal.missingRequiredFields(streamId, "streamId",
            status, "status");
      }
      return new SocketOpenResponse(streamId, status, errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SocketOpenResponse extends ProtoAdapter<SocketOpenResponse> {
    public ProtoAdapter_SocketOpenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SocketOpenResponse.class);
    }

    @Override
    public int encodedSize(SocketOpenResponse value) {
      // The enum is sized as a varint of its number, a null errorCode adds 0 bytes, and the total
      // must equal what encode() writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamId)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketOpenResponse value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.streamId);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketOpenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.streamId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              // Status.ADAPTER throws EnumConstantNotFoundException when the number read has no
              // Status constant.
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as a VARINT unknown field under tag 2 so it is written
              // back on re-encode; status stays null here, so build() below throws unless another
              // tag 2 in the same message carried a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.errorCode(ProtoAdapter.INT32.decode(reader)); break;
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
    public SocketOpenResponse redact(SocketOpenResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // streamId, status and errorCode are kept; only unknown bytes are removed, including any
      // unrecognized status number saved during decode.
      return builder.build();
    }
  }
}
