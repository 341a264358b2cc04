/*
 * Wraps a repeated list of ContactInfo entries, field tag 1, as a Wire protobuf message and
 * converts it to and from its binary form. Builder collects entries and build() freezes them into
 * the message, while newBuilder() goes back the other way for editing. ADAPTER does the encoding:
 * encodedSize must match what encode writes, decode fills a Builder tag by tag, and redact
 * rebuilds the message with each entry redacted.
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
import java.util.List;

import okio.ByteString;

public final class ContactInfoResponse extends Message<co.galvarix.blackcoral.ContactInfoResponse, co.galvarix.blackcoral.ContactInfoResponse.Builder> {
  public static final ProtoAdapter<co.galvarix.blackcoral.ContactInfoResponse> ADAPTER = new ProtoAdapter_ContactInfoResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ContactInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ContactInfo> contactInfo;

  public ContactInfoResponse(List<ContactInfo> contactInfo) {
    this(contactInfo, ByteString.EMPTY);
  }

  public ContactInfoResponse(List<ContactInfo> contactInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contactInfo = Internal.immutableCopyOf("contactInfo", contactInfo);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contactInfo = Internal.copyOf("contactInfo", contactInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContactInfoResponse)) return false;
    ContactInfoResponse o = (ContactInfoResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && contactInfo.equals(o.contactInfo);
  }

  @Override
  public int hashCode() {
    // Uses the hashCode cache inherited from Message, where zero means not yet computed. Example:
    // an unknown-field hash of 5 and a list hash of 2 give 5*37+2 = 187, which is stored for later
    // calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + contactInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!contactInfo.isEmpty()) builder.append(", contactInfo=").append(contactInfo);
    // Each field adds a leading ", " and replace(0, 2, ...) turns the first one into the type
    // name. With an empty list the builder is empty and the result is ContactInfoResponse{}.
    return builder.replace(0, 2, "ContactInfoResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<co.galvarix.blackcoral.ContactInfoResponse, Builder> {
    public List<ContactInfo> contactInfo;

    public Builder() {
      // Starts with a mutable list so decode can append entries one at a time.
      contactInfo = Internal.newMutableList();
    }

    public Builder contactInfo(List<ContactInfo> contactInfo) {
      Internal.checkElementsNotNull(contactInfo);
      // Keeps the caller's list itself, so edits to that list before build() reach the message.
      this.contactInfo = contactInfo;
      return this;
    }

    @Override
    public co.galvarix.blackcoral.ContactInfoResponse build() {
      return new co.galvarix.blackcoral.ContactInfoResponse(contactInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ContactInfoResponse extends ProtoAdapter<co.galvarix.blackcoral.ContactInfoResponse> {
    public ProtoAdapter_ContactInfoResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, co.galvarix.blackcoral.ContactInfoResponse.class);
    }

    @Override
    public int encodedSize(co.galvarix.blackcoral.ContactInfoResponse value) {
      // Must equal what encode writes: a tag-1 record for each entry, then the raw unknown-field
      // bytes, in that order.
      return ContactInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contactInfo) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, co.galvarix.blackcoral.ContactInfoResponse value) throws IOException {
      ContactInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contactInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public co.galvarix.blackcoral.ContactInfoResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and beginMessage and endMessage
      // must bracket the loop as a pair.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated entries arrive as separate tag-1 records, so each one appends a ContactInfo.
          case 1: builder.contactInfo.add(ContactInfo.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire encoding and kept as unknown
            // fields, so re-encoding preserves them.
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
    public co.galvarix.blackcoral.ContactInfoResponse redact(co.galvarix.blackcoral.ContactInfoResponse value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.contactInfo, ContactInfo.ADAPTER);
      // Unknown fields are dropped too, so the redacted copy holds only the redacted entries.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
