/*
 * Carries one required int32, streamId, as a protobuf message handled through Wire. Decoding sets
 * streamId from tag 1 and keeps other tags as unknown bytes; Builder.build() then insists streamId
 * is present, so input without tag 1 throws instead of returning a message. Encoding writes tag 1
 * followed by the stored unknown bytes.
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

public final class SocketClose extends Message<SocketClose, SocketClose.Builder> {
  public static final ProtoAdapter<SocketClose> ADAPTER = new ProtoAdapter_SocketClose();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_STREAMID is not applied in this class; a missing streamId makes build() throw rather
   * than fall back to 0.
   */
  public static final Integer DEFAULT_STREAMID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer streamId;

  public SocketClose(Integer streamId) {
    this(streamId, ByteString.EMPTY);
  }

  public SocketClose(Integer streamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.streamId = streamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.streamId = streamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SocketClose)) return false;
    SocketClose o = (SocketClose) other;
    return unknownFields().equals(o.unknownFields())
        && streamId.equals(o.streamId);
  }

  @Override
  public int hashCode() {
    // The hash is computed once into the inherited hashCode field and reused, except that a result
    // of 0 is computed again on the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + streamId.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", streamId=").append(streamId);
    return builder.replace(0, 2, "SocketClose{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SocketClose, Builder> {
    public Integer streamId;

    public Builder() {
    }

    public Builder streamId(Integer streamId) {
      this.streamId = streamId;
      return this;
    }

    @Override
    public SocketClose build() {
      if (streamId == null) {
        // The exception from Internal.missingRequiredFields is thrown here, so no SocketClose with
        // a null streamId comes out of build().
        throw Internal.missingRequiredFields(streamId, "streamId");
      }
      return new SocketClose(streamId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SocketClose extends ProtoAdapter<SocketClose> {
    public ProtoAdapter_SocketClose() {
      super(FieldEncoding.LENGTH_DELIMITED, SocketClose.class);
    }

    @Override
    public int encodedSize(SocketClose value) {
      // INT32 is a plain varint, so streamId 5 costs 1 tag byte plus 1 value byte, 2 in all, while
      // a negative id such as -1 is sign-extended to a 10-byte varint, 11 bytes in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketClose value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.streamId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketClose decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last streamId read wins.
          case 1: builder.streamId(ProtoAdapter.INT32.decode(reader)); break;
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
    public SocketClose redact(SocketClose value) {
      Builder builder = value.newBuilder();
      // streamId is kept; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
