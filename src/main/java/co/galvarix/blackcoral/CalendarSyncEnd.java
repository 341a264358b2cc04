/*
 * Defines a protobuf message with no declared fields, used as the end-of-calendar-sync marker with
 * the Wire library. Its only content is unknown fields: ADAPTER's decode() passes every tag it
 * reads to the Builder as raw data, build() wraps those bytes in a new instance, and encode()
 * writes them back unchanged, so unrecognised data survives a round trip. equals() and hashCode()
 * both depend only on those bytes, which keeps the two consistent.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 *  CalendarSyncEnd: message without fields marking the end of a calendar sync
 */
public final class CalendarSyncEnd extends Message<CalendarSyncEnd, CalendarSyncEnd.Builder> {
  public static final ProtoAdapter<CalendarSyncEnd> ADAPTER = new ProtoAdapter_CalendarSyncEnd();

  private static final long serialVersionUID = 0L;

  public CalendarSyncEnd() {
    this(ByteString.EMPTY);
  }

  public CalendarSyncEnd(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two instances compare equal when they hold the same unknown fields.
    return other instanceof CalendarSyncEnd
        && unknownFields().equals(((CalendarSyncEnd) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // On the empty builder, replace(0, 2, ...) clamps the end to length 0 and just inserts the
    // name, giving "CalendarSyncEnd{}" whatever the unknown fields hold.
    return new StringBuilder().replace(0, 2, "CalendarSyncEnd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CalendarSyncEnd, Builder> {
    @Override
    public CalendarSyncEnd build() {
      return new CalendarSyncEnd(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CalendarSyncEnd extends ProtoAdapter<CalendarSyncEnd> {
    public ProtoAdapter_CalendarSyncEnd() {
      super(FieldEncoding.LENGTH_DELIMITED, CalendarSyncEnd.class);
    }

    @Override
    public int encodedSize(CalendarSyncEnd value) {
      // The size is only the raw unknown bytes, matching what encode() writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CalendarSyncEnd value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CalendarSyncEnd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is known here, so every field read is stored as an unknown field with its wire
      // encoding; empty input yields an instance with empty unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CalendarSyncEnd redact(CalendarSyncEnd value) {
      // Dropping the unknown fields leaves an instance equal to new CalendarSyncEnd().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
