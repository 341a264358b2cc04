/*
 * Defines a field-free protobuf message whose whole payload is any unrecognised tags that decoding
 * kept. Decoding stores each tag it reads as an unknown field, and encoding writes those bytes
 * back unchanged, so a default instance encodes to nothing. equals and hashCode look only at those
 * bytes. As a result, every default instance is equal to every other and shares the same hash.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetFavouriteContactsList extends Message<GetFavouriteContactsList, GetFavouriteContactsList.Builder> {
  public static final ProtoAdapter<GetFavouriteContactsList> ADAPTER = new ProtoAdapter_GetFavouriteContactsList();

  private static final long serialVersionUID = 0L;

  public GetFavouriteContactsList() {
    this(ByteString.EMPTY);
  }

  public GetFavouriteContactsList(ByteString unknownFields) {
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
    // The result comes only from comparing the unknown bytes, with no reference-equality check
    // first.
    return other instanceof GetFavouriteContactsList
        && unknownFields().equals(((GetFavouriteContactsList) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed fresh from the unknown bytes on every call and is not cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The replace call on the empty buffer inserts the prefix, so every instance prints as
    // GetFavouriteContactsList{}, even when it holds unknown bytes.
    return builder.replace(0, 2, "GetFavouriteContactsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFavouriteContactsList, Builder> {
    public Builder() {
    }

    @Override
    public GetFavouriteContactsList build() {
      return new GetFavouriteContactsList(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFavouriteContactsList extends ProtoAdapter<GetFavouriteContactsList> {
    public ProtoAdapter_GetFavouriteContactsList() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFavouriteContactsList.class);
    }

    @Override
    public int encodedSize(GetFavouriteContactsList value) {
      // Only the unknown bytes count toward the size, so a default instance has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFavouriteContactsList value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFavouriteContactsList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // There are no case labels, so each tag falls to default and is kept as an unknown field.
        switch (tag) {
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
    public GetFavouriteContactsList redact(GetFavouriteContactsList value) {
      // Redaction removes the only content the message can hold, so the result equals a new
      // default instance.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
