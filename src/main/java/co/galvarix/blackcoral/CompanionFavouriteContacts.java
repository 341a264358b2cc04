/*
 * Holds a favourite-contacts reply as an immutable protobuf message in which at most one of three
 * nested responses (list, add or remove) is set, and converts it to and from wire bytes. Changes
 * go through newBuilder(), whose setters clear the other two fields, and build(), which reruns the
 * constructor's one-field check. The nested adapter writes the present field under tag 1, 2 or 3
 * and then any preserved unknown bytes. Its decode loop feeds each field through the same setters,
 * so the last of these tags read wins, and redact() returns a copy with nested values redacted and
 * unknown bytes dropped.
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

public final class CompanionFavouriteContacts extends Message<CompanionFavouriteContacts, CompanionFavouriteContacts.Builder> {
  public static final ProtoAdapter<CompanionFavouriteContacts> ADAPTER = new ProtoAdapter_CompanionFavouriteContacts();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.GetFavouriteContactsListResponse#ADAPTER"
  )
  public final GetFavouriteContactsListResponse favouriteContactsListResponse;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.AddFavouriteContactResponse#ADAPTER"
  )
  public final AddFavouriteContactResponse addFavouriteContactResponse;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.RemoveFavouriteContactResponse#ADAPTER"
  )
  public final RemoveFavouriteContactResponse removeFavouriteContactResponse;

  /**
   * Delegates with no unknown bytes, so the one-field check below still applies.
   */
  public CompanionFavouriteContacts(GetFavouriteContactsListResponse favouriteContactsListResponse, AddFavouriteContactResponse addFavouriteContactResponse, RemoveFavouriteContactResponse removeFavouriteContactResponse) {
    this(favouriteContactsListResponse, addFavouriteContactResponse, removeFavouriteContactResponse, ByteString.EMPTY);
  }

  /**
   * All three null is allowed and gives an empty message, but any two set, e.g. list and add,
   * throws IllegalArgumentException.
   */
  public CompanionFavouriteContacts(GetFavouriteContactsListResponse favouriteContactsListResponse, AddFavouriteContactResponse addFavouriteContactResponse, RemoveFavouriteContactResponse removeFavouriteContactResponse, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(favouriteContactsListResponse, addFavouriteContactResponse, removeFavouriteContactResponse) > 1) {
      throw new IllegalArgumentException("at most one of favouriteContactsListResponse, addFavouriteContactResponse, removeFavouriteContactResponse may be non-null");
    }
    this.favouriteContactsListResponse = favouriteContactsListResponse;
    this.addFavouriteContactResponse = addFavouriteContactResponse;
    this.removeFavouriteContactResponse = removeFavouriteContactResponse;
  }

  /**
   * Assigns the public builder fields directly rather than calling the setters, whose clearing
   * would be harmless here because this instance already holds at most one non-null field.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favouriteContactsListResponse = favouriteContactsListResponse;
    builder.addFavouriteContactResponse = addFavouriteContactResponse;
    builder.removeFavouriteContactResponse = removeFavouriteContactResponse;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionFavouriteContacts)) return false;
    CompanionFavouriteContacts o = (CompanionFavouriteContacts) other;
    // Unknown bytes take part in equality, so two messages with the same set field but different
    // preserved unknown fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(favouriteContactsListResponse, o.favouriteContactsListResponse)
        && Internal.equals(addFavouriteContactResponse, o.addFavouriteContactResponse)
        && Internal.equals(removeFavouriteContactResponse, o.removeFavouriteContactResponse);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that truly works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with an unknown-field hash of 1 and only the add response set with hash 5, the
      // result is ((1*37+0)*37+5)*37+0 = 50838.
      result = result * 37 + (favouriteContactsListResponse != null ? favouriteContactsListResponse.hashCode() : 0);
      result = result * 37 + (addFavouriteContactResponse != null ? addFavouriteContactResponse.hashCode() : 0);
      result = result * 37 + (removeFavouriteContactResponse != null ? removeFavouriteContactResponse.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favouriteContactsListResponse != null) builder.append(", favouriteContactsListResponse=").append(favouriteContactsListResponse);
    if (addFavouriteContactResponse != null) builder.append(", addFavouriteContactResponse=").append(addFavouriteContactResponse);
    if (removeFavouriteContactResponse != null) builder.append(", removeFavouriteContactResponse=").append(removeFavouriteContactResponse);
    // Each present field adds ", name=value", and replacing the first two characters swaps that
    // leading ", " for the class prefix; with no field set the buffer is empty and the result is
    // "CompanionFavouriteContacts{}".
    return builder.replace(0, 2, "CompanionFavouriteContacts{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionFavouriteContacts, Builder> {
    public GetFavouriteContactsListResponse favouriteContactsListResponse;

    public AddFavouriteContactResponse addFavouriteContactResponse;

    public RemoveFavouriteContactResponse removeFavouriteContactResponse;

    public Builder() {
    }

    /**
     * Each of the three setters nulls the other two, so a builder filled only through setters
     * never holds two responses; assigning the public fields directly skips this and makes build()
     * throw.
     */
    public Builder favouriteContactsListResponse(GetFavouriteContactsListResponse favouriteContactsListResponse) {
      this.favouriteContactsListResponse = favouriteContactsListResponse;
      this.addFavouriteContactResponse = null;
      this.removeFavouriteContactResponse = null;
      return this;
    }

    public Builder addFavouriteContactResponse(AddFavouriteContactResponse addFavouriteContactResponse) {
      this.addFavouriteContactResponse = addFavouriteContactResponse;
      this.favouriteContactsListResponse = null;
      this.removeFavouriteContactResponse = null;
      return this;
    }

    public Builder removeFavouriteContactResponse(RemoveFavouriteContactResponse removeFavouriteContactResponse) {
      this.removeFavouriteContactResponse = removeFavouriteContactResponse;
      this.favouriteContactsListResponse = null;
      this.addFavouriteContactResponse = null;
      return this;
    }

    @Override
    public CompanionFavouriteContacts build() {
      return new CompanionFavouriteContacts(favouriteContactsListResponse, addFavouriteContactResponse, removeFavouriteContactResponse, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionFavouriteContacts extends ProtoAdapter<CompanionFavouriteContacts> {
    public ProtoAdapter_CompanionFavouriteContacts() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionFavouriteContacts.class);
    }

    @Override
    public int encodedSize(CompanionFavouriteContacts value) {
      // In Wire, encodedSizeWithTag counts 0 bytes for a null value, so only the present field, if
      // any, and the raw unknown bytes add to the size.
      return GetFavouriteContactsListResponse.ADAPTER.encodedSizeWithTag(1, value.favouriteContactsListResponse)
          + AddFavouriteContactResponse.ADAPTER.encodedSizeWithTag(2, value.addFavouriteContactResponse)
          + RemoveFavouriteContactResponse.ADAPTER.encodedSizeWithTag(3, value.removeFavouriteContactResponse)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionFavouriteContacts value) throws IOException {
      // encodeWithTag writes nothing for null, and the unknown bytes are appended last exactly as
      // they were kept.
      GetFavouriteContactsListResponse.ADAPTER.encodeWithTag(writer, 1, value.favouriteContactsListResponse);
      AddFavouriteContactResponse.ADAPTER.encodeWithTag(writer, 2, value.addFavouriteContactResponse);
      RemoveFavouriteContactResponse.ADAPTER.encodeWithTag(writer, 3, value.removeFavouriteContactResponse);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionFavouriteContacts decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessage after the loop to close this length-delimited
      // message; nextTag returns -1 once its bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Bytes holding tag 1 and then tag 3 decode to a message with only the remove response
          // set, because each setter clears the others before build() runs its check.
          case 1: builder.favouriteContactsListResponse(GetFavouriteContactsListResponse.ADAPTER.decode(reader)); break;
          case 2: builder.addFavouriteContactResponse(AddFavouriteContactResponse.ADAPTER.decode(reader)); break;
          case 3: builder.removeFavouriteContactResponse(RemoveFavouriteContactResponse.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire encoding and kept as an unknown field,
            // so a later encode writes it back.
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
    public CompanionFavouriteContacts redact(CompanionFavouriteContacts value) {
      Builder builder = value.newBuilder();
      // Each nested response is redacted through its own adapter; null fields are skipped.
      if (builder.favouriteContactsListResponse != null) builder.favouriteContactsListResponse = GetFavouriteContactsListResponse.ADAPTER.redact(builder.favouriteContactsListResponse);
      if (builder.addFavouriteContactResponse != null) builder.addFavouriteContactResponse = AddFavouriteContactResponse.ADAPTER.redact(builder.addFavouriteContactResponse);
      if (builder.removeFavouriteContactResponse != null) builder.removeFavouriteContactResponse = RemoveFavouriteContactResponse.ADAPTER.redact(builder.removeFavouriteContactResponse);
      // Unknown bytes are removed rather than carried into the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
