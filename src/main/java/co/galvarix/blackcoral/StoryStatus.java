/*
 * Wire message that pairs a required content URI string (tag 1) with a required Status enum (tag
 * 2) and keeps any unknown fields. Builder collects the two values, and build refuses to produce a
 * message unless both are set. The adapter decodes through that same Builder, so decoding also
 * fails when either tag is missing. An unrecognised status number is kept as an unknown varint
 * field instead of being set. Encoding writes tag 1, then tag 2, then the unknown bytes.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StoryStatus extends Message<StoryStatus, StoryStatus.Builder> {
  public static final ProtoAdapter<StoryStatus> ADAPTER = new ProtoAdapter_StoryStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTENTURI = "";

  public static final Status DEFAULT_STATUS = Status.STARTED;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String contentUri;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.StoryStatus$Status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Status status;

  public StoryStatus(String contentUri, Status status) {
    this(contentUri, status, ByteString.EMPTY);
  }

  public StoryStatus(String contentUri, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contentUri = contentUri;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contentUri = contentUri;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StoryStatus)) return false;
    StoryStatus o = (StoryStatus) other;
    // Unknown fields take part in equality along with both values.
    return unknownFields().equals(o.unknownFields())
        && contentUri.equals(o.contentUri)
        && status.equals(o.status);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, where 0 means not yet computed. The
    // hash is worked out once and reused, but a hash that happens to be 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + contentUri.hashCode();
      result = result * 37 + status.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry starts with ", " and the first two characters are then replaced by the class
    // name. For example, contentUri "a" with STOPPED gives StoryStatus{contentUri=a,
    // status=STOPPED}.
    builder.append(", contentUri=").append(contentUri);
    builder.append(", status=").append(status);
    return builder.replace(0, 2, "StoryStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StoryStatus, Builder> {
    public String contentUri;

    public Status status;

    public Builder() {
    }

    public Builder contentUri(String contentUri) {
      this.contentUri = contentUri;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public StoryStatus build() {
      // If either field is still null, Internal.missingRequiredFields throws and names the missing
      // ones, so a StoryStatus from build always has both.
      if (contentUri == null
          || status == null) {
        throw Internal.missingRequiredFields(contentUri, "contentUri",
            status, "status");
      }
      return new StoryStatus(contentUri, status, super.buildUnknownFields());
    }
  }

  /**
   * Each constant has a fixed wire number, 0, 1 or 2. getValue supplies it for encoding and
   * fromValue maps it back.
   */
  public enum Status implements WireEnum {
    STARTED(0),

    FAILED_TO_START(1),

    STOPPED(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return STARTED;
        case 1: return FAILED_TO_START;
        case 2: return STOPPED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        // EnumAdapter calls this while decoding, and a null result makes it throw
        // EnumConstantNotFoundException for that number.
        return Status.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_StoryStatus extends ProtoAdapter<StoryStatus> {
    public ProtoAdapter_StoryStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, StoryStatus.class);
    }

    @Override
    public int encodedSize(StoryStatus value) {
      // Sums the tagged sizes of both fields and the raw unknown bytes. It must stay in step with
      // encode, which writes the same three parts.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contentUri)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StoryStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contentUri);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StoryStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contentUri(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // A number outside 0 to 2 makes the adapter throw. The catch stores it as an unknown
              // varint under tag 2 so it is re-encoded later, but status stays null and build
              // fails unless a later tag 2 carries a known value.
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is kept raw according to its wire encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StoryStatus redact(StoryStatus value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both required values and drops only unknown fields, so build still
      // succeeds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
