/*
 * Wire message holding one required string, json, at tag 1, plus any unknown fields. build()
 * refuses a null json; the adapter reads tag 1 into a Builder, keeps other tags raw and then calls
 * build(), so input lacking tag 1 makes decoding throw. encode writes tag 1 and then the unknown
 * bytes, and encodedSize sums the same two parts.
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

public final class GetSettingsResponse extends Message<GetSettingsResponse, GetSettingsResponse.Builder> {
  public static final ProtoAdapter<GetSettingsResponse> ADAPTER = new ProtoAdapter_GetSettingsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default; the builder never fills it in, so json stays null until set.
   */
  public static final String DEFAULT_JSON = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String json;

  public GetSettingsResponse(String json) {
    this(json, ByteString.EMPTY);
  }

  /**
   * This constructor does not check json for null; only Builder.build() enforces the required
   * field.
   */
  public GetSettingsResponse(String json, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.json = json;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.json = json;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // json is compared directly and the unknown-field bytes must match as well.
    if (other == this) return true;
    if (!(other instanceof GetSettingsResponse)) return false;
    GetSettingsResponse o = (GetSettingsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && json.equals(o.json);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + json.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With json "{}", the string ", json={}" has its leading ", " replaced, giving
    // "GetSettingsResponse{json={}}".
    StringBuilder builder = new StringBuilder();
    builder.append(", json=").append(json);
    return builder.replace(0, 2, "GetSettingsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSettingsResponse, Builder> {
    public String json;

    public Builder() {
    }

    public Builder json(String json) {
      this.json = json;
      return this;
    }

    @Override
    public GetSettingsResponse build() {
      // A missing json throws here, which is also how decoding input without tag 1 fails.
      if (json == null) {
        throw Internal.missingRequiredFields(json, "json");
      }
      return new GetSettingsResponse(json, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSettingsResponse extends ProtoAdapter<GetSettingsResponse> {
    public ProtoAdapter_GetSettingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSettingsResponse.class);
    }

    @Override
    public int encodedSize(GetSettingsResponse value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.json)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSettingsResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.json);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSettingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.json(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public GetSettingsResponse redact(GetSettingsResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
