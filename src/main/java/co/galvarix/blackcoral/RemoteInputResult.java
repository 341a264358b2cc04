/*
 * Pairs a required key with a required result string as a protobuf message and converts it through
 * Wire. The nested adapter writes the key as tag 1 and the result as tag 2, then any unknown
 * fields saved from decoding. Decoding sets both through a Builder, and build() throws if either
 * is missing. newBuilder() copies a message into a fresh Builder, which redact() uses to strip the
 * unknown fields.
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

public final class RemoteInputResult extends Message<RemoteInputResult, RemoteInputResult.Builder> {
    public static final ProtoAdapter<RemoteInputResult> ADAPTER = new ProtoAdapter_RemoteInputResult();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEY = "";

    /**
     * Neither default is applied by build(): a missing key or result makes it throw instead.
     */
    public static final String DEFAULT_RESULT = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String key;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String result;

    public RemoteInputResult(String key, String result) {
        this(key, result, ByteString.EMPTY);
    }

    public RemoteInputResult(String key, String result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = key;
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RemoteInputResult)) return false;
        RemoteInputResult o = (RemoteInputResult) other;
        // Equality compares unknown bytes as well as both strings. Builder-made and decoded
        // messages never hold null in key or result because build() rejects that.
        return unknownFields().equals(o.unknownFields())
            && key.equals(o.key)
            && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 is taken to mean "not yet
        // computed".
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + key.hashCode();
            // The local variable named result hides the field, so the field is reached through
            // this.result.
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", key=").append(key);
        // The leading ", " becomes the class prefix, so key "id" and result "yes" print as
        // RemoteInputResult{key=id, result=yes}.
        builder.append(", result=").append(result);
        return builder.replace(0, 2, "RemoteInputResult{").append('}').toString();
    }

    private static final class ProtoAdapter_RemoteInputResult extends ProtoAdapter<RemoteInputResult> {
        public ProtoAdapter_RemoteInputResult() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoteInputResult.class);
        }

        @Override
        public int encodedSize(RemoteInputResult value) {
            // For key "id" and result "yes" the size is 1+1+2 plus 1+1+3, which is 9 bytes, before
            // unknown bytes are added.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.result)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RemoteInputResult value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result);
            // Unknown bytes are appended unchanged after tag 2, so a decode and re-encode keeps
            // fields this type does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RemoteInputResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag() returns -1 at the message boundary. If a tag repeats,
            // its last value overwrites the earlier ones.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.result(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is decoded with the raw adapter for its wire
                        // encoding and stored for encode() to write back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RemoteInputResult redact(RemoteInputResult value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so key and result are kept and only unknown fields
            // are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RemoteInputResult, Builder> {
        public String key;

        public String result;

        public Builder() {
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        @Override
        public RemoteInputResult build() {
            // Both fields are checked before construction, and any that are missing are reported
            // together in one exception. Because decode() finishes here too, input lacking either
            // tag throws.
            if (key == null
                || result == null) {
                throw Internal.missingRequiredFields(key, "key",

                    result, "result");
            }
            return new RemoteInputResult(key, result, super.buildUnknownFields());
        }
    }
}
