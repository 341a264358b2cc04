/*
 * Wire message type without declared fields that carries only unknown-field bytes. The adapter
 * decodes each incoming tag as raw data into the Builder, encode writes the stored bytes back, and
 * encodedSize equals their length, so fields pass through unchanged. A freshly built instance has
 * no bytes and encodes to an empty body.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetStories extends Message<GetStories, GetStories.Builder> {
  public static final ProtoAdapter<GetStories> ADAPTER = new ProtoAdapter_GetStories();

  private static final long serialVersionUID = 0L;

  public GetStories() {
    this(ByteString.EMPTY);
  }

  public GetStories(ByteString unknownFields) {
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
    // Only the unknown-field bytes decide equality; two empty instances are always equal.
    return other instanceof GetStories
        && unknownFields().equals(((GetStories) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended before the replace, so the prefix is inserted into an empty builder and
    // the output is always "GetStories{}".
    return builder.replace(0, 2, "GetStories{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetStories, Builder> {
    public Builder() {
    }

    @Override
    public GetStories build() {
      return new GetStories(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetStories extends ProtoAdapter<GetStories> {
    public ProtoAdapter_GetStories() {
      super(FieldEncoding.LENGTH_DELIMITED, GetStories.class);
    }

    @Override
    public int encodedSize(GetStories value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetStories value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetStories decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is known to this type, so every field goes through the raw adapter for its wire
      // type and into the unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetStories redact(GetStories value) {
      // After the unknown fields are cleared nothing remains, so the result is always an empty
      // GetStories.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
