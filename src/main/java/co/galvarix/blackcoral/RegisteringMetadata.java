/*
 * Carries one required unsigned progress value as a protobuf message and converts it through Wire.
 * The nested adapter writes the value as a uint32 varint under tag 1, followed by any preserved
 * unknown fields. Decoding collects tags into a Builder, whose build() fails when the value is
 * absent. newBuilder() turns a message back into an editable Builder, and redact() uses it to
 * clear unknown fields.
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

public final class RegisteringMetadata extends Message<RegisteringMetadata, RegisteringMetadata.Builder> {
    public static final ProtoAdapter<RegisteringMetadata> ADAPTER = new ProtoAdapter_RegisteringMetadata();

    private static final long serialVersionUID = 0L;

    /**
     * build() never uses this value: when the field is missing it throws rather than defaulting to
     * 0.
     */
    public static final Integer DEFAULT_PERCENTCOMPLETE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer percentComplete;

    public RegisteringMetadata(Integer percentComplete) {
        this(percentComplete, ByteString.EMPTY);
    }

    public RegisteringMetadata(Integer percentComplete, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.percentComplete = percentComplete;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.percentComplete = percentComplete;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RegisteringMetadata)) return false;
        RegisteringMetadata o = (RegisteringMetadata) other;
        // Unknown bytes take part in equality. The boxed Integers are compared by value with
        // equals(), because == would compare references for values outside the small-integer
        // cache. build() guarantees the field is non-null for messages from the builder or
        // decoder.
        return unknownFields().equals(o.unknownFields())
            && percentComplete.equals(o.percentComplete);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The result is kept in the inherited hashCode field, and 0 is read as "not computed".
            // A message whose hash comes out as 0 is recomputed on each call.
            result = result * 37 + percentComplete.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", percentComplete=").append(percentComplete);
        // The leading ", " is replaced by the class prefix, so a value of 40 prints as
        // RegisteringMetadata{percentComplete=40}.
        return builder.replace(0, 2, "RegisteringMetadata{").append('}').toString();
    }

    private static final class ProtoAdapter_RegisteringMetadata extends ProtoAdapter<RegisteringMetadata> {
        public ProtoAdapter_RegisteringMetadata() {
            super(FieldEncoding.LENGTH_DELIMITED, RegisteringMetadata.class);
        }

        @Override
        public int encodedSize(RegisteringMetadata value) {
            // A varint stores 7 bits per byte. So 100 needs one key byte plus one value byte (2 in
            // all), while 200 needs one plus two (3 in all), before the unknown bytes are added.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.percentComplete)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RegisteringMetadata value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.percentComplete);
            // Unknown fields are written back verbatim after tag 1, so fields this type does not
            // know about survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RegisteringMetadata decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag() returns -1 at the message boundary. If tag 1 appears
            // twice, the second value overwrites the first.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.percentComplete(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded by their wire encoding and stored so that
                        // encode() can write them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RegisteringMetadata redact(RegisteringMetadata value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so only the unknown fields are removed and
            // percentComplete is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RegisteringMetadata, Builder> {
        public Integer percentComplete;

        public Builder percentComplete(Integer percentComplete) {
            this.percentComplete = percentComplete;
            return this;
        }

        @Override
        public RegisteringMetadata build() {
            // decode() also ends here, so input lacking tag 1 makes decoding throw.
            if (percentComplete == null) {
                throw Internal.missingRequiredFields(percentComplete, "percentComplete");
            }
            return new RegisteringMetadata(percentComplete, super.buildUnknownFields());
        }
    }
}
