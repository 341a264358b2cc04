/*
 * Defines a protobuf message with no declared fields, so its whole content is the unknown fields
 * it carries. Decoding stores every tag it reads as an unknown field, and encoding writes those
 * bytes back unchanged. equals and hashCode depend only on those unknown fields, and redact
 * returns an empty message.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StartShowcase extends Message<StartShowcase, StartShowcase.Builder> {
  public static final ProtoAdapter<StartShowcase> ADAPTER = new ProtoAdapter_StartShowcase();

  private static final long serialVersionUID = 0L;

  public StartShowcase() {
    this(ByteString.EMPTY);
  }

  public StartShowcase(ByteString unknownFields) {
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
    // Two instances compare equal when they hold the same unknown fields.
    return other instanceof StartShowcase
        && unknownFields().equals(((StartShowcase) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached: the hash is recomputed from the unknown fields on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder the replace only inserts the prefix, so the result is always
    // "StartShowcase{}" and unknown fields are never printed.
    return builder.replace(0, 2, "StartShowcase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartShowcase, Builder> {
    public Builder() {
    }

    @Override
    public StartShowcase build() {
      // Nothing is required, so build always succeeds. It carries over only the unknown fields
      // added to the builder.
      return new StartShowcase(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartShowcase extends ProtoAdapter<StartShowcase> {
    public ProtoAdapter_StartShowcase() {
      super(FieldEncoding.LENGTH_DELIMITED, StartShowcase.class);
    }

    @Override
    public int encodedSize(StartShowcase value) {
      // The encoded form is only the unknown bytes, so an empty instance has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartShowcase value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartShowcase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every field read lands here and is kept as an unknown field
          // with its peeked encoding.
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
    public StartShowcase redact(StartShowcase value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so the result equals new StartShowcase().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
