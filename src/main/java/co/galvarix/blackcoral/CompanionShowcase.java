/*
 * Holds a protobuf message with at most one of two payloads: a GetStoriesResponse under tag 1 or a
 * StoryStatus under tag 2. The constructor rejects both set at once, and each Builder setter
 * clears the opposite field, so decode and the builder always produce a valid object. The nested
 * adapter sizes, writes and reads the fields in tag order, keeps unrecognised tags as raw values
 * and strips them when redacting.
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

public final class CompanionShowcase extends Message<CompanionShowcase, CompanionShowcase.Builder> {
  public static final ProtoAdapter<CompanionShowcase> ADAPTER = new ProtoAdapter_CompanionShowcase();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.GetStoriesResponse#ADAPTER"
  )
  public final GetStoriesResponse getStoriesResponse;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.StoryStatus#ADAPTER"
  )
  public final StoryStatus storyStatus;

  public CompanionShowcase(GetStoriesResponse getStoriesResponse, StoryStatus storyStatus) {
    // Starts with ByteString.EMPTY, so a locally built message carries no unknown fields and its
    // encoding is just the chosen payload.
    this(getStoriesResponse, storyStatus, ByteString.EMPTY);
  }

  public CompanionShowcase(GetStoriesResponse getStoriesResponse, StoryStatus storyStatus,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws IllegalArgumentException only when both arguments are non-null; one or neither set
    // passes.
    if (Internal.countNonNull(getStoriesResponse, storyStatus) > 1) {
      throw new IllegalArgumentException("at most one of getStoriesResponse, storyStatus may be non-null");
    }
    this.getStoriesResponse = getStoriesResponse;
    this.storyStatus = storyStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.getStoriesResponse = getStoriesResponse;
    builder.storyStatus = storyStatus;
    // Unknown fields are carried into the builder so a round trip through newBuilder and build
    // keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionShowcase)) return false;
    CompanionShowcase o = (CompanionShowcase) other;
    // Two messages are equal only if both payload slots and the unrecognised bytes all match,
    // using null-tolerant comparison.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(getStoriesResponse, o.getStoriesResponse)
        && Internal.equals(storyStatus, o.storyStatus);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (getStoriesResponse != null ? getStoriesResponse.hashCode() : 0);
      result = result * 37 + (storyStatus != null ? storyStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (getStoriesResponse != null) builder.append(", getStoriesResponse=").append(getStoriesResponse);
    if (storyStatus != null) builder.append(", storyStatus=").append(storyStatus);
    // The class name replaces the ", " before the first field, and only non-null fields are
    // listed. For example, storyStatus set gives "CompanionShowcase{storyStatus=...}".
    return builder.replace(0, 2, "CompanionShowcase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionShowcase, Builder> {
    public GetStoriesResponse getStoriesResponse;

    public StoryStatus storyStatus;

    public Builder() {
    }

    /**
     * Choosing this case discards any StoryStatus already in the builder, even if the argument is
     * null.
     */
    public Builder getStoriesResponse(GetStoriesResponse getStoriesResponse) {
      this.getStoriesResponse = getStoriesResponse;
      this.storyStatus = null;
      return this;
    }

    /**
     * The mirror of getStoriesResponse: it discards any pending GetStoriesResponse.
     */
    public Builder storyStatus(StoryStatus storyStatus) {
      this.storyStatus = storyStatus;
      this.getStoriesResponse = null;
      return this;
    }

    @Override
    public CompanionShowcase build() {
      return new CompanionShowcase(getStoriesResponse, storyStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionShowcase extends ProtoAdapter<CompanionShowcase> {
    public ProtoAdapter_CompanionShowcase() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionShowcase.class);
    }

    @Override
    public int encodedSize(CompanionShowcase value) {
      // Each term is 0 for a null field, so the total is the size of the single set payload plus
      // the unknown bytes.
      return GetStoriesResponse.ADAPTER.encodedSizeWithTag(1, value.getStoriesResponse)
          + StoryStatus.ADAPTER.encodedSizeWithTag(2, value.storyStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionShowcase value) throws IOException {
      GetStoriesResponse.ADAPTER.encodeWithTag(writer, 1, value.getStoriesResponse);
      StoryStatus.ADAPTER.encodeWithTag(writer, 2, value.storyStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionShowcase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1. Because the setters clear each other, input with
      // both tags keeps only the last one seen, so build never throws here.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.getStoriesResponse(GetStoriesResponse.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.storyStatus(StoryStatus.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter picked by the peeked wire type consumes exactly that field's bytes,
            // so the loop stays aligned on the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CompanionShowcase redact(CompanionShowcase value) {
      Builder builder = value.newBuilder();
      if (builder.getStoriesResponse != null) builder.getStoriesResponse = GetStoriesResponse.ADAPTER.redact(builder.getStoriesResponse);
      if (builder.storyStatus != null) builder.storyStatus = StoryStatus.ADAPTER.redact(builder.storyStatus);
      // The redacted copy keeps the redacted payload but loses every unrecognised field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
