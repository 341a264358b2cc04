/*
 * Represents a geographic point as an immutable Wire protobuf message holding two required
 * doubles, latitude at tag 1 and longitude at tag 2. Changes go through newBuilder(), which copies
 * both coordinates and any unknown fields, and then build(), which rejects a missing coordinate.
 * The nested adapter converts instances to bytes and back. Decoding ends in build(), so bytes
 * lacking either tag fail instead of producing a partial value, and unknown tags read from the
 * wire are written back out on encode.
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

public final class Position extends Message<Position, Position.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Position> ADAPTER = new ProtoAdapter_Position();

  /**
   * build() does not apply this value; it throws when a coordinate is missing instead of falling
   * back to 0.0.
   */
  public static final Double DEFAULT_LATITUDE = 0.0;

  public static final Double DEFAULT_LONGITUDE = 0.0;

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

  public Position(Double latitude, Double longitude) {
    this(latitude, longitude, ByteString.EMPTY);
  }

  /**
   * No null checks are made here; only Builder.build() enforces the required fields, while equals
   * and hashCode dereference both coordinates.
   */
  public Position(Double latitude, Double longitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
      this.latitude = latitude;
      this.longitude = longitude;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.latitude = latitude;
    builder.longitude = longitude;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Position)) return false;
    Position o = (Position) other;
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal.
    return unknownFields().equals(o.unknownFields())
        && latitude.equals(o.latitude)
        && longitude.equals(o.longitude);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field of the Message base, and zero means not yet computed, so a hash
    // that itself comes out as zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + latitude.hashCode();
      result = result * 37 + longitude.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", latitude=").append(latitude);
    builder.append(", longitude=").append(longitude);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first separator
    // for the type prefix; for example, 1.5 and 2.0 give Position{latitude=1.5, longitude=2.0}.
    return builder.replace(0, 2, "Position{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Position, Builder> {
    public Double latitude;

    public Double longitude;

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

    @Override
    public Position build() {
      // Both coordinates are required, and the returned exception names whichever ones are null.
      if (latitude == null
          || longitude == null) {
        throw Internal.missingRequiredFields(latitude, "latitude",
            longitude, "longitude");
      }
      return new Position(latitude, longitude, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Position extends ProtoAdapter<Position> {
    public ProtoAdapter_Position() {
      super(FieldEncoding.LENGTH_DELIMITED, Position.class);
    }

    @Override
    public int encodedSize(Position value) {
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Position value) throws IOException {
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Position decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop so the reader
      // closes this message's bounds. nextTag returns -1 at the end of the message, and a repeated
      // tag overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 and 2 are read with the raw adapter for their wire encoding and
            // kept, so encode writes them back unchanged.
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
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
