/*
 * Holds a protobuf message in which at most one of two nested messages, featureList (tag 1) or
 * setEnabledFeatures (tag 2), is set. It converts the message to and from bytes through the Wire
 * runtime. The constructor rejects both being set, and each Builder setter clears the other field,
 * so decoding input that holds both tags keeps the later one. Unknown tags survive a decode and
 * encode round trip, but redact removes them.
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

public final class BlackCoralFeatures extends Message<BlackCoralFeatures, BlackCoralFeatures.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter passed to the superclass by every constructor call; encodedSize, encode,
     * decode and redact below are its implementations.
     */
    public static final ProtoAdapter<BlackCoralFeatures> ADAPTER = new ProtoAdapter_BlackCoralFeatures();

    @WireField(
            tag = 1,
            adapter = "co.galvarix.blackcoral.GetFeatureList#ADAPTER"
    )
    public final GetFeatureList featureList;

    @WireField(
            tag = 2,
            adapter = "co.galvarix.blackcoral.SetEnabledFeatures#ADAPTER"
    )
    public final SetEnabledFeatures setEnabledFeatures;

    public BlackCoralFeatures(GetFeatureList featureList, SetEnabledFeatures setEnabledFeatures) {
        // Starts with no unknown fields; the one-of check in the full constructor still runs.
        this(featureList, setEnabledFeatures, ByteString.EMPTY);
    }

    public BlackCoralFeatures(GetFeatureList featureList, SetEnabledFeatures setEnabledFeatures, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both fields non-null counts 2 and throws IllegalArgumentException; both null is accepted
        // and gives an empty message.
        if (Internal.countNonNull(featureList, setEnabledFeatures) > 1) {
            throw new IllegalArgumentException("at most one of featureList, setEnabledFeatures may be non-null");
        }
        this.featureList = featureList;
        this.setEnabledFeatures = setEnabledFeatures;
    }

    /**
     * Copies the fields and unknown fields; since at most one field is non-null here, building the
     * copy unchanged succeeds.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.featureList = featureList;
        builder.setEnabledFeatures = setEnabledFeatures;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BlackCoralFeatures)) return false;
        BlackCoralFeatures o = (BlackCoralFeatures) other;
        // Unknown fields are part of equality, and Internal.equals matches two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(featureList, o.featureList)
                && Internal.equals(setEnabledFeatures, o.setEnabledFeatures);
    }

    @Override
    public int hashCode() {
        // Computed once and stored in the inherited hashCode field, where 0 means not yet
        // computed; the fields are final, so the cached value stays valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (featureList != null ? featureList.hashCode() : 0);
            result = result * 37 + (setEnabledFeatures != null ? setEnabledFeatures.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (featureList != null) builder.append(", featureList=").append(featureList);
        if (setEnabledFeatures != null) builder.append(", setEnabledFeatures=").append(setEnabledFeatures);
        // The first ", " is replaced by the type name: with only featureList set the result is
        // "BlackCoralFeatures{featureList=...}", and with nothing set it is
        // "BlackCoralFeatures{}".
        return builder.replace(0, 2, "BlackCoralFeatures{").append('}').toString();
    }

    /**
     * The public fields can be assigned directly, bypassing the clearing in the setters; setting
     * both that way makes build() throw.
     */
    public static final class Builder extends Message.Builder<BlackCoralFeatures, Builder> {
        public GetFeatureList featureList;

        public SetEnabledFeatures setEnabledFeatures;

        public Builder() {
        }

        /**
         * Both setters null the other field, so calling featureList(a) and then
         * setEnabledFeatures(b) leaves only b.
         */
        public Builder featureList(GetFeatureList featureList) {
            this.featureList = featureList;
            this.setEnabledFeatures = null;
            return this;
        }

        public Builder setEnabledFeatures(SetEnabledFeatures setEnabledFeatures) {
            this.setEnabledFeatures = setEnabledFeatures;
            this.featureList = null;
            return this;
        }

        public BlackCoralFeatures build() {
            return new BlackCoralFeatures(featureList, setEnabledFeatures, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BlackCoralFeatures extends ProtoAdapter<BlackCoralFeatures> {
        public ProtoAdapter_BlackCoralFeatures() {
            super(FieldEncoding.LENGTH_DELIMITED, BlackCoralFeatures.class);
        }

        @Override
        public int encodedSize(BlackCoralFeatures value) {
            // A null field contributes zero bytes, so the size is the one set field with its tag
            // plus the unknown bytes, matching exactly what encode writes.
            return GetFeatureList.ADAPTER.encodedSizeWithTag(1, value.featureList)
                    + SetEnabledFeatures.ADAPTER.encodedSizeWithTag(2, value.setEnabledFeatures)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BlackCoralFeatures value) throws IOException {
            GetFeatureList.ADAPTER.encodeWithTag(writer, 1, value.featureList);
            // Unknown fields are appended last as raw bytes that already include their tags.
            SetEnabledFeatures.ADAPTER.encodeWithTag(writer, 2, value.setEnabledFeatures);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BlackCoralFeatures decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the loop to this message's length; nextTag returns
            // -1 at that bound.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The setters clear the other field, so if both tags appear the last one
                    // decoded is the one kept.
                    case 1: builder.featureList(GetFeatureList.ADAPTER.decode(reader)); break;
                    case 2: builder.setEnabledFeatures(SetEnabledFeatures.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by the raw adapter for their wire type and
                        // stored so they are re-emitted on encode.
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
        public BlackCoralFeatures redact(BlackCoralFeatures value) {
            // Redacts whichever nested message is set and clears the unknown fields, whose content
            // cannot be checked.
            Builder builder = value.newBuilder();
            if (builder.featureList != null) builder.featureList = GetFeatureList.ADAPTER.redact(builder.featureList);
            if (builder.setEnabledFeatures != null) builder.setEnabledFeatures = SetEnabledFeatures.ADAPTER.redact(builder.setEnabledFeatures);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
