/*
 * Carries a single exit-pupil alignment command as a protobuf message whose five fields form a
 * oneof, so at most one of start, stop, adjust, accept or changeStep is set. Instances come from
 * Builder, whose setters each clear the other four fields, or from the constructors, which reject
 * more than one non-null field. The nested ADAPTER writes the chosen field under its tag (1 to 5)
 * followed by any kept unknown bytes. Decoding feeds each tag back through a Builder and then
 * calls build(), so the one-field rule is enforced on both paths.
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

public final class BlackCoralExitPupilAlignment extends Message<BlackCoralExitPupilAlignment, BlackCoralExitPupilAlignment.Builder> {
  /**
   * Shared codec for this message and for any message that nests it; the encoding, decoding and
   * redaction logic lives in the private adapter class below.
   */
  public static final ProtoAdapter<BlackCoralExitPupilAlignment> ADAPTER = new ProtoAdapter_BlackCoralExitPupilAlignment();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartExitPupilAlignment#ADAPTER"
  )
  public final StartExitPupilAlignment start;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.StopExitPupilAlignment#ADAPTER"
  )
  public final StopExitPupilAlignment stop;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.AdjustExitPupilAlignment#ADAPTER"
  )
  @Deprecated
  public final AdjustExitPupilAlignment adjust;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.AcceptExitPupilAlignment#ADAPTER"
  )
  @Deprecated
  public final AcceptExitPupilAlignment accept;

  @WireField(
      tag = 5,
      adapter = "co.galvarix.blackcoral.ChangeExitPupilAlignmentStep#ADAPTER"
  )
  public final ChangeExitPupilAlignmentStep changeStep;

  /**
   * Use this constructor when there are no unknown fields; it delegates to the full constructor,
   * so the at-most-one check still applies.
   */
  public BlackCoralExitPupilAlignment(StartExitPupilAlignment start, StopExitPupilAlignment stop, AdjustExitPupilAlignment adjust, AcceptExitPupilAlignment accept, ChangeExitPupilAlignmentStep changeStep) {
    this(start, stop, adjust, accept, changeStep, ByteString.EMPTY);
  }

  public BlackCoralExitPupilAlignment(StartExitPupilAlignment start, StopExitPupilAlignment stop, AdjustExitPupilAlignment adjust, AcceptExitPupilAlignment accept, ChangeExitPupilAlignmentStep changeStep, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the oneof rule however the arguments were gathered. For example, passing both start
    // and stop counts 2 and throws, while passing all five as null is accepted and gives a message
    // with nothing selected.
    if (Internal.countNonNull(start, stop, adjust, accept, changeStep) > 1) {
      throw new IllegalArgumentException("at most one of start, stop, adjust, accept, changeStep may be non-null");
    }
    this.start = start;
    this.stop = stop;
    this.adjust = adjust;
    this.accept = accept;
    this.changeStep = changeStep;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start = start;
    builder.stop = stop;
    builder.adjust = adjust;
    builder.accept = accept;
    builder.changeStep = changeStep;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralExitPupilAlignment)) return false;
    BlackCoralExitPupilAlignment o = (BlackCoralExitPupilAlignment) other;
    // Unknown bytes take part in equality, so two messages with the same command but different
    // unrecognised fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start, o.start)
        && Internal.equals(stop, o.stop)
        && Internal.equals(adjust, o.adjust)
        && Internal.equals(accept, o.accept)
        && Internal.equals(changeStep, o.changeStep);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, so the position of
      // the set field affects the result as well as its value.
      result = result * 37 + (start != null ? start.hashCode() : 0);
      result = result * 37 + (stop != null ? stop.hashCode() : 0);
      result = result * 37 + (adjust != null ? adjust.hashCode() : 0);
      result = result * 37 + (accept != null ? accept.hashCode() : 0);
      result = result * 37 + (changeStep != null ? changeStep.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends a leading ", " separator. The final replace swaps the first two
    // characters for the class name and brace, so ", stop=X" becomes
    // "BlackCoralExitPupilAlignment{stop=X}". An empty builder gives
    // "BlackCoralExitPupilAlignment{}" because replace clamps its end index to the length.
    StringBuilder builder = new StringBuilder();
    if (start != null) builder.append(", start=").append(start);
    if (stop != null) builder.append(", stop=").append(stop);
    if (adjust != null) builder.append(", adjust=").append(adjust);
    if (accept != null) builder.append(", accept=").append(accept);
    if (changeStep != null) builder.append(", changeStep=").append(changeStep);
    return builder.replace(0, 2, "BlackCoralExitPupilAlignment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralExitPupilAlignment, Builder> {
    /**
     * These public fields can be assigned directly, which bypasses the clearing setters; build()
     * then throws if more than one of them is non-null.
     */
    public StartExitPupilAlignment start;

    public StopExitPupilAlignment stop;

    public AdjustExitPupilAlignment adjust;

    public AcceptExitPupilAlignment accept;

    public ChangeExitPupilAlignmentStep changeStep;

    public Builder() {
    }

    /**
     * Each setter selects its own field and nulls the other four, so in a chain of calls only the
     * last choice survives; passing null leaves all five cleared.
     */
    public Builder start(StartExitPupilAlignment start) {
      this.start = start;
      this.stop = null;
      this.adjust = null;
      this.accept = null;
      this.changeStep = null;
      return this;
    }

    public Builder stop(StopExitPupilAlignment stop) {
      this.start = null;
      this.stop = stop;
      this.adjust = null;
      this.accept = null;
      this.changeStep = null;
      return this;
    }

    @Deprecated
    public Builder adjust(AdjustExitPupilAlignment adjust) {
      this.start = null;
      this.stop = null;
      this.adjust = adjust;
      this.accept = null;
      this.changeStep = null;
      return this;
    }

    @Deprecated
    public Builder accept(AcceptExitPupilAlignment accept) {
      this.start = null;
      this.stop = null;
      this.adjust = null;
      this.accept = accept;
      this.changeStep = null;
      return this;
    }

    public Builder changeStep(ChangeExitPupilAlignmentStep changeStep) {
      this.start = null;
      this.stop = null;
      this.adjust = null;
      this.accept = null;
      this.changeStep = changeStep;
      return this;
    }

    @Override
    public BlackCoralExitPupilAlignment build() {
      // Hands the accumulated unknown fields to the validating constructor, so an invalid field
      // combination fails here.
      return new BlackCoralExitPupilAlignment(start, stop, adjust, accept, changeStep, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralExitPupilAlignment extends ProtoAdapter<BlackCoralExitPupilAlignment> {
    public ProtoAdapter_BlackCoralExitPupilAlignment() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralExitPupilAlignment.class);
    }

    @Override
    public int encodedSize(BlackCoralExitPupilAlignment value) {
      // Null fields add 0 bytes through encodedSizeWithTag, so the total is the tagged size of the
      // selected field plus the kept unknown bytes.
      return StartExitPupilAlignment.ADAPTER.encodedSizeWithTag(1, value.start)
          + StopExitPupilAlignment.ADAPTER.encodedSizeWithTag(2, value.stop)
          + AdjustExitPupilAlignment.ADAPTER.encodedSizeWithTag(3, value.adjust)
          + AcceptExitPupilAlignment.ADAPTER.encodedSizeWithTag(4, value.accept)
          + ChangeExitPupilAlignmentStep.ADAPTER.encodedSizeWithTag(5, value.changeStep)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralExitPupilAlignment value) throws IOException {
      // Only the non-null field produces output, and the unknown bytes are written after all known
      // tags.
      StartExitPupilAlignment.ADAPTER.encodeWithTag(writer, 1, value.start);
      StopExitPupilAlignment.ADAPTER.encodeWithTag(writer, 2, value.stop);
      AdjustExitPupilAlignment.ADAPTER.encodeWithTag(writer, 3, value.adjust);
      AcceptExitPupilAlignment.ADAPTER.encodeWithTag(writer, 4, value.accept);
      ChangeExitPupilAlignmentStep.ADAPTER.encodeWithTag(writer, 5, value.changeStep);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralExitPupilAlignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message, so nextTag returns -1 at its end rather
      // than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Routing each tag through the clearing setters means that conflicting fields on the
          // wire leave only the last one; for example, tag 1 followed by tag 5 yields a message
          // with only changeStep set.
          case 1: builder.start(StartExitPupilAlignment.ADAPTER.decode(reader)); break;
          case 2: builder.stop(StopExitPupilAlignment.ADAPTER.decode(reader)); break;
          case 3: builder.adjust(AdjustExitPupilAlignment.ADAPTER.decode(reader)); break;
          case 4: builder.accept(AcceptExitPupilAlignment.ADAPTER.decode(reader)); break;
          case 5: builder.changeStep(ChangeExitPupilAlignmentStep.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its own wire encoding and stored as an unknown
            // field, so it survives a decode followed by an encode.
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
    public BlackCoralExitPupilAlignment redact(BlackCoralExitPupilAlignment value) {
      // Starts from a full copy, redacts only the selected sub-message, and then drops all unknown
      // fields before rebuilding.
      Builder builder = value.newBuilder();
      if (builder.start != null) builder.start = StartExitPupilAlignment.ADAPTER.redact(builder.start);
      if (builder.stop != null) builder.stop = StopExitPupilAlignment.ADAPTER.redact(builder.stop);
      if (builder.adjust != null) builder.adjust = AdjustExitPupilAlignment.ADAPTER.redact(builder.adjust);
      if (builder.accept != null) builder.accept = AcceptExitPupilAlignment.ADAPTER.redact(builder.accept);
      if (builder.changeStep != null) builder.changeStep = ChangeExitPupilAlignmentStep.ADAPTER.redact(builder.changeStep);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
