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

/**
 * Response with a required result and an optional contextId. Instances are immutable. Tags this
 * class does not know are kept in unknownFields, so re-encoding a decoded message writes them back
 * out.
 */
public final class SendSmsResponse extends Message<SendSmsResponse, SendSmsResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SendSmsResponse> ADAPTER = new ProtoAdapter_SendSmsResponse();

  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  public static final String DEFAULT_CONTEXTID = "";

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.SendSmsResponse$Result#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Result result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contextId;

  public SendSmsResponse(Result result, String contextId) {
    this(result, contextId, ByteString.EMPTY);
  }

  public SendSmsResponse(Result result, String contextId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.contextId = contextId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.contextId = contextId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendSmsResponse)) return false;
    SendSmsResponse o = (SendSmsResponse) other;
    // result is dereferenced without a null check. This relies on build() never producing a null
    // result, so anyone calling the constructor directly must pass a non-null result.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(contextId, o.contextId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose real hash is 0 is recomputed on every call.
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
    builder.append(", result=").append(result);
    if (contextId != null) builder.append(", contextId=").append(contextId);
    // Each field is written with a leading ", ". Replacing the first two characters with the class
    // name gives, for example, "SendSmsResponse{result=SUCCESS, contextId=abc}".
    return builder.replace(0, 2, "SendSmsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendSmsResponse, Builder> {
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
    public SendSmsResponse build() {
      if (result == null) {
        // The decode path ends here too, so a payload without tag 1 fails to decode.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new SendSmsResponse(result, contextId, super.buildUnknownFields());
    }
  }

  public enum Result implements WireEnum {
    SUCCESS(0),

    FAILURE(1);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    Result(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    public static Result fromValue(int value) {
      switch (value) {
        case 0: return SUCCESS;
        case 1: return FAILURE;
        // Unlisted numbers return null. The enum adapter reports these as
        // EnumConstantNotFoundException, which decode catches.
        default: return null;
      }
    }

    private static final class ProtoAdapter_Result extends EnumAdapter<Result> {
      ProtoAdapter_Result() {
        super(Result.class);
      }

      @Override
      protected Result fromValue(int value) {
        return Result.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_SendSmsResponse extends ProtoAdapter<SendSmsResponse> {
    public ProtoAdapter_SendSmsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SendSmsResponse.class);
    }

    @Override
    public int encodedSize(SendSmsResponse value) {
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contextId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendSmsResponse value) throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contextId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendSmsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised result number is kept as a varint unknown field rather than
              // dropped. result stays unset, so build() still throws unless a valid tag 1 also
              // arrived.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read raw by their wire type and kept, so they survive a decode and
            // encode round trip.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendSmsResponse redact(SendSmsResponse value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed. The known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
