/*
 * Defines a protobuf message, built on the Wire library, that carries exactly one SMS-related
 * event or none: a synced, received or updated Sms, a sync start or sync completion, or a contact
 * info response. The constructor enforces the one-of rule. The Builder's setters keep it by
 * clearing the other five fields. The private adapter encodes fields in tag order and decodes
 * through those same setters. Tags the adapter does not know are kept as unknown fields, so they
 * survive a decode and re-encode.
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

public final class BlackCoralSms extends Message<BlackCoralSms, BlackCoralSms.Builder> {
  /**
   * The single codec for this type. It is handed to the superclass by every constructor, and
   * Builder, encode, decode and redact all route through it.
   */
  public static final ProtoAdapter<BlackCoralSms> ADAPTER = new ProtoAdapter_BlackCoralSms();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 3 all hold an Sms, so only the tag, and thus the field, tells which event it is;
   * together with tags 4 to 6 they form a one-of where at most one is non-null.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Sms#ADAPTER"
  )
  public final Sms smsSync;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.Sms#ADAPTER"
  )
  public final Sms smsReceived;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.Sms#ADAPTER"
  )
  public final Sms smsUpdated;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.SmsSyncStarted#ADAPTER"
  )
  public final SmsSyncStarted syncStarted;

  @WireField(
      tag = 5,
      adapter = "co.galvarix.blackcoral.SmsSyncCompleted#ADAPTER"
  )
  public final SmsSyncCompleted syncCompleted;

  @WireField(
      tag = 6,
      adapter = "co.galvarix.blackcoral.ContactInfoResponse#ADAPTER"
  )
  public final ContactInfoResponse contactInfoResponse;

  /**
   * Convenience form for new messages; it delegates with an empty unknown-field set, so the same
   * one-of check runs.
   */
  public BlackCoralSms(Sms smsSync, Sms smsReceived, Sms smsUpdated, SmsSyncStarted syncStarted, SmsSyncCompleted syncCompleted, ContactInfoResponse contactInfoResponse) {
    this(smsSync, smsReceived, smsUpdated, syncStarted, syncCompleted, contactInfoResponse, ByteString.EMPTY);
  }

  public BlackCoralSms(Sms smsSync, Sms smsReceived, Sms smsUpdated, SmsSyncStarted syncStarted, SmsSyncCompleted syncCompleted, ContactInfoResponse contactInfoResponse, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The check counts set fields: smsSync plus syncStarted gives 2 and throws, while all six null
    // gives 0 and is accepted as an empty message.
    if (Internal.countNonNull(smsSync, smsReceived, smsUpdated, syncStarted, syncCompleted, contactInfoResponse) > 1) {
      throw new IllegalArgumentException("at most one of smsSync, smsReceived, smsUpdated, syncStarted, syncCompleted, contactInfoResponse may be non-null");
    }
    this.smsSync = smsSync;
    this.smsReceived = smsReceived;
    this.smsUpdated = smsUpdated;
    this.syncStarted = syncStarted;
    this.syncCompleted = syncCompleted;
    this.contactInfoResponse = contactInfoResponse;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.smsSync = smsSync;
    builder.smsReceived = smsReceived;
    builder.smsUpdated = smsUpdated;
    builder.syncStarted = syncStarted;
    builder.syncCompleted = syncCompleted;
    builder.contactInfoResponse = contactInfoResponse;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralSms)) return false;
    BlackCoralSms o = (BlackCoralSms) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(smsSync, o.smsSync)
        && Internal.equals(smsReceived, o.smsReceived)
        && Internal.equals(smsUpdated, o.smsUpdated)
        && Internal.equals(syncStarted, o.syncStarted)
        && Internal.equals(syncCompleted, o.syncCompleted)
        && Internal.equals(contactInfoResponse, o.contactInfoResponse);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // value whose hash really is 0 is recomputed on each call; each field folds in as result * 37
    // + fieldHash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (smsSync != null ? smsSync.hashCode() : 0);
      result = result * 37 + (smsReceived != null ? smsReceived.hashCode() : 0);
      result = result * 37 + (smsUpdated != null ? smsUpdated.hashCode() : 0);
      result = result * 37 + (syncStarted != null ? syncStarted.hashCode() : 0);
      result = result * 37 + (syncCompleted != null ? syncCompleted.hashCode() : 0);
      result = result * 37 + (contactInfoResponse != null ? contactInfoResponse.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (smsSync != null) builder.append(", smsSync=").append(smsSync);
    if (smsReceived != null) builder.append(", smsReceived=").append(smsReceived);
    if (smsUpdated != null) builder.append(", smsUpdated=").append(smsUpdated);
    if (syncStarted != null) builder.append(", syncStarted=").append(syncStarted);
    if (syncCompleted != null) builder.append(", syncCompleted=").append(syncCompleted);
    if (contactInfoResponse != null) builder.append(", contactInfoResponse=").append(contactInfoResponse);
    // Every part starts with ", " and those two leading characters are swapped for the prefix:
    // smsSync=X gives "BlackCoralSms{smsSync=X}", and with nothing set the end index clamps to the
    // empty length, giving "BlackCoralSms{}".
    return builder.replace(0, 2, "BlackCoralSms{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralSms, Builder> {
    /**
     * These fields are public and can be assigned directly, bypassing the clearing setters;
     * setting two that way makes build() throw.
     */
    public Sms smsSync;

    public Sms smsReceived;

    public Sms smsUpdated;

    public SmsSyncStarted syncStarted;

    public SmsSyncCompleted syncCompleted;

    public ContactInfoResponse contactInfoResponse;

    public Builder() {
    }

    /**
     * Each one-of setter nulls the other five, so smsSync(a) followed by smsReceived(b) leaves
     * only smsReceived; passing null leaves all six null.
     */
    public Builder smsSync(Sms smsSync) {
      this.smsSync = smsSync;
      this.smsReceived = null;
      this.smsUpdated = null;
      this.syncStarted = null;
      this.syncCompleted = null;
      this.contactInfoResponse = null;
      return this;
    }

    public Builder smsReceived(Sms smsReceived) {
      this.smsReceived = smsReceived;
      this.smsSync = null;
      this.smsUpdated = null;
      this.syncStarted = null;
      this.syncCompleted = null;
      this.contactInfoResponse = null;
      return this;
    }

    public Builder smsUpdated(Sms smsUpdated) {
      this.smsUpdated = smsUpdated;
      this.smsSync = null;
      this.smsReceived = null;
      this.syncStarted = null;
      this.syncCompleted = null;
      this.contactInfoResponse = null;
      return this;
    }

    public Builder syncStarted(SmsSyncStarted syncStarted) {
      this.syncStarted = syncStarted;
      this.smsSync = null;
      this.smsReceived = null;
      this.smsUpdated = null;
      this.syncCompleted = null;
      this.contactInfoResponse = null;
      return this;
    }

    public Builder syncCompleted(SmsSyncCompleted syncCompleted) {
      this.syncCompleted = syncCompleted;
      this.smsSync = null;
      this.smsReceived = null;
      this.smsUpdated = null;
      this.syncStarted = null;
      this.contactInfoResponse = null;
      return this;
    }

    public Builder contactInfoResponse(ContactInfoResponse contactInfoResponse) {
      this.contactInfoResponse = contactInfoResponse;
      this.smsSync = null;
      this.smsReceived = null;
      this.smsUpdated = null;
      this.syncStarted = null;
      this.syncCompleted = null;
      return this;
    }

    @Override
    public BlackCoralSms build() {
      // Goes through the checking constructor, so the one-of rule is enforced here too.
      return new BlackCoralSms(smsSync, smsReceived, smsUpdated, syncStarted, syncCompleted, contactInfoResponse, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralSms extends ProtoAdapter<BlackCoralSms> {
    public ProtoAdapter_BlackCoralSms() {
      // Nested messages of this type are written as length-delimited fields.
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralSms.class);
    }

    @Override
    public int encodedSize(BlackCoralSms value) {
      // Must cover the same fields as encode, or the length prefix written for a nested message
      // will not match its bytes; unknown fields are already encoded, so their raw byte count is
      // added.
      return Sms.ADAPTER.encodedSizeWithTag(1, value.smsSync)
          + Sms.ADAPTER.encodedSizeWithTag(2, value.smsReceived)
          + Sms.ADAPTER.encodedSizeWithTag(3, value.smsUpdated)
          + SmsSyncStarted.ADAPTER.encodedSizeWithTag(4, value.syncStarted)
          + SmsSyncCompleted.ADAPTER.encodedSizeWithTag(5, value.syncCompleted)
          + ContactInfoResponse.ADAPTER.encodedSizeWithTag(6, value.contactInfoResponse)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralSms value) throws IOException {
      // Fields are written in ascending tag order, then the preserved unknown bytes are appended
      // unchanged.
      Sms.ADAPTER.encodeWithTag(writer, 1, value.smsSync);
      Sms.ADAPTER.encodeWithTag(writer, 2, value.smsReceived);
      Sms.ADAPTER.encodeWithTag(writer, 3, value.smsUpdated);
      SmsSyncStarted.ADAPTER.encodeWithTag(writer, 4, value.syncStarted);
      SmsSyncCompleted.ADAPTER.encodeWithTag(writer, 5, value.syncCompleted);
      ContactInfoResponse.ADAPTER.encodeWithTag(writer, 6, value.contactInfoResponse);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralSms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed back to endMessage to close this message's
      // bounds; nextTag returns -1 once they are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoding through the one-of setters means that if the input holds several of tags 1 to
          // 6, the last one read wins and the earlier ones are dropped, so build() does not throw.
          case 1: builder.smsSync(Sms.ADAPTER.decode(reader)); break;
          case 2: builder.smsReceived(Sms.ADAPTER.decode(reader)); break;
          case 3: builder.smsUpdated(Sms.ADAPTER.decode(reader)); break;
          case 4: builder.syncStarted(SmsSyncStarted.ADAPTER.decode(reader)); break;
          case 5: builder.syncCompleted(SmsSyncCompleted.ADAPTER.decode(reader)); break;
          case 6: builder.contactInfoResponse(ContactInfoResponse.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored, so it
            // is written back out on re-encode.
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
    public BlackCoralSms redact(BlackCoralSms value) {
      // Starts from a full copy, then redacts only the one-of field that is set, using that
      // field's own adapter.
      Builder builder = value.newBuilder();
      if (builder.smsSync != null) builder.smsSync = Sms.ADAPTER.redact(builder.smsSync);
      if (builder.smsReceived != null) builder.smsReceived = Sms.ADAPTER.redact(builder.smsReceived);
      if (builder.smsUpdated != null) builder.smsUpdated = Sms.ADAPTER.redact(builder.smsUpdated);
      if (builder.syncStarted != null) builder.syncStarted = SmsSyncStarted.ADAPTER.redact(builder.syncStarted);
      if (builder.syncCompleted != null) builder.syncCompleted = SmsSyncCompleted.ADAPTER.redact(builder.syncCompleted);
      if (builder.contactInfoResponse != null) builder.contactInfoResponse = ContactInfoResponse.ADAPTER.redact(builder.contactInfoResponse);
      // Unknown fields are dropped because their contents cannot be checked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
