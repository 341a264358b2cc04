/*
 * Holds two required strings, time (tag 1) and timeZone (tag 2), as a Wire protobuf message.
 * Builder.build() refuses to create an instance unless both are set, and decode goes through it,
 * so decoding fails on input that lacks either tag. ADAPTER writes tag 1, then tag 2, then any
 * unknown fields, and encodedSize adds up the same three parts. redact leaves both strings as they
 * are and only strips the unknown fields.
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

public final class CurrentTime extends Message<CurrentTime, CurrentTime.Builder> {
  public static final ProtoAdapter<CurrentTime> ADAPTER = new ProtoAdapter_CurrentTime();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TIME = "";

  public static final String DEFAULT_TIMEZONE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String timeZone;

  public CurrentTime(String time, String timeZone) {
    this(time, timeZone, ByteString.EMPTY);
  }

  public CurrentTime(String time, String timeZone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time = time;
    this.timeZone = timeZone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time = time;
    builder.timeZone = timeZone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CurrentTime)) return false;
    CurrentTime o = (CurrentTime) other;
    // equals and hashCode call methods on time and timeZone directly, so they rely on both being
    // non-null, which build() checks.
    return Internal.equals(unknownFields(), o.unknownFields())
        && time.equals(o.time)
        && timeZone.equals(o.timeZone);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + time.hashCode();
      // Example: with an unknown-field hash of 0, a time hash t and a zone hash z, the result is
      // t*37 + z. A result of zero is recomputed on every call.
      result = result * 37 + timeZone.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are always printed, even when they are empty strings, and replace turns the
    // first ", " into CurrentTime{.
    builder.append(", time=").append(time);
    builder.append(", timeZone=").append(timeZone);
    return builder.replace(0, 2, "CurrentTime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CurrentTime, Builder> {
    public String time;

    public String timeZone;

    public Builder time(String time) {
      this.time = time;
      return this;
    }

    public Builder timeZone(String timeZone) {
      this.timeZone = timeZone;
      return this;
    }

    @Override
    public CurrentTime build() {
      if (time == null
          || timeZone == null) {
        // missingRequiredFields gets each value paired with its name so it can report which ones
        // are null. The throw means no message is built.
        throw Internal.missingRequiredFields(time, "time",
            timeZone, "timeZone");
      }
      return new CurrentTime(time, timeZone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CurrentTime extends ProtoAdapter<CurrentTime> {
    public ProtoAdapter_CurrentTime() {
      super(FieldEncoding.LENGTH_DELIMITED, CurrentTime.class);
    }

    @Override
    public int encodedSize(CurrentTime value) {
      // Must match encode: the two string records with their tags, plus the raw unknown-field
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.time)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.timeZone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CurrentTime value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timeZone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CurrentTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later string overwrites the earlier one in the builder.
          case 1: builder.time(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timeZone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public CurrentTime redact(CurrentTime value) {
      Builder builder = value.newBuilder();
      // Neither string is changed. Only the unknown fields are removed before rebuilding.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
