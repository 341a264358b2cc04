/*
 * Holds an immutable protobuf message, serialized with Wire, that carries a stream id, a host
 * string and an optional port. Builder.build() demands streamId and host, and ADAPTER.decode fills
 * a Builder from the tags before calling build(), so only port can be null on a built or decoded
 * instance. Tags outside 1 to 3 are kept as unknown fields and re-emitted after the known fields
 * on encode.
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

public final class SocketOpen extends Message<SocketOpen, SocketOpen.Builder> {
  public static final ProtoAdapter<SocketOpen> ADAPTER = new ProtoAdapter_SocketOpen();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STREAMID = 0;

  public static final String DEFAULT_HOST = "";

  public static final Integer DEFAULT_PORT = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer streamId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String host;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer port;

  public SocketOpen(Integer streamId, String host, Integer port) {
    this(streamId, host, port, ByteString.EMPTY);
  }

  /**
   * Stores the values without validation; callers that skip Builder.build() must supply a non-null
   * streamId and host themselves.
   */
  public SocketOpen(Integer streamId, String host, Integer port, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.streamId = streamId;
    this.host = host;
    this.port = port;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.streamId = streamId;
    builder.host = host;
    builder.port = port;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SocketOpen)) return false;
    SocketOpen o = (SocketOpen) other;
    // host is compared directly, since it is required, while the optional port goes through
    // Internal.equals, so two null ports count as equal.
    return unknownFields().equals(o.unknownFields())
        && streamId.equals(o.streamId)
        && host.equals(o.host)
        && Internal.equals(port, o.port);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + streamId.hashCode();
      result = result * 37 + host.hashCode();
      // A null port contributes 0; the finished hash is cached in the inherited field, with 0 read
      // as not yet computed.
      result = result * 37 + (port != null ? port.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", streamId=").append(streamId);
    builder.append(", host=").append(host);
    // A null port is left out, so streamId=1, host=localhost prints as SocketOpen{streamId=1,
    // host=localhost}.
    if (port != null) builder.append(", port=").append(port);
    return builder.replace(0, 2, "SocketOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SocketOpen, Builder> {
    public Integer streamId;

    public String host;

    public Integer port;

    public Builder() {
    }

    public Builder streamId(Integer streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    @Override
    public SocketOpen build() {
      // Only null is rejected, so an empty host passes this check.
      if (streamId == null
          || host == null) {
        throw Internal.missingRequiredFields(
            streamId, "streamId",
            host, "host");
      }
      return new SocketOpen(streamId, host, port, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SocketOpen extends ProtoAdapter<SocketOpen> {
    public ProtoAdapter_SocketOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, SocketOpen.class);
    }

    @Override
    public int encodedSize(SocketOpen value) {
      // host "localhost" costs 1 key byte, 1 length byte and 9 UTF-8 bytes, 11 in all; a null port
      // adds 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.host)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.port)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketOpen value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.streamId);
      // host is written as length-prefixed UTF-8, and Wire's encodeWithTag writes nothing for a
      // null port.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.port);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.streamId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          // Any int32 is accepted for port; no range is enforced here or in build().
          case 3: builder.port(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the read opened by beginMessage(); build() then throws if tag 1 or tag 2 was
      // absent.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SocketOpen redact(SocketOpen value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Redaction drops only unknown fields; streamId, host and port are copied unchanged.
      return builder.build();
    }
  }
}
