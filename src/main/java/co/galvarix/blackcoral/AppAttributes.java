/*
 * Wire protobuf message that declares no fields, so an instance carries only the unknown fields
 * kept while decoding. Those bytes make up its encoded form, its equality and its hash, and redact
 * clears them.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AppAttributes extends Message<AppAttributes, AppAttributes.Builder> {
  public static final ProtoAdapter<AppAttributes> ADAPTER = new ProtoAdapter_AppAttributes();

  private static final long serialVersionUID = 0L;

  public AppAttributes() {
    this(ByteString.EMPTY);
  }

  public AppAttributes(ByteString unknownFields) {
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
    // Two instances are equal exactly when their saved unknown-field bytes match; a null argument
    // fails instanceof.
    return other instanceof AppAttributes
        && unknownFields().equals(((AppAttributes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended before replace, so the range 0 to 2 covers no characters, and the output
    // is AppAttributes{} whatever the content.
    return builder.replace(0, 2, "AppAttributes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppAttributes, Builder> {
    public Builder() {
    }

    @Override
    public AppAttributes build() {
      return new AppAttributes(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppAttributes extends ProtoAdapter<AppAttributes> {
    public ProtoAdapter_AppAttributes() {
      super(FieldEncoding.LENGTH_DELIMITED, AppAttributes.class);
    }

    @Override
    public int encodedSize(AppAttributes value) {
      // The encoded length equals the unknown-field byte count, for example 0 for an instance
      // built from scratch.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppAttributes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppAttributes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // All tags take the default branch and are stored by tag with their peeked wire encoding, so
      // encode can write them back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build cannot fail here because there are no required fields.
      return builder.build();
    }

    @Override
    public AppAttributes redact(AppAttributes value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
