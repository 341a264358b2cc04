/*
 * Defines a protobuf message, built on the Wire library, that bundles settings, state and
 * feature-support information for syncing. Unlike the SMS message, its three fields are
 * independent, and any mix of them, including none, is valid. The Builder gathers values and
 * build() passes them, with any preserved unknown fields, to the constructor. The private adapter
 * writes fields in tag order and reads them back through the Builder, keeping tags it does not
 * recognise.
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

public final class BlackCoralSync extends Message<BlackCoralSync, BlackCoralSync.Builder> {
  public static final ProtoAdapter<BlackCoralSync> ADAPTER = new ProtoAdapter_BlackCoralSync();

  private static final long serialVersionUID = 0L;

  /**
   * The three fields are optional and unrelated: no constructor check ties them, so each may be
   * null on its own.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Settings#ADAPTER"
  )
  public final Settings settings;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.State#ADAPTER"
  )
  public final State state;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.FeatureSupportedByCompanion#ADAPTER"
  )
  public final FeatureSupportedByCompanion featureSupportedByCompanion;

  /**
   * Convenience form with an empty unknown-field set.
   */
  public BlackCoralSync(Settings settings, State state, FeatureSupportedByCompanion featureSupportedByCompanion) {
    this(settings, state, featureSupportedByCompanion, ByteString.EMPTY);
  }

  public BlackCoralSync(Settings settings, State state, FeatureSupportedByCompanion featureSupportedByCompanion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.settings = settings;
    this.state = state;
    this.featureSupportedByCompanion = featureSupportedByCompanion;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.settings = settings;
    builder.state = state;
    builder.featureSupportedByCompanion = featureSupportedByCompanion;
    // Carries the preserved unknown bytes into the builder, so a rebuilt copy re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralSync)) return false;
    BlackCoralSync o = (BlackCoralSync) other;
    // Unknown fields count toward equality as well as the three known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(settings, o.settings)
        && Internal.equals(state, o.state)
        && Internal.equals(featureSupportedByCompanion, o.featureSupportedByCompanion);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field; 0 means not yet computed, so a hash that really is 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (settings != null ? settings.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (featureSupportedByCompanion != null ? featureSupportedByCompanion.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (settings != null) builder.append(", settings=").append(settings);
    if (state != null) builder.append(", state=").append(state);
    if (featureSupportedByCompanion != null) builder.append(", featureSupportedByCompanion=").append(featureSupportedByCompanion);
    // With only state=S set this gives "BlackCoralSync{state=S}", and with nothing set it gives
    // "BlackCoralSync{}".
    return builder.replace(0, 2, "BlackCoralSync{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralSync, Builder> {
    public Settings settings;

    public State state;

    public FeatureSupportedByCompanion featureSupportedByCompanion;

    public Builder() {
    }

    /**
     * Unlike the one-of setters in the SMS message, these setters touch only their own field.
     */
    public Builder settings(Settings settings) {
      this.settings = settings;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder featureSupportedByCompanion(FeatureSupportedByCompanion featureSupportedByCompanion) {
      this.featureSupportedByCompanion = featureSupportedByCompanion;
      return this;
    }

    @Override
    public BlackCoralSync build() {
      // Folds the unknown fields gathered during decode into the built message.
      return new BlackCoralSync(settings, state, featureSupportedByCompanion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralSync extends ProtoAdapter<BlackCoralSync> {
    public ProtoAdapter_BlackCoralSync() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralSync.class);
    }

    @Override
    public int encodedSize(BlackCoralSync value) {
      // Must stay in step with encode so the length prefix written for a nested message matches
      // its bytes.
      return Settings.ADAPTER.encodedSizeWithTag(1, value.settings)
          + State.ADAPTER.encodedSizeWithTag(2, value.state)
          + FeatureSupportedByCompanion.ADAPTER.encodedSizeWithTag(3, value.featureSupportedByCompanion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralSync value) throws IOException {
      // Writes tags 1 to 3 in order, followed by the preserved unknown bytes as they are.
      Settings.ADAPTER.encodeWithTag(writer, 1, value.settings);
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      FeatureSupportedByCompanion.ADAPTER.encodeWithTag(writer, 3, value.featureSupportedByCompanion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralSync decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage to close this message's bounds; nextTag returns -1 at the
      // end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last one in the input is kept.
          case 1: builder.settings(Settings.ADAPTER.decode(reader)); break;
          case 2: builder.state(State.ADAPTER.decode(reader)); break;
          case 3: builder.featureSupportedByCompanion(FeatureSupportedByCompanion.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire encoding and kept for re-encoding.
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
    public BlackCoralSync redact(BlackCoralSync value) {
      // Redacts each nested message that is present with that type's own adapter.
      Builder builder = value.newBuilder();
      if (builder.settings != null) builder.settings = Settings.ADAPTER.redact(builder.settings);
      if (builder.state != null) builder.state = State.ADAPTER.redact(builder.state);
      if (builder.featureSupportedByCompanion != null) builder.featureSupportedByCompanion = FeatureSupportedByCompanion.ADAPTER.redact(builder.featureSupportedByCompanion);
      // Drops unknown fields, since their contents cannot be checked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
