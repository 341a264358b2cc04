/*
 * Defines the protobuf reply to a start-navigation request: a required Result enum in field 1 and
 * an optional contextId string in field 2. It also holds the Result enum with its own enum codec,
 * a Builder, and the message codec. Decoding fills a Builder and calls build(), so a reply with no
 * usable result is rejected. If the result field holds a number the enum does not know, decoding
 * keeps that number as an unknown field instead of failing at that point. Unknown fields survive a
 * decode and re-encode, while redact discards them.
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

public final class StartNavigationResponse extends Message<StartNavigationResponse, StartNavigationResponse.Builder> {
  public static final ProtoAdapter<StartNavigationResponse> ADAPTER = new ProtoAdapter_StartNavigationResponse();

  private static final long serialVersionUID = 0L;

  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  public static final String DEFAULT_CONTEXTID = "";

  /**
   * Required, and non-null in any built instance. equals and hashCode call methods on it without a
   * null check.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartNavigationResponse$Result#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Result result;

  /**
   * Optional and may be null. equals compares it null-safely, and hashCode counts a null as 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contextId;

  public StartNavigationResponse(Result result, String contextId) {
    this(result, contextId, ByteString.EMPTY);
  }

  public StartNavigationResponse(Result result, String contextId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.contextId = contextId;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown fields, so an unchanged builder rebuilds an equal
    // message.
    Builder builder = new Builder();
    builder.result = result;
    builder.contextId = contextId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartNavigationResponse)) return false;
    StartNavigationResponse o = (StartNavigationResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(contextId, o.contextId);
  }

  @Override
  public int hashCode() {
    // The local variable named result hides the field, which is why the enum is reached as
    // this.result below. A cached value of 0 means "not computed" and triggers a recompute.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (contextId != null ? contextId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class-name prefix below, for example
    // "StartNavigationResponse{result=SUCCESS}" when contextId is null.
    builder.append(", result=").append(result);
    if (contextId != null) builder.append(", contextId=").append(contextId);
    return builder.replace(0, 2, "StartNavigationResponse{").append('}').toString();
  }

  /**
   * Each constant carries the number written on the wire. The numbers run from 0 to 3, and no two
   * constants share one.
   */
  public enum Result implements WireEnum {
    SUCCESS(0),

    FAILURE_NO_INTERNET(1),

    FAILURE_PERMISSION_DENIED(2),

    FAILURE_OTHER(3);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    private Result(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Result fromValue(int value) {
      switch (value) {
        case 0: return SUCCESS;
        case 1: return FAILURE_NO_INTERNET;
        case 2: return FAILURE_PERMISSION_DENIED;
        case 3: return FAILURE_OTHER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // This is the wire number, not the ordinal, and it is what the enum codec encodes.
      return value;
    }

    private static final class ProtoAdapter_Result extends EnumAdapter<Result> {
      ProtoAdapter_Result() {
        super(Result.class);
      }

      @Override
      protected Result fromValue(int value) {
        // Delegates to the public lookup so the codec and callers share one mapping.
        return Result.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<StartNavigationResponse, Builder> {
    public Result result;

    public String contextId;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    public Builder contextId(String contextId) {
      this.contextId = contextId;
      return this;
    }

    @Override
    public StartNavigationResponse build() {
      // A decoded reply whose only result values were unknown numbers reaches this point with
      // result still null, so build throws.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new StartNavigationResponse(result, contextId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartNavigationResponse extends ProtoAdapter<StartNavigationResponse> {
    public ProtoAdapter_StartNavigationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartNavigationResponse.class);
    }

    @Override
    public int encodedSize(StartNavigationResponse value) {
      // Must match the bytes encode produces, counted in the same field order.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contextId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartNavigationResponse value) throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contextId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartNavigationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An unrecognised number, for example 7, raises EnumConstantNotFoundException. The
            // number is kept as an unknown varint under tag 1, so re-encoding writes it back. Any
            // valid result read from another tag-1 entry stays set.
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are kept as unknown fields with the encoding peeked from the
            // wire.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no valid result was read.
      return builder.build();
    }

    @Override
    public StartNavigationResponse redact(StartNavigationResponse value) {
      // Both declared fields are kept. Only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
