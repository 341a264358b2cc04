/*
 * Defines a protobuf message type on the Wire runtime that declares no fields. Its builder only
 * keeps unknown fields, and build() wraps them into an instance. The adapter sends every decoded
 * tag into those unknown fields and writes them back as raw bytes on encode. equals, hashCode and
 * toString look only at that byte string.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Poke extends Message<Poke, Poke.Builder> {
  /**
   * Single adapter instance passed to every constructor call; callers use it to encode and decode
   * this type.
   */
  public static final ProtoAdapter<Poke> ADAPTER = new ProtoAdapter_Poke();

  private static final long serialVersionUID = 0L;

  public Poke() {
    this(ByteString.EMPTY);
  }

  public Poke(ByteString unknownFields) {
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
    // The instanceof check also returns false for null, so the cast runs only on a Poke.
    return other instanceof Poke && unknownFields().equals(((Poke) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace(0, 2, ...) on the empty builder inserts "Poke{", because the end index is clamped to
    // the builder's length of 0.
    return builder.replace(0, 2, "Poke{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Poke, Builder> {
    public Builder() {
    }

    @Override
    public Poke build() {
      return new Poke(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Poke extends ProtoAdapter<Poke> {
    public ProtoAdapter_Poke() {
      super(FieldEncoding.LENGTH_DELIMITED, Poke.class);
    }

    @Override
    public int encodedSize(Poke value) {
      // The size is the length of the stored unknown bytes, which is zero for a freshly built
      // Poke.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Poke value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Poke decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1, at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Each field is kept with its tag and encoding, so it survives a decode and re-encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Poke redact(Poke value) {
      Builder builder = value.newBuilder();
      // Redaction removes every unknown field, leaving an instance with nothing to encode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
