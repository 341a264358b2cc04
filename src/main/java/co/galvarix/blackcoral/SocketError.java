/*
 * Holds an immutable protobuf message, serialized with Wire, that pairs a stream id with an
 * integer error code, and both are required. Builder.build() throws if either is unset, and
 * ADAPTER.decode reads tags into a Builder before calling build(), so every built or decoded
 * instance has both values. Unrecognised tags survive decoding as unknown fields and are appended
 * after tags 1 and 2 when the message is encoded again.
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

public final class SocketError extends Message<SocketError, SocketError.Builder> {
  public static final ProtoAdapter<SocketError> ADAPTER = new ProtoAdapter_SocketError();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STREAMID = 0;

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer streamId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer errorCode;

  /**
   * Creates a message with no unknown fields; unlike Builder.build(), this constructor does not
   * check for null.
   */
  public SocketError(Integer streamId, Integer errorCode) {
    this(streamId, errorCode, ByteString.EMPTY);
  }

  public SocketError(Integer streamId, Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.streamId = streamId;
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.streamId = streamId;
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SocketError)) return false;
    SocketError o = (SocketError) other;
    // Both fields are compared with plain equals because both are required and expected to be
    // non-null.
    return unknownFields().equals(o.unknownFields())
        && streamId.equals(o.streamId)
        && errorCode.equals(o.errorCode);
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 37 before adding, so swapping
    // the streamId and errorCode values generally changes the hash; 0 doubles as the
    // not-yet-computed marker.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + streamId.hashCode();
      result = result * 37 + errorCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", streamId=").append(streamId);
    builder.append(", errorCode=").append(errorCode);
    // streamId=2, errorCode=-1 prints as SocketError{streamId=2, errorCode=-1} once the leading ",
    // " is replaced.
    return builder.replace(0, 2, "SocketError{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SocketError, Builder> {
    public Integer streamId;

    public Integer errorCode;

    public Builder() {
    }

    public Builder streamId(Integer streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public SocketError build() {
      // Throws and names whichever fields are missing, e.g. a builder with only errorCode set
      // reports streamId.
      if (streamId == null
          || errorCode == null) {
        throw Internal.missingRequiredFields(
            streamId, "streamId",
            errorCode, "errorCode");
      }
      return new SocketError(streamId, errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SocketError extends ProtoAdapter<SocketError> {
    public ProtoAdapter_SocketError() {
      super(FieldEncoding.LENGTH_DELIMITED, SocketError.class);
    }

    @Override
    public int encodedSize(SocketError value) {
      // streamId=1 and errorCode=-1 give 2 + 11 = 13 bytes, since a negative int32 encodes as a
      // 10-byte varint after its key byte.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketError value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.streamId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.streamId(ProtoAdapter.INT32.decode(reader)); break;
          // Both fields are plain int32 varints, so no enum fallback is needed; a repeated tag
          // overwrites the earlier value.
          case 2: builder.errorCode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if either required tag never appeared in the input.
      return builder.build();
    }

    @Override
    public SocketError redact(SocketError value) {
      Builder builder = value.newBuilder();
      // Redaction only removes unknown fields; both error fields pass through.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
