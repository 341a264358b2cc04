/*
 * Holds a protobuf message in which at most one of three nested messages (tags 1, 2 and 3) is set,
 * and converts it to and from bytes through the Wire runtime. The constructor enforces that one-of
 * rule, and the Builder keeps it by nulling the other two fields in each setter. The nested
 * adapter writes the set field and then any unknown fields, and it reads them back through the
 * Builder. Tags it does not recognise are kept as unknown fields so re-encoding passes them
 * through, while redact drops them and redacts whichever nested message is set.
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

public final class BlackCoralFavouriteContacts extends Message<BlackCoralFavouriteContacts, BlackCoralFavouriteContacts.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter handed to every instance through super(ADAPTER, ...); the WireField
     * annotations below name the adapter used for each nested field.
     */
    public static final ProtoAdapter<BlackCoralFavouriteContacts> ADAPTER = new ProtoAdapter_BlackCoralFavouriteContacts();

    @WireField(
            tag = 1,
            adapter = "co.galvarix.blackcoral.GetFavouriteContactsList#ADAPTER"
    )
    public final GetFavouriteContactsList favouriteContactsList;

    @WireField(
            tag = 2,
            adapter = "co.galvarix.blackcoral.AddFavouriteContact#ADAPTER"
    )
    public final AddFavouriteContact addFavouriteContact;

    @WireField(
            tag = 3,
            adapter = "co.galvarix.blackcoral.RemoveFavouriteContact#ADAPTER"
    )
    public final RemoveFavouriteContact removeFavouriteContact;

    /**
     * Convenience form with no unknown fields; the same at-most-one check applies, so passing two
     * non-null values still throws.
     */
    public BlackCoralFavouriteContacts(GetFavouriteContactsList favouriteContactsList, AddFavouriteContact addFavouriteContact, RemoveFavouriteContact removeFavouriteContact) {
        this(favouriteContactsList, addFavouriteContact, removeFavouriteContact, ByteString.EMPTY);
    }

    public BlackCoralFavouriteContacts(GetFavouriteContactsList favouriteContactsList, AddFavouriteContact addFavouriteContact, RemoveFavouriteContact removeFavouriteContact, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Enforces the one-of rule: a non-null favouriteContactsList plus a non-null
        // addFavouriteContact counts 2 and throws IllegalArgumentException, while all three null
        // is allowed and yields an empty message.
        if (Internal.countNonNull(favouriteContactsList, addFavouriteContact, removeFavouriteContact) > 1) {
            throw new IllegalArgumentException("at most one of favouriteContactsList, addFavouriteContact, removeFavouriteContact may be non-null");
        }
        this.favouriteContactsList = favouriteContactsList;
        this.addFavouriteContact = addFavouriteContact;
        this.removeFavouriteContact = removeFavouriteContact;
    }

    /**
     * Because this instance already passed the one-of check, at most one copied field is non-null,
     * so build() on an unchanged copy cannot throw.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.favouriteContactsList = favouriteContactsList;
        builder.addFavouriteContact = addFavouriteContact;
        builder.removeFavouriteContact = removeFavouriteContact;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BlackCoralFavouriteContacts)) return false;
        BlackCoralFavouriteContacts o = (BlackCoralFavouriteContacts) other;
        // Unknown fields take part in equality, so two messages with the same set field but
        // different unknown bytes are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(favouriteContactsList, o.favouriteContactsList)
                && Internal.equals(addFavouriteContact, o.addFavouriteContact)
                && Internal.equals(removeFavouriteContact, o.removeFavouriteContact);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really comes out as 0 is recomputed on each call, giving the same value
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (favouriteContactsList != null ? favouriteContactsList.hashCode() : 0);
            result = result * 37 + (addFavouriteContact != null ? addFavouriteContact.hashCode() : 0);
            result = result * 37 + (removeFavouriteContact != null ? removeFavouriteContact.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (favouriteContactsList != null) builder.append(", favouriteContactsList=").append(favouriteContactsList);
        if (addFavouriteContact != null) builder.append(", addFavouriteContact=").append(addFavouriteContact);
        if (removeFavouriteContact != null) builder.append(", removeFavouriteContact=").append(removeFavouriteContact);
        // Each set field adds a leading ", ", and replace(0, 2, ...) swaps the first separator for
        // the type name: ", addFavouriteContact=X" becomes
        // "BlackCoralFavouriteContacts{addFavouriteContact=X}", and an empty buffer gives
        // "BlackCoralFavouriteContacts{}".
        return builder.replace(0, 2, "BlackCoralFavouriteContacts{").append('}').toString();
    }

    /**
     * Its fields are public, and assigning two of them directly skips the clearing done by the
     * setters, so build() then throws.
     */
    public static final class Builder extends Message.Builder<BlackCoralFavouriteContacts, Builder> {
        public GetFavouriteContactsList favouriteContactsList;

        public AddFavouriteContact addFavouriteContact;

        public RemoveFavouriteContact removeFavouriteContact;

        public Builder() {
        }

        /**
         * Each of the three setters stores its value and nulls the other two, so the last setter
         * called wins; passing null leaves all three empty.
         */
        public Builder favouriteContactsList(GetFavouriteContactsList favouriteContactsList) {
            this.favouriteContactsList = favouriteContactsList;
            this.addFavouriteContact = null;
            this.removeFavouriteContact = null;
            return this;
        }

        public Builder addFavouriteContact(AddFavouriteContact addFavouriteContact) {
            this.addFavouriteContact = addFavouriteContact;
            this.favouriteContactsList = null;
            this.removeFavouriteContact = null;
            return this;
        }

        public Builder removeFavouriteContact(RemoveFavouriteContact removeFavouriteContact) {
            this.removeFavouriteContact = removeFavouriteContact;
            this.favouriteContactsList = null;
            this.addFavouriteContact = null;
            return this;
        }

        public BlackCoralFavouriteContacts build() {
            return new BlackCoralFavouriteContacts(favouriteContactsList, addFavouriteContact, removeFavouriteContact, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BlackCoralFavouriteContacts extends ProtoAdapter<BlackCoralFavouriteContacts> {
        public ProtoAdapter_BlackCoralFavouriteContacts() {
            // LENGTH_DELIMITED because this message travels as a length-prefixed byte string when
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, BlackCoralFavouriteContacts.class);
        }

        @Override
        public int encodedSize(BlackCoralFavouriteContacts value) {
            // Wire counts a null field as zero bytes, so the total is the one set field with its
            // tag plus the raw unknown bytes; this must match what encode writes, or the length
            // prefix an enclosing message writes would be wrong.
            return GetFavouriteContactsList.ADAPTER.encodedSizeWithTag(1, value.favouriteContactsList)
                    + AddFavouriteContact.ADAPTER.encodedSizeWithTag(2, value.addFavouriteContact)
                    + RemoveFavouriteContact.ADAPTER.encodedSizeWithTag(3, value.removeFavouriteContact)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BlackCoralFavouriteContacts value) throws IOException {
            // Null fields write nothing; unknown fields go last as raw bytes that already carry
            // their own tags.
            GetFavouriteContactsList.ADAPTER.encodeWithTag(writer, 1, value.favouriteContactsList);
            AddFavouriteContact.ADAPTER.encodeWithTag(writer, 2, value.addFavouriteContact);
            RemoveFavouriteContact.ADAPTER.encodeWithTag(writer, 3, value.removeFavouriteContact);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BlackCoralFavouriteContacts decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage lets endMessage restore the reader after this message's
            // length limit; nextTag returns -1 once that limit is reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If the input carries more than one of tags 1 to 3, each setter clears the
                    // others and the last one read wins: input with tag 2 and then tag 1 yields
                    // only favouriteContactsList.
                    case 1: builder.favouriteContactsList(GetFavouriteContactsList.ADAPTER.decode(reader)); break;
                    case 2: builder.addFavouriteContact(AddFavouriteContact.ADAPTER.decode(reader)); break;
                    case 3: builder.removeFavouriteContact(RemoveFavouriteContact.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept as an unknown field, so encode writes it back out unchanged.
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
        public BlackCoralFavouriteContacts redact(BlackCoralFavouriteContacts value) {
            // Starts from a copy, redacts only the nested message that is set, and clears the
            // unknown fields because their content cannot be inspected.
            Builder builder = value.newBuilder();
            if (builder.favouriteContactsList != null) builder.favouriteContactsList = GetFavouriteContactsList.ADAPTER.redact(builder.favouriteContactsList);
            if (builder.addFavouriteContact != null) builder.addFavouriteContact = AddFavouriteContact.ADAPTER.redact(builder.addFavouriteContact);
            if (builder.removeFavouriteContact != null) builder.removeFavouriteContact = RemoveFavouriteContact.ADAPTER.redact(builder.removeFavouriteContact);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
