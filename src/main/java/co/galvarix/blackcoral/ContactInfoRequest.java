/*
 * Protobuf message with no declared fields; its whole content is the unknown field bytes, which
 * round-trip unchanged. Values are made through the constructors or Builder, copied back with
 * newBuilder, and converted to and from wire bytes by the private adapter.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ContactInfoRequest extends Message<ContactInfoRequest, ContactInfoRequest.Builder> {
  /**
   * Passed to the superclass by each constructor, so serialization of instances uses the adapter
   * defined below.
   */
  public static final ProtoAdapter<ContactInfoRequest> ADAPTER = new ProtoAdapter_ContactInfoRequest();

  private static final long serialVersionUID = 0L;

  public ContactInfoRequest() {
    this(ByteString.EMPTY);
  }

  public ContactInfoRequest(ByteString unknownFields) {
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
    // Instances match when their raw unknown bytes match; otherwise they differ, even if both are
    // ContactInfoRequest.
    return other instanceof ContactInfoRequest
        && unknownFields().equals(((ContactInfoRequest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached; each call hashes the unknown bytes again.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer starts and stays empty, so replace simply inserts the prefix, giving
    // ContactInfoRequest{} whatever bytes the instance holds.
    return builder.replace(0, 2, "ContactInfoRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ContactInfoRequest, Builder> {
    public Builder() {
    }

    @Override
    public ContactInfoRequest build() {
      return new ContactInfoRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ContactInfoRequest extends ProtoAdapter<ContactInfoRequest> {
    public ProtoAdapter_ContactInfoRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ContactInfoRequest.class);
    }

    @Override
    public int encodedSize(ContactInfoRequest value) {
      // Only the preserved bytes count, so an instance built with no bytes encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContactInfoRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContactInfoRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag, whatever its number, is read in raw form and added to the builder, so nothing in
      // the input is lost.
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
    public ContactInfoRequest redact(ContactInfoRequest value) {
      Builder builder = value.newBuilder();
      // No known fields remain after the unknown bytes are cleared, so the copy is equal to new
      // ContactInfoRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
