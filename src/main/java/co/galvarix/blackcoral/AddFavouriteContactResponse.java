/*
 * Holds the outcome of adding a favourite contact, a required Boolean success flag and an optional
 * FavouriteContact, exchanged in protobuf form through ADAPTER. Builder.build() checks only
 * success, so a response with no contact is valid, and equals, hashCode, toString and redact each
 * allow the contact to be null. Decoding gathers tags into a Builder and ends in build(), so bytes
 * lacking tag 1 fail to decode. Unknown tags are kept through decode and written after the known
 * fields on encode.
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

public final class AddFavouriteContactResponse extends Message<AddFavouriteContactResponse, AddFavouriteContactResponse.Builder> {
  public static final ProtoAdapter<AddFavouriteContactResponse> ADAPTER = new ProtoAdapter_AddFavouriteContactResponse();

  public static final Boolean DEFAULT_SUCCESS = false;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.FavouriteContact#ADAPTER"
  )
  public final FavouriteContact favouriteContact;

  public AddFavouriteContactResponse(Boolean success, FavouriteContact favouriteContact) {
    this(success, favouriteContact, ByteString.EMPTY);
  }

  public AddFavouriteContactResponse(Boolean success, FavouriteContact favouriteContact, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.favouriteContact = favouriteContact;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.favouriteContact = favouriteContact;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddFavouriteContactResponse)) return false;
    AddFavouriteContactResponse o = (AddFavouriteContactResponse) other;
    // success is dereferenced directly because build() requires it, while Internal.equals handles
    // a null contact on either side.
    return unknownFields().equals(o.unknownFields())
        && success.equals(o.success)
        && Internal.equals(favouriteContact, o.favouriteContact);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + success.hashCode();
      // A missing contact contributes 0 after the multiply, keeping the hash defined when the
      // optional field is absent.
      result = result * 37 + (favouriteContact != null ? favouriteContact.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", success=").append(success);
    // The optional contact is printed only when present, so a failure with no contact reads
    // "AddFavouriteContactResponse{success=false}".
    if (favouriteContact != null) builder.append(", favouriteContact=").append(favouriteContact);
    return builder.replace(0, 2, "AddFavouriteContactResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddFavouriteContactResponse, Builder> {
    public Boolean success;

    public FavouriteContact favouriteContact;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder favouriteContact(FavouriteContact favouriteContact) {
      this.favouriteContact = favouriteContact;
      return this;
    }

    @Override
    public AddFavouriteContactResponse build() {
      if (success == null) {
        throw Internal.missingRequiredFields(success, "success");
      }
      return new AddFavouriteContactResponse(success, favouriteContact, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddFavouriteContactResponse extends ProtoAdapter<AddFavouriteContactResponse> {
    public ProtoAdapter_AddFavouriteContactResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFavouriteContactResponse.class);
    }

    @Override
    public int encodedSize(AddFavouriteContactResponse value) {
      // encodedSizeWithTag yields 0 for a null value, matching encode, which writes nothing for a
      // missing contact; the sum must equal the bytes encode produces.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + FavouriteContact.ADAPTER.encodedSizeWithTag(2, value.favouriteContact)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFavouriteContactResponse value) throws IOException {
      // Fields go out in tag order, with unknown fields appended last as raw bytes.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      FavouriteContact.ADAPTER.encodeWithTag(writer, 2, value.favouriteContact);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFavouriteContactResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag signals the end of this message with -1; tags 1 and 2 may arrive in any
      // order, and a repeated tag overwrites the previous value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.favouriteContact(FavouriteContact.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised fields are decoded by their wire encoding and stored on the builder so
            // they survive a re-encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddFavouriteContactResponse redact(AddFavouriteContactResponse value) {
      Builder builder = value.newBuilder();
      // Only a present contact is passed to the nested adapter's redact; success is kept as is and
      // unknown fields are removed.
      if (builder.favouriteContact != null) builder.favouriteContact = FavouriteContact.ADAPTER.redact(builder.favouriteContact);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
