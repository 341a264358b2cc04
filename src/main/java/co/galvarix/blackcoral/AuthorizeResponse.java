/*
 * Holds the answer to an authorization request as a protobuf message with two required fields, a
 * service name (tag 1) and a Result enum (tag 2), plus any unrecognized fields kept as raw bytes.
 * Instances are immutable, so changes go through newBuilder(), whose build() checks that both
 * fields are set. The nested ADAPTER writes tag 1, then tag 2, then the kept unknown bytes, and
 * its decode reads tags in any order back into a Builder. On the wire, Result writes SUCCESS as 0
 * and FAILURE as 1.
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

/**
 * Specifies the result of an authorization request
 */
public final class AuthorizeResponse extends Message<AuthorizeResponse, AuthorizeResponse.Builder> {
  public static final ProtoAdapter<AuthorizeResponse> ADAPTER = new ProtoAdapter_AuthorizeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These are the proto default values; build() does not fill them in, so a missing field still
   * fails the required check.
   */
  public static final String DEFAULT_SERVICENAME = "";

  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  /**
   * The service name the authorization is related to
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String serviceName;

  /**
   * The result of the authorization request
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.AuthorizeResponse$Result#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Result result;

  public AuthorizeResponse(String serviceName, Result result) {
    this(serviceName, result, ByteString.EMPTY);
  }

  public AuthorizeResponse(String serviceName, Result result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.serviceName = serviceName;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    // Unknown fields are copied as well, so rebuilding the message re-encodes bytes this code
    // could not parse.
    Builder builder = new Builder();
    builder.serviceName = serviceName;
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthorizeResponse)) return false;
    AuthorizeResponse o = (AuthorizeResponse) other;
    // Unknown bytes count toward equality, so two messages with the same fields but different
    // unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && serviceName.equals(o.serviceName)
        && result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The hashCode field is cached in the Message base, and 0 means it has not been computed yet,
    // so a hash that really comes out as 0 is recomputed on every call. Each step multiplies by 37
    // before adding the next field's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + serviceName.hashCode();
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", serviceName=").append(serviceName);
    builder.append(", result=").append(result);
    // Each field appends a leading ", " and replacing the first two characters swaps that
    // separator for the class name. For example, ", serviceName=x, result=SUCCESS" becomes
    // "AuthorizeResponse{serviceName=x, result=SUCCESS}".
    return builder.replace(0, 2, "AuthorizeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthorizeResponse, Builder> {
    public String serviceName;

    public Result result;

    /**
     * The service name the authorization is related to
     */
    public Builder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    /**
     * The result of the authorization request
     */
    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    @Override
    public AuthorizeResponse build() {
      // Both fields are required, so a builder missing either one throws from
      // Internal.missingRequiredFields, naming the absent fields, instead of returning a message.
      if (serviceName == null
          || result == null) {
        throw Internal.missingRequiredFields(serviceName, "serviceName",
            result, "result");
      }
      return new AuthorizeResponse(serviceName, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthorizeResponse extends ProtoAdapter<AuthorizeResponse> {
    public ProtoAdapter_AuthorizeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthorizeResponse.class);
    }

    @Override
    public int encodedSize(AuthorizeResponse value) {
      // The size is the tag plus value size of each field, plus the unknown bytes, which encode()
      // writes unchanged after the known fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.serviceName)
          + Result.ADAPTER.encodedSizeWithTag(2, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthorizeResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serviceName);
      Result.ADAPTER.encodeWithTag(writer, 2, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthorizeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must be passed to endMessage once nextTag() returns -1, so the reader leaves
      // this message's bounds and resumes its caller.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.serviceName(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number this code does not know, such as 5, throws
          // EnumConstantNotFoundException and is kept as a varint unknown field. Unless another
          // tag 2 supplies a known value, result stays null and build() throws.
          case 2: {
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognized enum values as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the encoding found on the wire and stored raw, so it
            // survives a decode and re-encode.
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
    public AuthorizeResponse redact(AuthorizeResponse value) {
      // Redaction only drops unknown fields; neither field here is marked redacted, so both are
      // copied.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Specifies whether the authorization request succeeded or failed
   */
  public enum Result implements WireEnum {
    /**
     * Specifies that the authorization request succeeded
     */
    SUCCESS(0),

    /**
     * Specifies that the authorization request failed
     */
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
      // Any other number returns null, which the enum adapter turns into
      // EnumConstantNotFoundException during decode.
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

      @Override
      protected Result fromValue(int value) {
        return Result.fromValue(value);
      }
    }
  }
}
