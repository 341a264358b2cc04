/*
 * Holds one optional Location as an immutable protobuf message and turns it into wire bytes and
 * back through the nested adapter. Decoding fills a Builder and calls build, while newBuilder
 * copies an instance back into a Builder so that redact and callers can change a copy. Fields the
 * class does not declare are carried along as raw bytes, so they survive a decode and re-encode.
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

public final class BlackCoralLocation extends Message<BlackCoralLocation, BlackCoralLocation.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type: encoding, decoding and redaction all go through it, and every
   * instance hands it to the superclass constructor.
   */
  public static final ProtoAdapter<BlackCoralLocation> ADAPTER = new ProtoAdapter_BlackCoralLocation();

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Location#ADAPTER"
  )
  public final Location location;

  public BlackCoralLocation(Location location) {
    this(location, ByteString.EMPTY);
  }

  public BlackCoralLocation(Location location, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location = location;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location = location;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralLocation)) return false;
    BlackCoralLocation o = (BlackCoralLocation) other;
    // Unknown fields take part in equality, so two values with the same location but different
    // leftover bytes from decoding compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location, o.location);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that happens to be 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    // Each present field is appended with a leading comma and space, and replace swaps those first
    // two characters for the class name. With no location the builder is empty, replace clamps its
    // end to length 0, and the result is BlackCoralLocation{}.
    return builder.replace(0, 2, "BlackCoralLocation{").append('}').toString();
  }

  private static final class ProtoAdapter_BlackCoralLocation extends ProtoAdapter<BlackCoralLocation> {
    public ProtoAdapter_BlackCoralLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralLocation.class);
    }

    @Override
    public int encodedSize(BlackCoralLocation value) {
      return Location.ADAPTER.encodedSizeWithTag(1, value.location)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralLocation value) throws IOException {
      Location.ADAPTER.encodeWithTag(writer, 1, value.location);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralLocation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 in the input overwrites the earlier value rather than merging with it,
          // since the setter only assigns.
          case 1: builder.location(Location.ADAPTER.decode(reader)); break;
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
    public BlackCoralLocation redact(BlackCoralLocation value) {
      Builder builder = value.newBuilder();
      if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BlackCoralLocation, Builder> {
    public Location location;

    public Builder() {
    }

    public Builder location(Location location) {
      this.location = location;
      return this;
    }

    @Override
    public BlackCoralLocation build() {
      return new BlackCoralLocation(location, super.buildUnknownFields());
    }
  }
}
