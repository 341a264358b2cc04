/*
 * Holds one required service name as a protobuf message and converts it to and from the wire
 * format through Wire. The nested adapter writes the name under tag 1 and then any unknown fields
 * kept from an earlier decode. Reading loops over tags into a Builder, whose build() rejects a
 * missing name. newBuilder() copies a message back into a Builder, and redact() uses that path to
 * drop unknown fields.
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

public final class RefreshServiceAccessToken extends Message<RefreshServiceAccessToken, RefreshServiceAccessToken.Builder> {
    public static final ProtoAdapter<RefreshServiceAccessToken> ADAPTER = new ProtoAdapter_RefreshServiceAccessToken();

    private static final long serialVersionUID = 0L;

    /**
     * The builder never falls back to this value: if no name is set, build() throws.
     */
    public static final String DEFAULT_SERVICENAME = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String serviceName;

    public RefreshServiceAccessToken(String serviceName) {
        this(serviceName, ByteString.EMPTY);
    }

    public RefreshServiceAccessToken(String serviceName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.serviceName = serviceName;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.serviceName = serviceName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RefreshServiceAccessToken)) return false;
        RefreshServiceAccessToken o = (RefreshServiceAccessToken) other;
        // Unknown fields count toward equality, so two messages with the same name but different
        // leftover bytes from decoding are not equal. build() rejects a null name, so messages
        // made by the builder or decoder have a non-null serviceName here.
        return unknownFields().equals(o.unknownFields())
            && serviceName.equals(o.serviceName);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet. A message whose hash really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + serviceName.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", serviceName=").append(serviceName);
        // The text starts with ", ", and replace(0, 2, ...) swaps that for the class prefix. For
        // example, the name "mail" gives RefreshServiceAccessToken{serviceName=mail}.
        return builder.replace(0, 2, "RefreshServiceAccessToken{").append('}').toString();
    }

    private static final class ProtoAdapter_RefreshServiceAccessToken extends ProtoAdapter<RefreshServiceAccessToken> {
        public ProtoAdapter_RefreshServiceAccessToken() {
            super(FieldEncoding.LENGTH_DELIMITED, RefreshServiceAccessToken.class);
        }

        @Override
        public int encodedSize(RefreshServiceAccessToken value) {
            // For "abc" the tagged string takes one key byte, one length byte and three UTF-8
            // bytes, 5 in all. The raw unknown bytes are added on top.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.serviceName)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RefreshServiceAccessToken value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serviceName);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RefreshServiceAccessToken decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of the bounds opened by beginMessage(). A repeated
            // tag 1 overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.serviceName(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept in the builder. encode() later writes it back after the known
                        // field.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RefreshServiceAccessToken redact(RefreshServiceAccessToken value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redaction only strips unknown fields and keeps
            // serviceName.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RefreshServiceAccessToken, Builder> {
        public String serviceName;

        public Builder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        public RefreshServiceAccessToken build() {
            // Input without tag 1 reaches this check through decode(), so decoding throws instead
            // of returning a message with a null name.
            if (serviceName == null) {
                throw Internal.missingRequiredFields(serviceName, "serviceName");
            }
            return new RefreshServiceAccessToken(serviceName, super.buildUnknownFields());
        }
    }
}
