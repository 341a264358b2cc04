/*
 * Wraps an optional nested Image message at tag 1 as a Wire protobuf message, keeping the bytes of
 * any other tags as unknown fields. decode fills a Builder tag by tag and calls build(). encode
 * writes the image through Image.ADAPTER and then the unknown bytes. redact starts from
 * newBuilder, redacts the image and discards the unknown bytes. The image may be null, and build()
 * performs no check on it.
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

public final class CompanionCamera extends Message<CompanionCamera, CompanionCamera.Builder> {
  public static final ProtoAdapter<CompanionCamera> ADAPTER = new ProtoAdapter_CompanionCamera();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Image#ADAPTER"
  )
  public final Image image;

  public CompanionCamera(Image image) {
    this(image, ByteString.EMPTY);
  }

  public CompanionCamera(Image image, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image = image;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionCamera)) return false;
    CompanionCamera o = (CompanionCamera) other;
    // Equal only when the unknown bytes match and the two images are both null or equal by
    // Image.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With an unknown-bytes hash of h, a null image contributes 0, giving h * 37. The value is
      // cached in the inherited hashCode field, with 0 meaning not yet computed.
      result = result * 37 + (image != null ? image.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A present image yields "CompanionCamera{image=...}". A null one leaves the buffer empty, and
    // replace then produces "CompanionCamera{}".
    if (image != null) builder.append(", image=").append(image);
    return builder.replace(0, 2, "CompanionCamera{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionCamera, Builder> {
    public Image image;

    public Builder() {
    }

    public Builder image(Image image) {
      this.image = image;
      return this;
    }

    @Override
    public CompanionCamera build() {
      return new CompanionCamera(image, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionCamera extends ProtoAdapter<CompanionCamera> {
    public ProtoAdapter_CompanionCamera() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionCamera.class);
    }

    @Override
    public int encodedSize(CompanionCamera value) {
      // Size is the tagged size of the image plus the raw length of the unknown bytes, which
      // matches the two parts encode writes.
      return Image.ADAPTER.encodedSizeWithTag(1, value.image)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionCamera value) throws IOException {
      Image.ADAPTER.encodeWithTag(writer, 1, value.image);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionCamera decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // The decoded image replaces any earlier one if tag 1 repeats.
            builder.image(Image.ADAPTER.decode(reader));
            break;
          }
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
    public CompanionCamera redact(CompanionCamera value) {
      Builder builder = value.newBuilder();
      // The nested image is redacted through its own adapter before this message's unknown bytes
      // are cleared.
      if (builder.image != null) builder.image = Image.ADAPTER.redact(builder.image);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
