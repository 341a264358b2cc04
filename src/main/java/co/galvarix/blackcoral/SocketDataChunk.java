/*
 * Holds an immutable protobuf message, serialized with Wire, whose only known field is a required
 * stream id. Builder.build() throws when streamId is unset, and ADAPTER.decode gathers tags into a
 * Builder before calling it, so every decoded message carries a stream id. Any other tags found
 * while decoding are held as unknown fields and written back unchanged after tag 1.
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

public final class SocketDataChunk extends Message<SocketDataChunk, SocketDataChunk.Builder> {
  public static final ProtoAdapter<SocketDataChunk> ADAPTER = new ProtoAdapter_SocketDataChunk();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STREAMID = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer streamId;

  public SocketDataChunk(Integer streamId) {
    this(streamId, ByteString.EMPTY);
  }

  public SocketDataChunk(Integer streamId, ByteString unknownFields) {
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
    if (!(other instanceof SocketDataChunk)) return false;
    SocketDataChunk o = (SocketDataChunk) other;
    // streamId is dereferenced without a null check, which relies on build() having set it.
    return unknownFields().equals(o.unknownFields())
        && streamId.equals(o.streamId);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field; 0 marks the cache as empty.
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
    // The leading ", " is replaced by the class prefix, so streamId=7 prints as
    // SocketDataChunk{streamId=7}.
    return builder.replace(0, 2, "SocketDataChunk{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SocketDataChunk, Builder> {
    public Integer streamId;

    public Builder() {
    }

    public Builder streamId(Integer streamId) {
      this.streamId = streamId;
      return this;
    }

    @Override
    public SocketDataChunk build() {
      if (streamId == null) {
        throw Internal.missingRequiredFields(streamId, "streamId");
      }
      return new SocketDataChunk(streamId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SocketDataChunk extends ProtoAdapter<SocketDataChunk> {
    public ProtoAdapter_SocketDataChunk() {
      super(FieldEncoding.LENGTH_DELIMITED, SocketDataChunk.class);
    }

    @Override
    public int encodedSize(SocketDataChunk value) {
      // Must match encode(): streamId=300 takes 1 key byte plus a 2-byte varint, giving 3, plus
      // the raw unknown-field bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.streamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketDataChunk value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.streamId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketDataChunk decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.streamId(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Takes the token from beginMessage() and must run only after every tag has been consumed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SocketDataChunk redact(SocketDataChunk value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are stripped; streamId is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
