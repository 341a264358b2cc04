/*
 * Defines a protobuf message, built on the Wire library, whose payload is one of two sub-messages:
 * setSettings on tag 1 or getSettings on tag 2. Either may be absent, but the constructor rejects
 * an instance that has both. The Builder's setters clear the other member, so the last call wins.
 * The private adapter sizes, writes, reads and redacts the message. Reading goes through the
 * Builder, and unknown tags are kept, so bytes this code does not recognise survive a decode and
 * re-encode.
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

public final class BlackCoralTemplatedSettings extends Message<BlackCoralTemplatedSettings, BlackCoralTemplatedSettings.Builder> {
  /**
   * The single adapter shared by every instance; the constructor hands it to the superclass so
   * each message can serialize itself.
   */
  public static final ProtoAdapter<BlackCoralTemplatedSettings> ADAPTER = new ProtoAdapter_BlackCoralTemplatedSettings();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.SetSettings#ADAPTER"
  )
  public final SetSettings setSettings;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.GetSettings#ADAPTER"
  )
  public final GetSettings getSettings;

  public BlackCoralTemplatedSettings(SetSettings setSettings, GetSettings getSettings) {
    this(setSettings, getSettings, ByteString.EMPTY);
  }

  public BlackCoralTemplatedSettings(SetSettings setSettings, GetSettings getSettings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both members null counts as 0 and is allowed, since an empty choice is valid; both set
    // counts as 2 and throws.
    if (Internal.countNonNull(setSettings, getSettings) > 1) {
      throw new IllegalArgumentException("at most one of setSettings, getSettings may be non-null");
    }
    this.setSettings = setSettings;
    this.getSettings = getSettings;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.setSettings = setSettings;
    builder.getSettings = getSettings;
    // Carrying the unknown fields over means a message rebuilt from its builder still re-encodes
    // the tags this code could not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralTemplatedSettings)) return false;
    BlackCoralTemplatedSettings o = (BlackCoralTemplatedSettings) other;
    // Unknown fields take part in equality, so two messages with the same setSettings but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(setSettings, o.setSettings)
        && Internal.equals(getSettings, o.getSettings);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (setSettings != null ? setSettings.hashCode() : 0);
      result = result * 37 + (getSettings != null ? getSettings.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (setSettings != null) builder.append(", setSettings=").append(setSettings);
    if (getSettings != null) builder.append(", getSettings=").append(getSettings);
    // Each present field adds a leading ", ", and replace(0, 2, …) swaps the first separator for
    // the class name. For example, only getSettings=X gives
    // "BlackCoralTemplatedSettings{getSettings=X}", and no fields gives
    // "BlackCoralTemplatedSettings{}".
    return builder.replace(0, 2, "BlackCoralTemplatedSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralTemplatedSettings, Builder> {
    public SetSettings setSettings;

    public GetSettings getSettings;

    public Builder() {
    }

    /**
     * Nulling the other member keeps build() from throwing when callers switch members; assigning
     * both public fields directly bypasses this.
     */
    public Builder setSettings(SetSettings setSettings) {
      this.setSettings = setSettings;
      this.getSettings = null;
      return this;
    }

    public Builder getSettings(GetSettings getSettings) {
      this.getSettings = getSettings;
      this.setSettings = null;
      return this;
    }

    @Override
    public BlackCoralTemplatedSettings build() {
      // Building goes through the checking constructor, so a builder whose two public fields were
      // both assigned directly fails here with IllegalArgumentException.
      return new BlackCoralTemplatedSettings(setSettings, getSettings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralTemplatedSettings extends ProtoAdapter<BlackCoralTemplatedSettings> {
    public ProtoAdapter_BlackCoralTemplatedSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralTemplatedSettings.class);
    }

    @Override
    public int encodedSize(BlackCoralTemplatedSettings value) {
      // A null member contributes 0 to the size, so the total is the encoded size of the present
      // member plus the raw unknown bytes.
      return SetSettings.ADAPTER.encodedSizeWithTag(1, value.setSettings)
          + GetSettings.ADAPTER.encodedSizeWithTag(2, value.getSettings)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralTemplatedSettings value) throws IOException {
      SetSettings.ADAPTER.encodeWithTag(writer, 1, value.setSettings);
      GetSettings.ADAPTER.encodeWithTag(writer, 2, value.getSettings);
      // Unknown fields are appended verbatim after the known tags, matching the byte count added
      // in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralTemplatedSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are exhausted; endMessage then
      // closes that nested scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Because decoding uses the clearing setters, input carrying tag 1 and then tag 2 yields
          // only getSettings instead of throwing.
          case 1: builder.setSettings(SetSettings.ADAPTER.decode(reader)); break;
          case 2: builder.getSettings(GetSettings.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire encoding and stored as an
            // unknown field, so it can be written back unchanged.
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
    public BlackCoralTemplatedSettings redact(BlackCoralTemplatedSettings value) {
      Builder builder = value.newBuilder();
      // Only the present member is redacted recursively, and all unknown fields are dropped from
      // the result.
      if (builder.setSettings != null) builder.setSettings = SetSettings.ADAPTER.redact(builder.setSettings);
      if (builder.getSettings != null) builder.getSettings = GetSettings.ADAPTER.redact(builder.getSettings);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
