/*
 * Protobuf message carrying an optional Result at tag 1, where the nested Result enum maps the
 * wire numbers 0 and 1 to SUCCESS and FAILURE. The constructors and Builder produce the immutable
 * message, and the private adapter encodes the result and the preserved unknown bytes and decodes
 * them back. Result numbers other than the two known ones are kept as unknown fields instead of
 * failing. redact returns a copy with those unknown fields removed.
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

public final class ExitPupilAlignmentStopped extends Message<ExitPupilAlignmentStopped, ExitPupilAlignmentStopped.Builder> {
  public static final ProtoAdapter<ExitPupilAlignmentStopped> ADAPTER = new ProtoAdapter_ExitPupilAlignmentStopped();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only. A message built without a result holds null, and nothing in this class
   * swaps in SUCCESS.
   */
  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ExitPupilAlignmentStopped$Result#ADAPTER"
  )
  public final Result result;

  public ExitPupilAlignmentStopped(Result result) {
    this(result, ByteString.EMPTY);
  }

  public ExitPupilAlignmentStopped(Result result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExitPupilAlignmentStopped)) return false;
    ExitPupilAlignmentStopped o = (ExitPupilAlignmentStopped) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The local named result shadows the field, which is why the next lines reach the field
    // through this.result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-bytes hash of 1 and a result hash of 6 give 1 * 37 + 6 = 43; a null
      // result adds 0.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty when result is null, in which case replace only inserts the prefix and the output is
    // ExitPupilAlignmentStopped{}.
    if (result != null) builder.append(", result=").append(result);
    return builder.replace(0, 2, "ExitPupilAlignmentStopped{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExitPupilAlignmentStopped, Builder> {
    public Result result;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    @Override
    public ExitPupilAlignmentStopped build() {
      return new ExitPupilAlignmentStopped(result, super.buildUnknownFields());
    }
  }

  /**
   * Each constant carries its wire number, which getValue returns and the adapter writes when
   * encoding.
   */
  public enum Result implements WireEnum {
    SUCCESS(0),

    FAILURE(1);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    Result(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Result fromValue(int value) {
      // Example: fromValue(1) gives FAILURE, while fromValue(2) or any other number outside 0 and
      // 1 gives null.
      switch (value) {
        case 0: return SUCCESS;
        case 1: return FAILURE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Result extends EnumAdapter<Result> {
      ProtoAdapter_Result() {
        super(Result.class);
      }

      /**
       * Returning null here makes the EnumAdapter base report the number with
       * EnumConstantNotFoundException during decode.
       */
      @Override
      protected Result fromValue(int value) {
        return Result.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_ExitPupilAlignmentStopped extends ProtoAdapter<ExitPupilAlignmentStopped> {
    public ProtoAdapter_ExitPupilAlignmentStopped() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitPupilAlignmentStopped.class);
    }

    @Override
    public int encodedSize(ExitPupilAlignmentStopped value) {
      // A null result adds no bytes. FAILURE adds a one-byte key for tag 1 plus a one-byte varint
      // 1.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitPupilAlignmentStopped value) throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitPupilAlignmentStopped decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If the input holds 2, fromValue returns null and the adapter throws, so 2 is saved
            // as an unknown varint under tag 1. The result stays null, so the message reads as
            // unset yet still re-encodes the 2.
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 are read in raw form and stored, so encode writes them back after
            // the result.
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
    public ExitPupilAlignmentStopped redact(ExitPupilAlignmentStopped value) {
      Builder builder = value.newBuilder();
      // The result is kept and only the unknown bytes are removed, which also drops any unmapped
      // result number saved there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
