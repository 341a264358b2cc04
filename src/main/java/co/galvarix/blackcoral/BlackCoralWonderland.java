/*
 * Holds one exit pupil selection message that carries at most one of four nested messages, and
 * converts it to and from the protobuf wire format through the Wire runtime. Instances come from
 * the constructors or from Builder. Builder's setters keep the one-of rule by clearing the other
 * three fields, and the constructor checks the rule again. The nested adapter writes the fields
 * under tags 1 to 4 and reads them back into a Builder. It keeps any unrecognised tags as unknown
 * fields, so they survive a decode and re-encode. Equality and hashing cover both the four fields
 * and those unknown bytes.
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

/**
 * Exit pupil selection message; at most one of its fields is set.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class BlackCoralWonderland extends Message<BlackCoralWonderland, BlackCoralWonderland.Builder> {
    private static final long serialVersionUID = 0L;

    // Single codec instance for this type, handed to Message by the constructor; the encode,
    // decode and redact logic lives in the nested adapter class below.
    public static final ProtoAdapter<BlackCoralWonderland> ADAPTER = new ProtoAdapter_BlackCoralWonderland();

    /**
     * Sends the exit pupil selection command
     */
    @WireField(
            tag = 1,
            adapter = "co.galvarix.blackcoral.SwitchToExitPupil#ADAPTER"
    )
    public final SwitchToExitPupil switchToExitPupil;

    /**
     * Requests the enablement of all exit pupils
     */
    @WireField(
            tag = 2,
            adapter = "co.galvarix.blackcoral.EnableAllExitPupils#ADAPTER"
    )
    public final EnableAllExitPupils enableAllExitPupils;

    /**
     * Confirms wonder land selected exit pupil
     */
    @WireField(
            tag = 3,
            adapter = "co.galvarix.blackcoral.ExitPupilSelectionConfirmed#ADAPTER"
    )
    public final ExitPupilSelectionConfirmed exitPupilSelectionConfirmed;

    /**
     * Rejects wonder land selected exit pupil
     */
    @WireField(
            tag = 4,
            adapter = "co.galvarix.blackcoral.ExitPupilSelectionRejected#ADAPTER"
    )
    public final ExitPupilSelectionRejected exitPupilSelectionRejected;

    // Convenience constructor for a message with no unknown fields; it delegates so that the
    // one-of check runs in one place.
    public BlackCoralWonderland(SwitchToExitPupil switchToExitPupil, EnableAllExitPupils enableAllExitPupils, ExitPupilSelectionConfirmed exitPupilSelectionConfirmed, ExitPupilSelectionRejected exitPupilSelectionRejected) {
        this(switchToExitPupil, enableAllExitPupils, exitPupilSelectionConfirmed, exitPupilSelectionRejected, ByteString.EMPTY);
    }

    public BlackCoralWonderland(SwitchToExitPupil switchToExitPupil, EnableAllExitPupils enableAllExitPupils, ExitPupilSelectionConfirmed exitPupilSelectionConfirmed, ExitPupilSelectionRejected exitPupilSelectionRejected, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Enforces the one-of rule. Passing both a SwitchToExitPupil and an
        // ExitPupilSelectionRejected gives a count of 2 and throws IllegalArgumentException.
        // Passing four nulls is allowed and yields an empty message.
        if (Internal.countNonNull(switchToExitPupil, enableAllExitPupils, exitPupilSelectionConfirmed, exitPupilSelectionRejected) > 1) {
            throw new IllegalArgumentException("at most one of switchToExitPupil, enableAllExitPupils, exitPupilSelectionConfirmed, exitPupilSelectionRejected may be non-null");
        }
        this.switchToExitPupil = switchToExitPupil;
        this.enableAllExitPupils = enableAllExitPupils;
        this.exitPupilSelectionConfirmed = exitPupilSelectionConfirmed;
        this.exitPupilSelectionRejected = exitPupilSelectionRejected;
    }

    // Copies all four fields and the unknown bytes into a fresh Builder, so editing the builder
    // never changes this message; redact depends on this to rewrite fields without touching the
    // original.
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.switchToExitPupil = switchToExitPupil;
        builder.enableAllExitPupils = enableAllExitPupils;
        builder.exitPupilSelectionConfirmed = exitPupilSelectionConfirmed;
        builder.exitPupilSelectionRejected = exitPupilSelectionRejected;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BlackCoralWonderland)) return false;
        BlackCoralWonderland o = (BlackCoralWonderland) other;
        // Unknown fields take part in equality, so two messages with the same selection but
        // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(switchToExitPupil, o.switchToExitPupil)
                && Internal.equals(enableAllExitPupils, o.enableAllExitPupils)
                && Internal.equals(exitPupilSelectionConfirmed, o.exitPupilSelectionConfirmed)
                && Internal.equals(exitPupilSelectionRejected, o.exitPupilSelectionRejected);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed. A message whose real hash is 0 is just recomputed on each call. Each step
        // multiplies by 37 and adds the next field's hash, or 0 for a null field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (switchToExitPupil != null ? switchToExitPupil.hashCode() : 0);
            result = result * 37 + (enableAllExitPupils != null ? enableAllExitPupils.hashCode() : 0);
            result = result * 37 + (exitPupilSelectionConfirmed != null ? exitPupilSelectionConfirmed.hashCode() : 0);
            result = result * 37 + (exitPupilSelectionRejected != null ? exitPupilSelectionRejected.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (switchToExitPupil != null) builder.append(", switchToExitPupil=").append(switchToExitPupil);
        if (enableAllExitPupils != null) builder.append(", enableAllExitPupils=").append(enableAllExitPupils);
        if (exitPupilSelectionConfirmed != null) builder.append(", exitPupilSelectionConfirmed=").append(exitPupilSelectionConfirmed);
        if (exitPupilSelectionRejected != null) builder.append(", exitPupilSelectionRejected=").append(exitPupilSelectionRejected);
        // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first separator for the class name. With only enableAllExitPupils set, the result is
        // BlackCoralWonderland{enableAllExitPupils=...}. With no field set the buffer is empty,
        // replace clamps its end to the length, and the result is BlackCoralWonderland{}.
        return builder.replace(0, 2, "BlackCoralWonderland{").append('}').toString();
    }

    // Codec that maps the message to a length-delimited protobuf record, using tags 1 to 4 for the
    // four fields in both directions.
    private static final class ProtoAdapter_BlackCoralWonderland extends ProtoAdapter<BlackCoralWonderland> {
        public ProtoAdapter_BlackCoralWonderland() {
            super(FieldEncoding.LENGTH_DELIMITED, BlackCoralWonderland.class);
        }

        @Override
        public int encodedSize(BlackCoralWonderland value) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so at most one of these four
            // terms is non-zero. The unknown bytes are counted as they are, because encode writes
            // them back verbatim.
            return SwitchToExitPupil.ADAPTER.encodedSizeWithTag(1, value.switchToExitPupil)
                    + EnableAllExitPupils.ADAPTER.encodedSizeWithTag(2, value.enableAllExitPupils)
                    + ExitPupilSelectionConfirmed.ADAPTER.encodedSizeWithTag(3, value.exitPupilSelectionConfirmed)
                    + ExitPupilSelectionRejected.ADAPTER.encodedSizeWithTag(4, value.exitPupilSelectionRejected)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BlackCoralWonderland value) throws IOException {
            SwitchToExitPupil.ADAPTER.encodeWithTag(writer, 1, value.switchToExitPupil);
            EnableAllExitPupils.ADAPTER.encodeWithTag(writer, 2, value.enableAllExitPupils);
            ExitPupilSelectionConfirmed.ADAPTER.encodeWithTag(writer, 3, value.exitPupilSelectionConfirmed);
            ExitPupilSelectionRejected.ADAPTER.encodeWithTag(writer, 4, value.exitPupilSelectionRejected);
            // Unknown fields are written after the known ones, byte for byte as they were read, so
            // unrecognised data is kept intact across a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BlackCoralWonderland decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this length-delimited record; the token returned
            // here must be passed to endMessage so the reader leaves off at the end of this
            // record.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the record. Each known tag goes through a Builder
            // setter, so if a stream carries more than one of tags 1 to 4, the last one read wins
            // and the others are cleared. As a result, build never hits the constructor's
            // exception on decoded input.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.switchToExitPupil(SwitchToExitPupil.ADAPTER.decode(reader)); break;
                    case 2: builder.enableAllExitPupils(EnableAllExitPupils.ADAPTER.decode(reader)); break;
                    case 3: builder.exitPupilSelectionConfirmed(ExitPupilSelectionConfirmed.ADAPTER.decode(reader)); break;
                    case 4: builder.exitPupilSelectionRejected(ExitPupilSelectionRejected.ADAPTER.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and stored as
                    // an unknown field, so encode reproduces it rather than dropping it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy in which each present nested message is replaced by its adapter's
         * redacted form; the original value stays unchanged because newBuilder copies it first.
         */
        @Override
        public BlackCoralWonderland redact(BlackCoralWonderland value) {
            Builder builder = value.newBuilder();
            if (builder.switchToExitPupil != null) builder.switchToExitPupil = SwitchToExitPupil.ADAPTER.redact(builder.switchToExitPupil);
            if (builder.enableAllExitPupils != null) builder.enableAllExitPupils = EnableAllExitPupils.ADAPTER.redact(builder.enableAllExitPupils);
            if (builder.exitPupilSelectionConfirmed != null) builder.exitPupilSelectionConfirmed = ExitPupilSelectionConfirmed.ADAPTER.redact(builder.exitPupilSelectionConfirmed);
            if (builder.exitPupilSelectionRejected != null) builder.exitPupilSelectionRejected = ExitPupilSelectionRejected.ADAPTER.redact(builder.exitPupilSelectionRejected);
            // Unknown fields have no adapter that could redact them, so they are removed rather
            // than carried over.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    // Mutable builder whose public fields can also be assigned directly; direct assignment skips
    // the clearing done by the setters, and build then throws if more than one field is non-null.
    public static final class Builder extends Message.Builder<BlackCoralWonderland, Builder> {
        public SwitchToExitPupil switchToExitPupil;

        public EnableAllExitPupils enableAllExitPupils;

        public ExitPupilSelectionConfirmed exitPupilSelectionConfirmed;

        public ExitPupilSelectionRejected exitPupilSelectionRejected;

        public Builder() {}

        /**
         * Setting one alternative clears the other three, which is how the builder keeps the
         * one-of rule; passing null therefore leaves all four fields null.
         */
        public Builder switchToExitPupil(SwitchToExitPupil switchToExitPupil) {
            this.switchToExitPupil = switchToExitPupil;
            this.enableAllExitPupils = null;
            this.exitPupilSelectionConfirmed = null;
            this.exitPupilSelectionRejected = null;
            return this;
        }

        /**
         * Same pattern as switchToExitPupil: this field is set and the other three are nulled.
         */
        public Builder enableAllExitPupils(EnableAllExitPupils enableAllExitPupils) {
            this.switchToExitPupil = null;
            this.enableAllExitPupils = enableAllExitPupils;
            this.exitPupilSelectionConfirmed = null;
            this.exitPupilSelectionRejected = null;
            return this;
        }

        public Builder exitPupilSelectionConfirmed(ExitPupilSelectionConfirmed exitPupilSelectionConfirmed) {
            this.switchToExitPupil = null;
            this.enableAllExitPupils = null;
            this.exitPupilSelectionConfirmed = exitPupilSelectionConfirmed;
            this.exitPupilSelectionRejected = null;
            return this;
        }

        public Builder exitPupilSelectionRejected(ExitPupilSelectionRejected exitPupilSelectionRejected) {
            this.switchToExitPupil = null;
            this.enableAllExitPupils = null;
            this.exitPupilSelectionConfirmed = null;
            this.exitPupilSelectionRejected = exitPupilSelectionRejected;
            return this;
        }

        @Override
        public BlackCoralWonderland build() {
            // Passes the collected unknown fields into the full constructor, which checks the
            // one-of rule again.
            return new BlackCoralWonderland(switchToExitPupil, enableAllExitPupils, exitPupilSelectionConfirmed, exitPupilSelectionRejected, super.buildUnknownFields());
        }
    }
}
