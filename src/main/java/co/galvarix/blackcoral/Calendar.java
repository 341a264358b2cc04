/*
 * Holds a calendar synchronization message with three independent optional parts: a start marker,
 * an end marker and a batch of event data. It converts the message to and from protobuf through
 * the Wire runtime. Unlike a one-of, any combination of the three may be set, including none or
 * all. The nested adapter writes and reads them under tags 1 to 3 and keeps unrecognised tags as
 * unknown fields. Redaction rewrites each present part through its own adapter.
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

@SuppressWarnings({"WeakerAccess", "unused"})
public final class Calendar extends Message<Calendar, Calendar.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Calendar> ADAPTER = new ProtoAdapter_Calendar();

    /**
     * Marks beginning of the calendar synchronization
     */
    @WireField(
            tag = 1,
            adapter = "co.galvarix.blackcoral.CalendarSyncStart#ADAPTER"
    )
    public final CalendarSyncStart syncStart;

    /**
     * Marks end of the calendar synchronization
     */
    @WireField(
            tag = 2,
            adapter = "co.galvarix.blackcoral.CalendarSyncEnd#ADAPTER"
    )
    public final CalendarSyncEnd syncEnd;

    /**
     * Calendar events to be synchronized
     */
    @WireField(
            tag = 3,
            adapter = "co.galvarix.blackcoral.CalendarData#ADAPTER"
    )
    public final CalendarData data;

    public Calendar(CalendarSyncStart syncStart, CalendarSyncEnd syncEnd, CalendarData data) {
        this(syncStart, syncEnd, data, ByteString.EMPTY);
    }

    // Nothing limits how many fields are set, so a single message may carry syncStart, data and
    // syncEnd together.
    public Calendar(CalendarSyncStart syncStart, CalendarSyncEnd syncEnd, CalendarData data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.syncStart = syncStart;
        this.syncEnd = syncEnd;
        this.data = data;
    }

    // Gives the builder the same nested message references and unknown bytes; redact works on this
    // copy so the original message is not altered.
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.syncStart = syncStart;
        builder.syncEnd = syncEnd;
        builder.data = data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Calendar)) return false;
        Calendar o = (Calendar) other;
        // Equal only when the unknown bytes and all three fields match; Internal.equals treats two
        // nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(syncStart, o.syncStart)
                && Internal.equals(syncEnd, o.syncEnd)
                && Internal.equals(data, o.data);
    }

    @Override
    public int hashCode() {
        // Cached like the other messages: 0 means not yet computed. Each field's hash, or 0 when
        // null, is folded in with a factor of 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (syncStart != null ? syncStart.hashCode() : 0);
            result = result * 37 + (syncEnd != null ? syncEnd.hashCode() : 0);
            result = result * 37 + (data != null ? data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (syncStart != null) builder.append(", syncStart=").append(syncStart);
        if (syncEnd != null) builder.append(", syncEnd=").append(syncEnd);
        if (data != null) builder.append(", data=").append(data);
        // With syncStart and data set, this yields Calendar{syncStart=..., data=...}; a message
        // with nothing set yields Calendar{}.
        return builder.replace(0, 2, "Calendar{").append('}').toString();
    }

    private static final class ProtoAdapter_Calendar extends ProtoAdapter<Calendar> {
        public ProtoAdapter_Calendar() {
            super(FieldEncoding.LENGTH_DELIMITED, Calendar.class);
        }

        @Override
        public int encodedSize(Calendar value) {
            // Null fields contribute 0 through encodedSizeWithTag, so the size is the sum of the
            // present parts plus the raw unknown bytes.
            return CalendarSyncStart.ADAPTER.encodedSizeWithTag(1, value.syncStart)
                    + CalendarSyncEnd.ADAPTER.encodedSizeWithTag(2, value.syncEnd)
                    + CalendarData.ADAPTER.encodedSizeWithTag(3, value.data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Calendar value) throws IOException {
            // Fields are written in tag order 1, 2, 3, followed by the unknown bytes; a null field
            // writes nothing.
            CalendarSyncStart.ADAPTER.encodeWithTag(writer, 1, value.syncStart);
            CalendarSyncEnd.ADAPTER.encodeWithTag(writer, 2, value.syncEnd);
            CalendarData.ADAPTER.encodeWithTag(writer, 3, value.data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Calendar decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each known tag uses a plain setter, so a record that repeats tag 3 keeps only the
            // last CalendarData read, not a combination of both.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.syncStart(CalendarSyncStart.ADAPTER.decode(reader)); break;
                    case 2: builder.syncEnd(CalendarSyncEnd.ADAPTER.decode(reader)); break;
                    case 3: builder.data(CalendarData.ADAPTER.decode(reader)); break;
                    // Unrecognised tags are read by wire type and kept as unknown fields, so
                    // encode writes them back.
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
        public Calendar redact(Calendar value) {
            // Each present part is replaced by its redacted form, and the unknown bytes are
            // removed because they cannot be redacted field by field.
            Builder builder = value.newBuilder();
            if (builder.syncStart != null) builder.syncStart = CalendarSyncStart.ADAPTER.redact(builder.syncStart);
            if (builder.syncEnd != null) builder.syncEnd = CalendarSyncEnd.ADAPTER.redact(builder.syncEnd);
            if (builder.data != null) builder.data = CalendarData.ADAPTER.redact(builder.data);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    // Setters only assign, so any mix of the three fields is accepted; build passes the collected
    // unknown fields into the full constructor.
    public static final class Builder extends Message.Builder<Calendar, Builder> {
        public CalendarSyncStart syncStart;

        public CalendarSyncEnd syncEnd;

        public CalendarData data;

        public Builder() {}

        public Builder syncStart(CalendarSyncStart syncStart) {
            this.syncStart = syncStart;
            return this;
        }

        public Builder syncEnd(CalendarSyncEnd syncEnd) {
            this.syncEnd = syncEnd;
            return this;
        }

        public Builder data(CalendarData data) {
            this.data = data;
            return this;
        }

        @Override
        public Calendar build() {
            return new Calendar(syncStart, syncEnd, data, super.buildUnknownFields());
        }
    }
}
