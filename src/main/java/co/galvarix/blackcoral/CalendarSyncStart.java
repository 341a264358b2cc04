/*
 * Defines a protobuf message with no declared fields, used as the start-of-calendar-sync marker
 * with the Wire library. Everything it carries is unknown fields: ADAPTER's decode() hands every
 * tag it reads to the Builder as raw data, build() wraps the collected bytes in a new instance,
 * and encode() writes them back unchanged, so unrecognised data survives a round trip. equals()
 * and hashCode() both look only at those bytes, keeping the two consistent.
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
 *  CalendarSyncStart: message without fields marking the start of a calendar sync
 */
public final class CalendarSyncStart extends Message<CalendarSyncStart, CalendarSyncStart.Builder> {
  public static final ProtoAdapter<CalendarSyncStart> ADAPTER = new ProtoAdapter_CalendarSyncStart();

  private static final long serialVersionUID = 0L;

  public CalendarSyncStart() {
    this(ByteString.EMPTY);
  }

  public CalendarSyncStart(ByteString unknownFields) {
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
    return other instanceof CalendarSyncStart
        && unknownFields().equals(((CalendarSyncStart) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // On the empty builder, replace(0, 2, ...) clamps the end to length 0 and simply inserts the
    // name, so the result is always "CalendarSyncStart{}", whatever the unknown fields hold.
    return new StringBuilder().replace(0, 2, "CalendarSyncStart{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CalendarSyncStart, Builder> {
    @Override
    public CalendarSyncStart build() {
      return new CalendarSyncStart(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CalendarSyncStart extends ProtoAdapter<CalendarSyncStart> {
    public ProtoAdapter_CalendarSyncStart() {
      super(FieldEncoding.LENGTH_DELIMITED, CalendarSyncStart.class);
    }

    @Override
    public int encodedSize(CalendarSyncStart value) {
      // The size is only the raw unknown bytes, matching what encode() writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CalendarSyncStart value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CalendarSyncStart decode(ProtoReader reader) throws IOException {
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
    public CalendarSyncStart redact(CalendarSyncStart value) {
      // Dropping the unknown fields leaves an instance equal to new CalendarSyncStart().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
