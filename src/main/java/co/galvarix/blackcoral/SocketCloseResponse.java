/*
 * Holds an immutable protobuf message with a stream id, a Status and an optional error code,
 * serialized through Wire. Instances come from the constructors, from Builder.build(), or from
 * ADAPTER.decode, which fills a Builder tag by tag and then calls build(). build() rejects a
 * missing streamId or status, so every built or decoded message has both fields and only errorCode
 * may be null. Tags that decoding does not recognise are kept as unknown fields and written back
 * after the known fields on encode.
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

public final class SocketCloseResponse extends Message<SocketCloseResponse, SocketCloseResponse.Builder> {
  /**
   * Single adapter shared by every instance; the constructor hands it to Message so that
   * serialization goes through the nested adapter below.
   */
  public static final ProtoAdapter<SocketCloseResponse> ADAPTER = new ProtoAdapter_SocketCloseResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STREAMID = 0;

  public static final Status DEFAULT_STATUS = Status.OK;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer streamId;

  @WireField(
      adapter = "co.galvarix.blackcoral.Status#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Status status;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer errorCode;

  public SocketCloseResponse(Integer streamId, Status status, Integer errorCode) {
    this(streamId, status, errorCode, ByteString.EMPTY);
  }

  public SocketCloseResponse(Integer streamId, Status status, Integer errorCode, ByteString unknownFields) {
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
    if (!(other instanceof SocketCloseResponse)) return false;
    SocketCloseResponse o = (SocketCloseResponse) other;
    // streamId and status are dereferenced directly, so both must be non-null, as build() ensures;
    // errorCode goes through Internal.equals, which tolerates null on either side.
    return unknownFields().equals(o.unknownFields())
        && streamId.equals(o.streamId)
        && status.equals(o.status)
        && Internal.equals(errorCode, o.errorCode);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash works out to 0 is rehashed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + streamId.hashCode();
      result = result * 37 + status.hashCode();
      result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and replace(0, 2, ...) swaps the first separator for the class
    // prefix, e.g. streamId=5, status S, errorCode=3 gives SocketCloseResponse{streamId=5,
    // status=S, errorCode=3}.
    builder.append(", streamId=").append(streamId);
    builder.append(", status=").append(status);
    if (errorCode != null) builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "SocketCloseResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SocketCloseResponse, Builder> {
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
    public SocketCloseResponse build() {
      if (streamId == null
          || status == null) {
        throw Internal.missingRequiredFields(
            streamId, "streamId",
            status, "status");
      }
      return new SocketCloseResponse(streamId, status, errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SocketCloseResponse extends ProtoAdapter<SocketCloseResponse> {
    public ProtoAdapter_SocketCloseResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SocketCloseResponse.class);
    }

    @Override
    public int encodedSize(SocketCloseResponse value) {
      // Must equal the byte count encode() writes: streamId=5 costs 2 bytes (one key byte, one
      // varint byte), while errorCode=-1 costs 11 because a negative int32 takes 10 varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamId)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketCloseResponse value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.streamId);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketCloseResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.streamId(ProtoAdapter.INT32.decode(reader)); break;
          case 2:
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no matching enum constant is kept as a raw varint unknown
              // field, so status stays unset and build() throws unless another tag 2 in the same
              // message decodes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 3: builder.errorCode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored,
            // so a decode followed by an encode preserves them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SocketCloseResponse redact(SocketCloseResponse value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; newBuilder() copies all three known fields
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
