/*
 * Wire protobuf message with no declared fields: decode keeps every tag as an unknown field,
 * encode writes those bytes back, and equals and hashCode compare only them. newBuilder copies the
 * unknown fields so that a rebuilt copy encodes the same bytes, while redact drops them.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AppNotificationBlacklist extends Message<AppNotificationBlacklist, AppNotificationBlacklist.Builder> {
  public static final ProtoAdapter<AppNotificationBlacklist> ADAPTER = new ProtoAdapter_AppNotificationBlacklist();

  private static final long serialVersionUID = 0L;

  public AppNotificationBlacklist() {
    this(ByteString.EMPTY);
  }

  public AppNotificationBlacklist(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two instances match only when their unknown-field ByteStrings are equal, so two messages
    // decoded from differing bytes differ.
    return other instanceof AppNotificationBlacklist
        && unknownFields().equals(((AppNotificationBlacklist) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Recomputed from the ByteString on each call rather than cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder stays empty, so replace inserts the prefix and the output is always
    // AppNotificationBlacklist{}, showing none of the unknown fields.
    return builder.replace(0, 2, "AppNotificationBlacklist{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppNotificationBlacklist, Builder> {
    public Builder() {
    }

    @Override
    public AppNotificationBlacklist build() {
      return new AppNotificationBlacklist(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppNotificationBlacklist extends ProtoAdapter<AppNotificationBlacklist> {
    public ProtoAdapter_AppNotificationBlacklist() {
      super(FieldEncoding.LENGTH_DELIMITED, AppNotificationBlacklist.class);
    }

    @Override
    public int encodedSize(AppNotificationBlacklist value) {
      // The size is just the unknown-field bytes; because the adapter uses LENGTH_DELIMITED
      // encoding, a parent writing this message adds its own key and length prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppNotificationBlacklist value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppNotificationBlacklist decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // peekFieldEncoding reads the wire type of the current tag without consuming the
            // value, so its raw adapter can then read it.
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
    public AppNotificationBlacklist redact(AppNotificationBlacklist value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
