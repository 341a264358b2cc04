/*
 * Holds a protobuf message whose three message fields, at tags 1 to 3, form a one-of: at most one
 * may be set. The constructor enforces this rule, and each builder setter keeps it by nulling the
 * other two members. The nested adapter turns instances to and from wire bytes and keeps
 * unrecognised tags as unknown fields, so they survive a decode and re-encode. Instances are
 * immutable, so changes go through newBuilder and then build, which checks the one-of rule again.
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

public final class CompanionSms extends Message<CompanionSms, CompanionSms.Builder> {
  /**
   * This shared codec handles every encode, decode, size and redact call, and it is also handed to
   * the superclass constructor.
   */
  public static final ProtoAdapter<CompanionSms> ADAPTER = new ProtoAdapter_CompanionSms();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.MarkSmsRead#ADAPTER"
  )
  public final MarkSmsRead markRead;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.SyncSms#ADAPTER"
  )
  public final SyncSms sync;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.ContactInfoRequest#ADAPTER"
  )
  public final ContactInfoRequest contactInfoRequest;

  public CompanionSms(MarkSmsRead markRead, SyncSms sync, ContactInfoRequest contactInfoRequest) {
    this(markRead, sync, contactInfoRequest, ByteString.EMPTY);
  }

  public CompanionSms(MarkSmsRead markRead, SyncSms sync, ContactInfoRequest contactInfoRequest,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // This guard also catches callers who fill the public builder fields directly: setting both
    // markRead and sync and then calling build throws here. Leaving all three null is allowed and
    // encodes as an empty message.
    if (Internal.countNonNull(markRead, sync, contactInfoRequest) > 1) {
      throw new IllegalArgumentException("at most one of markRead, sync, contactInfoRequest may be non-null");
    }
    this.markRead = markRead;
    this.sync = sync;
    this.contactInfoRequest = contactInfoRequest;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.markRead = markRead;
    builder.sync = sync;
    builder.contactInfoRequest = contactInfoRequest;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionSms)) return false;
    CompanionSms o = (CompanionSms) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(markRead, o.markRead)
        && Internal.equals(sync, o.sync)
        && Internal.equals(contactInfoRequest, o.contactInfoRequest);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means it has not been computed
    // yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (markRead != null ? markRead.hashCode() : 0);
      result = result * 37 + (sync != null ? sync.hashCode() : 0);
      result = result * 37 + (contactInfoRequest != null ? contactInfoRequest.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (markRead != null) builder.append(", markRead=").append(markRead);
    if (sync != null) builder.append(", sync=").append(sync);
    if (contactInfoRequest != null) builder.append(", contactInfoRequest=").append(contactInfoRequest);
    // Each appended part starts with ", ", so replacing the first two characters with the class
    // prefix drops the leading separator. With no field set, the builder is empty, replace clips
    // its end to the length, and the result is CompanionSms{}.
    return builder.replace(0, 2, "CompanionSms{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionSms, Builder> {
    public MarkSmsRead markRead;

    public SyncSms sync;

    public ContactInfoRequest contactInfoRequest;

    public Builder() {
    }

    /**
     * Each one-of setter clears the other two members, so the last call wins: markRead(x) followed
     * by sync(y) leaves only sync set.
     */
    public Builder markRead(MarkSmsRead markRead) {
      this.markRead = markRead;
      this.sync = null;
      this.contactInfoRequest = null;
      return this;
    }

    public Builder sync(SyncSms sync) {
      this.sync = sync;
      this.markRead = null;
      this.contactInfoRequest = null;
      return this;
    }

    public Builder contactInfoRequest(ContactInfoRequest contactInfoRequest) {
      this.contactInfoRequest = contactInfoRequest;
      this.markRead = null;
      this.sync = null;
      return this;
    }

    @Override
    public CompanionSms build() {
      return new CompanionSms(markRead, sync, contactInfoRequest, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionSms extends ProtoAdapter<CompanionSms> {
    public ProtoAdapter_CompanionSms() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionSms.class);
    }

    @Override
    public int encodedSize(CompanionSms value) {
      // A null field adds zero bytes here, so for a valid instance at most one of the three terms
      // is nonzero, plus the raw length of the retained unknown fields.
      return MarkSmsRead.ADAPTER.encodedSizeWithTag(1, value.markRead)
          + SyncSms.ADAPTER.encodedSizeWithTag(2, value.sync)
          + ContactInfoRequest.ADAPTER.encodedSizeWithTag(3, value.contactInfoRequest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionSms value) throws IOException {
      MarkSmsRead.ADAPTER.encodeWithTag(writer, 1, value.markRead);
      SyncSms.ADAPTER.encodeWithTag(writer, 2, value.sync);
      ContactInfoRequest.ADAPTER.encodeWithTag(writer, 3, value.contactInfoRequest);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionSms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decode goes through the one-of setters, so if the input carries more than one of tags
          // 1 to 3, the last one read is kept. Because of this, build does not throw on such
          // input.
          case 1: builder.markRead(MarkSmsRead.ADAPTER.decode(reader)); break;
          case 2: builder.sync(SyncSms.ADAPTER.decode(reader)); break;
          case 3: builder.contactInfoRequest(ContactInfoRequest.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept in the
            // builder, and encode writes it back out after the known fields.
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
    public CompanionSms redact(CompanionSms value) {
      Builder builder = value.newBuilder();
      if (builder.markRead != null) builder.markRead = MarkSmsRead.ADAPTER.redact(builder.markRead);
      if (builder.sync != null) builder.sync = SyncSms.ADAPTER.redact(builder.sync);
      if (builder.contactInfoRequest != null) builder.contactInfoRequest = ContactInfoRequest.ADAPTER.redact(builder.contactInfoRequest);
      // The redacted copy carries only the redacted known member and no unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
