/*
 * Defines a protobuf message, built on the Wire library, carrying at most one of two sub-messages:
 * updateAvailable on tag 1 or cancelUpdate on tag 2. The constructor refuses an instance with both
 * set. The Builder's setters null out the other member, so whichever is set last is kept. The
 * nested adapter computes size, encodes and decodes through the Builder, and redacts. Fields with
 * unrecognised tags are stored as unknown fields and written back on encode, so they survive a
 * round trip.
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

public final class BlackCoralUpdate extends Message<BlackCoralUpdate, BlackCoralUpdate.Builder> {
  /**
   * The adapter instance every message of this type uses; it is passed to the superclass in the
   * constructor.
   */
  public static final ProtoAdapter<BlackCoralUpdate> ADAPTER = new ProtoAdapter_BlackCoralUpdate();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.UpdateAvailable#ADAPTER"
  )
  public final UpdateAvailable updateAvailable;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.CancelUpdate#ADAPTER"
  )
  public final CancelUpdate cancelUpdate;

  public BlackCoralUpdate(UpdateAvailable updateAvailable, CancelUpdate cancelUpdate) {
    this(updateAvailable, cancelUpdate, ByteString.EMPTY);
  }

  public BlackCoralUpdate(UpdateAvailable updateAvailable, CancelUpdate cancelUpdate,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An instance with neither member set passes, with a count of 0; one with both set, a count of
    // 2, is rejected.
    if (Internal.countNonNull(updateAvailable, cancelUpdate) > 1) {
      throw new IllegalArgumentException("at most one of updateAvailable, cancelUpdate may be non-null");
    }
    this.updateAvailable = updateAvailable;
    this.cancelUpdate = cancelUpdate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.updateAvailable = updateAvailable;
    builder.cancelUpdate = cancelUpdate;
    // Copying unknown fields keeps unrecognised tags alive when a message is modified and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralUpdate)) return false;
    BlackCoralUpdate o = (BlackCoralUpdate) other;
    // Unknown bytes count toward equality as well as both members.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(updateAvailable, o.updateAvailable)
        && Internal.equals(cancelUpdate, o.cancelUpdate);
  }

  @Override
  public int hashCode() {
    // The result is memoised in the inherited hashCode field, where 0 marks it as uncomputed, so a
    // genuine result of 0 is recalculated each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (updateAvailable != null ? updateAvailable.hashCode() : 0);
      result = result * 37 + (cancelUpdate != null ? cancelUpdate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (updateAvailable != null) builder.append(", updateAvailable=").append(updateAvailable);
    if (cancelUpdate != null) builder.append(", cancelUpdate=").append(cancelUpdate);
    // Dropping the first two characters removes the leading ", ". For example, only cancelUpdate=C
    // prints as "BlackCoralUpdate{cancelUpdate=C}".
    return builder.replace(0, 2, "BlackCoralUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralUpdate, Builder> {
    public UpdateAvailable updateAvailable;

    public CancelUpdate cancelUpdate;

    public Builder() {
    }

    /**
     * Setting this member clears cancelUpdate so the one-of rule holds at build time; the
     * cancelUpdate setter mirrors this.
     */
    public Builder updateAvailable(UpdateAvailable updateAvailable) {
      this.updateAvailable = updateAvailable;
      this.cancelUpdate = null;
      return this;
    }

    public Builder cancelUpdate(CancelUpdate cancelUpdate) {
      this.cancelUpdate = cancelUpdate;
      this.updateAvailable = null;
      return this;
    }

    @Override
    public BlackCoralUpdate build() {
      // Goes through the validating constructor, which throws if both public fields were filled in
      // directly.
      return new BlackCoralUpdate(updateAvailable, cancelUpdate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralUpdate extends ProtoAdapter<BlackCoralUpdate> {
    public ProtoAdapter_BlackCoralUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralUpdate.class);
    }

    @Override
    public int encodedSize(BlackCoralUpdate value) {
      // An absent member adds nothing to the size, and the unknown-field bytes are counted at
      // their raw length.
      return UpdateAvailable.ADAPTER.encodedSizeWithTag(1, value.updateAvailable)
          + CancelUpdate.ADAPTER.encodedSizeWithTag(2, value.cancelUpdate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralUpdate value) throws IOException {
      UpdateAvailable.ADAPTER.encodeWithTag(writer, 1, value.updateAvailable);
      CancelUpdate.ADAPTER.encodeWithTag(writer, 2, value.cancelUpdate);
      // The raw unknown bytes are written last, after tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag signals -1 at the end of the span opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a stream contains both tags, the clearing setters keep the later one, so decoding
          // never hits the constructor's exception.
          case 1: builder.updateAvailable(UpdateAvailable.ADAPTER.decode(reader)); break;
          case 2: builder.cancelUpdate(CancelUpdate.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded with the raw adapter for its wire encoding and kept as an
            // unknown field.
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
    public BlackCoralUpdate redact(BlackCoralUpdate value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into whichever member is present and discards all unknown fields.
      if (builder.updateAvailable != null) builder.updateAvailable = UpdateAvailable.ADAPTER.redact(builder.updateAvailable);
      if (builder.cancelUpdate != null) builder.cancelUpdate = CancelUpdate.ADAPTER.redact(builder.cancelUpdate);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
