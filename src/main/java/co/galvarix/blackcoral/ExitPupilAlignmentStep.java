/*
 * Protobuf message with one required Step value at tag 1, plus preserved unknown field bytes.
 * Builder.build refuses to create a message without a step. The adapter's decode ends in that same
 * build, so input lacking a recognized tag 1 fails to decode. Step numbers that the enum cannot
 * map are kept as unknown varint fields rather than failing on the spot.
 */
package co.galvarix.blackcoral;

import co.galvarix.blackcoral.exitpupilalignment.Step;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ExitPupilAlignmentStep extends Message<ExitPupilAlignmentStep, ExitPupilAlignmentStep.Builder> {
  public static final ProtoAdapter<ExitPupilAlignmentStep> ADAPTER = new ProtoAdapter_ExitPupilAlignmentStep();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default; build does not fall back to it, so an unset step still causes a failure.
   */
  public static final Step DEFAULT_STEP = Step.INTRO;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.exitpupilalignment.Step#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Step step;

  public ExitPupilAlignmentStep(Step step) {
    this(step, ByteString.EMPTY);
  }

  public ExitPupilAlignmentStep(Step step, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.step = step;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.step = step;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExitPupilAlignmentStep)) return false;
    ExitPupilAlignmentStep o = (ExitPupilAlignmentStep) other;
    // A message is equal to this one only when both its unknown bytes and its Step constant match.
    return unknownFields().equals(o.unknownFields())
        && step.equals(o.step);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited cache treats 0 as not yet computed, so a hash that comes out as 0 is
    // recalculated on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-bytes hash of 2 and a step hash of 10 give 2 * 37 + 10 = 84. Unlike
      // the optional-field messages there is no null branch.
      result = result * 37 + step.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", step=").append(step);
    return builder.replace(0, 2, "ExitPupilAlignmentStep{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExitPupilAlignmentStep, Builder> {
    public Step step;

    public Builder() {
    }

    public Builder step(Step step) {
      this.step = step;
      return this;
    }

    @Override
    public ExitPupilAlignmentStep build() {
      // Thrown whenever step was never set. decode also reaches this check, so input without a
      // usable tag 1 raises this exception instead of returning a message.
      if (step == null) {
        throw Internal.missingRequiredFields(step, "step");
      }
      return new ExitPupilAlignmentStep(step, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExitPupilAlignmentStep extends ProtoAdapter<ExitPupilAlignmentStep> {
    public ProtoAdapter_ExitPupilAlignmentStep() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitPupilAlignmentStep.class);
    }

    @Override
    public int encodedSize(ExitPupilAlignmentStep value) {
      return Step.ADAPTER.encodedSizeWithTag(1, value.step)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitPupilAlignmentStep value) throws IOException {
      Step.ADAPTER.encodeWithTag(writer, 1, value.step);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitPupilAlignmentStep decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // When the Step adapter cannot map the number, it throws
            // EnumConstantNotFoundException. The raw number is then saved as an unknown varint
            // under tag 1 so that encode writes it back, but step itself stays unset. If that was
            // the only tag 1, the build call after the loop throws.
            try {
              builder.step(Step.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public ExitPupilAlignmentStep redact(ExitPupilAlignmentStep value) {
      Builder builder = value.newBuilder();
      // The step is kept. Only the unknown bytes are dropped, including any unmapped step numbers
      // that were saved there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
