/*
 * Holds one immutable settings message in the protocol-buffer format, made of nine optional fields
 * keyed by tags 1 through 9, where a null field means the field is absent. Instances are made
 * either through Builder or by decoding bytes with ADAPTER, which reads each tag into the Builder
 * and then calls build(). Tags the code does not recognise are kept as raw bytes in unknownFields
 * and written back out after the known fields, so they survive a decode-and-encode round trip.
 * equals, hashCode and toString all take these fields and the unknown bytes into account.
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

public final class Settings extends Message<Settings, Settings.Builder> {
  /**
   * Shared adapter for this type; the constructor hands it to the Message superclass, and
   * ADAPTER.encode/decode are the entry points for turning a Settings to and from bytes.
   */
  public static final ProtoAdapter<Settings> ADAPTER = new ProtoAdapter_Settings();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLOUDHOST = "";

  public static final Boolean DEFAULT_SOUNDONRINGCLICK = false;

  public static final Float DEFAULT_VOLUME = 0F;

  public static final Boolean DEFAULT_PREFERFAHRENHEIT = false;

  public static final Boolean DEFAULT_AUTODETECTDRIVING = false;

  /**
   * The host address of the server the device should connect to.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cloudHost;

  /**
   * Tag 2; like every field here it stays null when absent, and a null field is neither counted in
   * encodedSize nor written by encode.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean soundOnRingClick;

  /**
   * this command is deprecated and should not be used.
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.SetUiCenterOffset#ADAPTER"
  )
  @Deprecated
  public final SetUiCenterOffset setUiCenterOffset;

  /**
   * Tag 4, a nested message encoded with its own ADAPTER and redacted recursively by redact.
   */
  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.NotificationDisplay#ADAPTER"
  )
  public final NotificationDisplay notificationDisplay;

  /**
   * Tag 5, a nested message handled in the same way as notificationDisplay.
   */
  @WireField(
      tag = 5,
      adapter = "co.galvarix.blackcoral.AppNotificationBlacklist#ADAPTER"
  )
  public final AppNotificationBlacklist appNotificationBlacklist;

  /**
   * Tag 6, encoded as a fixed 4-byte float, so when present it costs one key byte plus four bytes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @Deprecated
  public final Float volume;

  /**
   * Tag 7, a nested message that redact also passes through its own adapter.
   */
  @WireField(
      tag = 7,
      adapter = "co.galvarix.blackcoral.PlayChime#ADAPTER"
  )
  @Deprecated
  public final PlayChime playChime;

  /**
   * Temperature should be shown in F degrees
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean preferFahrenheit;

  /**
   * Tag 9, a boolean encoded as a one-byte varint after its one-byte key.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean autoDetectDriving;

  /**
   * Convenience constructor for messages with no unrecognised tags; it delegates with
   * ByteString.EMPTY as the unknown fields.
   */
  public Settings(String cloudHost, Boolean soundOnRingClick, SetUiCenterOffset setUiCenterOffset,
      NotificationDisplay notificationDisplay, AppNotificationBlacklist appNotificationBlacklist,
      Float volume, PlayChime playChime, Boolean preferFahrenheit, Boolean autoDetectDriving) {
    this(cloudHost, soundOnRingClick, setUiCenterOffset, notificationDisplay, appNotificationBlacklist, volume, playChime, preferFahrenheit, autoDetectDriving, ByteString.EMPTY);
  }

  public Settings(String cloudHost, Boolean soundOnRingClick, SetUiCenterOffset setUiCenterOffset,
      NotificationDisplay notificationDisplay, AppNotificationBlacklist appNotificationBlacklist,
      Float volume, PlayChime playChime, Boolean preferFahrenheit, Boolean autoDetectDriving,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which unknownFields() returns
    // later; the nine fields are stored as passed, with no null checks or defaults applied.
    super(ADAPTER, unknownFields);
    this.cloudHost = cloudHost;
    this.soundOnRingClick = soundOnRingClick;
    this.setUiCenterOffset = setUiCenterOffset;
    this.notificationDisplay = notificationDisplay;
    this.appNotificationBlacklist = appNotificationBlacklist;
    this.volume = volume;
    this.playChime = playChime;
    this.preferFahrenheit = preferFahrenheit;
    this.autoDetectDriving = autoDetectDriving;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder gives a message equal to this one; redact relies on this to start from a
   * full copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cloudHost = cloudHost;
    builder.soundOnRingClick = soundOnRingClick;
    builder.setUiCenterOffset = setUiCenterOffset;
    builder.notificationDisplay = notificationDisplay;
    builder.appNotificationBlacklist = appNotificationBlacklist;
    builder.volume = volume;
    builder.playChime = playChime;
    builder.preferFahrenheit = preferFahrenheit;
    builder.autoDetectDriving = autoDetectDriving;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Settings)) return false;
    Settings o = (Settings) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cloudHost, o.cloudHost)
        && Internal.equals(soundOnRingClick, o.soundOnRingClick)
        && Internal.equals(setUiCenterOffset, o.setUiCenterOffset)
        && Internal.equals(notificationDisplay, o.notificationDisplay)
        && Internal.equals(appNotificationBlacklist, o.appNotificationBlacklist)
        && Internal.equals(volume, o.volume)
        && Internal.equals(playChime, o.playChime)
        && Internal.equals(preferFahrenheit, o.preferFahrenheit)
        && Internal.equals(autoDetectDriving, o.autoDetectDriving);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed; a
    // message whose real hash is zero is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 plus its hash, or plus 0 when null; for example, a
      // previous result of 2 and a null cloudHost give 74.
      result = result * 37 + (cloudHost != null ? cloudHost.hashCode() : 0);
      result = result * 37 + (soundOnRingClick != null ? soundOnRingClick.hashCode() : 0);
      result = result * 37 + (setUiCenterOffset != null ? setUiCenterOffset.hashCode() : 0);
      result = result * 37 + (notificationDisplay != null ? notificationDisplay.hashCode() : 0);
      result = result * 37 + (appNotificationBlacklist != null ? appNotificationBlacklist.hashCode() : 0);
      result = result * 37 + (volume != null ? volume.hashCode() : 0);
      result = result * 37 + (playChime != null ? playChime.hashCode() : 0);
      result = result * 37 + (preferFahrenheit != null ? preferFahrenheit.hashCode() : 0);
      result = result * 37 + (autoDetectDriving != null ? autoDetectDriving.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cloudHost != null) builder.append(", cloudHost=").append(cloudHost);
    if (soundOnRingClick != null) builder.append(", soundOnRingClick=").append(soundOnRingClick);
    if (setUiCenterOffset != null) builder.append(", setUiCenterOffset=").append(setUiCenterOffset);
    if (notificationDisplay != null) builder.append(", notificationDisplay=").append(notificationDisplay);
    if (appNotificationBlacklist != null) builder.append(", appNotificationBlacklist=").append(appNotificationBlacklist);
    if (volume != null) builder.append(", volume=").append(volume);
    if (playChime != null) builder.append(", playChime=").append(playChime);
    if (preferFahrenheit != null) builder.append(", preferFahrenheit=").append(preferFahrenheit);
    if (autoDetectDriving != null) builder.append(", autoDetectDriving=").append(autoDetectDriving);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by "Settings{"; with every field null the builder is empty, replace clamps its end
    // to 0, and the result is "Settings{}".
    return builder.replace(0, 2, "Settings{").append('}').toString();
  }

  /**
   * Mutable counterpart of Settings whose public fields may be set directly or through chained
   * setters; nothing is validated until build(), and even build() accepts nulls.
   */
  public static final class Builder extends Message.Builder<Settings, Builder> {
    public String cloudHost;

    public Boolean soundOnRingClick;

    public SetUiCenterOffset setUiCenterOffset;

    public NotificationDisplay notificationDisplay;

    public AppNotificationBlacklist appNotificationBlacklist;

    public Float volume;

    public PlayChime playChime;

    public Boolean preferFahrenheit;

    public Boolean autoDetectDriving;

    public Builder() {
    }

    /**
     * The host address of the server the device should connect to.
     */
    public Builder cloudHost(String cloudHost) {
      this.cloudHost = cloudHost;
      return this;
    }

    /**
     * Each setter only assigns its field and returns this for chaining; calling one again
     * overwrites the earlier value.
     */
    public Builder soundOnRingClick(Boolean soundOnRingClick) {
      this.soundOnRingClick = soundOnRingClick;
      return this;
    }

    /**
     * this command is deprecated and should not be used.
     */
    @Deprecated
    public Builder setUiCenterOffset(SetUiCenterOffset setUiCenterOffset) {
      this.setUiCenterOffset = setUiCenterOffset;
      return this;
    }

    public Builder notificationDisplay(NotificationDisplay notificationDisplay) {
      this.notificationDisplay = notificationDisplay;
      return this;
    }

    public Builder appNotificationBlacklist(AppNotificationBlacklist appNotificationBlacklist) {
      this.appNotificationBlacklist = appNotificationBlacklist;
      return this;
    }

    @Deprecated
    public Builder volume(Float volume) {
      this.volume = volume;
      return this;
    }

    @Deprecated
    public Builder playChime(PlayChime playChime) {
      this.playChime = playChime;
      return this;
    }

    /**
     * Temperature should be shown in F degrees
     */
    public Builder preferFahrenheit(Boolean preferFahrenheit) {
      this.preferFahrenheit = preferFahrenheit;
      return this;
    }

    public Builder autoDetectDriving(Boolean autoDetectDriving) {
      this.autoDetectDriving = autoDetectDriving;
      return this;
    }

    @Override
    public Settings build() {
      // Creates an immutable Settings from the current field values together with any bytes
      // collected through addUnknownField or addUnknownFields.
      return new Settings(cloudHost, soundOnRingClick, setUiCenterOffset, notificationDisplay, appNotificationBlacklist, volume, playChime, preferFahrenheit, autoDetectDriving, super.buildUnknownFields());
    }
  }

  /**
   * Converts Settings to and from the wire format; encodedSize and encode must cover the same
   * fields with the same tags, or the declared length will not match the bytes written.
   */
  private static final class ProtoAdapter_Settings extends ProtoAdapter<Settings> {
    public ProtoAdapter_Settings() {
      // LENGTH_DELIMITED means that when a Settings is nested inside another message it is written
      // as a length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Settings.class);
    }

    @Override
    public int encodedSize(Settings value) {
      // Adds the key-plus-value size of each present field, then the raw unknown bytes; for
      // example, cloudHost "ab" alone costs one key byte, one length byte and two data bytes,
      // which is 4, and soundOnRingClick true adds 2 more.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cloudHost)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.soundOnRingClick)
          + SetUiCenterOffset.ADAPTER.encodedSizeWithTag(3, value.setUiCenterOffset)
          + NotificationDisplay.ADAPTER.encodedSizeWithTag(4, value.notificationDisplay)
          + AppNotificationBlacklist.ADAPTER.encodedSizeWithTag(5, value.appNotificationBlacklist)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.volume)
          + PlayChime.ADAPTER.encodedSizeWithTag(7, value.playChime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.preferFahrenheit)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.autoDetectDriving)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Settings value) throws IOException {
      // Known fields are written in ascending tag order and the preserved unknown bytes last, so
      // unrecognised tags come after the known ones in the output.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cloudHost);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.soundOnRingClick);
      SetUiCenterOffset.ADAPTER.encodeWithTag(writer, 3, value.setUiCenterOffset);
      NotificationDisplay.ADAPTER.encodeWithTag(writer, 4, value.notificationDisplay);
      AppNotificationBlacklist.ADAPTER.encodeWithTag(writer, 5, value.appNotificationBlacklist);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.volume);
      PlayChime.ADAPTER.encodeWithTag(writer, 7, value.playChime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.preferFahrenheit);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.autoDetectDriving);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Settings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once all tags are consumed, which
      // checks that the reader ended exactly at this message's boundary.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag appears more than once, the setter overwrites the field, so the last
          // occurrence wins, including for nested-message tags.
          case 1: builder.cloudHost(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.soundOnRingClick(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.setUiCenterOffset(SetUiCenterOffset.ADAPTER.decode(reader)); break;
          case 4: builder.notificationDisplay(NotificationDisplay.ADAPTER.decode(reader)); break;
          case 5: builder.appNotificationBlacklist(AppNotificationBlacklist.ADAPTER.decode(reader)); break;
          case 6: builder.volume(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.playChime(PlayChime.ADAPTER.decode(reader)); break;
          case 8: builder.preferFahrenheit(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.autoDetectDriving(ProtoAdapter.BOOL.decode(reader)); break;
          // An unknown tag is read with the raw adapter for its wire encoding and stored with that
          // encoding and tag, so encode can reproduce it later.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding never rejects missing fields; any tag that did not appear leaves its field null.
      return builder.build();
    }

    @Override
    public Settings redact(Settings value) {
      // Starts from a full copy, then replaces each present nested message with its own redacted
      // form; scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.setUiCenterOffset != null) builder.setUiCenterOffset = SetUiCenterOffset.ADAPTER.redact(builder.setUiCenterOffset);
      if (builder.notificationDisplay != null) builder.notificationDisplay = NotificationDisplay.ADAPTER.redact(builder.notificationDisplay);
      if (builder.appNotificationBlacklist != null) builder.appNotificationBlacklist = AppNotificationBlacklist.ADAPTER.redact(builder.appNotificationBlacklist);
      if (builder.playChime != null) builder.playChime = PlayChime.ADAPTER.redact(builder.playChime);
      // Unknown bytes are dropped because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
