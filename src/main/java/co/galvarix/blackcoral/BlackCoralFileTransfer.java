/*
 * Holds a protobuf message in which at most one of two nested messages is set:
 * startFileTransferResponse (tag 1) or fileChunkResponse (tag 2). It encodes and decodes through
 * the Wire runtime. The constructor throws if both are given, and the Builder setters each clear
 * the other field so a built message always passes that check. The adapter writes the set field
 * followed by unknown fields, and it decodes through the Builder, keeping unknown tags. Redaction
 * redacts the set field and drops unknown fields.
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

public final class BlackCoralFileTransfer extends Message<BlackCoralFileTransfer, BlackCoralFileTransfer.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter given to every instance via super(ADAPTER, ...); the WireField annotations
     * name the nested adapters used for tags 1 and 2.
     */
    public static final ProtoAdapter<BlackCoralFileTransfer> ADAPTER = new ProtoAdapter_BlackCoralFileTransfer();

    @WireField(
            tag = 1,
            adapter = "co.galvarix.blackcoral.StartFileTransferResponse#ADAPTER"
    )
    public final StartFileTransferResponse startFileTransferResponse;

    @WireField(
            tag = 2,
            adapter = "co.galvarix.blackcoral.FileChunkResponse#ADAPTER"
    )
    public final FileChunkResponse fileChunkResponse;

    public BlackCoralFileTransfer(StartFileTransferResponse startFileTransferResponse, FileChunkResponse fileChunkResponse) {
        // Uses an empty unknown-field set; two non-null arguments still throw in the full
        // constructor.
        this(startFileTransferResponse, fileChunkResponse, ByteString.EMPTY);
    }

    public BlackCoralFileTransfer(StartFileTransferResponse startFileTransferResponse, FileChunkResponse fileChunkResponse, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // startFileTransferResponse and fileChunkResponse both non-null counts 2 and throws
        // IllegalArgumentException; neither set is valid and produces an empty message.
        if (Internal.countNonNull(startFileTransferResponse, fileChunkResponse) > 1) {
            throw new IllegalArgumentException("at most one of startFileTransferResponse, fileChunkResponse may be non-null");
        }
        this.startFileTransferResponse = startFileTransferResponse;
        this.fileChunkResponse = fileChunkResponse;
    }

    /**
     * The copy has at most one non-null field because this instance passed the one-of check, so an
     * unchanged copy builds without error.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.startFileTransferResponse = startFileTransferResponse;
        builder.fileChunkResponse = fileChunkResponse;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BlackCoralFileTransfer)) return false;
        BlackCoralFileTransfer o = (BlackCoralFileTransfer) other;
        // Unknown bytes are compared first; for the nested fields, null matches only null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(startFileTransferResponse, o.startFileTransferResponse)
                && Internal.equals(fileChunkResponse, o.fileChunkResponse);
    }

    @Override
    public int hashCode() {
        // The hash is kept in the inherited hashCode field, with 0 meaning not yet computed, so a
        // true hash of 0 is recomputed each call; because every field is final the result never
        // changes.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (startFileTransferResponse != null ? startFileTransferResponse.hashCode() : 0);
            result = result * 37 + (fileChunkResponse != null ? fileChunkResponse.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (startFileTransferResponse != null) builder.append(", startFileTransferResponse=").append(startFileTransferResponse);
        if (fileChunkResponse != null) builder.append(", fileChunkResponse=").append(fileChunkResponse);
        // Each set field is written with a leading ", ", and the first two characters become the
        // type name: only fileChunkResponse set gives
        // "BlackCoralFileTransfer{fileChunkResponse=...}", and neither set gives
        // "BlackCoralFileTransfer{}".
        return builder.replace(0, 2, "BlackCoralFileTransfer{").append('}').toString();
    }

    /**
     * Direct assignment to these public fields skips the clearing the setters do; with both
     * assigned, build() throws.
     */
    public static final class Builder extends Message.Builder<BlackCoralFileTransfer, Builder> {
        public StartFileTransferResponse startFileTransferResponse;

        public FileChunkResponse fileChunkResponse;

        public Builder() {
        }

        /**
         * Setting one field nulls the other, so the most recent setter call decides which field
         * build() keeps.
         */
        public Builder startFileTransferResponse(StartFileTransferResponse startFileTransferResponse) {
            this.startFileTransferResponse = startFileTransferResponse;
            this.fileChunkResponse = null;
            return this;
        }

        public Builder fileChunkResponse(FileChunkResponse fileChunkResponse) {
            this.fileChunkResponse = fileChunkResponse;
            this.startFileTransferResponse = null;
            return this;
        }

        public BlackCoralFileTransfer build() {
            return new BlackCoralFileTransfer(startFileTransferResponse, fileChunkResponse, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BlackCoralFileTransfer extends ProtoAdapter<BlackCoralFileTransfer> {
        public ProtoAdapter_BlackCoralFileTransfer() {
            // LENGTH_DELIMITED because a nested message is written as a length prefix followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, BlackCoralFileTransfer.class);
        }

        @Override
        public int encodedSize(BlackCoralFileTransfer value) {
            // Null fields add zero bytes, so this sums the one set field with its tag and the raw
            // unknown bytes; it must agree with encode for any enclosing length prefix to be
            // correct.
            return StartFileTransferResponse.ADAPTER.encodedSizeWithTag(1, value.startFileTransferResponse)
                    + FileChunkResponse.ADAPTER.encodedSizeWithTag(2, value.fileChunkResponse)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BlackCoralFileTransfer value) throws IOException {
            // Fields go out in tag order with nulls skipped, then the unknown bytes, which already
            // hold their own tags.
            StartFileTransferResponse.ADAPTER.encodeWithTag(writer, 1, value.startFileTransferResponse);
            FileChunkResponse.ADAPTER.encodeWithTag(writer, 2, value.fileChunkResponse);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BlackCoralFileTransfer decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this loop to the current message's length limit; nextTag yields -1
            // when the limit is reached, and endMessage then restores the reader.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If both tags occur, the later setter call clears the earlier field: tag 1
                    // then tag 2 leaves only fileChunkResponse.
                    case 1: builder.startFileTransferResponse(StartFileTransferResponse.ADAPTER.decode(reader)); break;
                    case 2: builder.fileChunkResponse(FileChunkResponse.ADAPTER.decode(reader)); break;
                    default: {
                        // An unknown tag's value is read with the raw adapter for its wire type
                        // and stored so that encode reproduces it.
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
        public BlackCoralFileTransfer redact(BlackCoralFileTransfer value) {
            // Works on a copy, so the original message is unchanged; only the set nested field is
            // redacted, and the unknown fields are cleared because their content cannot be
            // inspected.
            Builder builder = value.newBuilder();
            if (builder.startFileTransferResponse != null) builder.startFileTransferResponse = StartFileTransferResponse.ADAPTER.redact(builder.startFileTransferResponse);
            if (builder.fileChunkResponse != null) builder.fileChunkResponse = FileChunkResponse.ADAPTER.redact(builder.fileChunkResponse);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
