/*
 * Request message with no defined fields: it carries only unknown fields, which its adapter keeps
 * on decode and writes back unchanged on encode. The constructor, Builder and adapter pass just
 * these bytes between them, so equals, hashCode, toString and redact depend on nothing else.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetFeatureList extends Message<GetFeatureList, GetFeatureList.Builder> {
  public static final ProtoAdapter<GetFeatureList> ADAPTER = new ProtoAdapter_GetFeatureList();

  private static final long serialVersionUID = 0L;

  public GetFeatureList() {
    this(ByteString.EMPTY);
  }

  public GetFeatureList(ByteString unknownFields) {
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
    // With no fields to compare, any two instances with equal unknown bytes are equal, such as two
    // built from empty Builders.
    return other instanceof GetFeatureList
        && unknownFields().equals(((GetFeatureList) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Replacing range 0–2 of an empty builder clamps to its length, so the result is always
    // "GetFeatureList{}".
    return builder.replace(0, 2, "GetFeatureList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFeatureList, Builder> {
    public Builder() {
    }

    @Override
    public GetFeatureList build() {
      return new GetFeatureList(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFeatureList extends ProtoAdapter<GetFeatureList> {
    public ProtoAdapter_GetFeatureList() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFeatureList.class);
    }

    @Override
    public int encodedSize(GetFeatureList value) {
      // Only unknown fields add bytes; a plain instance therefore encodes to an empty body.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFeatureList value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFeatureList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field read goes here and is kept by its wire type.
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
    public GetFeatureList redact(GetFeatureList value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the result equals new GetFeatureList().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
