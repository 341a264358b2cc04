/*
 * Holds a list of calendar events and converts it to and from protobuf through the Wire runtime as
 * repeated tag 1. The builder collects events in a mutable list. Decoding appends one event per
 * tag-1 record in stream order. Build hands the list to the constructor, which stores an immutable
 * copy. Redaction works on a builder copy and redacts each event in place there.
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

@SuppressWarnings({"WeakerAccess", "unused"})
public final class CalendarData extends Message<CalendarData, CalendarData.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CalendarData> ADAPTER = new ProtoAdapter_CalendarData();

    @WireField(
            tag = 1,
            adapter = "co.galvarix.blackcoral.CalendarEvent#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CalendarEvent> event;

    public CalendarData(List<CalendarEvent> event) {
        this(event, ByteString.EMPTY);
    }

    public CalendarData(List<CalendarEvent> event, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's immutableCopyOf stores an unmodifiable copy, so later changes to a builder's list
        // do not reach the built message.
        this.event = Internal.immutableCopyOf("event", event);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, which redact depends on when it rewrites elements
        // in place without altering this message's list.
        builder.event = Internal.copyOf("event", event);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CalendarData)) return false;
        CalendarData o = (CalendarData) other;
        // List equality depends on order, so the same events in a different order give unequal
        // messages.
        return unknownFields().equals(o.unknownFields())
                && event.equals(o.event);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + event.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no events prints as CalendarData{}.
        if (!event.isEmpty()) builder.append(", event=").append(event);
        return builder.replace(0, 2, "CalendarData{").append('}').toString();
    }

    private static final class ProtoAdapter_CalendarData extends ProtoAdapter<CalendarData> {
        public ProtoAdapter_CalendarData() {
            super(FieldEncoding.LENGTH_DELIMITED, CalendarData.class);
        }

        @Override
        public int encodedSize(CalendarData value) {
            // The repeated adapter counts one tagged record per event, so an empty list adds 0 and
            // only the unknown bytes remain.
            return CalendarEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.event)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CalendarData value) throws IOException {
            CalendarEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.event);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CalendarData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record appends one event, so events keep their wire order; three
                    // such records produce a three-element list.
                    case 1: builder.event.add(CalendarEvent.ADAPTER.decode(reader)); break;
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

        @Override
        public CalendarData redact(CalendarData value) {
            Builder builder = value.newBuilder();
            // Replaces each event in the builder's copied list with its redacted form before the
            // unknown bytes are cleared.
            Internal.redactElements(builder.event, CalendarEvent.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CalendarData, Builder> {
        public List<CalendarEvent> event;

        /**
         * Starts with an empty mutable list so decode can add events to it directly.
         */
        public Builder() {
            event = Internal.newMutableList();
        }

        /**
         * Null elements are rejected here; the given list itself is stored, and the copy is made
         * only when build calls the constructor.
         */
        public Builder event(List<CalendarEvent> event) {
            Internal.checkElementsNotNull(event);
            this.event = event;
            return this;
        }

        @Override
        public CalendarData build() {
            return new CalendarData(event, super.buildUnknownFields());
        }
    }
}
