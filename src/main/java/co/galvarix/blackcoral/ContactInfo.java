/*
 * Protobuf message with no declared fields, carrying only preserved unknown field bytes. Builder,
 * newBuilder and the private adapter move those bytes unchanged between the wire, a mutable
 * builder and the immutable message.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ContactInfo extends Message<ContactInfo, ContactInfo.Builder> {
  /**
   * Every constructor hands this adapter to the superclass, tying instances to the encoding below.
   */
  public static final ProtoAdapter<ContactInfo> ADAPTER = new ProtoAdapter_ContactInfo();

  private static final long serialVersionUID = 0L;

  public ContactInfo() {
    this(ByteString.EMPTY);
  }

  public ContactInfo(ByteString unknownFields) {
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
    // Equality depends only on the unknown bytes; two instances built with no bytes are equal.
    return other instanceof ContactInfo
        && unknownFields().equals(((ContactInfo) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed afresh on each call from the unknown bytes, without using the inherited cache.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // There are no fields to append, so the buffer is empty and the result is always
    // ContactInfo{}.
    return builder.replace(0, 2, "ContactInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ContactInfo, Builder> {
    public Builder() {
    }

    @Override
    public ContactInfo build() {
      return new ContactInfo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ContactInfo extends ProtoAdapter<ContactInfo> {
    public ProtoAdapter_ContactInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ContactInfo.class);
    }

    @Override
    public int encodedSize(ContactInfo value) {
      // The encoded size is just the length of the preserved bytes, and it is 0 for an empty
      // instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContactInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContactInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No case branches exist, so each field read is kept raw and written back by encode.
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
    public ContactInfo redact(ContactInfo value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves nothing, so every redacted copy equals new
      // ContactInfo().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
