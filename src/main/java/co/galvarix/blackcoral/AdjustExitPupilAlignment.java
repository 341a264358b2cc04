/*
 * Wire protobuf message with a required Direction at tag 1 and an optional float coarseFactor at
 * tag 2. Direction comes from another package, and its ADAPTER is used to size, write and read tag
 * 1. build throws while direction is null, and decode ends in that build, so bytes lacking a
 * recognized direction fail to decode. Unrecognized tags and unknown direction numbers are kept as
 * unknown fields.
 */
package co.galvarix.blackcoral;

import co.galvarix.blackcoral.exitpupilalignment.Direction;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdjustExitPupilAlignment extends Message<AdjustExitPupilAlignment, AdjustExitPupilAlignment.Builder> {
  public static final ProtoAdapter<AdjustExitPupilAlignment> ADAPTER = new ProtoAdapter_AdjustExitPupilAlignment();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the Builder or by decode; an absent coarseFactor stays null.
   */
  public static final Direction DEFAULT_DIRECTION = Direction.LEFT;

  public static final Float DEFAULT_COARSEFACTOR = 0.0f;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.exitpupilalignment.Direction#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Direction direction;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float coarseFactor;

  public AdjustExitPupilAlignment(Direction direction, Float coarseFactor) {
    this(direction, coarseFactor, ByteString.EMPTY);
  }

  public AdjustExitPupilAlignment(Direction direction, Float coarseFactor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
    this.coarseFactor = coarseFactor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.direction = direction;
    builder.coarseFactor = coarseFactor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdjustExitPupilAlignment)) return false;
    AdjustExitPupilAlignment o = (AdjustExitPupilAlignment) other;
    // direction is dereferenced without a null check, so equals relies on build having rejected a
    // null direction; coarseFactor may be null.
    return unknownFields().equals(o.unknownFields())
        && direction.equals(o.direction)
        && Internal.equals(coarseFactor, o.coarseFactor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds in direction and then coarseFactor, multiplying by 37 at each step; a total of 0 is
      // not cached.
      result = result * 37 + direction.hashCode();
      result = result * 37 + (coarseFactor != null ? coarseFactor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", direction=").append(direction);
    // direction is always appended first, so replace strips its leading ", "; coarseFactor appears
    // only when it is set.
    if (coarseFactor != null) builder.append(", coarseFactor=").append(coarseFactor);
    return builder.replace(0, 2, "AdjustExitPupilAlignment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdjustExitPupilAlignment, Builder> {
    public Direction direction;

    public Float coarseFactor;

    public Builder() {
    }

    public Builder direction(Direction direction) {
      this.direction = direction;
      return this;
    }

    public Builder coarseFactor(Float coarseFactor) {
      this.coarseFactor = coarseFactor;
      return this;
    }

    @Override
    public AdjustExitPupilAlignment build() {
      // Guard for the required field; decode relies on it too, so a message without a known
      // direction never gets built.
      if (direction == null) {
        throw Internal.missingRequiredFields(direction, "direction");
      }
      return new AdjustExitPupilAlignment(direction, coarseFactor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdjustExitPupilAlignment extends ProtoAdapter<AdjustExitPupilAlignment> {
    public ProtoAdapter_AdjustExitPupilAlignment() {
      super(FieldEncoding.LENGTH_DELIMITED, AdjustExitPupilAlignment.class);
    }

    @Override
    public int encodedSize(AdjustExitPupilAlignment value) {
      // FLOAT is fixed32, so a set coarseFactor always costs one key byte plus four bytes, 5 in
      // all; null costs nothing.
      return Direction.ADAPTER.encodedSizeWithTag(1, value.direction)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.coarseFactor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdjustExitPupilAlignment value) throws IOException {
      Direction.ADAPTER.encodeWithTag(writer, 1, value.direction);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.coarseFactor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdjustExitPupilAlignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.direction(Direction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A direction number that the Direction adapter cannot map is kept under tag 1 as a
              // varint unknown field; direction stays null, and build then throws unless a valid
              // tag 1 also appears.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 2 replaces the earlier float, so the last one wins.
          case 2: builder.coarseFactor(ProtoAdapter.FLOAT.decode(reader)); break;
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
    public AdjustExitPupilAlignment redact(AdjustExitPupilAlignment value) {
      Builder builder = value.newBuilder();
      // Keeps direction and coarseFactor; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
