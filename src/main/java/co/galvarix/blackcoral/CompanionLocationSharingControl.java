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

/**
 * Holds one optional startLocationSharing. There is no oneof here, so null is valid and the
 * constructor does no check.
 */
public final class CompanionLocationSharingControl extends Message<CompanionLocationSharingControl, CompanionLocationSharingControl.Builder> {
  public static final ProtoAdapter<CompanionLocationSharingControl> ADAPTER = new ProtoAdapter_CompanionLocationSharingControl();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartLocationSharing#ADAPTER"
  )
  public final StartLocationSharing startLocationSharing;

  public CompanionLocationSharingControl(StartLocationSharing startLocationSharing) {
    this(startLocationSharing, ByteString.EMPTY);
  }

  public CompanionLocationSharingControl(StartLocationSharing startLocationSharing,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.startLocationSharing = startLocationSharing;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.startLocationSharing = startLocationSharing;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionLocationSharingControl)) return false;
    CompanionLocationSharingControl o = (CompanionLocationSharingControl) other;
    // Unknown fields count toward equality, so the same startLocationSharing with different
    // unrecognized tags compares unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(startLocationSharing, o.startLocationSharing);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet; a real hash of 0 is simply recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (startLocationSharing != null ? startLocationSharing.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (startLocationSharing != null) builder.append(", startLocationSharing=").append(startLocationSharing);
    // When the field is null the builder is empty and the result is
    // "CompanionLocationSharingControl{}". Otherwise the leading ", " is overwritten by the
    // prefix.
    return builder.replace(0, 2, "CompanionLocationSharingControl{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionLocationSharingControl, Builder> {
    public StartLocationSharing startLocationSharing;

    public Builder() {
    }

    public Builder startLocationSharing(StartLocationSharing startLocationSharing) {
      this.startLocationSharing = startLocationSharing;
      return this;
    }

    @Override
    public CompanionLocationSharingControl build() {
      return new CompanionLocationSharingControl(startLocationSharing, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionLocationSharingControl extends ProtoAdapter<CompanionLocationSharingControl> {
    public ProtoAdapter_CompanionLocationSharingControl() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionLocationSharingControl.class);
    }

    @Override
    public int encodedSize(CompanionLocationSharingControl value) {
      return StartLocationSharing.ADAPTER.encodedSizeWithTag(1, value.startLocationSharing)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionLocationSharingControl value) throws IOException {
      StartLocationSharing.ADAPTER.encodeWithTag(writer, 1, value.startLocationSharing);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionLocationSharingControl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage so the reader restores the enclosing message's
      // limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value instead of merging with it.
          case 1: builder.startLocationSharing(StartLocationSharing.ADAPTER.decode(reader)); break;
          default: {
            // The wire type of the unknown tag decides how many bytes are consumed. The raw value
            // is kept for re-encoding.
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
    public CompanionLocationSharingControl redact(CompanionLocationSharingControl value) {
      Builder builder = value.newBuilder();
      // The nested value is redacted by its own adapter; null stays null.
      if (builder.startLocationSharing != null) builder.startLocationSharing = StartLocationSharing.ADAPTER.redact(builder.startLocationSharing);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
