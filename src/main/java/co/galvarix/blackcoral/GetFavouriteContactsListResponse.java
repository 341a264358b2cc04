/*
 * Holds a reply with a list of FavouriteContact messages and a required int32 limit, and converts
 * it to and from protobuf bytes through Wire. Callers fill a Builder, whose build() rejects a
 * missing limit and passes the fields and any kept unknown fields to the constructor, which
 * freezes the list. The nested adapter writes one tag-1 record per contact, then tag 2, then the
 * unknown-field bytes. Decode reverses this through a fresh Builder, so input without tag 2 fails
 * to decode.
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
import java.util.List;

import okio.ByteString;

public final class GetFavouriteContactsListResponse extends Message<GetFavouriteContactsListResponse, GetFavouriteContactsListResponse.Builder> {
  /**
   * The one codec instance for this type; it is handed to the superclass so Message serialization
   * runs through it.
   */
  public static final ProtoAdapter<GetFavouriteContactsListResponse> ADAPTER = new ProtoAdapter_GetFavouriteContactsListResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for the limit; build() does not fall back to it, so an unset limit still
   * fails.
   */
  public static final Integer DEFAULT_FAVOURITELIMIT = 0;

  /**
   * Each element is written as its own tag-1 record, and decoding appends one element per record
   * in wire order.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.FavouriteContact#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FavouriteContact> favouriteContacts;

  /**
   * Required: build(), and so decode, refuse a message without it, which lets equals and hashCode
   * call methods on it directly.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer favouriteLimit;

  public GetFavouriteContactsListResponse(List<FavouriteContact> favouriteContacts, Integer favouriteLimit) {
    this(favouriteContacts, favouriteLimit, ByteString.EMPTY);
  }

  public GetFavouriteContactsListResponse(List<FavouriteContact> favouriteContacts, Integer favouriteLimit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to a builder's list cannot change this message.
    this.favouriteContacts = Internal.immutableCopyOf("favouriteContacts", favouriteContacts);
    this.favouriteLimit = favouriteLimit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favouriteContacts = Internal.copyOf("favouriteContacts", favouriteContacts);
    builder.favouriteLimit = favouriteLimit;
    // Carrying the unknown fields over lets a message pass through a builder and back without
    // losing bytes it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFavouriteContactsListResponse)) return false;
    GetFavouriteContactsListResponse o = (GetFavouriteContactsListResponse) other;
    // Unknown fields take part, so two messages with equal contacts and limit but different extra
    // bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(favouriteContacts, o.favouriteContacts)
        && favouriteLimit.equals(o.favouriteLimit);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (favouriteContacts != null ? favouriteContacts.hashCode() : 1);
      result = result * 37 + favouriteLimit.hashCode();
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favouriteContacts != null && !favouriteContacts.isEmpty()) builder.append(", favouriteContacts=").append(favouriteContacts);
    builder.append(", favouriteLimit=").append(favouriteLimit);
    // Every field part starts with ", " and the first two characters are then swapped for the
    // prefix; an empty list and limit 5 give "GetFavouriteContactsListResponse{favouriteLimit=5}".
    return builder.replace(0, 2, "GetFavouriteContactsListResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFavouriteContactsListResponse, Builder> {
    public List<FavouriteContact> favouriteContacts;

    public Integer favouriteLimit;

    public Builder() {
      favouriteContacts = Internal.newMutableList();
    }

    public Builder favouriteContacts(List<FavouriteContact> favouriteContacts) {
      // Only the elements are checked; the caller's list itself is kept, and build() makes the
      // copy.
      Internal.checkElementsNotNull(favouriteContacts);
      this.favouriteContacts = favouriteContacts;
      return this;
    }

    public Builder favouriteLimit(Integer favouriteLimit) {
      this.favouriteLimit = favouriteLimit;
      return this;
    }

    @Override
    public GetFavouriteContactsListResponse build() {
      // This check is what enforces the required tag 2, both for callers and for decode.
      if (favouriteLimit == null) {
        throw Internal.missingRequiredFields(favouriteLimit, "favouriteLimit");
      }
      return new GetFavouriteContactsListResponse(favouriteContacts, favouriteLimit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFavouriteContactsListResponse extends ProtoAdapter<GetFavouriteContactsListResponse> {
    public ProtoAdapter_GetFavouriteContactsListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFavouriteContactsListResponse.class);
    }

    @Override
    public int encodedSize(GetFavouriteContactsListResponse value) {
      // Must equal exactly what encode writes, so it sums the same three parts in the same way.
      return FavouriteContact.ADAPTER.asRepeated().encodedSizeWithTag(1, value.favouriteContacts)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.favouriteLimit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFavouriteContactsListResponse value) throws IOException {
      FavouriteContact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.favouriteContacts);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.favouriteLimit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFavouriteContactsListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.favouriteContacts.add(FavouriteContact.ADAPTER.decode(reader)); break;
          case 2: builder.favouriteLimit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read by its wire type alone, so encode can later write it
            // back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFavouriteContactsListResponse redact(GetFavouriteContactsListResponse value) {
      Builder builder = value.newBuilder();
      // Each contact is redacted by its own adapter and unknown fields are dropped; the limit is
      // kept as it is.
      Internal.redactElements(builder.favouriteContacts, FavouriteContact.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
