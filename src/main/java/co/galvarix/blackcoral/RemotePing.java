/*
 * Defines a protobuf message on Wire with one required string at tag 1, plus any unknown fields
 * met while decoding. The Builder collects the string, and build() refuses a null one. The adapter
 * writes tag 1 and then appends the unknown bytes; decode fills the builder tag by tag and ends in
 * build(), so input without tag 1 is rejected. equals, hashCode and toString cover both the string
 * and the unknown bytes.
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

public final class RemotePing extends Message<RemotePing, RemotePing.Builder> {
  public static final ProtoAdapter<RemotePing> ADAPTER = new ProtoAdapter_RemotePing();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String message;

  public RemotePing(String message) {
    this(message, ByteString.EMPTY);
  }

  public RemotePing(String message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying both the string and the unknown bytes means newBuilder().build() gives an instance
    // equal to this one.
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemotePing)) return false;
    RemotePing o = (RemotePing) other;
    // The unknown bytes are compared first, then the string with String.equals.
    return unknownFields().equals(o.unknownFields())
        && message.equals(o.message);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message. A value of 0 means not yet
    // computed, so a hash that works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The unknown-field hash is multiplied by 37 and the string's hash added; with hashes 1 and
      // 2 the result is 39.
      result = result * 37 + message.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", message=").append(message);
    // replace(0, 2, ...) overwrites the leading ", ", so the text reads RemotePing{message=...}.
    return builder.replace(0, 2, "RemotePing{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemotePing, Builder> {
    public String message;

    public Builder() {
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public RemotePing build() {
      if (message == null) {
        // missingRequiredFields builds the exception naming "message", and throwing it stops a
        // RemotePing being built without its required value.
        throw Internal.missingRequiredFields(message, "message");
      }
      return new RemotePing(message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemotePing extends ProtoAdapter<RemotePing> {
    public ProtoAdapter_RemotePing() {
      super(FieldEncoding.LENGTH_DELIMITED, RemotePing.class);
    }

    @Override
    public int encodedSize(RemotePing value) {
      // This must equal the bytes encode writes: the tagged string plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemotePing value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemotePing decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The required-field check in build() runs here, so a payload missing tag 1 fails to decode.
      return builder.build();
    }

    @Override
    public RemotePing redact(RemotePing value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; message is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
