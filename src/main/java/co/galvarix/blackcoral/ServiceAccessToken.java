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
 * Token message with three required strings (serviceName, bearerToken, refreshToken) and an
 * optional result. When result is absent it stays null; it is not set to DEFAULT_RESULT.
 */
public final class ServiceAccessToken extends Message<ServiceAccessToken, ServiceAccessToken.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ServiceAccessToken> ADAPTER = new ProtoAdapter_ServiceAccessToken();

  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  public static final String DEFAULT_SERVICENAME = "";

  public static final String DEFAULT_BEARERTOKEN = "";

  public static final String DEFAULT_REFRESHTOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String serviceName;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String bearerToken;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String refreshToken;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.ServiceAccessToken$Result#ADAPTER"
  )
  public final Result result;

  public ServiceAccessToken(String serviceName, String bearerToken, String refreshToken, Result result) {
    this(serviceName, bearerToken, refreshToken, result, ByteString.EMPTY);
  }

  public ServiceAccessToken(String serviceName, String bearerToken, String refreshToken, Result result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.serviceName = serviceName;
    this.bearerToken = bearerToken;
    this.refreshToken = refreshToken;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.serviceName = serviceName;
    builder.bearerToken = bearerToken;
    builder.refreshToken = refreshToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceAccessToken)) return false;
    ServiceAccessToken o = (ServiceAccessToken) other;
    // The three required strings are dereferenced without null checks. Only result goes through a
    // null-tolerant comparison. Anyone calling the constructor directly must pass non-null values
    // for serviceName, bearerToken and refreshToken.
    return unknownFields().equals(o.unknownFields())
        && serviceName.equals(o.serviceName)
        && bearerToken.equals(o.bearerToken)
        && refreshToken.equals(o.refreshToken)
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not yet computed". The three
    // required strings are hashed directly, and a null result contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + serviceName.hashCode();
      result = result * 37 + bearerToken.hashCode();
      result = result * 37 + refreshToken.hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The required fields are always appended. This guarantees the buffer starts with ", " before
    // the replace below.
    builder.append(", serviceName=").append(serviceName);
    builder.append(", bearerToken=").append(bearerToken);
    builder.append(", refreshToken=").append(refreshToken);
    if (result != null) builder.append(", result=").append(result);
    return builder.replace(0, 2, "ServiceAccessToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServiceAccessToken, Builder> {
    public Result result;

    public String serviceName;

    public String bearerToken;

    public String refreshToken;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    public Builder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    public Builder bearerToken(String bearerToken) {
      this.bearerToken = bearerToken;
      return this;
    }

    public Builder refreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    @Override
    public ServiceAccessToken build() {
      // All three fields are checked together, so the exception names every missing field at once
      // instead of only the first.
      if (serviceName == null
          || bearerToken == null
          || refreshToken == null) {
        throw Internal.missingRequiredFields(serviceName, "serviceName",
            bearerToken, "bearerToken",
            refreshToken, "refreshToken");
      }
      return new ServiceAccessToken(serviceName, bearerToken, refreshToken, result, super.buildUnknownFields());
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

    /**
     * Returns null for any number other than 0 or 1. The adapter turns that into
     * EnumConstantNotFoundException during decode.
     */
    public static Result fromValue(int value) {
      switch (value) {
        case 0: return SUCCESS;
        case 1: return FAILURE;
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

  private static final class ProtoAdapter_ServiceAccessToken extends ProtoAdapter<ServiceAccessToken> {
    public ProtoAdapter_ServiceAccessToken() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceAccessToken.class);
    }

    @Override
    public int encodedSize(ServiceAccessToken value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.serviceName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bearerToken)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.refreshToken)
          + ServiceAccessToken.Result.ADAPTER.encodedSizeWithTag(4, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ServiceAccessToken value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serviceName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bearerToken);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refreshToken);
      // A null result writes no bytes for tag 4, which matches the size computed in encodedSize.
      ServiceAccessToken.Result.ADAPTER.encodeWithTag(writer, 4, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServiceAccessToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.serviceName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bearerToken(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.refreshToken(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.result(ServiceAccessToken.Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised result number is stored as a varint unknown field. result stays
              // null, which is allowed here because the field is optional.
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
      // Throws if any of tags 1 to 3 was missing from the payload.
      return builder.build();
    }

    @Override
    public ServiceAccessToken redact(ServiceAccessToken value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared. serviceName, bearerToken and refreshToken are carried
      // over as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
