/*
 * Models one action attached to a Notification: three required strings and a list of RemoteInput
 * entries, encoded in protocol buffer form through the Wire library. Notification's adapter
 * encodes and decodes each action through ADAPTER here, which in turn nests each RemoteInput
 * through RemoteInput.ADAPTER. The Builder collects the values, and build() checks that key,
 * actionIconFileId and title are all set. Unrecognised tags survive a decode and re-encode as
 * unknown fields.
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

public final class NotificationAction extends Message<NotificationAction, NotificationAction.Builder> {
  public static final ProtoAdapter<NotificationAction> ADAPTER = new ProtoAdapter_NotificationAction();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode never apply these defaults; a required field left null makes build() throw
   * instead.
   */
  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_ACTIONICONFILEID = "";

  public static final String DEFAULT_TITLE = "";

  /**
   * All three strings are required, and equals and hashCode use them without null checks. Their
   * tag numbers fix the encoded form.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String actionIconFileId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String title;

  /**
   * Repeated field, held as a non-null list that is empty when no tag 4 was read.
   */
  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.RemoteInput#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RemoteInput> inputs;

  public NotificationAction(String key, String actionIconFileId, String title, List<RemoteInput> inputs) {
    this(key, actionIconFileId, title, inputs, ByteString.EMPTY);
  }

  /**
   * Only Builder.build() enforces the required fields. This constructor stores whatever it is
   * given and passes inputs through Internal.immutableCopyOf.
   */
  public NotificationAction(String key, String actionIconFileId, String title, List<RemoteInput> inputs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.actionIconFileId = actionIconFileId;
    this.title = title;
    this.inputs = Internal.immutableCopyOf("inputs", inputs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.actionIconFileId = actionIconFileId;
    builder.title = title;
    // Gives the builder a list it can append to, so appending does not affect this message.
    builder.inputs = Internal.copyOf("inputs", inputs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationAction)) return false;
    NotificationAction o = (NotificationAction) other;
    // Unknown fields count toward equality, so messages that differ only in unrecognised data are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && key.equals(o.key)
        && actionIconFileId.equals(o.actionIconFileId)
        && title.equals(o.title)
        && inputs.equals(o.inputs);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a computed 0 looks the same as not cached, so it is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + key.hashCode();
      result = result * 37 + actionIconFileId.hashCode();
      result = result * 37 + title.hashCode();
      result = result * 37 + inputs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", key=").append(key);
    builder.append(", actionIconFileId=").append(actionIconFileId);
    builder.append(", title=").append(title);
    if (!inputs.isEmpty()) builder.append(", inputs=").append(inputs);
    // Each part begins with ", " and the key is always present, so replacing the first two
    // characters gives, for example, NotificationAction{key=k, actionIconFileId=i, title=t} when
    // inputs is empty.
    return builder.replace(0, 2, "NotificationAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationAction, Builder> {
    public String key;

    public String actionIconFileId;

    public String title;

    public List<RemoteInput> inputs;

    public Builder() {
      // Must start non-null because decode adds to this list directly.
      inputs = Internal.newMutableList();
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder actionIconFileId(String actionIconFileId) {
      this.actionIconFileId = actionIconFileId;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder inputs(List<RemoteInput> inputs) {
      // Null elements are rejected here, and the given list itself is kept rather than a copy of
      // it.
      Internal.checkElementsNotNull(inputs);
      this.inputs = inputs;
      return this;
    }

    @Override
    public NotificationAction build() {
      // A missing required field throws here, which is also how decode rejects an action that
      // lacks any of tags 1 to 3.
      if (key == null
          || actionIconFileId == null
          || title == null) {
        throw Internal.missingRequiredFields(key, "key",
            actionIconFileId, "actionIconFileId",
            title, "title");
      }
      return new NotificationAction(key, actionIconFileId, title, inputs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NotificationAction extends ProtoAdapter<NotificationAction> {
    public ProtoAdapter_NotificationAction() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationAction.class);
    }

    @Override
    public int encodedSize(NotificationAction value) {
      // Must stay in step with encode, because a nested action's length prefix comes from this
      // total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.actionIconFileId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
          + RemoteInput.ADAPTER.asRepeated().encodedSizeWithTag(4, value.inputs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.actionIconFileId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      // Each input becomes its own tag-4 entry.
      RemoteInput.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.inputs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1. Repeated tag 4 appends in wire order, and a repeated scalar
      // tag keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.actionIconFileId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.inputs.add(RemoteInput.ADAPTER.decode(reader)); break;
          default: {
            // Unlisted tags are read by their wire encoding and kept as unknown fields.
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
    public NotificationAction redact(NotificationAction value) {
      Builder builder = value.newBuilder();
      // Only nested inputs are redacted, through RemoteInput.ADAPTER, and unknown fields are
      // cleared; the three strings are kept.
      Internal.redactElements(builder.inputs, RemoteInput.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
