package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Message with no declared fields. Its only content is whatever unknown fields it was decoded or
 * built with.
 */
public final class CancelInputDevicePairing extends Message<CancelInputDevicePairing, CancelInputDevicePairing.Builder> {
  public static final ProtoAdapter<CancelInputDevicePairing> ADAPTER = new ProtoAdapter_CancelInputDevicePairing();

  private static final long serialVersionUID = 0L;

  public CancelInputDevicePairing() {
    this(ByteString.EMPTY);
  }

  public CancelInputDevicePairing(ByteString unknownFields) {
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
    return other instanceof CancelInputDevicePairing
        && unknownFields().equals(((CancelInputDevicePairing) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2) simply inserts the name at index 0. The result is
    // always "CancelInputDevicePairing{}".
    return builder.replace(0, 2, "CancelInputDevicePairing{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelInputDevicePairing, Builder> {
    public Builder() {
    }

    @Override
    public CancelInputDevicePairing build() {
      return new CancelInputDevicePairing(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelInputDevicePairing extends ProtoAdapter<CancelInputDevicePairing> {
    public ProtoAdapter_CancelInputDevicePairing() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelInputDevicePairing.class);
    }

    @Override
    public int encodedSize(CancelInputDevicePairing value) {
      // Size is just the retained unknown bytes. With none, the body is 0 bytes long.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelInputDevicePairing value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelInputDevicePairing decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is known here, so every field is read raw by its wire type and kept for
      // re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public CancelInputDevicePairing redact(CancelInputDevicePairing value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, the redacted copy is an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
