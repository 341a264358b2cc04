/*
 * Protocol-buffer message with no declared fields; its only content is whatever unknown tags are
 * carried along. The private adapter decodes every tag into the Builder's unknown fields and
 * encodes them back unchanged, so a plain instance encodes to zero bytes. equals() and hashCode()
 * ignore those unknown fields, which makes any two instances equal and lets them all hash alike.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StopExitPupilAlignment extends Message<StopExitPupilAlignment, StopExitPupilAlignment.Builder> {
  public static final ProtoAdapter<StopExitPupilAlignment> ADAPTER = new ProtoAdapter_StopExitPupilAlignment();

  private static final long serialVersionUID = 0L;

  public StopExitPupilAlignment() {
    this(ByteString.EMPTY);
  }

  public StopExitPupilAlignment(ByteString unknownFields) {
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
    // Unknown fields are not compared, so every instance equals every other; this matches
    // hashCode() always returning 0.
    return other instanceof StopExitPupilAlignment;
  }

  @Override
  public int hashCode() {
    // The constant 0 keeps equal instances hashing alike, because equality ignores unknown fields.
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and replace(0, 2, ...) on empty text only inserts the prefix, so the
    // result is always "StopExitPupilAlignment{}".
    return builder.replace(0, 2, "StopExitPupilAlignment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StopExitPupilAlignment, Builder> {
    public Builder() {
    }

    @Override
    public StopExitPupilAlignment build() {
      return new StopExitPupilAlignment(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StopExitPupilAlignment extends ProtoAdapter<StopExitPupilAlignment> {
    public ProtoAdapter_StopExitPupilAlignment() {
      super(FieldEncoding.LENGTH_DELIMITED, StopExitPupilAlignment.class);
    }

    @Override
    public int encodedSize(StopExitPupilAlignment value) {
      // With no declared fields, the size is just the preserved unknown bytes; a plain instance
      // measures 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopExitPupilAlignment value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopExitPupilAlignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls through to this branch, since the message declares none, and each one
          // is kept raw as an unknown field.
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
    public StopExitPupilAlignment redact(StopExitPupilAlignment value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted copy always encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
