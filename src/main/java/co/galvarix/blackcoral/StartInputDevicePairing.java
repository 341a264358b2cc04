/*
 * Protobuf message with no declared fields that acts purely as a signal; its only content is
 * whatever unknown fields arrive on the wire. Decoding routes every tag into the Builder's unknown
 * fields, encoding writes those bytes back unchanged, and equality and hashing compare only them,
 * so any two instances without unknown fields are equal.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Starts input device pairing mode.
 */
public final class StartInputDevicePairing extends Message<StartInputDevicePairing, StartInputDevicePairing.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<StartInputDevicePairing> ADAPTER = new ProtoAdapter_StartInputDevicePairing();

  /**
   * A fresh instance has no unknown fields and encodes to zero bytes.
   */
  public StartInputDevicePairing() {
    this(ByteString.EMPTY);
  }

  public StartInputDevicePairing(ByteString unknownFields) {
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
    return other instanceof StartInputDevicePairing
        && unknownFields().equals(((StartInputDevicePairing) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty here, and StringBuilder.replace clamps an end index past the length, so
    // replacing 0..2 yields just "StartInputDevicePairing{}".
    return builder.replace(0, 2, "StartInputDevicePairing{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartInputDevicePairing, Builder> {
    public Builder() {
    }

    @Override
    public StartInputDevicePairing build() {
      return new StartInputDevicePairing(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartInputDevicePairing extends ProtoAdapter<StartInputDevicePairing> {
    public ProtoAdapter_StartInputDevicePairing() {
      super(FieldEncoding.LENGTH_DELIMITED, StartInputDevicePairing.class);
    }

    @Override
    public int encodedSize(StartInputDevicePairing value) {
      // Size is exactly the unknown-field byte count, so 0 for a freshly built instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartInputDevicePairing value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartInputDevicePairing decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared tags the switch has only its default branch: every field read is kept as
      // an unknown field with its wire encoding.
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
    public StartInputDevicePairing redact(StartInputDevicePairing value) {
      // Clearing the unknown fields leaves nothing, so a redacted copy equals new
      // StartInputDevicePairing().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
