/*
 * Holds a protobuf message of three required strings, id (tag 1), name (tag 2) and phone (tag 3),
 * plus any unknown fields read from the wire. Messages are immutable, and new or changed ones come
 * from the Builder, whose build refuses to produce one unless all three strings are set. The
 * nested adapter decodes by feeding each tag into a fresh Builder and then building, and encodes
 * the three strings in tag order before the preserved unknown bytes. Because every field is
 * required, equals, hashCode and toString use the three values with no null handling.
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

public final class FavouriteContact extends Message<FavouriteContact, FavouriteContact.Builder> {
  public static final ProtoAdapter<FavouriteContact> ADAPTER = new ProtoAdapter_FavouriteContact();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PHONE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String phone;

  public FavouriteContact(String id, String name, String phone) {
    this(id, name, phone, ByteString.EMPTY);
  }

  public FavouriteContact(String id, String name, String phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.phone = phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.phone = phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FavouriteContact)) return false;
    FavouriteContact o = (FavouriteContact) other;
    // Unknown fields are compared first. The three strings are then compared directly, relying on
    // build never leaving one null.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && name.equals(o.name)
        && phone.equals(o.phone);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. With hashes
    // U, I, N and P for unknown fields, id, name and phone, the value is ((U*37+I)*37+N)*37+P.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + phone.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is printed, since none can be unset. Id 7, name Ann and phone 555 give
    // FavouriteContact{id=7, name=Ann, phone=555} once the leading comma and space are replaced.
    builder.append(", id=").append(id);
    builder.append(", name=").append(name);
    builder.append(", phone=").append(phone);
    return builder.replace(0, 2, "FavouriteContact{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FavouriteContact, Builder> {
    public String id;

    public String name;

    public String phone;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public FavouriteContact build() {
      // All three must be non-null. An empty string passes this check.
      if (id == null
          || name == null
          || phone == null) {
        // Each value is passed with its field name, so the thrown exception can report which
        // fields were missing.
        throw Internal.missingRequiredFields(id, "id",
            name, "name",
            phone, "phone");
      }
      return new FavouriteContact(id, name, phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FavouriteContact extends ProtoAdapter<FavouriteContact> {
    public ProtoAdapter_FavouriteContact() {
      super(FieldEncoding.LENGTH_DELIMITED, FavouriteContact.class);
    }

    @Override
    public int encodedSize(FavouriteContact value) {
      // Must add up to exactly what encode writes, field for field, so the two methods have to
      // change together.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FavouriteContact value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FavouriteContact decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. Tags may arrive in any order, and a repeated tag replaces
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 to 3 are kept raw on the builder, so re-encoding the result writes
          // them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the three tags never appeared in the input.
      return builder.build();
    }

    @Override
    public FavouriteContact redact(FavouriteContact value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. id, name and phone are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
