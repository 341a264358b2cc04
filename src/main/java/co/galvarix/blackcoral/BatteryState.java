/*
 * Carries battery status as a protobuf message with three optional fields: two int32 levels (tags
 * 1 and 2) and a charging flag (tag 3), plus unrecognized fields kept as raw bytes. A null field
 * means it was not set or was absent on the wire, and build() accepts any combination. The nested
 * ADAPTER sizes and writes only the non-null fields followed by the kept unknown bytes, while its
 * decode fills a Builder tag by tag. newBuilder() copies an instance back into a Builder for
 * changes.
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

public final class BatteryState extends Message<BatteryState, BatteryState.Builder> {
  public static final ProtoAdapter<BatteryState> ADAPTER = new ProtoAdapter_BatteryState();

  private static final long serialVersionUID = 0L;

  /**
   * These are proto defaults; build() and decode leave absent fields null rather than filling
   * these in.
   */
  public static final Integer DEFAULT_KONABATTERYLEVEL = 0;

  public static final Integer DEFAULT_RINGBATTERYLEVEL = 0;

  public static final Boolean DEFAULT_ISKONACHARGING = false;

  /**
   * The Kona battery level
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer konaBatteryLevel;

  /**
   * The Ring's battery level
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ringBatteryLevel;

  /**
   * True when Kona is currently charging
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isKonaCharging;

  public BatteryState(Integer konaBatteryLevel, Integer ringBatteryLevel, Boolean isKonaCharging) {
    this(konaBatteryLevel, ringBatteryLevel, isKonaCharging, ByteString.EMPTY);
  }

  public BatteryState(Integer konaBatteryLevel, Integer ringBatteryLevel, Boolean isKonaCharging,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.konaBatteryLevel = konaBatteryLevel;
    this.ringBatteryLevel = ringBatteryLevel;
    this.isKonaCharging = isKonaCharging;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.konaBatteryLevel = konaBatteryLevel;
    builder.ringBatteryLevel = ringBatteryLevel;
    builder.isKonaCharging = isKonaCharging;
    // Unknown fields are copied too, so a message changed through its builder still carries data
    // this code did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatteryState)) return false;
    BatteryState o = (BatteryState) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field, not a field set to 0 or false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(konaBatteryLevel, o.konaBatteryLevel)
        && Internal.equals(ringBatteryLevel, o.ringBatteryLevel)
        && Internal.equals(isKonaCharging, o.isKonaCharging);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class, with 0 meaning not yet computed. A null field adds 0,
    // so konaBatteryLevel null and konaBatteryLevel 0 hash alike even though equals tells them
    // apart.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (konaBatteryLevel != null ? konaBatteryLevel.hashCode() : 0);
      result = result * 37 + (ringBatteryLevel != null ? ringBatteryLevel.hashCode() : 0);
      result = result * 37 + (isKonaCharging != null ? isKonaCharging.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (konaBatteryLevel != null) builder.append(", konaBatteryLevel=").append(konaBatteryLevel);
    if (ringBatteryLevel != null) builder.append(", ringBatteryLevel=").append(ringBatteryLevel);
    if (isKonaCharging != null) builder.append(", isKonaCharging=").append(isKonaCharging);
    // Null fields are left out. With all three null the builder is empty, and replace clamps its
    // end index to the length, giving "BatteryState{}".
    return builder.replace(0, 2, "BatteryState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatteryState, Builder> {
    public Integer konaBatteryLevel;

    public Integer ringBatteryLevel;

    public Boolean isKonaCharging;

    /**
     * The Kona battery level
     */
    public Builder konaBatteryLevel(Integer konaBatteryLevel) {
      this.konaBatteryLevel = konaBatteryLevel;
      return this;
    }

    /**
     * The Ring's battery level
     */
    public Builder ringBatteryLevel(Integer ringBatteryLevel) {
      this.ringBatteryLevel = ringBatteryLevel;
      return this;
    }

    /**
     * True when Kona is currently charging
     */
    public Builder isKonaCharging(Boolean isKonaCharging) {
      this.isKonaCharging = isKonaCharging;
      return this;
    }

    @Override
    public BatteryState build() {
      // There are no required fields, so this never throws, and unset fields stay null.
      return new BatteryState(konaBatteryLevel, ringBatteryLevel, isKonaCharging, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatteryState extends ProtoAdapter<BatteryState> {
    public ProtoAdapter_BatteryState() {
      super(FieldEncoding.LENGTH_DELIMITED, BatteryState.class);
    }

    @Override
    public int encodedSize(BatteryState value) {
      // encodedSizeWithTag returns 0 for null, so unset fields add nothing. For example, with only
      // isKonaCharging=true the size is one tag byte plus one value byte, 2 in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.konaBatteryLevel)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ringBatteryLevel)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isKonaCharging)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatteryState value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.konaBatteryLevel);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ringBatteryLevel);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isKonaCharging);
      // Unknown bytes are already tag-encoded, so they go out as is after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatteryState decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This pairs with endMessage below; the token limits reading to this message's length.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence on the wire wins.
          case 1: builder.konaBatteryLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ringBatteryLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.isKonaCharging(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are read with their wire encoding and kept raw for re-encoding.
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
    public BatteryState redact(BatteryState value) {
      // No field is marked redacted, so all three values are kept and only unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
