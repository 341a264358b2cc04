/*
 * Wire message with two optional settings, a uint32 minimum time delay (tag 1) and a float minimum
 * distance (tag 2), either of which may be null. Builder holds both, and build always succeeds,
 * leaving unset fields null. The adapter decodes through the Builder and keeps unrecognised tags
 * as unknown fields. Encoding writes the set fields followed by those retained bytes. Equality,
 * hashing and toString all accept null as a normal state.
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

public final class SubscribeLocationUpdates extends Message<SubscribeLocationUpdates, SubscribeLocationUpdates.Builder> {
  public static final ProtoAdapter<SubscribeLocationUpdates> ADAPTER = new ProtoAdapter_SubscribeLocationUpdates();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MINIMUMTIMEDELAY = 0;

  public static final Float DEFAULT_MINIMUMDISTANCEDISPLACEMENT = 0F;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer minimumTimeDelay;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float minimumDistanceDisplacement;

  public SubscribeLocationUpdates(Integer minimumTimeDelay, Float minimumDistanceDisplacement) {
    this(minimumTimeDelay, minimumDistanceDisplacement, ByteString.EMPTY);
  }

  public SubscribeLocationUpdates(Integer minimumTimeDelay, Float minimumDistanceDisplacement, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.minimumTimeDelay = minimumTimeDelay;
    this.minimumDistanceDisplacement = minimumDistanceDisplacement;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.minimumTimeDelay = minimumTimeDelay;
    builder.minimumDistanceDisplacement = minimumDistanceDisplacement;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubscribeLocationUpdates)) return false;
    SubscribeLocationUpdates o = (SubscribeLocationUpdates) other;
    // Internal.equals counts two nulls as equal, so instances with the same fields unset match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(minimumTimeDelay, o.minimumTimeDelay)
        && Internal.equals(minimumDistanceDisplacement, o.minimumDistanceDisplacement);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An unset field adds 0, so null and Integer 0 hash alike, although equals still tells them
      // apart.
      result = result * 37 + (minimumTimeDelay != null ? minimumTimeDelay.hashCode() : 0);
      result = result * 37 + (minimumDistanceDisplacement != null ? minimumDistanceDisplacement.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only set fields are printed. With both null the builder stays empty and the result is
    // SubscribeLocationUpdates{}.
    if (minimumTimeDelay != null) builder.append(", minimumTimeDelay=").append(minimumTimeDelay);
    if (minimumDistanceDisplacement != null) builder.append(", minimumDistanceDisplacement=").append(minimumDistanceDisplacement);
    return builder.replace(0, 2, "SubscribeLocationUpdates{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubscribeLocationUpdates, Builder> {
    public Integer minimumTimeDelay;

    public Float minimumDistanceDisplacement;

    public Builder() {
    }

    public Builder minimumTimeDelay(Integer minimumTimeDelay) {
      this.minimumTimeDelay = minimumTimeDelay;
      return this;
    }

    public Builder minimumDistanceDisplacement(Float minimumDistanceDisplacement) {
      this.minimumDistanceDisplacement = minimumDistanceDisplacement;
      return this;
    }

    @Override
    public SubscribeLocationUpdates build() {
      // No field is required, so build never throws and passes nulls through unchanged.
      return new SubscribeLocationUpdates(minimumTimeDelay, minimumDistanceDisplacement, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubscribeLocationUpdates extends ProtoAdapter<SubscribeLocationUpdates> {
    public ProtoAdapter_SubscribeLocationUpdates() {
      super(FieldEncoding.LENGTH_DELIMITED, SubscribeLocationUpdates.class);
    }

    @Override
    public int encodedSize(SubscribeLocationUpdates value) {
      // encodedSizeWithTag counts 0 for a null value, matching encode, which skips null fields.
      // For example, a delay of 1000 takes 1 tag byte plus a 2-byte varint, and a distance takes 1
      // tag byte plus 4 bytes, for 8 bytes with no unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.minimumTimeDelay)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.minimumDistanceDisplacement)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubscribeLocationUpdates value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.minimumTimeDelay);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.minimumDistanceDisplacement);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubscribeLocationUpdates decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.minimumTimeDelay(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.minimumDistanceDisplacement(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is kept raw by its wire encoding and written back on encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SubscribeLocationUpdates redact(SubscribeLocationUpdates value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both settings and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
