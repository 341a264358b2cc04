/*
 * Models a location result: a required Status code plus an optional Position fix holding latitude,
 * longitude, timestamp text and accuracy, each encoded as a Wire protobuf message. The outer
 * adapter writes status as field 1 and the nested Position as field 2, delegating to
 * Status.ADAPTER and Position.ADAPTER. decode() rebuilds both through their Builders, whose
 * build() rejects any required field left null. Unknown field numbers and unrecognised status
 * numbers are kept as unknown fields, so re-encoding reproduces them. redact() descends into the
 * Position and strips unknown fields at both levels.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Location extends Message<Location, Location.Builder> {
  public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the Builder: a Location without a status fails in build() rather than taking
   * OK.
   */
  public static final Status DEFAULT_STATUS = Status.OK;

  /**
   * Required: build() throws when status is null, and equals() and hashCode() call it without a
   * null check, so direct constructor calls must not pass null.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Location$Status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Status status;

  /**
   * Optional: null when field 2 is absent, and toString() then leaves it out.
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.Location$Position#ADAPTER"
  )
  public final Position position;

  public Location(Status status, Position position) {
    this(status, position, ByteString.EMPTY);
  }

  public Location(Status status, Position position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.position = position;
  }

  /**
   * Carries the unknown fields over as well, so a message edited through newBuilder() and rebuilt
   * keeps bytes it did not understand.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.position = position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Location)) return false;
    Location o = (Location) other;
    return unknownFields().equals(o.unknownFields())
        && status.equals(o.status)
        && Internal.equals(position, o.position);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A null position contributes 0. For example, unknown-field hash 1, status hash 2 and no
    // position give (1*37+2)*37+0 = 1443, which is then cached in the inherited field.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + status.hashCode();
      result = result * 37 + (position != null ? position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", status=").append(status);
    if (position != null) builder.append(", position=").append(position);
    // Status is always printed and position only when set, so a Location without a position prints
    // as Location{status=OK}. The replace swaps the leading ", " for the prefix.
    return builder.replace(0, 2, "Location{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Location, Builder> {
    public Status status;

    public Position position;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder position(Position position) {
      this.position = position;
      return this;
    }

    @Override
    public Location build() {
      // Status is the only field checked; a missing position is allowed.
      if (status == null) {
        throw Internal.missingRequiredFields(status, "status");
      }
      return new Location(status, position, super.buildUnknownFields());
    }
  }

  /**
   * The numbers 0, 1 and 2 are the wire values written for these constants, and fromValue() maps
   * them back.
   */
  public enum Status implements WireEnum {
    OK(0),

    PERMISSION_DENIED(1),

    LOCATION_UNAVAILABLE(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // A number outside 0..2 yields null, which the enum adapter reports as
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return OK;
        case 1: return PERMISSION_DENIED;
        case 2: return LOCATION_UNAVAILABLE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  public static final class Position extends Message<Position, Position.Builder> {
    public static final ProtoAdapter<Position> ADAPTER = new ProtoAdapter_Position();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not fill in these defaults, so unset optional fields stay null.
     */
    public static final Double DEFAULT_LATITUDE = 0.0d;

    public static final Double DEFAULT_LONGITUDE = 0.0d;

    public static final String DEFAULT_TIMESTAMP = "";

    public static final Float DEFAULT_ACCURACY = 0.0f;

    /**
     * Required, like longitude: build() throws if either coordinate is null.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.REQUIRED
    )
    public final Double latitude;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.REQUIRED
    )
    public final Double longitude;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String timestamp;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float accuracy;

    public Position(Double latitude, Double longitude, String timestamp, Float accuracy) {
      this(latitude, longitude, timestamp, accuracy, ByteString.EMPTY);
    }

    public Position(Double latitude, Double longitude, String timestamp, Float accuracy, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.latitude = latitude;
      this.longitude = longitude;
      this.timestamp = timestamp;
      this.accuracy = accuracy;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.latitude = latitude;
      builder.longitude = longitude;
      builder.timestamp = timestamp;
      builder.accuracy = accuracy;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Position)) return false;
      Position o = (Position) other;
      // Latitude and longitude are compared with Double.equals, so NaN equals NaN while 0.0 and
      // -0.0 differ. Both are non-null once built, as build() enforces.
      return unknownFields().equals(o.unknownFields())
          && latitude.equals(o.latitude)
          && longitude.equals(o.longitude)
          && Internal.equals(timestamp, o.timestamp)
          && Internal.equals(accuracy, o.accuracy);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + latitude.hashCode();
        result = result * 37 + longitude.hashCode();
        // A null timestamp or accuracy adds 0 to the hash, which matches equals() treating two
        // nulls as equal.
        result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
        result = result * 37 + (accuracy != null ? accuracy.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", latitude=").append(latitude);
      builder.append(", longitude=").append(longitude);
      if (timestamp != null) builder.append(", timestamp=").append(timestamp);
      if (accuracy != null) builder.append(", accuracy=").append(accuracy);
      return builder.replace(0, 2, "Position{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Position, Builder> {
      public Double latitude;

      public Double longitude;

      public String timestamp;

      public Float accuracy;

      public Builder() {
      }

      public Builder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
      }

      public Builder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
      }

      public Builder timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
      }

      public Builder accuracy(Float accuracy) {
        this.accuracy = accuracy;
        return this;
      }

      @Override
      public Position build() {
        // Both coordinates must be set. missingRequiredFields receives value and name pairs and
        // yields the exception thrown here.
        if (latitude == null
            || longitude == null) {
          throw Internal.missingRequiredFields(latitude, "latitude",
              longitude, "longitude");
        }
        return new Position(latitude, longitude, timestamp, accuracy, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Position extends ProtoAdapter<Position> {
      public ProtoAdapter_Position() {
        super(FieldEncoding.LENGTH_DELIMITED, Position.class);
      }

      @Override
      public int encodedSize(Position value) {
        // Must stay in step with encode(): the same four fields with the same tags, plus the raw
        // unknown-field bytes appended after them.
        return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.timestamp)
            + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.accuracy)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Position value) throws IOException {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.timestamp);
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.accuracy);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Position decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value, so the last latitude, longitude,
            // timestamp or accuracy in the bytes wins.
            case 1: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 2: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 3: builder.timestamp(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.accuracy(ProtoAdapter.FLOAT.decode(reader)); break;
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field instead of being dropped.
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
      public Position redact(Position value) {
        // Only the unknown fields are removed; latitude, longitude, timestamp and accuracy pass
        // through unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_Location extends ProtoAdapter<Location> {
    public ProtoAdapter_Location() {
      super(FieldEncoding.LENGTH_DELIMITED, Location.class);
    }

    @Override
    public int encodedSize(Location value) {
      // Sizes must match what encode() writes: status as field 1, position as field 2, then the
      // unknown-field bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Position.ADAPTER.encodedSizeWithTag(2, value.position)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Location value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Position.ADAPTER.encodeWithTag(writer, 2, value.position);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Location decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage() must be handed back to endMessage() once the loop has
      // consumed every tag of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unrecognised status number is kept as a varint unknown field under tag 1 instead of
          // failing the read. Status then stays unset, so build() throws unless another tag 1 with
          // a known value was read.
          case 1: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.position(Position.ADAPTER.decode(reader)); break;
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
    public Location redact(Location value) {
      Builder builder = value.newBuilder();
      // The position is redacted through its own adapter when present and stays null when absent.
      if (builder.position != null) builder.position = Position.ADAPTER.redact(builder.position);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
