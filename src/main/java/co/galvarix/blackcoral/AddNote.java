/*
 * Wraps one required String, text, as an immutable protobuf message that ADAPTER encodes as field
 * 1 and decodes back. Builder.build() throws when text is null, and decode ends in build(), so a
 * message lacking tag 1 fails to decode. Unknown fields are preserved through decode and encode
 * but removed by redact.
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

public final class AddNote extends Message<AddNote, AddNote.Builder> {
  public static final ProtoAdapter<AddNote> ADAPTER = new ProtoAdapter_AddNote();

  public static final String DEFAULT_TEXT = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String text;

  public AddNote(String text) {
    this(text, ByteString.EMPTY);
  }

  public AddNote(String text, ByteString unknownFields) {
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
    if (!(other instanceof AddNote)) return false;
    AddNote o = (AddNote) other;
    // text is dereferenced without a null check because build() never lets it be null.
    return unknownFields().equals(o.unknownFields())
        && text.equals(o.text);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, where 0 marks it as not yet computed.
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
    // Replaces the leading ", " with the prefix, so text "hi" prints as "AddNote{text=hi}".
    return builder.replace(0, 2, "AddNote{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddNote, Builder> {
    public String text;

    public Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public AddNote build() {
      if (text == null) {
        throw Internal.missingRequiredFields(text, "text");
      }
      return new AddNote(text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddNote extends ProtoAdapter<AddNote> {
    public ProtoAdapter_AddNote() {
      super(FieldEncoding.LENGTH_DELIMITED, AddNote.class);
    }

    @Override
    public int encodedSize(AddNote value) {
      // Kept equal to what encode writes: the tagged, length-prefixed string plus the
      // unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddNote value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddNote decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last string read wins.
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read with the raw adapter for their wire encoding and held on the
            // builder for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddNote redact(AddNote value) {
      // The text is returned unchanged; redaction here only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
