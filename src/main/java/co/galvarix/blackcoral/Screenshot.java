package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Declares no fields. Its whole content is whatever unknown fields arrive, and these are kept and
 * re-encoded unchanged.
 */
public final class Screenshot extends Message<Screenshot, Screenshot.Builder> {
  public static final ProtoAdapter<Screenshot> ADAPTER = new ProtoAdapter_Screenshot();

  private static final long serialVersionUID = 0L;

  public Screenshot() {
    this(ByteString.EMPTY);
  }

  public Screenshot(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof Screenshot)) return false;
    return unknownFields().equals(((Screenshot) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here. StringBuilder.replace clamps the end index to the current length,
    // so this yields "Screenshot{}".
    return builder.replace(0, 2, "Screenshot{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Screenshot, Builder> {
    public Builder() {
    }

    @Override
    public Screenshot build() {
      return new Screenshot(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Screenshot extends ProtoAdapter<Screenshot> {
    public ProtoAdapter_Screenshot() {
      super(FieldEncoding.LENGTH_DELIMITED, Screenshot.class);
    }

    @Override
    public int encodedSize(Screenshot value) {
      // Size and output consist only of the preserved unknown-field bytes, so a message with none
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Screenshot value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Screenshot decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch and is stored as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public Screenshot redact(Screenshot value) {
      // Clearing the unknown fields leaves an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
