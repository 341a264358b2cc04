/*
 * Describes an input prompt as a protobuf message: a required key, a free-form flag and a label,
 * plus a list of suggested choices. The nested Wire adapter writes tags 1 to 3 once and writes one
 * tag-4 field for each choice, then any preserved unknown fields. Decoding fills a Builder whose
 * constructor prepares an empty mutable choice list, so each tag-4 entry can be appended. build()
 * then checks the three required fields and freezes the list into the message.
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

public final class RemoteInput extends Message<RemoteInput, RemoteInput.Builder> {
    public static final ProtoAdapter<RemoteInput> ADAPTER = new ProtoAdapter_RemoteInput();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEY = "";

    /**
     * None of these defaults is used by build(): any of the three required fields left unset makes
     * it throw.
     */
    public static final Boolean DEFAULT_ALLOWSFREEFORM = false;

    public static final String DEFAULT_LABEL = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String key;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean allowsFreeForm;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String label;

    /**
     * The list is never null on a built message and keeps element order. An empty list means the
     * field is absent on the wire.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> smartChoices;

    public RemoteInput(String key, Boolean allowsFreeForm, String label, List<String> smartChoices) {
        this(key, allowsFreeForm, label, smartChoices, ByteString.EMPTY);
    }

    public RemoteInput(String key, Boolean allowsFreeForm, String label, List<String> smartChoices, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.allowsFreeForm = allowsFreeForm;
        this.label = label;
        // The message takes an immutable copy, so later changes to a builder's list do not reach
        // it.
        this.smartChoices = Internal.immutableCopyOf("smartChoices", smartChoices);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = key;
        builder.allowsFreeForm = allowsFreeForm;
        builder.label = label;
        // The builder gets a mutable copy, so appending to builder.smartChoices does not touch
        // this message's list.
        builder.smartChoices = Internal.copyOf("smartChoices", smartChoices);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RemoteInput)) return false;
        RemoteInput o = (RemoteInput) other;
        // List equality depends on order, so ["a","b"] and ["b","a"] make unequal messages.
        // Unknown bytes also count.
        return unknownFields().equals(o.unknownFields())
            && key.equals(o.key)
            && allowsFreeForm.equals(o.allowsFreeForm)
            && label.equals(o.label)
            && smartChoices.equals(o.smartChoices);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed. Each
        // field is folded in with factor 37 in declaration order.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + key.hashCode();
            result = result * 37 + allowsFreeForm.hashCode();
            result = result * 37 + label.hashCode();
            result = result * 37 + smartChoices.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", key=").append(key);
        builder.append(", allowsFreeForm=").append(allowsFreeForm);
        builder.append(", label=").append(label);
        // An empty choice list is left out of the text. A message with key "k", flag true, label
        // "L" and no choices prints as RemoteInput{key=k, allowsFreeForm=true, label=L}.
        if (!smartChoices.isEmpty()) builder.append(", smartChoices=").append(smartChoices);
        return builder.replace(0, 2, "RemoteInput{").append('}').toString();
    }

    private static final class ProtoAdapter_RemoteInput extends ProtoAdapter<RemoteInput> {
        public ProtoAdapter_RemoteInput() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoteInput.class);
        }

        @Override
        public int encodedSize(RemoteInput value) {
            // Worked size for key "k", true, label "" and choices ["a","b"]. Tag 1 takes 3 bytes,
            // tag 2 takes 2 and tag 3 takes 2. Each choice takes 3, so 6 for both, giving 13 plus
            // unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.allowsFreeForm)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.label)
                + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.smartChoices)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RemoteInput value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.allowsFreeForm);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label);
            // Strings cannot be packed, so each element becomes its own tag-4 field. An empty list
            // writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.smartChoices);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RemoteInput decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.allowsFreeForm(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.label(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-4 occurrence is appended to the list created in the Builder
                    // constructor, which keeps the wire order. Repeated tags 1 to 3 instead
                    // overwrite, so the last value wins.
                    case 4: builder.smartChoices.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded by wire encoding and kept so that encode() can
                        // write them back after the known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RemoteInput redact(RemoteInput value) {
            Builder builder = value.newBuilder();
            // Nothing is marked for redaction, so only unknown fields are dropped and all four
            // declared fields are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RemoteInput, Builder> {
        public String key;

        public Boolean allowsFreeForm;

        public String label;

        public List<String> smartChoices;

        /**
         * Starting with an empty mutable list lets decode() add choices directly, and lets build()
         * succeed with no choices set.
         */
        public Builder() {
            smartChoices = Internal.newMutableList();
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder allowsFreeForm(Boolean allowsFreeForm) {
            this.allowsFreeForm = allowsFreeForm;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Null elements are rejected here. The list itself is stored as given and is only copied
         * when build() constructs the message.
         */
        public Builder smartChoices(List<String> smartChoices) {
            Internal.checkElementsNotNull(smartChoices);
            this.smartChoices = smartChoices;
            return this;
        }

        @Override
        public RemoteInput build() {
            // Only the three scalar fields are required; an empty smartChoices list still builds.
            // All missing names are reported together.
            if (key == null
                || allowsFreeForm == null
                || label == null) {
                throw Internal.missingRequiredFields(key, "key",

                    allowsFreeForm, "allowsFreeForm",

                    label, "label");
            }
            return new RemoteInput(key, allowsFreeForm, label, smartChoices, super.buildUnknownFields());
        }
    }
}
