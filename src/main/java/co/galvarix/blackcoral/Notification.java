/*
 * Models a notification message and converts it to and from the protocol buffer wire format
 * through the Wire library. Values are gathered in the nested Builder, either by hand or by the
 * adapter's decode loop. build() checks the four required strings before it creates the immutable
 * message, and newBuilder() goes the other way so a message can be edited. The adapter writes
 * fields by tag number and nests each NotificationAction through that class's own adapter.
 * Unrecognised tags are carried along as unknown fields, so a decode followed by an encode keeps
 * them.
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
import java.util.List;

import okio.ByteString;

public final class Notification extends Message<Notification, Notification.Builder> {
  /**
   * Single codec instance for encoding, decoding and redaction; the constructor passes it to the
   * Message base so inherited encode helpers can find it.
   */
  public static final ProtoAdapter<Notification> ADAPTER = new ProtoAdapter_Notification();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode never fill in these DEFAULT_ constants: an absent field stays null, so
   * readers must handle null themselves.
   */
  public static final String DEFAULT_IDENTIFIER = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_TIME = "";

  public static final String DEFAULT_APPIDENTIFIER = "";

  public static final String DEFAULT_APPNAME = "";

  public static final String DEFAULT_APPICONFILEID = "";

  public static final Boolean DEFAULT_ISUPDATE = false;

  public static final Boolean DEFAULT_ISSILENT = false;

  public static final String DEFAULT_PREVIEWTEXT = "";

  /**
   * Tags 1 to 4 are required: build() refuses a null here, and equals and hashCode call methods on
   * these fields directly. Tag numbers define the encoded form, so changing one breaks data
   * already written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String identifier;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String text;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appIdentifier;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appName;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appIconFileId;

  @WireField(
      tag = 8,
      adapter = "co.galvarix.blackcoral.NotificationAction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NotificationAction> actions;

  /**
   * Boolean rather than boolean so that null can mean the flag was never sent, in which case
   * encode omits it; null and false are distinct in equals.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isUpdate;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isSilent;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String previewText;

  /**
   * Convenience form with no unknown fields.
   */
  public Notification(String identifier, String title, String text, String time, String appIdentifier, String appName, String appIconFileId, List<NotificationAction> actions, Boolean isUpdate, Boolean isSilent, String previewText) {
    this(identifier, title, text, time, appIdentifier, appName, appIconFileId, actions, isUpdate, isSilent, previewText, ByteString.EMPTY);
  }

  /**
   * This constructor does not check required fields; only Builder.build() does. equals, hashCode
   * and toString call methods on actions without null checks, so they rely on the list from
   * Internal.immutableCopyOf being non-null.
   */
  public Notification(String identifier, String title, String text, String time, String appIdentifier, String appName, String appIconFileId, List<NotificationAction> actions, Boolean isUpdate, Boolean isSilent, String previewText, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.identifier = identifier;
    this.title = title;
    this.text = text;
    this.time = time;
    this.appIdentifier = appIdentifier;
    this.appName = appName;
    this.appIconFileId = appIconFileId;
    this.actions = Internal.immutableCopyOf("actions", actions);
    this.isUpdate = isUpdate;
    this.isSilent = isSilent;
    this.previewText = previewText;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.identifier = identifier;
    builder.title = title;
    builder.text = text;
    builder.time = time;
    builder.appIdentifier = appIdentifier;
    builder.appName = appName;
    builder.appIconFileId = appIconFileId;
    // Internal.copyOf gives the builder a list it may add to, as decode and redact do, without
    // altering the list this message holds.
    builder.actions = Internal.copyOf("actions", actions);
    builder.isUpdate = isUpdate;
    builder.isSilent = isSilent;
    builder.previewText = previewText;
    // Unknown fields carry over, so a round trip through the builder keeps tags this class does
    // not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Notification)) return false;
    Notification o = (Notification) other;
    // Required fields and actions are compared with equals directly, while optional fields go
    // through Internal.equals, which treats two nulls as equal. Unknown fields take part, so two
    // messages with the same known values but different unrecognised data are unequal.
    return unknownFields().equals(o.unknownFields())
        && identifier.equals(o.identifier)
        && title.equals(o.title)
        && text.equals(o.text)
        && time.equals(o.time)
        && Internal.equals(appIdentifier, o.appIdentifier)
        && Internal.equals(appName, o.appName)
        && Internal.equals(appIconFileId, o.appIconFileId)
        && actions.equals(o.actions)
        && Internal.equals(isUpdate, o.isUpdate)
        && Internal.equals(isSilent, o.isSilent)
        && Internal.equals(previewText, o.previewText);
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message and caches the result. 0 means not yet
    // computed, so a value that happens to hash to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, in
      // declaration order; a null optional field adds 0.
      result = result * 37 + identifier.hashCode();
      result = result * 37 + title.hashCode();
      result = result * 37 + text.hashCode();
      result = result * 37 + time.hashCode();
      result = result * 37 + (appIdentifier != null ? appIdentifier.hashCode() : 0);
      result = result * 37 + (appName != null ? appName.hashCode() : 0);
      result = result * 37 + (appIconFileId != null ? appIconFileId.hashCode() : 0);
      result = result * 37 + actions.hashCode();
      result = result * 37 + (isUpdate != null ? isUpdate.hashCode() : 0);
      result = result * 37 + (isSilent != null ? isSilent.hashCode() : 0);
      result = result * 37 + (previewText != null ? previewText.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every piece starts with ", ", and the required fields are always appended, so the two
    // leading characters that the final replace swaps out always exist.
    builder.append(", identifier=").append(identifier);
    builder.append(", title=").append(title);
    builder.append(", text=").append(text);
    builder.append(", time=").append(time);
    // Optional fields are printed only when set, and actions only when non-empty.
    if (appIdentifier != null) builder.append(", appIdentifier=").append(appIdentifier);
    if (appName != null) builder.append(", appName=").append(appName);
    if (appIconFileId != null) builder.append(", appIconFileId=").append(appIconFileId);
    if (!actions.isEmpty()) builder.append(", actions=").append(actions);
    if (isUpdate != null) builder.append(", isUpdate=").append(isUpdate);
    if (isSilent != null) builder.append(", isSilent=").append(isSilent);
    if (previewText != null) builder.append(", previewText=").append(previewText);
    // Example: identifier a, title t, text x, time 1 and nothing else gives
    // Notification{identifier=a, title=t, text=x, time=1}.
    return builder.replace(0, 2, "Notification{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; setters return this for chaining, and nothing is validated
   * until build().
   */
  public static final class Builder extends Message.Builder<Notification, Builder> {
    public String identifier;

    public String title;

    public String text;

    public String time;

    public String appIdentifier;

    public String appName;

    public String appIconFileId;

    public List<NotificationAction> actions;

    public Boolean isUpdate;

    public Boolean isSilent;

    public String previewText;

    public Builder() {
      // Starts as an empty mutable list because decode appends actions to this field one by one
      // instead of calling the setter.
      actions = Internal.newMutableList();
    }

    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder time(String time) {
      this.time = time;
      return this;
    }

    public Builder appIdentifier(String appIdentifier) {
      this.appIdentifier = appIdentifier;
      return this;
    }

    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder appIconFileId(String appIconFileId) {
      this.appIconFileId = appIconFileId;
      return this;
    }

    public Builder actions(List<NotificationAction> actions) {
      // Null elements are rejected at once rather than at build time. The caller's list object
      // itself is kept, so changes the caller makes before build() are seen here.
      Internal.checkElementsNotNull(actions);
      this.actions = actions;
      return this;
    }

    public Builder isUpdate(Boolean isUpdate) {
      this.isUpdate = isUpdate;
      return this;
    }

    public Builder isSilent(Boolean isSilent) {
      this.isSilent = isSilent;
      return this;
    }

    public Builder previewText(String previewText) {
      this.previewText = previewText;
      return this;
    }

    @Override
    public Notification build() {
      // The REQUIRED labels are enforced only here. Internal.missingRequiredFields receives each
      // value paired with its name so the exception can name the null ones.
      if (identifier == null
          || title == null
          || text == null
          || time == null) {
        throw Internal.missingRequiredFields(identifier, "identifier",
            title, "title",
            text, "text",
            time, "time");
      }
      // super.buildUnknownFields() turns the unknown fields gathered by decode or newBuilder into
      // the bytes stored on the message.
      return new Notification(identifier, title, text, time, appIdentifier, appName, appIconFileId, actions, isUpdate, isSilent, previewText, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Notification extends ProtoAdapter<Notification> {
    public ProtoAdapter_Notification() {
      // LENGTH_DELIMITED because a Notification appears as a length-prefixed block when nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, Notification.class);
    }

    @Override
    public int encodedSize(Notification value) {
      // Must agree with encode field for field, because a nested message's length prefix is taken
      // from this sum. A null field or an empty actions list adds 0, so absent fields cost
      // nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.time)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.appIdentifier)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.appName)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.appIconFileId)
          + NotificationAction.ADAPTER.asRepeated().encodedSizeWithTag(8, value.actions)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isUpdate)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isSilent)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.previewText)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Notification value) throws IOException {
      // Fields are written in tag order, and encodeWithTag skips a null optional field; unknown
      // fields are appended raw after all known ones.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.time);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.appIdentifier);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.appName);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.appIconFileId);
      // Each action is written as its own tag-8 entry through NotificationAction's adapter.
      NotificationAction.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.actions);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isUpdate);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isSilent);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.previewText);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Notification decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket one message; the token passed back lets the reader
      // match the end to this message's start.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends. A scalar tag seen twice keeps the last value,
      // since its setter overwrites, while tag 8 appends, so actions keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.identifier(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.time(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.appIdentifier(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.appName(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.appIconFileId(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.actions.add(NotificationAction.ADAPTER.decode(reader)); break;
          case 9: builder.isUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.isSilent(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.previewText(ProtoAdapter.STRING.decode(reader)); break;
          // Tags not listed above are read by their wire encoding and kept as unknown fields
          // instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if any of tags 1 to 4 never appeared, so incomplete input makes decoding
      // fail.
      return builder.build();
    }

    @Override
    public Notification redact(Notification value) {
      // No field of this type is marked for redaction, so only each nested action is rewritten by
      // its own adapter and unknown fields are dropped; the strings and flags are kept.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.actions, NotificationAction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
