/*
 * Holds two optional strings, fileName and suffix, and converts them to and from protobuf bytes
 * through the Wire library. Neither field is required: build() never throws, and a null field
 * means the tag was absent from the input or was never set. Decoding fills a Builder tag by tag
 * and keeps unrecognised tags. Encoding writes the two known fields and then replays those kept
 * bytes. equals and hashCode compare the kept bytes too.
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

public final class Image extends Message<Image, Image.Builder> {
  public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode never apply these defaults, so an absent field stays null rather than
   * becoming an empty string.
   */
  public static final String DEFAULT_FILENAME = "";

  public static final String DEFAULT_SUFFIX = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String fileName;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String suffix;

  public Image(String fileName, String suffix) {
    this(fileName, suffix, ByteString.EMPTY);
  }

  public Image(String fileName, String suffix, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fileName = fileName;
    this.suffix = suffix;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fileName = fileName;
    builder.suffix = suffix;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Image)) return false;
    Image o = (Image) other;
    // Internal.equals compares without dereferencing, since either field may be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fileName, o.fileName)
        && Internal.equals(suffix, o.suffix);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field and an empty string both add 0 here, because String.hashCode of "" is 0.
      // equals still tells them apart.
      result = result * 37 + (fileName != null ? fileName.hashCode() : 0);
      result = result * 37 + (suffix != null ? suffix.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null field is left out of the text entirely. With both fields null nothing is appended,
    // and replace clamps its end to the empty length, producing Image{}.
    if (fileName != null) builder.append(", fileName=").append(fileName);
    if (suffix != null) builder.append(", suffix=").append(suffix);
    return builder.replace(0, 2, "Image{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Image, Builder> {
    public String fileName;

    public String suffix;

    public Builder() {
    }

    public Builder fileName(String fileName) {
      this.fileName = fileName;
      return this;
    }

    public Builder suffix(String suffix) {
      this.suffix = suffix;
      return this;
    }

    @Override
    public Image build() {
      // There is no required-field check, so any mix of null fields is accepted.
      return new Image(fileName, suffix, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
    public ProtoAdapter_Image() {
      super(FieldEncoding.LENGTH_DELIMITED, Image.class);
    }

    @Override
    public int encodedSize(Image value) {
      // A null field adds 0 bytes, while an empty string still costs 2 bytes, a key and a zero
      // length, so null and "" produce different encodings.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fileName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.suffix)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Image value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fileName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.suffix);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Image decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag replaces the earlier value,
      // so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fileName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.suffix(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept for
          // re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // This build() cannot fail, so input with no known tags decodes to an Image with both fields
      // null.
      return builder.build();
    }

    @Override
    public Image redact(Image value) {
      // No field is marked for redaction, so only unknown fields are removed and both strings are
      // kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
