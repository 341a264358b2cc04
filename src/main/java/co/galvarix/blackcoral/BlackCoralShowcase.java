/*
 * Defines an immutable protocol buffer message, built on the Wire runtime, that carries at most
 * one of five commands: start or stop a showcase, get stories, or start or stop a story. Each
 * value is created through the six-argument constructor, whether it comes from direct
 * construction, Builder.build() or the adapter's decode, and that constructor rejects more than
 * one command. The Builder setters keep the one-command rule by clearing the other four fields
 * whenever one is set. The nested adapter maps the commands to tags 1 to 5, keeps unrecognised
 * tags as unknown fields, and writes them back out after the known tags.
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

public final class BlackCoralShowcase extends Message<BlackCoralShowcase, BlackCoralShowcase.Builder> {
  /**
   * Passed to the superclass by the constructor; this one adapter sizes, encodes, decodes and
   * redacts every instance.
   */
  public static final ProtoAdapter<BlackCoralShowcase> ADAPTER = new ProtoAdapter_BlackCoralShowcase();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 5 make up one choice: at most one of these five fields is non-null, and a null one
   * is treated as absent.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartShowcase#ADAPTER"
  )
  public final StartShowcase startShowcase;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.StopShowcase#ADAPTER"
  )
  public final StopShowcase stopShowcase;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.GetStories#ADAPTER"
  )
  public final GetStories getStories;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.StartStory#ADAPTER"
  )
  public final StartStory startStory;

  @WireField(
      tag = 5,
      adapter = "co.galvarix.blackcoral.StopStory#ADAPTER"
  )
  public final StopStory stopStory;

  public BlackCoralShowcase(StartShowcase startShowcase, StopShowcase stopShowcase,
      GetStories getStories, StartStory startStory, StopStory stopStory) {
    // Convenience form with no unknown fields retained.
    this(startShowcase, stopShowcase, getStories, startStory, stopStory, ByteString.EMPTY);
  }

  public BlackCoralShowcase(StartShowcase startShowcase, StopShowcase stopShowcase,
      GetStories getStories, StartStory startStory, StopStory stopStory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // More than one non-null command throws, while none at all is accepted as an empty message.
    // Decode reaches this check through build(), so malformed input that somehow set two commands
    // would fail here.
    if (Internal.countNonNull(startShowcase, stopShowcase, getStories, startStory, stopStory) > 1) {
      throw new IllegalArgumentException("at most one of startShowcase, stopShowcase, getStories, startStory, stopStory may be non-null");
    }
    this.startShowcase = startShowcase;
    this.stopShowcase = stopShowcase;
    this.getStories = getStories;
    this.startStory = startStory;
    this.stopStory = stopStory;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.startShowcase = startShowcase;
    builder.stopShowcase = stopShowcase;
    builder.getStories = getStories;
    builder.startStory = startStory;
    builder.stopStory = stopStory;
    // Copies the unknown fields too, so a message rebuilt from this builder keeps them on
    // re-encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralShowcase)) return false;
    BlackCoralShowcase o = (BlackCoralShowcase) other;
    // Equality compares retained unknown fields as well as the five commands, so the same command
    // with different unknown tags is not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(startShowcase, o.startShowcase)
        && Internal.equals(stopShowcase, o.stopShowcase)
        && Internal.equals(getStories, o.getStories)
        && Internal.equals(startStory, o.startStory)
        && Internal.equals(stopStory, o.stopStory);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. With only
    // stopStory set and u the unknown-field hash, the loop gives u*37 after the first step and
    // u*37^5 + stopStory.hashCode() after the fifth, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (startShowcase != null ? startShowcase.hashCode() : 0);
      result = result * 37 + (stopShowcase != null ? stopShowcase.hashCode() : 0);
      result = result * 37 + (getStories != null ? getStories.hashCode() : 0);
      result = result * 37 + (startStory != null ? startStory.hashCode() : 0);
      result = result * 37 + (stopStory != null ? stopStory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (startShowcase != null) builder.append(", startShowcase=").append(startShowcase);
    if (stopShowcase != null) builder.append(", stopShowcase=").append(stopShowcase);
    if (getStories != null) builder.append(", getStories=").append(getStories);
    if (startStory != null) builder.append(", startStory=").append(startStory);
    if (stopStory != null) builder.append(", stopStory=").append(stopStory);
    // Every present field adds a leading ", ", which the replace over chars 0 to 2 strips. When no
    // command is set the buffer is empty, the end index is clamped, and the text is
    // "BlackCoralShowcase{}".
    return builder.replace(0, 2, "BlackCoralShowcase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralShowcase, Builder> {
    public StartShowcase startShowcase;

    public StopShowcase stopShowcase;

    public GetStories getStories;

    public StartStory startStory;

    public StopStory stopStory;

    public Builder() {
    }

    /**
     * Setting one command nulls the other four, so a builder driven only through setters always
     * satisfies the constructor check; the public fields can still be assigned directly around
     * this.
     */
    public Builder startShowcase(StartShowcase startShowcase) {
      this.startShowcase = startShowcase;
      this.stopShowcase = null;
      this.getStories = null;
      this.startStory = null;
      this.stopStory = null;
      return this;
    }

    public Builder stopShowcase(StopShowcase stopShowcase) {
      this.stopShowcase = stopShowcase;
      this.startShowcase = null;
      this.getStories = null;
      this.startStory = null;
      this.stopStory = null;
      return this;
    }

    public Builder getStories(GetStories getStories) {
      this.getStories = getStories;
      this.startShowcase = null;
      this.stopShowcase = null;
      this.startStory = null;
      this.stopStory = null;
      return this;
    }

    public Builder startStory(StartStory startStory) {
      this.startStory = startStory;
      this.startShowcase = null;
      this.stopShowcase = null;
      this.getStories = null;
      this.stopStory = null;
      return this;
    }

    public Builder stopStory(StopStory stopStory) {
      this.stopStory = stopStory;
      this.startShowcase = null;
      this.stopShowcase = null;
      this.getStories = null;
      this.startStory = null;
      return this;
    }

    /**
     * Throws IllegalArgumentException if more than one public field was assigned directly.
     */
    @Override
    public BlackCoralShowcase build() {
      return new BlackCoralShowcase(startShowcase, stopShowcase, getStories, startStory, stopStory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralShowcase extends ProtoAdapter<BlackCoralShowcase> {
    public ProtoAdapter_BlackCoralShowcase() {
      // Length-delimited because this message is embedded in a parent as a sized byte run.
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralShowcase.class);
    }

    @Override
    public int encodedSize(BlackCoralShowcase value) {
      // Absent commands add 0, so with only getStories set the size is the tagged size of
      // getStories plus the unknown bytes.
      return StartShowcase.ADAPTER.encodedSizeWithTag(1, value.startShowcase)
          + StopShowcase.ADAPTER.encodedSizeWithTag(2, value.stopShowcase)
          + GetStories.ADAPTER.encodedSizeWithTag(3, value.getStories)
          + StartStory.ADAPTER.encodedSizeWithTag(4, value.startStory)
          + StopStory.ADAPTER.encodedSizeWithTag(5, value.stopStory)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralShowcase value) throws IOException {
      // Null fields are skipped, so at most one command is written, in tag order, before the
      // unknown bytes.
      StartShowcase.ADAPTER.encodeWithTag(writer, 1, value.startShowcase);
      StopShowcase.ADAPTER.encodeWithTag(writer, 2, value.stopShowcase);
      GetStories.ADAPTER.encodeWithTag(writer, 3, value.getStories);
      StartStory.ADAPTER.encodeWithTag(writer, 4, value.startStory);
      StopStory.ADAPTER.encodeWithTag(writer, 5, value.stopStory);
      // Unknown fields go last regardless of where they sat in the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralShowcase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the region opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter clears the others, so when one message lists more than one command the
          // last wins: tag 4 followed by tag 2 yields only stopShowcase.
          case 1: builder.startShowcase(StartShowcase.ADAPTER.decode(reader)); break;
          case 2: builder.stopShowcase(StopShowcase.ADAPTER.decode(reader)); break;
          case 3: builder.getStories(GetStories.ADAPTER.decode(reader)); break;
          case 4: builder.startStory(StartStory.ADAPTER.decode(reader)); break;
          case 5: builder.stopStory(StopStory.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its peeked wire encoding and
            // stored, not skipped.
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
    public BlackCoralShowcase redact(BlackCoralShowcase value) {
      // Works on a builder copy, so the original message is left unchanged.
      Builder builder = value.newBuilder();
      if (builder.startShowcase != null) builder.startShowcase = StartShowcase.ADAPTER.redact(builder.startShowcase);
      if (builder.stopShowcase != null) builder.stopShowcase = StopShowcase.ADAPTER.redact(builder.stopShowcase);
      if (builder.getStories != null) builder.getStories = GetStories.ADAPTER.redact(builder.getStories);
      if (builder.startStory != null) builder.startStory = StartStory.ADAPTER.redact(builder.startStory);
      if (builder.stopStory != null) builder.stopStory = StopStory.ADAPTER.redact(builder.stopStory);
      // Redaction strips all unknown fields in addition to redacting whichever command is present.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
