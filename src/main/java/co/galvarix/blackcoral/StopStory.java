/*
 * Wire message with no declared fields that only carries retained unknown fields. The adapter
 * decodes every tag into the Builder's unknown fields and builds from there. Encoding emits those
 * stored bytes unchanged, so a decode then encode round trip returns the same field data. redact
 * copies through newBuilder, clears what was kept and rebuilds.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StopStory extends Message<StopStory, StopStory.Builder> {
  public static final ProtoAdapter<StopStory> ADAPTER = new ProtoAdapter_StopStory();

  private static final long serialVersionUID = 0L;

  public StopStory() {
    this(ByteString.EMPTY);
  }

  public StopStory(ByteString unknownFields) {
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
    // Instances compare equal regardless of their unknown fields.
    if (!(other instanceof StopStory)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so this always yields StopStory{}.
    return builder.replace(0, 2, "StopStory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StopStory, Builder> {
    @Override
    public StopStory build() {
      return new StopStory(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StopStory extends ProtoAdapter<StopStory> {
    public ProtoAdapter_StopStory() {
      super(FieldEncoding.LENGTH_DELIMITED, StopStory.class);
    }

    @Override
    public int encodedSize(StopStory value) {
      // The body is exactly the stored unknown-field bytes, matching what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopStory value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopStory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag met before nextTag returns -1 is decoded by the raw adapter for its wire encoding
      // and kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StopStory redact(StopStory value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redaction yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
