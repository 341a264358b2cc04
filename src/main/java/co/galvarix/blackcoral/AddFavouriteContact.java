/*
 * Holds a single required FavouriteContactDefinition as an immutable protobuf message and converts
 * it to and from wire bytes through ADAPTER. Instances come from the constructors or from Builder,
 * whose build() rejects a missing definition, and newBuilder() copies the field and any unknown
 * fields back into a Builder so a changed copy can be built. The adapter's decode fills a Builder
 * tag by tag and ends with build(), so bytes lacking tag 1 fail just as building by hand does.
 * Unknown tags read on decode are kept and written back after the known field on encode.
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

public final class AddFavouriteContact extends Message<AddFavouriteContact, AddFavouriteContact.Builder> {
  public static final ProtoAdapter<AddFavouriteContact> ADAPTER = new ProtoAdapter_AddFavouriteContact();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.FavouriteContactDefinition#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final FavouriteContactDefinition favouriteContact;

  public AddFavouriteContact(FavouriteContactDefinition favouriteContact) {
    this(favouriteContact, ByteString.EMPTY);
  }

  public AddFavouriteContact(FavouriteContactDefinition favouriteContact, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.favouriteContact = favouriteContact;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favouriteContact = favouriteContact;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddFavouriteContact)) return false;
    AddFavouriteContact o = (AddFavouriteContact) other;
    // Compares unknown fields first, then the definition; the direct dereference relies on the
    // field being non-null, which build() guarantees.
    return unknownFields().equals(o.unknownFields())
        && favouriteContact.equals(o.favouriteContact);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // computed hash of exactly 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + favouriteContact.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", favouriteContact=").append(favouriteContact);
    // Swaps the leading ", " for the class prefix, so ", favouriteContact=X" becomes
    // "AddFavouriteContact{favouriteContact=X}".
    return builder.replace(0, 2, "AddFavouriteContact{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddFavouriteContact, Builder> {
    public FavouriteContactDefinition favouriteContact;

    public Builder() {
    }

    public Builder favouriteContact(FavouriteContactDefinition favouriteContact) {
      this.favouriteContact = favouriteContact;
      return this;
    }

    @Override
    public AddFavouriteContact build() {
      if (favouriteContact == null) {
        throw Internal.missingRequiredFields(favouriteContact, "favouriteContact");
      }
      return new AddFavouriteContact(favouriteContact, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddFavouriteContact extends ProtoAdapter<AddFavouriteContact> {
    public ProtoAdapter_AddFavouriteContact() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFavouriteContact.class);
    }

    @Override
    public int encodedSize(AddFavouriteContact value) {
      // Must total exactly the bytes encode writes: the tagged, length-prefixed definition plus
      // the raw unknown-field bytes.
      return FavouriteContactDefinition.ADAPTER.encodedSizeWithTag(1, value.favouriteContact)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFavouriteContact value) throws IOException {
      FavouriteContactDefinition.ADAPTER.encodeWithTag(writer, 1, value.favouriteContact);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFavouriteContact decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; if tag 1 repeats, the later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.favouriteContact(FavouriteContactDefinition.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The unknown field is read with the raw adapter for its wire encoding so it can be
            // re-emitted unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddFavouriteContact redact(AddFavouriteContact value) {
      Builder builder = value.newBuilder();
      // The nested definition is redacted by its own adapter, and unknown fields are dropped.
      builder.favouriteContact = FavouriteContactDefinition.ADAPTER.redact(builder.favouriteContact);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
