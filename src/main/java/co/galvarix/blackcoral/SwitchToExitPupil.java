/*
 * Wire protobuf message holding one required field, ep, under tag 1, whose value is one of the
 * four ExitPupil constants. Builder collects ep, and its build() rejects a missing value. The
 * adapter encodes ep followed by any unknown fields. It decodes by filling a Builder tag by tag
 * and then calling that same build(). ExitPupil maps wire numbers 0 to 3 to its constants, and its
 * adapter turns any other number into an exception that decode catches.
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

public final class SwitchToExitPupil extends Message<SwitchToExitPupil, SwitchToExitPupil.Builder> {
  public static final ProtoAdapter<SwitchToExitPupil> ADAPTER = new ProtoAdapter_SwitchToExitPupil();

  private static final long serialVersionUID = 0L;

  public static final ExitPupil DEFAULT_EP = ExitPupil.EP1;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.SwitchToExitPupil$ExitPupil#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final ExitPupil ep;

  public SwitchToExitPupil(ExitPupil ep) {
    this(ep, ByteString.EMPTY);
  }

  public SwitchToExitPupil(ExitPupil ep, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ep = ep;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ep = ep;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SwitchToExitPupil)) return false;
    SwitchToExitPupil o = (SwitchToExitPupil) other;
    return unknownFields().equals(o.unknownFields())
        && ep.equals(o.ep);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that caches the result. A value of 0 means the
    // hash has not been computed, so a hash that really comes out as 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ep.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended after a leading ", ", and the first two characters are then replaced
    // by the class name, so EP2 prints as "SwitchToExitPupil{ep=EP2}".
    builder.append(", ep=").append(ep);
    return builder.replace(0, 2, "SwitchToExitPupil{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SwitchToExitPupil, Builder> {
    public ExitPupil ep;

    public Builder ep(ExitPupil ep) {
      this.ep = ep;
      return this;
    }

    @Override
    public SwitchToExitPupil build() {
      // Decoding also ends here, so input whose tag 1 was missing, or held only an unrecognized
      // number, fails in build() rather than yielding a null ep.
      if (ep == null) {
        throw Internal.missingRequiredFields(ep, "ep");
      }
      return new SwitchToExitPupil(ep, super.buildUnknownFields());
    }
  }

  public enum ExitPupil implements WireEnum {
    EP1(0),

    EP2(1),

    EP3(2),

    EP4(3);

    public static final ProtoAdapter<ExitPupil> ADAPTER = new ProtoAdapter_ExitPupil();

    private final int value;

    ExitPupil(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 3, such as 7; the enum adapter treats that null as
     * an unknown constant and throws EnumConstantNotFoundException.
     */
    public static ExitPupil fromValue(int value) {
      switch (value) {
        case 0: return EP1;
        case 1: return EP2;
        case 2: return EP3;
        case 3: return EP4;
        default: return null;
      }
    }

    private static final class ProtoAdapter_ExitPupil extends EnumAdapter<ExitPupil> {
      ProtoAdapter_ExitPupil() {
        super(ExitPupil.class);
      }

      @Override
      protected ExitPupil fromValue(int value) {
        return ExitPupil.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_SwitchToExitPupil extends ProtoAdapter<SwitchToExitPupil> {
    public ProtoAdapter_SwitchToExitPupil() {
      super(FieldEncoding.LENGTH_DELIMITED, SwitchToExitPupil.class);
    }

    @Override
    public int encodedSize(SwitchToExitPupil value) {
      return ExitPupil.ADAPTER.encodedSizeWithTag(1, value.ep)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SwitchToExitPupil value) throws IOException {
      // Writes ep under tag 1 as a varint and then appends the raw bytes of the unknown fields;
      // encodedSize must add up the same two parts.
      ExitPupil.ADAPTER.encodeWithTag(writer, 1, value.ep);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SwitchToExitPupil decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An unrecognized number, such as 9, is kept as a varint unknown field. ep stays
            // unset, so build() then throws unless another tag-1 record supplied a known value.
            try {
              builder.ep(ExitPupil.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public SwitchToExitPupil redact(SwitchToExitPupil value) {
      // Redaction keeps ep and drops only the unknown fields, because ep is the one declared field
      // and build() requires it.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
