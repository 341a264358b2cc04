/*
 * Models a message with no declared fields, so its only content is unknown fields carried
 * untouched through decode, the builder and encode. Decoding accepts any tags and never fails on
 * missing fields, since build() has nothing to check.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RefreshAuthTokenFailed extends Message<RefreshAuthTokenFailed, RefreshAuthTokenFailed.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RefreshAuthTokenFailed> ADAPTER = new ProtoAdapter_RefreshAuthTokenFailed();

  public RefreshAuthTokenFailed() {
    this(ByteString.EMPTY);
  }

  public RefreshAuthTokenFailed(ByteString unknownFields) {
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
    // Equality depends only on type; unknown fields are ignored, so two instances with different
    // retained bytes compare equal.
    return other instanceof RefreshAuthTokenFailed;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is the same for every instance, consistent with equals ignoring unknown fields,
      // and it is cached in the base field after the first call.
      result = RefreshAuthTokenFailed.class.getName().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty StringBuilder, replace clamps its end to 0 and simply inserts the prefix, giving
    // RefreshAuthTokenFailed{}.
    return builder.replace(0, 2, "RefreshAuthTokenFailed{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RefreshAuthTokenFailed, Builder> {
    public Builder() {
    }

    @Override
    public RefreshAuthTokenFailed build() {
      return new RefreshAuthTokenFailed(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RefreshAuthTokenFailed extends ProtoAdapter<RefreshAuthTokenFailed> {
    public ProtoAdapter_RefreshAuthTokenFailed() {
      super(FieldEncoding.LENGTH_DELIMITED, RefreshAuthTokenFailed.class);
    }

    @Override
    public int encodedSize(RefreshAuthTokenFailed value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefreshAuthTokenFailed value) throws IOException {
      // Only the retained unknown bytes are written; an instance built with ByteString.EMPTY
      // encodes to zero bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefreshAuthTokenFailed decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and every tag in between is stored as an
      // unknown field with its encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      // This pairs with beginMessage; build() cannot throw here because there are no required
      // fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RefreshAuthTokenFailed redact(RefreshAuthTokenFailed value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
