/*
 * Defines a Wire protocol-buffer message with no declared fields, so its only content is whatever
 * unknown fields arrive on the wire. decode stores every tag it reads as an unknown field, and
 * encode writes those bytes back unchanged. Equality and hashing are based on those bytes.
 * Redaction yields an instance with no unknown fields.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UnpairInputDevice extends Message<UnpairInputDevice, UnpairInputDevice.Builder> {
  public static final ProtoAdapter<UnpairInputDevice> ADAPTER = new ProtoAdapter_UnpairInputDevice();

  private static final long serialVersionUID = 0L;

  public UnpairInputDevice() {
    this(ByteString.EMPTY);
  }

  public UnpairInputDevice(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two instances compare equal when they carry the same unknown fields.
    return other instanceof UnpairInputDevice
        && unknownFields().equals(((UnpairInputDevice) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash depends only on the unknown-field bytes, matching equals, and it is cached after
      // the first nonzero result.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) inserts the prefix into an empty string, and the
    // result is always "UnpairInputDevice{}".
    return builder.replace(0, 2, "UnpairInputDevice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnpairInputDevice, Builder> {
    public Builder() {
    }

    @Override
    public UnpairInputDevice build() {
      return new UnpairInputDevice(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnpairInputDevice extends ProtoAdapter<UnpairInputDevice> {
    public ProtoAdapter_UnpairInputDevice() {
      super(FieldEncoding.LENGTH_DELIMITED, UnpairInputDevice.class);
    }

    @Override
    public int encodedSize(UnpairInputDevice value) {
      // The size is just the retained bytes, so an instance with no unknown fields encodes to zero
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnpairInputDevice value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnpairInputDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is treated as unknown because the message declares none; each value is read
      // according to its wire type and kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UnpairInputDevice redact(UnpairInputDevice value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so every redacted instance equals a freshly
      // constructed one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
