/*
 * Defines an empty protobuf message on the Wire runtime, with no fields of its own. Every instance
 * holds only the unknown-field bytes it was built or decoded with. The nested Builder gathers
 * those bytes and build() wraps them. The private adapter decodes each tagged field as unknown and
 * writes the stored bytes back unchanged. equals and hashCode depend on those bytes alone, so two
 * instances with no unknown fields are equal.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PlayChime extends Message<PlayChime, PlayChime.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to the superclass, so each instance
   * encodes through this adapter.
   */
  public static final ProtoAdapter<PlayChime> ADAPTER = new ProtoAdapter_PlayChime();

  private static final long serialVersionUID = 0L;

  public PlayChime() {
    this(ByteString.EMPTY);
  }

  public PlayChime(ByteString unknownFields) {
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
    if (!(other instanceof PlayChime)) return false;
    return unknownFields().equals(((PlayChime) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and just inserts the
    // prefix, giving "PlayChime{}".
    return builder.replace(0, 2, "PlayChime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PlayChime, Builder> {
    public Builder() {
    }

    @Override
    public PlayChime build() {
      return new PlayChime(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PlayChime extends ProtoAdapter<PlayChime> {
    public ProtoAdapter_PlayChime() {
      super(FieldEncoding.LENGTH_DELIMITED, PlayChime.class);
    }

    @Override
    public int encodedSize(PlayChime value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlayChime value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlayChime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() yields -1 once this message's bytes are used up; with no declared fields, each
      // tag takes the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // The field's raw value is stored as unknown, so encode writes it back out.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PlayChime redact(PlayChime value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes cleared, the redacted copy equals new PlayChime().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
