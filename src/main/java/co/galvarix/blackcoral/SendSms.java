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

/**
 * recipient and text are required; contextId is optional. equals, hashCode and toString
 * dereference recipient and text directly, so both must be non-null. build() enforces this, but
 * the public constructors do not check.
 */
public final class SendSms extends Message<SendSms, SendSms.Builder> {
  public static final ProtoAdapter<SendSms> ADAPTER = new ProtoAdapter_SendSms();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RECIPIENT = "";

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_CONTEXTID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String recipient;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String text;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contextId;

  public SendSms(String recipient, String text, String contextId) {
    this(recipient, text, contextId, ByteString.EMPTY);
  }

  public SendSms(String recipient, String text, String contextId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recipient = recipient;
    this.text = text;
    this.contextId = contextId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recipient = recipient;
    builder.text = text;
    builder.contextId = contextId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendSms)) return false;
    SendSms o = (SendSms) other;
    // recipient and text use plain equals because they are required to be non-null. contextId goes
    // through Internal.equals because it may be null.
    return unknownFields().equals(o.unknownFields())
        && recipient.equals(o.recipient)
        && text.equals(o.text)
        && Internal.equals(contextId, o.contextId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + recipient.hashCode();
      result = result * 37 + text.hashCode();
      // With unknown-field hash u and field hashes r, t and c, the result is ((u*37 + r)*37 +
      // t)*37 + c. A null contextId adds 0. A stored 0 means "not yet computed".
      result = result * 37 + (contextId != null ? contextId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The full recipient and message text appear in the string output.
    builder.append(", recipient=").append(recipient);
    builder.append(", text=").append(text);
    if (contextId != null) builder.append(", contextId=").append(contextId);
    return builder.replace(0, 2, "SendSms{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendSms, Builder> {
    public String recipient;

    public String text;

    public String contextId;

    public Builder() {
    }

    public Builder recipient(String recipient) {
      this.recipient = recipient;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder contextId(String contextId) {
      this.contextId = contextId;
      return this;
    }

    @Override
    public SendSms build() {
      // Decoding also ends here, so a payload missing tag 1 or tag 2 throws. The exception names
      // whichever of the two is null.
      if (recipient == null
          || text == null) {
        throw Internal.missingRequiredFields(recipient, "recipient",
            text, "text");
      }
      return new SendSms(recipient, text, contextId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendSms extends ProtoAdapter<SendSms> {
    public ProtoAdapter_SendSms() {
      super(FieldEncoding.LENGTH_DELIMITED, SendSms.class);
    }

    @Override
    public int encodedSize(SendSms value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.recipient)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.contextId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendSms value) throws IOException {
      // Fields are written in tag order, with preserved unknown fields last. A null contextId is
      // skipped and adds 0 bytes to encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recipient);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contextId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendSms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last occurrence wins. Unrecognized
      // tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recipient(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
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
    public SendSms redact(SendSms value) {
      // Only unknown fields are removed; recipient, text and contextId remain in the redacted
      // copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
