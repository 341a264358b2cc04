/*
 * Defines a protocol-buffer message on the Wire runtime that records why a reboot happened, using
 * one required reason value. Callers fill a Builder, and build() rejects a missing reason before
 * creating the immutable message. The private adapter encodes tag 1 followed by any kept unknown
 * bytes. It decodes by feeding fields into a fresh Builder, and keeps unrecognised tags and reason
 * numbers as unknown fields so they survive a round trip.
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

public final class IntentionalReboot extends Message<IntentionalReboot, IntentionalReboot.Builder> {
  /**
   * Shared codec, passed to the superclass by both constructors.
   */
  public static final ProtoAdapter<IntentionalReboot> ADAPTER = new ProtoAdapter_IntentionalReboot();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for reason; decode does not apply it when tag 1 is absent, and build() throws
   * instead.
   */
  public static final Reason DEFAULT_REASON = Reason.USER_RESET;

  /**
   * Required wire field 1. equals and hashCode call methods on it, so it must be non-null; only
   * build() checks this.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.IntentionalReboot$Reason#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Reason reason;

  public IntentionalReboot(Reason reason) {
    this(reason, ByteString.EMPTY);
  }

  public IntentionalReboot(Reason reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    // Carries the unknown fields into the builder, so a rebuilt message still writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IntentionalReboot)) return false;
    IntentionalReboot o = (IntentionalReboot) other;
    // Two reboots with the same reason but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && reason.equals(o.reason);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, where 0 means "not computed yet"; a real hash of 0
    // is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reason.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", reason=").append(reason);
    // Replacing the leading ", " gives, for example, "IntentionalReboot{reason=SOFTWARE_UPDATE}".
    return builder.replace(0, 2, "IntentionalReboot{").append('}').toString();
  }

  public enum Reason implements WireEnum {
    USER_RESET(0),

    SOFTWARE_UPDATE(1),

    FEATURE_CHANGE(2);

    public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();

    private final int value;

    Reason(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Reason fromValue(int value) {
      // Returns null for numbers other than 0, 1 or 2. EnumAdapter turns that null into
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return USER_RESET;
        case 1: return SOFTWARE_UPDATE;
        case 2: return FEATURE_CHANGE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Reason extends EnumAdapter<Reason> {
      ProtoAdapter_Reason() {
        super(Reason.class);
      }

      @Override
      protected Reason fromValue(int value) {
        return Reason.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_IntentionalReboot extends ProtoAdapter<IntentionalReboot> {
    public ProtoAdapter_IntentionalReboot() {
      super(FieldEncoding.LENGTH_DELIMITED, IntentionalReboot.class);
    }

    @Override
    public int encodedSize(IntentionalReboot value) {
      // Must match encode byte for byte, because a parent message uses this size as its length
      // prefix.
      return Reason.ADAPTER.encodedSizeWithTag(1, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IntentionalReboot value) throws IOException {
      Reason.ADAPTER.encodeWithTag(writer, 1, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IntentionalReboot decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage needs this token to check that reading stopped at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.reason(Reason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown reason number is stored as a varint unknown field under tag 1 so it is
              // re-encoded. reason stays null, however, and build() then throws unless another tag
              // 1 held a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // An unrecognised tag is read in its raw wire form and kept as it is.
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
    public IntentionalReboot redact(IntentionalReboot value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; reason is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IntentionalReboot, Builder> {
    public Reason reason;

    public Builder() {
    }

    public Builder reason(Reason reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public IntentionalReboot build() {
      if (reason == null) {
        // Reached when tag 1 was missing or held only unknown numbers, or when the caller never
        // set reason.
        throw Internal.missingRequiredFields(reason, "reason");
      }
      return new IntentionalReboot(reason, super.buildUnknownFields());
    }
  }
}
