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

/**
 * Message with a single optional authToken. It has no required fields, so build() never throws. A
 * null authToken (field absent) and "" are different values for equals and hashCode.
 */
public final class SetAuthToken extends Message<SetAuthToken, SetAuthToken.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SetAuthToken> ADAPTER = new ProtoAdapter_SetAuthToken();

  public static final String DEFAULT_AUTHTOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authToken;

  public SetAuthToken(String authToken) {
    this(authToken, ByteString.EMPTY);
  }

  public SetAuthToken(String authToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.authToken = authToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authToken = authToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetAuthToken)) return false;
    SetAuthToken o = (SetAuthToken) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(authToken, o.authToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null authToken contributes 0, so the hash then comes only from the unknown fields.
      result = result * 37 + (authToken != null ? authToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // If authToken is null the buffer is empty. replace(0, 2, ...) clamps the end index to the
    // current length, so the result is "SetAuthToken{}".
    if (authToken != null) builder.append(", authToken=").append(authToken);
    return builder.replace(0, 2, "SetAuthToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetAuthToken, Builder> {
    public String authToken;

    public Builder() {
    }

    public Builder authToken(String authToken) {
      this.authToken = authToken;
      return this;
    }

    @Override
    public SetAuthToken build() {
      return new SetAuthToken(authToken, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetAuthToken extends ProtoAdapter<SetAuthToken> {
    public ProtoAdapter_SetAuthToken() {
      super(FieldEncoding.LENGTH_DELIMITED, SetAuthToken.class);
    }

    @Override
    public int encodedSize(SetAuthToken value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetAuthToken value) throws IOException {
      // A null authToken writes nothing for tag 1. An empty string still writes the tag with a
      // zero length.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetAuthToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each occurrence overwrites the previous one, so the
          // last value wins.
          case 1: builder.authToken(ProtoAdapter.STRING.decode(reader)); break;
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
    public SetAuthToken redact(SetAuthToken value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed. authToken is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
