/*
 * Carries one required string under tag 1 as a Wire protobuf message, along with the bytes of any
 * tags it does not recognise. Builder collects the text, and build() refuses a null one. ADAPTER
 * decodes by feeding tags into a Builder and encodes by writing the text followed by the preserved
 * unknown bytes, so unrecognised data survives a round trip. redact goes back through newBuilder
 * and drops only the unknown bytes, leaving text unchanged.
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

public final class ClipText extends Message<ClipText, ClipText.Builder> {
  public static final ProtoAdapter<ClipText> ADAPTER = new ProtoAdapter_ClipText();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for text. build() does not apply it, so a missing text is an error.
   */
  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String text;

  public ClipText(String text) {
    this(text, ByteString.EMPTY);
  }

  public ClipText(String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClipText)) return false;
    ClipText o = (ClipText) other;
    return unknownFields().equals(o.unknownFields())
        && text.equals(o.text);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means unset. It is computed as
    // unknownFields().hashCode() * 37 + text.hashCode().
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + text.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", text=").append(text);
    // For text "hi", the buffer holds ", text=hi" and becomes "ClipText{text=hi}" once the leading
    // two characters are replaced.
    return builder.replace(0, 2, "ClipText{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClipText, Builder> {
    public String text;

    public Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public ClipText build() {
      // text is a required field. A null text, including one left unset because the decoded input
      // had no tag 1, makes build() throw.
      if (text == null) {
        throw Internal.missingRequiredFields(text, "text");
      }
      return new ClipText(text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClipText extends ProtoAdapter<ClipText> {
    public ProtoAdapter_ClipText() {
      super(FieldEncoding.LENGTH_DELIMITED, ClipText.class);
    }

    @Override
    public int encodedSize(ClipText value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClipText value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClipText decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. If tag 1 occurs more than once, each call to
      // builder.text overwrites the previous one, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.text(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is read raw according to its wire encoding and kept as an unknown
            // field, so encode can write it back unchanged.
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
    public ClipText redact(ClipText value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
