/*
 * Holds one optional boolean, locationSharing, as a protobuf message on the Wire runtime, and
 * converts it to and from the wire format. Instances are immutable. newBuilder copies the flag and
 * unknown fields into a Builder, and build turns that Builder into a new instance. The nested
 * adapter writes the flag as tag 1 and decodes it back. Tags it does not recognise are kept as
 * unknown fields on decode and written again on encode, so they survive a round trip. A null flag
 * means the field is absent, and it stays distinct from false.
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

public final class FeatureSupportedByCompanion extends Message<FeatureSupportedByCompanion, FeatureSupportedByCompanion.Builder> {
  /**
   * Passed to Message by the constructors; encoding, decoding, sizing and redaction of this type
   * all go through this one adapter.
   */
  public static final ProtoAdapter<FeatureSupportedByCompanion> ADAPTER = new ProtoAdapter_FeatureSupportedByCompanion();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder does not fill this in, so a message without tag 1 decodes with locationSharing
   * null, not false.
   */
  public static final Boolean DEFAULT_LOCATIONSHARING = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean locationSharing;

  public FeatureSupportedByCompanion(Boolean locationSharing) {
    this(locationSharing, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this type does not recognise, so encode can emit
   * them again unchanged.
   */
  public FeatureSupportedByCompanion(Boolean locationSharing, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.locationSharing = locationSharing;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.locationSharing = locationSharing;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeatureSupportedByCompanion)) return false;
    FeatureSupportedByCompanion o = (FeatureSupportedByCompanion) other;
    // Internal.equals treats two nulls as equal, so an absent flag matches only another absent
    // flag, and unknown bytes must match exactly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(locationSharing, o.locationSharing);
  }

  @Override
  public int hashCode() {
    // The result is cached in the field inherited from Message; a computed hash of 0 looks
    // uncomputed and is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (locationSharing != null ? locationSharing.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locationSharing != null) builder.append(", locationSharing=").append(locationSharing);
    // Each field is appended with a leading ", ", and replace swaps those two characters for the
    // class name and brace; with a null flag the buffer is empty, replace inserts instead, and the
    // result is FeatureSupportedByCompanion{}.
    return builder.replace(0, 2, "FeatureSupportedByCompanion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FeatureSupportedByCompanion, Builder> {
    public Boolean locationSharing;

    public Builder() {
    }

    public Builder locationSharing(Boolean locationSharing) {
      this.locationSharing = locationSharing;
      return this;
    }

    @Override
    public FeatureSupportedByCompanion build() {
      return new FeatureSupportedByCompanion(locationSharing, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FeatureSupportedByCompanion extends ProtoAdapter<FeatureSupportedByCompanion> {
    public ProtoAdapter_FeatureSupportedByCompanion() {
      super(FieldEncoding.LENGTH_DELIMITED, FeatureSupportedByCompanion.class);
    }

    @Override
    public int encodedSize(FeatureSupportedByCompanion value) {
      // A null flag adds 0 bytes; true or false adds 2, one key byte for tag 1 with varint type
      // and one value byte, and then the unknown bytes are added.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.locationSharing)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeatureSupportedByCompanion value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.locationSharing);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FeatureSupportedByCompanion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage; if tag 1 repeats, the
      // setter overwrites it, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.locationSharing(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The wire type of an unrecognised tag is read first so that its value can be consumed
            // and stored intact.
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
    public FeatureSupportedByCompanion redact(FeatureSupportedByCompanion value) {
      // Only unknown fields are dropped; the flag is kept because it is not marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
