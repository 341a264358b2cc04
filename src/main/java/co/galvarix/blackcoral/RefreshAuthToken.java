/*
 * Defines a message with no declared fields, whose only content is the unknown fields it is given
 * or decodes. Every tag read is kept as an unknown field and written back verbatim. The builder
 * only carries those bytes into a new instance.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RefreshAuthToken extends Message<RefreshAuthToken, RefreshAuthToken.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RefreshAuthToken> ADAPTER = new ProtoAdapter_RefreshAuthToken();

  public RefreshAuthToken() {
    this(ByteString.EMPTY);
  }

  public RefreshAuthToken(ByteString unknownFields) {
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
    // Any RefreshAuthToken equals any other, even when their unknown fields differ. hashCode stays
    // consistent with this by using only the class name.
    return other instanceof RefreshAuthToken;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = RefreshAuthToken.class.getName().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, so replace(0, 2, ...) clamps the end to length 0 and inserts the
    // prefix, giving RefreshAuthToken{}.
    return builder.replace(0, 2, "RefreshAuthToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RefreshAuthToken, Builder> {
    public Builder() {
    }

    @Override
    public RefreshAuthToken build() {
      return new RefreshAuthToken(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RefreshAuthToken extends ProtoAdapter<RefreshAuthToken> {
    public ProtoAdapter_RefreshAuthToken() {
      super(FieldEncoding.LENGTH_DELIMITED, RefreshAuthToken.class);
    }

    @Override
    public int encodedSize(RefreshAuthToken value) {
      // With no declared fields, the encoded size is just the retained unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefreshAuthToken value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefreshAuthToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every field read becomes an unknown field that keeps its wire
      // encoding, so encode can reproduce it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RefreshAuthToken redact(RefreshAuthToken value) {
      // Clearing unknown fields leaves an instance with no content at all.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
