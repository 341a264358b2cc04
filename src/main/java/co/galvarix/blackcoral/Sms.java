/*
 * Models a text-message record as a protobuf message with seven tagged fields, four of them
 * required strings and three optional, serialized through Wire. Instances are immutable; changes
 * go through newBuilder(), which copies the fields and unknown bytes into a mutable Builder, and
 * build(), which refuses to produce a message while a required field is null. ProtoAdapter_Sms
 * turns instances into tag-ordered bytes and back, and it keeps any unrecognized tag as unknown
 * bytes that are written after the known fields.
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

public final class Sms extends Message<Sms, Sms.Builder> {
  public static final ProtoAdapter<Sms> ADAPTER = new ProtoAdapter_Sms();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by build() or decode(); an optional field that was
   * never set stays null instead of taking these values.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TIMESTAMP = "";

  public static final String DEFAULT_SENDERNAME = "";

  public static final String DEFAULT_SENDERNUMBER = "";

  public static final String DEFAULT_TEXT = "";

  public static final Boolean DEFAULT_HASNONTEXTATTACHMENTS = false;

  public static final Boolean DEFAULT_READ = false;

  /**
   * Tags 1, 2, 4 and 5 are required: Builder.build() throws if any of id, timestamp, senderNumber
   * or text is null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String timestamp;

  /**
   * senderName, hasNonTextAttachments and read are optional and may be null; equals, hashCode,
   * toString and the adapter each handle null for these three.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String senderName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String senderNumber;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String text;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasNonTextAttachments;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean read;

  public Sms(String id, String timestamp, String senderName, String senderNumber, String text, Boolean hasNonTextAttachments, Boolean read) {
    this(id, timestamp, senderName, senderNumber, text, hasNonTextAttachments, read, ByteString.EMPTY);
  }

  public Sms(String id, String timestamp, String senderName, String senderNumber, String text, Boolean hasNonTextAttachments, Boolean read, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.timestamp = timestamp;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.text = text;
    this.hasNonTextAttachments = hasNonTextAttachments;
    this.read = read;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.timestamp = timestamp;
    builder.senderName = senderName;
    builder.senderNumber = senderNumber;
    builder.text = text;
    builder.hasNonTextAttachments = hasNonTextAttachments;
    builder.read = read;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Required fields are compared with plain equals, while the optional ones go through
    // Internal.equals, which accepts null on either side.
    if (other == this) return true;
    if (!(other instanceof Sms)) return false;
    Sms o = (Sms) other;
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && timestamp.equals(o.timestamp)
        && Internal.equals(senderName, o.senderName)
        && senderNumber.equals(o.senderNumber)
        && text.equals(o.text)
        && Internal.equals(hasNonTextAttachments, o.hasNonTextAttachments)
        && Internal.equals(read, o.read);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message; zero means not yet computed, so a hash
    // that really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 plus its hash, in declaration order, with a null
      // optional contributing 0.
      result = result * 37 + id.hashCode();
      result = result * 37 + timestamp.hashCode();
      result = result * 37 + (senderName != null ? senderName.hashCode() : 0);
      result = result * 37 + senderNumber.hashCode();
      result = result * 37 + text.hashCode();
      result = result * 37 + (hasNonTextAttachments != null ? hasNonTextAttachments.hashCode() : 0);
      result = result * 37 + (read != null ? read.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " so the replace below can cut the first one off; id is appended
    // unconditionally, so with id "7", timestamp "t", senderNumber "n" and text "x" the result is
    // "Sms{id=7, timestamp=t, senderNumber=n, text=x}".
    builder.append(", id=").append(id);
    builder.append(", timestamp=").append(timestamp);
    if (senderName != null) builder.append(", senderName=").append(senderName);
    builder.append(", senderNumber=").append(senderNumber);
    builder.append(", text=").append(text);
    if (hasNonTextAttachments != null) builder.append(", hasNonTextAttachments=").append(hasNonTextAttachments);
    if (read != null) builder.append(", read=").append(read);
    return builder.replace(0, 2, "Sms{").append('}').toString();
  }

  /**
   * Builder fields are public and mutable; setters only assign and return the builder for
   * chaining, and nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<Sms, Builder> {
    public String id;

    public String timestamp;

    public String senderName;

    public String senderNumber;

    public String text;

    public Boolean hasNonTextAttachments;

    public Boolean read;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder senderName(String senderName) {
      this.senderName = senderName;
      return this;
    }

    public Builder senderNumber(String senderNumber) {
      this.senderNumber = senderNumber;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder hasNonTextAttachments(Boolean hasNonTextAttachments) {
      this.hasNonTextAttachments = hasNonTextAttachments;
      return this;
    }

    public Builder read(Boolean read) {
      this.read = read;
      return this;
    }

    @Override
    public Sms build() {
      // All four required values are handed to Internal.missingRequiredFields with their names, so
      // the exception it returns can name each one that is unset, for example both timestamp and
      // text.
      if (id == null
          || timestamp == null
          || senderNumber == null
          || text == null) {
        throw Internal.missingRequiredFields(id, "id",
            timestamp, "timestamp",
            senderNumber, "senderNumber",
            text, "text");
      }
      return new Sms(id, timestamp, senderName, senderNumber, text, hasNonTextAttachments, read, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Sms extends ProtoAdapter<Sms> {
    public ProtoAdapter_Sms() {
      super(FieldEncoding.LENGTH_DELIMITED, Sms.class);
    }

    @Override
    public int encodedSize(Sms value) {
      // The sum must match exactly what encode() writes, since Wire relies on it for the length
      // prefix when this message is nested. A null optional adds 0; a string costs a tag byte, a
      // length varint and its UTF-8 bytes, so id "abc" at tag 1 adds 1 + 1 + 3 = 5, and a set bool
      // adds 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.timestamp)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.senderName)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.senderNumber)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.text)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.hasNonTextAttachments)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.read)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Sms value) throws IOException {
      // Known fields go out in tag order and the preserved unknown bytes follow; null optionals
      // are skipped by encodeWithTag.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timestamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.senderName);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.senderNumber);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.text);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.hasNonTextAttachments);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.read);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Sms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag appears twice, the later value overwrites the earlier one in the builder, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.senderName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.senderNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.hasNonTextAttachments(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.read(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept, so
            // re-encoding writes it back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() applies the required-field check, so input lacking id, timestamp, senderNumber or
      // text fails here after the whole message has been read.
      return builder.build();
    }

    @Override
    public Sms redact(Sms value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the seven declared fields are carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
