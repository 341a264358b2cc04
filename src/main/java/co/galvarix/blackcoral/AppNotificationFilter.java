/*
 * Holds one protobuf message that pairs an app identifier string (tag 1) with a
 * notifications-enabled flag (tag 2), both required, and converts it to and from the wire format
 * through the Wire library. Instances are immutable. Changes go through newBuilder, which copies
 * both fields and any preserved unknown fields into a mutable Builder, and then through build,
 * which rejects a null required field. The nested adapter writes fields in tag order followed by
 * the raw unknown bytes. Decoding feeds each tag it reads into a Builder, so parsed input passes
 * the same required-field check.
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

public final class AppNotificationFilter extends Message<AppNotificationFilter, AppNotificationFilter.Builder> {
  /**
   * Default exposed for callers only; build never substitutes it, so a Builder whose appIdentifier
   * is still null fails instead of falling back to it.
   */
  public static final String DEFAULT_APPIDENTIFIER = "";

  private static final long serialVersionUID = 0L;

  /**
   * Single codec shared by every instance; the constructor hands it to Message so the base class
   * can serialize this type.
   */
  public static final ProtoAdapter<AppNotificationFilter> ADAPTER = new ProtoAdapter_AppNotificationFilter();

  public static final Boolean DEFAULT_NOTIFICATIONSENABLED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String appIdentifier;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean notificationsEnabled;

  public AppNotificationFilter(String appIdentifier, Boolean notificationsEnabled) {
    // Convenience form with no preserved unknown fields; unlike Builder.build, it performs no null
    // check on the required fields.
    this(appIdentifier, notificationsEnabled, ByteString.EMPTY);
  }

  public AppNotificationFilter(String appIdentifier, Boolean notificationsEnabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appIdentifier = appIdentifier;
    this.notificationsEnabled = notificationsEnabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appIdentifier = appIdentifier;
    builder.notificationsEnabled = notificationsEnabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppNotificationFilter)) return false;
    AppNotificationFilter o = (AppNotificationFilter) other;
    // Unknown fields take part in equality, so two filters with the same identifier and flag but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && appIdentifier.equals(o.appIdentifier)
        && notificationsEnabled.equals(o.notificationsEnabled);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + appIdentifier.hashCode();
      result = result * 37 + notificationsEnabled.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry starts with a comma and a space, and the first two characters are then replaced
    // by the class prefix: identifier a with flag true gives
    // AppNotificationFilter{appIdentifier=a, notificationsEnabled=true}.
    builder.append(", appIdentifier=").append(appIdentifier);
    builder.append(", notificationsEnabled=").append(notificationsEnabled);
    return builder.replace(0, 2, "AppNotificationFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppNotificationFilter, Builder> {
    public String appIdentifier;

    public Boolean notificationsEnabled;

    public Builder() {
    }

    public Builder appIdentifier(String appIdentifier) {
      this.appIdentifier = appIdentifier;
      return this;
    }

    public Builder notificationsEnabled(Boolean notificationsEnabled) {
      this.notificationsEnabled = notificationsEnabled;
      return this;
    }

    @Override
    public AppNotificationFilter build() {
      // Both fields are required, and the thrown exception names whichever is null; this also
      // makes decode fail on input that lacks tag 1 or tag 2.
      if (appIdentifier == null
          || notificationsEnabled == null) {
        throw Internal.missingRequiredFields(appIdentifier, "appIdentifier",
            notificationsEnabled, "notificationsEnabled");
      }
      return new AppNotificationFilter(appIdentifier, notificationsEnabled, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppNotificationFilter extends ProtoAdapter<AppNotificationFilter> {
    public ProtoAdapter_AppNotificationFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, AppNotificationFilter.class);
    }

    @Override
    public int encodedSize(AppNotificationFilter value) {
      // Must equal the number of bytes encode writes; each tagged size includes the tag key (and
      // for the string, its length prefix), and unknown fields add their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appIdentifier)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.notificationsEnabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppNotificationFilter value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appIdentifier);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.notificationsEnabled);
      // Unknown fields are appended after the known ones exactly as they were read, so
      // unrecognised tags survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppNotificationFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage; nextTag returns -1 at the
      // end of this message's bytes, so the loop stops there even when the message is nested.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.appIdentifier(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.notificationsEnabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than dropped.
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
    public AppNotificationFilter redact(AppNotificationFilter value) {
      // Copies the message, drops its unknown fields and rebuilds it; neither known field is
      // changed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
