/*
 * Carries two required strings, an app identifier and an app name, as an immutable protobuf
 * message that ADAPTER encodes and decodes under tags 1 and 2. Builder.build() refuses to run
 * unless both are set and reports the missing ones in a single exception; decode ends in build(),
 * so incoming bytes missing either tag fail the same way. equals and hashCode cover both strings
 * and the unknown fields, and newBuilder() copies all three back into a Builder for building
 * changed copies.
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

public final class AddToAppNotificationBlacklist extends Message<AddToAppNotificationBlacklist, AddToAppNotificationBlacklist.Builder> {
  public static final ProtoAdapter<AddToAppNotificationBlacklist> ADAPTER = new ProtoAdapter_AddToAppNotificationBlacklist();

  public static final String DEFAULT_APPIDENTIFIER = "";

  public static final String DEFAULT_APPNAME = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String appIdentifier;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String appName;

  public AddToAppNotificationBlacklist(String appIdentifier, String appName) {
    this(appIdentifier, appName, ByteString.EMPTY);
  }

  public AddToAppNotificationBlacklist(String appIdentifier, String appName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appIdentifier = appIdentifier;
    this.appName = appName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appIdentifier = appIdentifier;
    builder.appName = appName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddToAppNotificationBlacklist)) return false;
    AddToAppNotificationBlacklist o = (AddToAppNotificationBlacklist) other;
    // Both strings are dereferenced directly since build() requires them; unknown fields are
    // compared too, so messages with equal strings but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && appIdentifier.equals(o.appIdentifier)
        && appName.equals(o.appName);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 meaning not yet computed; folding in
    // unknown fields, appIdentifier, then appName fixes its value, so reordering changes it.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + appIdentifier.hashCode();
      result = result * 37 + appName.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", appIdentifier=").append(appIdentifier);
    builder.append(", appName=").append(appName);
    // Removes the leading ", " and adds the prefix, giving for example
    // "AddToAppNotificationBlacklist{appIdentifier=a, appName=b}".
    return builder.replace(0, 2, "AddToAppNotificationBlacklist{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddToAppNotificationBlacklist, Builder> {
    public String appIdentifier;

    public String appName;

    public Builder() {
    }

    public Builder appIdentifier(String appIdentifier) {
      this.appIdentifier = appIdentifier;
      return this;
    }

    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    @Override
    public AddToAppNotificationBlacklist build() {
      // Both fields are checked in one condition so a single exception covers them; with only
      // appName unset, the message names just appName.
      if (appIdentifier == null
          || appName == null) {
        throw Internal.missingRequiredFields(appIdentifier, "appIdentifier",
            appName, "appName");
      }
      return new AddToAppNotificationBlacklist(appIdentifier, appName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddToAppNotificationBlacklist extends ProtoAdapter<AddToAppNotificationBlacklist> {
    public ProtoAdapter_AddToAppNotificationBlacklist() {
      super(FieldEncoding.LENGTH_DELIMITED, AddToAppNotificationBlacklist.class);
    }

    @Override
    public int encodedSize(AddToAppNotificationBlacklist value) {
      // Each string costs its tag, its length prefix and its UTF-8 bytes; the total must equal
      // what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appIdentifier)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddToAppNotificationBlacklist value) throws IOException {
      // appIdentifier is written before appName, then the unknown bytes; decode accepts the two
      // tags in either order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appIdentifier);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddToAppNotificationBlacklist decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of either tag replaces the value read earlier.
          case 1: builder.appIdentifier(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.appName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are decoded by their wire encoding and kept on the builder so
            // re-encoding preserves them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddToAppNotificationBlacklist redact(AddToAppNotificationBlacklist value) {
      // Both strings are kept as they are; only unknown fields are removed before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
