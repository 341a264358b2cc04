/*
 * Wraps one required Step enum value as a Wire protobuf message under tag 1, together with the
 * bytes of any tags it does not recognise. Instances are built through Builder, which rejects a
 * missing step. ADAPTER converts between the message and its wire bytes: encode writes tag 1 and
 * then the saved unknown bytes, and decode gathers fields into a Builder and finishes with
 * build(). newBuilder copies a message back into a Builder, and redact uses it to produce a copy
 * with the unknown bytes dropped.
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

public final class ChangeExitPupilAlignmentStep extends Message<ChangeExitPupilAlignmentStep, ChangeExitPupilAlignmentStep.Builder> {
  public static final ProtoAdapter<ChangeExitPupilAlignmentStep> ADAPTER = new ProtoAdapter_ChangeExitPupilAlignmentStep();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for step. build() does not fill it in, so a message decoded without tag 1
   * fails instead of taking this value.
   */
  public static final Step DEFAULT_STEP = Step.INTRO;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.exitpupilalignment.Step#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Step step;

  public ChangeExitPupilAlignmentStep(Step step) {
    this(step, ByteString.EMPTY);
  }

  public ChangeExitPupilAlignmentStep(Step step, ByteString unknownFields) {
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
    if (!(other instanceof ChangeExitPupilAlignmentStep)) return false;
    ChangeExitPupilAlignmentStep o = (ChangeExitPupilAlignmentStep) other;
    return unknownFields().equals(o.unknownFields())
        && step.equals(o.step);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. With an
    // unknown-bytes hash of h, the result is h * 37 + step.hashCode(). A result that happens to be
    // 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + step.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", step=").append(step);
    // The buffer starts with ", step=...". Replacing its first two characters gives, for example,
    // "ChangeExitPupilAlignmentStep{step=INTRO}".
    return builder.replace(0, 2, "ChangeExitPupilAlignmentStep{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangeExitPupilAlignmentStep, Builder> {
    public Step step;

    public Builder() {
    }

    public Builder step(Step step) {
      this.step = step;
      return this;
    }

    @Override
    public ChangeExitPupilAlignmentStep build() {
      // step is required, so building without it throws the exception created by
      // Internal.missingRequiredFields. decode also reaches this when the input has no tag 1.
      if (step == null) {
        throw Internal.missingRequiredFields(step, "step");
      }
      return new ChangeExitPupilAlignmentStep(step, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeExitPupilAlignmentStep extends ProtoAdapter<ChangeExitPupilAlignmentStep> {
    public ProtoAdapter_ChangeExitPupilAlignmentStep() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeExitPupilAlignmentStep.class);
    }

    @Override
    public int encodedSize(ChangeExitPupilAlignmentStep value) {
      return Step.ADAPTER.encodedSizeWithTag(1, value.step)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeExitPupilAlignmentStep value) throws IOException {
      Step.ADAPTER.encodeWithTag(writer, 1, value.step);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeExitPupilAlignmentStep decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop. The loop
      // ends when nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.step(Step.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching Step constant is kept as an unknown varint field under
              // tag 1. It is then written back on re-encode instead of being lost.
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
    public ChangeExitPupilAlignmentStep redact(ChangeExitPupilAlignmentStep value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
