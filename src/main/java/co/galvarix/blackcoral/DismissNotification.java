/*
 * Carries one required string, identifier (tag 1), as a Wire protobuf message. Builder.build()
 * throws when identifier is unset, and decode goes through the same builder, so bytes without tag
 * 1 fail to decode. ADAPTER writes tag 1 and then the unknown fields, decode keeps unrecognised
 * tags as unknown fields, and redact rebuilds the message with those unknown fields removed.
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

public final class DismissNotification extends Message<DismissNotification, DismissNotification.Builder> {
  public static final ProtoAdapter<DismissNotification> ADAPTER = new ProtoAdapter_DismissNotification();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDENTIFIER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String identifier;

  public DismissNotification(String identifier) {
    this(identifier, ByteString.EMPTY);
  }

  public DismissNotification(String identifier, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.identifier = identifier;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.identifier = identifier;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DismissNotification)) return false;
    DismissNotification o = (DismissNotification) other;
    // Unknown fields are compared first, then identifier, which is dereferenced and so must be
    // set.
    return Internal.equals(unknownFields(), o.unknownFields())
        && identifier.equals(o.identifier);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-field hash of 3 and an identifier hash of 10 give 3*37+10 = 121,
      // cached for later calls.
      result = result * 37 + identifier.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // identifier is always appended, and replace(0, 2, ...) turns the leading ", " into the type
    // name, as in DismissNotification{identifier=abc}.
    builder.append(", identifier=").append(identifier);
    return builder.replace(0, 2, "DismissNotification{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DismissNotification, Builder> {
    public String identifier;

    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    @Override
    public DismissNotification build() {
      // An empty string passes this check, since only null counts as missing.
      if (identifier == null) {
        throw Internal.missingRequiredFields(identifier, "identifier");
      }
      return new DismissNotification(identifier, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DismissNotification extends ProtoAdapter<DismissNotification> {
    public ProtoAdapter_DismissNotification() {
      super(FieldEncoding.LENGTH_DELIMITED, DismissNotification.class);
    }

    @Override
    public int encodedSize(DismissNotification value) {
      // Uses the same parts in the same order as encode: the tag-1 string record, then the raw
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DismissNotification value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DismissNotification decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the later value overwrites the earlier one, so the last one wins.
          case 1: builder.identifier(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 are read by the raw adapter for their encoding and written out
            // again by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no tag-1 record was read.
      return builder.build();
    }

    @Override
    public DismissNotification redact(DismissNotification value) {
      Builder builder = value.newBuilder();
      // identifier is kept as it is, and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
