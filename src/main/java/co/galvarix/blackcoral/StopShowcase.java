/*
 * Wire message with no declared fields whose only content is the unknown fields it holds. Decoding
 * copies every tag into the Builder as an unknown field, and encoding writes those bytes back as
 * they are, so data from fields this type does not define survives a round trip. Instances are
 * built through Builder.build, which newBuilder, the adapter and redact all use.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StopShowcase extends Message<StopShowcase, StopShowcase.Builder> {
  public static final ProtoAdapter<StopShowcase> ADAPTER = new ProtoAdapter_StopShowcase();

  private static final long serialVersionUID = 0L;

  public StopShowcase() {
    this(ByteString.EMPTY);
  }

  public StopShowcase(ByteString unknownFields) {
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
    // Equality depends only on the type: two instances match even when their unknown fields
    // differ.
    if (!(other instanceof StopShowcase)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended first, so the replace call acts on an empty builder and the output is
    // always StopShowcase{}.
    return builder.replace(0, 2, "StopShowcase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StopShowcase, Builder> {
    @Override
    public StopShowcase build() {
      return new StopShowcase(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StopShowcase extends ProtoAdapter<StopShowcase> {
    public ProtoAdapter_StopShowcase() {
      super(FieldEncoding.LENGTH_DELIMITED, StopShowcase.class);
    }

    @Override
    public int encodedSize(StopShowcase value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopShowcase value) throws IOException {
      // The unknown-field bytes are already in wire format, so they are written without
      // re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopShowcase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag up to the -1 end marker is read with the raw adapter matching its encoding and
      // retained, so nothing is rejected.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StopShowcase redact(StopShowcase value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, the redacted copy is empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
