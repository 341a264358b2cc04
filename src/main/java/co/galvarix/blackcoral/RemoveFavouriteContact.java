/*
 * Defines a protobuf message on Wire that carries one required string id at tag 1, alongside
 * unknown fields kept from decoding. The Builder holds id until build(), which throws if it is
 * still null, so every built instance has an id. The adapter sizes and writes tag 1 followed by
 * the unknown bytes. Decoding feeds tags into a fresh builder and finishes with build(), so the
 * required check also applies to parsed input.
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

public final class RemoveFavouriteContact extends Message<RemoveFavouriteContact, RemoveFavouriteContact.Builder> {
  public static final ProtoAdapter<RemoveFavouriteContact> ADAPTER = new ProtoAdapter_RemoveFavouriteContact();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  public RemoveFavouriteContact(String id) {
    this(id, ByteString.EMPTY);
  }

  public RemoveFavouriteContact(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets both id and the unknown bytes, so a copy built without changes equals the
    // original.
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveFavouriteContact)) return false;
    RemoveFavouriteContact o = (RemoveFavouriteContact) other;
    // Equality needs matching unknown bytes and an id equal by String.equals.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 marks it as unset, so the computation
    // below runs until a nonzero value is stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 2 and an id hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    // The first two characters, ", ", are replaced by the class prefix, giving
    // RemoveFavouriteContact{id=...}.
    return builder.replace(0, 2, "RemoveFavouriteContact{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveFavouriteContact, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public RemoveFavouriteContact build() {
      if (id == null) {
        // A null id stops construction with the exception that missingRequiredFields builds,
        // naming the field "id".
        throw Internal.missingRequiredFields(id, "id");
      }
      return new RemoveFavouriteContact(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemoveFavouriteContact extends ProtoAdapter<RemoveFavouriteContact> {
    public ProtoAdapter_RemoveFavouriteContact() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveFavouriteContact.class);
    }

    @Override
    public int encodedSize(RemoveFavouriteContact value) {
      // Tag-1 string size plus unknown bytes; encode writes the same two parts in the same order.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveFavouriteContact value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveFavouriteContact decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When tag 1 appears more than once, each call overwrites id and the final value is
          // kept.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() applies the null-id check, so bytes lacking tag 1 raise an exception instead of
      // producing a message.
      return builder.build();
    }

    @Override
    public RemoveFavouriteContact redact(RemoveFavouriteContact value) {
      Builder builder = value.newBuilder();
      // id survives redaction; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
