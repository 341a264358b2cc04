/*
 * Wraps an optional nested ClipText message at tag 1 as a Wire protobuf message, and preserves
 * other tags as unknown bytes. decode builds through Builder and ClipText.ADAPTER. A nested
 * ClipText with no text makes that inner build() throw, which aborts the whole decode. encode
 * writes the nested field and then the unknown bytes. redact redacts the ClipText before dropping
 * this message's unknown bytes.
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

public final class CompanionClipboard extends Message<CompanionClipboard, CompanionClipboard.Builder> {
  public static final ProtoAdapter<CompanionClipboard> ADAPTER = new ProtoAdapter_CompanionClipboard();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ClipText#ADAPTER"
  )
  public final ClipText clipText;

  public CompanionClipboard(ClipText clipText) {
    this(clipText, ByteString.EMPTY);
  }

  public CompanionClipboard(ClipText clipText, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clipText = clipText;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clipText = clipText;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionClipboard)) return false;
    CompanionClipboard o = (CompanionClipboard) other;
    // Equal only when the unknown bytes match and the two clipTexts are both null or equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clipText, o.clipText);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null clipText adds 0, so the result is unknownFields().hashCode() * 37. The result is
      // cached in the inherited hashCode field, where 0 means unset.
      result = result * 37 + (clipText != null ? clipText.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With a null clipText the output is "CompanionClipboard{}". Otherwise it is
    // "CompanionClipboard{clipText=ClipText{text=...}}".
    if (clipText != null) builder.append(", clipText=").append(clipText);
    return builder.replace(0, 2, "CompanionClipboard{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionClipboard, Builder> {
    public ClipText clipText;

    public Builder() {
    }

    public Builder clipText(ClipText clipText) {
      this.clipText = clipText;
      return this;
    }

    @Override
    public CompanionClipboard build() {
      // There is no required check at this level. An absent tag 1 leaves clipText null.
      return new CompanionClipboard(clipText, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionClipboard extends ProtoAdapter<CompanionClipboard> {
    public ProtoAdapter_CompanionClipboard() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionClipboard.class);
    }

    @Override
    public int encodedSize(CompanionClipboard value) {
      return ClipText.ADAPTER.encodedSizeWithTag(1, value.clipText)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionClipboard value) throws IOException {
      // The known field is written first, then the unknown bytes verbatim. encodedSize counts the
      // same two parts, so the two methods must stay in step.
      ClipText.ADAPTER.encodeWithTag(writer, 1, value.clipText);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionClipboard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag 1 replaces the earlier ClipText, and any
      // other tag is stored as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.clipText(ClipText.ADAPTER.decode(reader));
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
    public CompanionClipboard redact(CompanionClipboard value) {
      Builder builder = value.newBuilder();
      // ClipText redaction keeps its text and strips only its unknown fields, so the redacted copy
      // still carries the text.
      if (builder.clipText != null) builder.clipText = ClipText.ADAPTER.redact(builder.clipText);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
