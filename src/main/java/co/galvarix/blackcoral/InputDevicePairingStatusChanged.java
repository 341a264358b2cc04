/*
 * Defines a protocol-buffer message, built on the Wire runtime, that carries one required
 * pairing-state value. Callers fill a Builder, and build() checks that the status is set before
 * creating the immutable message. The private adapter turns a message into bytes by writing tag 1
 * and then any kept unknown bytes. It turns bytes back into a message by feeding each field into a
 * fresh Builder. Tags and enum numbers this code does not know are kept as unknown fields, so
 * re-encoding does not lose them.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class InputDevicePairingStatusChanged extends Message<InputDevicePairingStatusChanged, InputDevicePairingStatusChanged.Builder> {
  /**
   * Single shared codec. Each constructor passes it to the superclass, which uses it for
   * serialization of every instance.
   */
  public static final ProtoAdapter<InputDevicePairingStatusChanged> ADAPTER = new ProtoAdapter_InputDevicePairingStatusChanged();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for status. decode never applies it: a message with no tag 1 leaves status
   * null, and build() then throws.
   */
  public static final PairingStatus DEFAULT_STATUS = PairingStatus.NOT_PAIRED;

  /**
   * Required wire field 1. equals and hashCode call methods on it directly, so it must be
   * non-null; build() checks this, but the constructors do not.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.InputDevicePairingStatusChanged$PairingStatus#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final PairingStatus status;

  public InputDevicePairingStatusChanged(PairingStatus status) {
    // Uses ByteString.EMPTY because a message built in code has no unknown fields to carry.
    this(status, ByteString.EMPTY);
  }

  public InputDevicePairingStatusChanged(PairingStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Copies the unknown fields as well, so a message rebuilt from this builder still encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InputDevicePairingStatusChanged)) return false;
    InputDevicePairingStatusChanged o = (InputDevicePairingStatusChanged) other;
    // Unknown fields take part in equality, so two messages with the same status but different
    // leftover bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && status.equals(o.status);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning "not yet
    // computed". A hash that really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + status.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", status=").append(status);
    // Every part starts with ", ", so replacing the first two characters produces the header. For
    // example, ", status=PAIRED" becomes "InputDevicePairingStatusChanged{status=PAIRED}".
    return builder.replace(0, 2, "InputDevicePairingStatusChanged{").append('}').toString();
  }

  /**
   * The number given to each constant is the value written on the wire, not its ordinal.
   */
  public enum PairingStatus implements WireEnum {
    NOT_PAIRED(0),

    PAIRING(1),

    PAIRED(2);

    public static final ProtoAdapter<PairingStatus> ADAPTER = new ProtoAdapter_PairingStatus();

    private final int value;

    PairingStatus(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PairingStatus fromValue(int value) {
      // Returns null for any number outside 0 to 2, such as 3. EnumAdapter reports that null
      // during decode by throwing EnumConstantNotFoundException.
      switch (value) {
        case 0: return NOT_PAIRED;
        case 1: return PAIRING;
        case 2: return PAIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PairingStatus extends EnumAdapter<PairingStatus> {
      ProtoAdapter_PairingStatus() {
        super(PairingStatus.class);
      }

      @Override
      protected PairingStatus fromValue(int value) {
        return PairingStatus.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_InputDevicePairingStatusChanged extends ProtoAdapter<InputDevicePairingStatusChanged> {
    public ProtoAdapter_InputDevicePairingStatusChanged() {
      // LENGTH_DELIMITED means that when this message sits inside another one, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, InputDevicePairingStatusChanged.class);
    }

    @Override
    public int encodedSize(InputDevicePairingStatusChanged value) {
      // Must add up to exactly the bytes that encode writes, because a parent message uses this
      // size for its length prefix.
      return PairingStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InputDevicePairingStatusChanged value) throws IOException {
      PairingStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InputDevicePairingStatusChanged decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message ends. endMessage needs it to check that the reader
      // stopped exactly at that point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(PairingStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an unknown enum number as a varint unknown field under tag 1, so re-encoding
              // writes it back unchanged. status stays unset in that case, so build() throws
              // unless another tag 1 held a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Reads the value of an unrecognised tag in its raw wire form and stores it unchanged,
            // so the message can be forwarded without losing data.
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
    public InputDevicePairingStatusChanged redact(InputDevicePairingStatusChanged value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; status has no redaction marking and is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<InputDevicePairingStatusChanged, Builder> {
    public PairingStatus status;

    public Builder() {
    }

    public Builder status(PairingStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public InputDevicePairingStatusChanged build() {
      if (status == null) {
        // Raised when tag 1 was absent, or held only an unknown enum number, or when the caller
        // never set status.
        throw Internal.missingRequiredFields(status, "status");
      }
      return new InputDevicePairingStatusChanged(status, super.buildUnknownFields());
    }
  }
}
