/*
 * Defines an immutable protobuf calendar event for the Wire library. It has five required strings,
 * two uint32 values, one optional string, a repeated string list and a bool, plus any unrecognised
 * fields kept as raw bytes. Instances are made through the Builder, whose build() refuses to run
 * until the five required strings are set, or through ADAPTER, which decodes the wire format into
 * that same Builder. newBuilder() goes the other way, copying a message back into a Builder for
 * edits. ADAPTER writes fields in tag order 1 to 10 and appends the unknown bytes last, so
 * decoding and re-encoding keeps data it does not recognise.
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

/**
 *  Calendar event message
 */
public final class CalendarEvent extends Message<CalendarEvent, CalendarEvent.Builder> {
  /**
   * Single codec for this type; every instance hands it to Message through the constructor, and
   * its decode() turns bytes into a CalendarEvent via the Builder.
   */
  public static final ProtoAdapter<CalendarEvent> ADAPTER = new ProtoAdapter_CalendarEvent();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor build() fills in these DEFAULT_ values, so an unset optional field
   * reads as null and callers must fall back to these constants themselves.
   */
  public static final String DEFAULT_IDENTIFIER = "";

  public static final String DEFAULT_STARTDATE = "";

  public static final String DEFAULT_ENDDATE = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_LOCATION = "";

  public static final Integer DEFAULT_ATTENDEECOUNT = 0;

  public static final String DEFAULT_CALENDARID = "";

  /**
   * 16777215 is 0xFFFFFF, which is 255 in each of the three low bytes, matching the white default
   * described on rgbColor.
   */
  public static final Integer DEFAULT_RGBCOLOR = 16777215;

  public static final Boolean DEFAULT_ISALLDAY = false;

  /**
   *  Unique event identifier
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String identifier;

  /**
   *  Start date
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String startDate;

  /**
   *  End date
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String endDate;

  /**
   *  Title: Event title
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String title;

  /**
   *  Location: Event location
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String location;

  /**
   *  Attendee Count
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer attendeeCount;

  /**
   *  CalendarId
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String calendarId;

  /**
   *  RGBColor: the default value is #ffffff (white)
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rgbColor;

  /**
   *  Attendee emails
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> attendeeEmails;

  /**
   *  If is all day event or not
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isAllDay;

  public CalendarEvent(String identifier, String startDate, String endDate, String title,
      String location, Integer attendeeCount, String calendarId, Integer rgbColor,
      List<String> attendeeEmails, Boolean isAllDay) {
    this(identifier, startDate, endDate, title, location, attendeeCount, calendarId, rgbColor, attendeeEmails, isAllDay, ByteString.EMPTY);
  }

  /**
   * Stores values without checking the required fields for null; only Builder.build() enforces
   * them, yet equals() and hashCode() dereference those five fields directly. The email list is
   * taken as an immutable copy, so later changes to the caller's list don't reach the message.
   */
  public CalendarEvent(String identifier, String startDate, String endDate, String title,
      String location, Integer attendeeCount, String calendarId, Integer rgbColor,
      List<String> attendeeEmails, Boolean isAllDay, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.identifier = identifier;
    this.startDate = startDate;
    this.endDate = endDate;
    this.title = title;
    this.location = location;
    this.attendeeCount = attendeeCount;
    this.calendarId = calendarId;
    this.rgbColor = rgbColor;
    this.attendeeEmails = Internal.immutableCopyOf("attendeeEmails", attendeeEmails);
    this.isAllDay = isAllDay;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder; the email list gets a new
   * mutable copy, so adding to the builder leaves this message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.identifier = identifier;
    builder.startDate = startDate;
    builder.endDate = endDate;
    builder.title = title;
    builder.location = location;
    builder.attendeeCount = attendeeCount;
    builder.calendarId = calendarId;
    builder.rgbColor = rgbColor;
    builder.attendeeEmails = Internal.copyOf("attendeeEmails", attendeeEmails);
    builder.isAllDay = isAllDay;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CalendarEvent)) return false;
    CalendarEvent o = (CalendarEvent) other;
    // Unknown fields take part, so two events with the same known fields but different
    // unrecognised data are unequal. Optional fields go through Internal.equals, which tolerates
    // null, while the required strings and the list are assumed non-null.
    return unknownFields().equals(o.unknownFields())
        && identifier.equals(o.identifier)
        && startDate.equals(o.startDate)
        && endDate.equals(o.endDate)
        && title.equals(o.title)
        && location.equals(o.location)
        && Internal.equals(attendeeCount, o.attendeeCount)
        && Internal.equals(calendarId, o.calendarId)
        && Internal.equals(rgbColor, o.rgbColor)
        && attendeeEmails.equals(o.attendeeEmails)
        && Internal.equals(isAllDay, o.isAllDay);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a value
    // that really hashes to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order matters: with a running value of
      // 5 and a field hash of 2 the result is 5*37+2=187. Null optional fields add 0.
      result = result * 37 + identifier.hashCode();
      result = result * 37 + startDate.hashCode();
      result = result * 37 + endDate.hashCode();
      result = result * 37 + title.hashCode();
      result = result * 37 + location.hashCode();
      result = result * 37 + (attendeeCount != null ? attendeeCount.hashCode() : 0);
      result = result * 37 + (calendarId != null ? calendarId.hashCode() : 0);
      result = result * 37 + (rgbColor != null ? rgbColor.hashCode() : 0);
      result = result * 37 + attendeeEmails.hashCode();
      result = result * 37 + (isAllDay != null ? isAllDay.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", identifier=").append(identifier);
    builder.append(", startDate=").append(startDate);
    builder.append(", endDate=").append(endDate);
    builder.append(", title=").append(title);
    builder.append(", location=").append(location);
    // Null optional fields and an empty email list are left out of the text.
    if (attendeeCount != null) builder.append(", attendeeCount=").append(attendeeCount);
    if (calendarId != null) builder.append(", calendarId=").append(calendarId);
    if (rgbColor != null) builder.append(", rgbColor=").append(rgbColor);
    if (!attendeeEmails.isEmpty()) builder.append(", attendeeEmails=").append(attendeeEmails);
    if (isAllDay != null) builder.append(", isAllDay=").append(isAllDay);
    // Every part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name, so identifier "a" gives "CalendarEvent{identifier=a, startDate=...}".
    return builder.replace(0, 2, "CalendarEvent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CalendarEvent, Builder> {
    public String identifier;

    public String startDate;

    public String endDate;

    public String title;

    public String location;

    public Integer attendeeCount;

    public String calendarId;

    public Integer rgbColor;

    public List<String> attendeeEmails;

    public Boolean isAllDay;

    public Builder() {
      // Starts with an empty mutable list so that decode can append tag 9 values directly, without
      // a null check.
      attendeeEmails = Internal.newMutableList();
    }

    /**
     *  Unique event identifier
     */
    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    /**
     *  Start date
     */
    public Builder startDate(String startDate) {
      this.startDate = startDate;
      return this;
    }

    /**
     *  End date
     */
    public Builder endDate(String endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     *  Title: Event title
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     *  Location: Event location
     */
    public Builder location(String location) {
      this.location = location;
      return this;
    }

    /**
     *  Attendee Count
     */
    public Builder attendeeCount(Integer attendeeCount) {
      this.attendeeCount = attendeeCount;
      return this;
    }

    /**
     *  CalendarId
     */
    public Builder calendarId(String calendarId) {
      this.calendarId = calendarId;
      return this;
    }

    /**
     *  RGBColor: the default value is #ffffff (white)
     */
    public Builder rgbColor(Integer rgbColor) {
      this.rgbColor = rgbColor;
      return this;
    }

    /**
     *  Attendee emails
     */
    public Builder attendeeEmails(List<String> attendeeEmails) {
      // Rejects a list holding null elements. The list itself is kept by reference, so changes the
      // caller makes before build() still show up; the constructor then takes its own copy.
      Internal.checkElementsNotNull(attendeeEmails);
      this.attendeeEmails = attendeeEmails;
      return this;
    }

    /**
     *  If is all day event or not
     */
    public Builder isAllDay(Boolean isAllDay) {
      this.isAllDay = isAllDay;
      return this;
    }

    @Override
    public CalendarEvent build() {
      // Optional fields may stay null, but a null in any of the five required strings aborts the
      // build. missingRequiredFields creates an exception naming each missing one, e.g. only
      // "title" when title alone is null.
      if (identifier == null
          || startDate == null
          || endDate == null
          || title == null
          || location == null) {
        throw Internal.missingRequiredFields(identifier, "identifier",
            startDate, "startDate",
            endDate, "endDate",
            title, "title",
            location, "location");
      }
      // buildUnknownFields() supplies the raw bytes gathered by addUnknownField during decode or
      // copied in by newBuilder().
      return new CalendarEvent(identifier, startDate, endDate, title, location, attendeeCount, calendarId, rgbColor, attendeeEmails, isAllDay, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CalendarEvent extends ProtoAdapter<CalendarEvent> {
    public ProtoAdapter_CalendarEvent() {
      // LENGTH_DELIMITED because a nested message is written as a length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CalendarEvent.class);
    }

    @Override
    public int encodedSize(CalendarEvent value) {
      // Must match exactly the bytes encode() writes, because a nested message's length prefix
      // comes from this sum, so any field added to encode() needs a matching term here. Null
      // optional values add 0, and an empty list adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.startDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.endDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.location)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.attendeeCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.calendarId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.rgbColor)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.attendeeEmails)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isAllDay)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CalendarEvent value) throws IOException {
      // Fields are written in tag order, encodeWithTag skips null optional values, and the unknown
      // bytes go last, unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.startDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.endDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.attendeeCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.calendarId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.rgbColor);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.attendeeEmails);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isAllDay);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CalendarEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the scope opened by beginMessage(), and
      // endMessage(token) must then close that same scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears twice overwrites the earlier value, so the last one read
          // wins; tag 9 instead appends each occurrence to the list.
          case 1: builder.identifier(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.startDate(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.endDate(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.attendeeCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.calendarId(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.rgbColor(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.attendeeEmails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.isAllDay(ProtoAdapter.BOOL.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept, so a
          // later encode writes it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 5 was absent from the input.
      return builder.build();
    }

    @Override
    public CalendarEvent redact(CalendarEvent value) {
      // No field is marked redacted, so redaction only drops the unknown bytes; build() still
      // needs the five required strings, which newBuilder() has copied.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
