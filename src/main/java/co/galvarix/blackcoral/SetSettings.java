/*
 * Defines a protobuf message on Wire that carries one required string, json, at tag 1, plus
 * unknown fields from decoding. The text is stored and compared as an ordinary String; nothing
 * here parses it. build() throws if json is null, and decode ends in build(), so parsed input must
 * contain tag 1. The adapter writes tag 1 followed by the raw unknown bytes, and equality and
 * hashing cover both.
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

public final class SetSettings extends Message<SetSettings, SetSettings.Builder> {
  public static final ProtoAdapter<SetSettings> ADAPTER = new ProtoAdapter_SetSettings();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_JSON = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String json;

  public SetSettings(String json) {
    this(json, ByteString.EMPTY);
  }

  public SetSettings(String json, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.json = json;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Both json and the unknown bytes are copied, so building the copied builder unchanged yields
    // an equal message.
    builder.json = json;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetSettings)) return false;
    SetSettings o = (SetSettings) other;
    // Equality needs the same unknown bytes and json strings equal by String.equals; text that
    // differs only in spacing counts as different.
    return unknownFields().equals(o.unknownFields())
        && json.equals(o.json);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and a stored 0 means it is not computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With an unknown-field hash of 3 and a json hash of 4, the result is 3 * 37 + 4 = 115.
      result = result * 37 + json.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", json=").append(json);
    // replace(0, 2, ...) removes the leading ", ", so the full json text appears as
    // SetSettings{json=...}.
    return builder.replace(0, 2, "SetSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetSettings, Builder> {
    public String json;

    public Builder() {
    }

    public Builder json(String json) {
      this.json = json;
      return this;
    }

    @Override
    public SetSettings build() {
      if (json == null) {
        // A null json is refused with the exception that missingRequiredFields builds for the
        // field "json".
        throw Internal.missingRequiredFields(json, "json");
      }
      return new SetSettings(json, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetSettings extends ProtoAdapter<SetSettings> {
    public ProtoAdapter_SetSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, SetSettings.class);
    }

    @Override
    public int encodedSize(SetSettings value) {
      // Tag-1 string size plus unknown bytes; this must match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.json)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetSettings value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.json);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs more than once, each call replaces json and the last string wins.
          case 1: builder.json(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A payload without tag 1 leaves json null, so build() throws at this point.
      return builder.build();
    }

    @Override
    public SetSettings redact(SetSettings value) {
      Builder builder = value.newBuilder();
      // json is unchanged by redaction; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
