/*
 * Defines an immutable Wire protocol-buffer message with two required Position values (tags 1 and
 * 2) and two required 32-bit integers (tags 3 and 4). The Builder collects the four values, and
 * build() refuses to create a message while any of them is null. The private adapter sizes and
 * writes the four tags in order, followed by any retained unknown fields. decode reads tags in any
 * order into a Builder and calls build(), so input that lacks any of the four fields fails.
 * Redaction keeps the integers, redacts both positions and drops unknown fields.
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

public final class TripEstimate extends Message<TripEstimate, TripEstimate.Builder> {
  /**
   * Passed to the Message superclass in the constructor; every encode, decode and redact for this
   * type goes through it.
   */
  public static final ProtoAdapter<TripEstimate> ADAPTER = new ProtoAdapter_TripEstimate();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TIMETODESTINATION = 0;

  public static final Integer DEFAULT_DISTANCETODESTINATION = 0;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Position#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Position source;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.Position#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Position destination;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer timeToDestination;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer distanceToDestination;

  public TripEstimate(Position source, Position destination, Integer timeToDestination,
      Integer distanceToDestination) {
    this(source, destination, timeToDestination, distanceToDestination, ByteString.EMPTY);
  }

  public TripEstimate(Position source, Position destination, Integer timeToDestination,
      Integer distanceToDestination, ByteString unknownFields) {
    // No null checks happen here; only Builder.build() enforces that all four values are set.
    super(ADAPTER, unknownFields);
    this.source = source;
    this.destination = destination;
    this.timeToDestination = timeToDestination;
    this.distanceToDestination = distanceToDestination;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Position values are shared by reference with the builder, not copied.
    builder.source = source;
    builder.destination = destination;
    builder.timeToDestination = timeToDestination;
    builder.distanceToDestination = distanceToDestination;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TripEstimate)) return false;
    TripEstimate o = (TripEstimate) other;
    // Comparison dereferences every field, so it depends on all four being non-null, as build()
    // ensures.
    return Internal.equals(unknownFields(), o.unknownFields())
        && source.equals(o.source)
        && destination.equals(o.destination)
        && timeToDestination.equals(o.timeToDestination)
        && distanceToDestination.equals(o.distanceToDestination);
  }

  @Override
  public int hashCode() {
    // Folds the unknown fields and then the four fields in declaration order, using multiplier 37,
    // and stores the result so later calls skip the work.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + source.hashCode();
      result = result * 37 + destination.hashCode();
      result = result * 37 + timeToDestination.hashCode();
      result = result * 37 + distanceToDestination.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All four parts are always appended because none is optional. replace() turns the leading ",
    // " of the first part into the "TripEstimate{" prefix.
    builder.append(", source=").append(source);
    builder.append(", destination=").append(destination);
    builder.append(", timeToDestination=").append(timeToDestination);
    builder.append(", distanceToDestination=").append(distanceToDestination);
    return builder.replace(0, 2, "TripEstimate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TripEstimate, Builder> {
    public Position source;

    public Position destination;

    public Integer timeToDestination;

    public Integer distanceToDestination;

    public Builder() {
    }

    public Builder source(Position source) {
      this.source = source;
      return this;
    }

    public Builder destination(Position destination) {
      this.destination = destination;
      return this;
    }

    public Builder timeToDestination(Integer timeToDestination) {
      this.timeToDestination = timeToDestination;
      return this;
    }

    public Builder distanceToDestination(Integer distanceToDestination) {
      this.distanceToDestination = distanceToDestination;
      return this;
    }

    @Override
    public TripEstimate build() {
      // Each value is passed with its name, so the exception can report every field that is null
      // rather than only the first.
      if (source == null
          || destination == null
          || timeToDestination == null
          || distanceToDestination == null) {
        throw Internal.missingRequiredFields(source, "source",
            destination, "destination",
            timeToDestination, "timeToDestination",
            distanceToDestination, "distanceToDestination");
      }
      return new TripEstimate(source, destination, timeToDestination, distanceToDestination, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TripEstimate extends ProtoAdapter<TripEstimate> {
    public ProtoAdapter_TripEstimate() {
      super(FieldEncoding.LENGTH_DELIMITED, TripEstimate.class);
    }

    @Override
    public int encodedSize(TripEstimate value) {
      // Sum of the four tagged fields plus the raw unknown bytes. It must match exactly what
      // encode writes, because an enclosing message's length prefix is taken from it.
      return Position.ADAPTER.encodedSizeWithTag(1, value.source)
          + Position.ADAPTER.encodedSizeWithTag(2, value.destination)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.timeToDestination)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.distanceToDestination)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TripEstimate value) throws IOException {
      Position.ADAPTER.encodeWithTag(writer, 1, value.source);
      Position.ADAPTER.encodeWithTag(writer, 2, value.destination);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.timeToDestination);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.distanceToDestination);
      // Unknown fields are appended after the known tags, so re-encoding a decoded message keeps
      // fields this class does not declare.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TripEstimate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.source(Position.ADAPTER.decode(reader)); break;
          case 2: builder.destination(Position.ADAPTER.decode(reader)); break;
          case 3: builder.timeToDestination(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.distanceToDestination(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when any of tags 1 to 4 was missing from the input.
      return builder.build();
    }

    @Override
    public TripEstimate redact(TripEstimate value) {
      Builder builder = value.newBuilder();
      // Both positions are replaced by their redacted forms; the two integers pass through
      // unchanged.
      builder.source = Position.ADAPTER.redact(builder.source);
      builder.destination = Position.ADAPTER.redact(builder.destination);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
