/*
 * Protobuf reply to a location-sharing start request: a required Result enum (SUCCESS 0 or FAILURE
 * 1), a required context ID and an optional web address. The nested Result enum maps wire numbers
 * to constants through fromValue, and its EnumAdapter uses that mapping when decoding. ADAPTER
 * decodes into a Builder, keeping result numbers that Result does not know as unknown fields, and
 * build() then enforces that result and contextId are set. newBuilder, equals, hashCode and
 * toString each cover the three fields plus the unknown fields.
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
 * Response to a request to start location sharing
 */
public final class StartLocationSharingResponse extends Message<StartLocationSharingResponse, StartLocationSharingResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<StartLocationSharingResponse> ADAPTER = new ProtoAdapter_StartLocationSharingResponse();

  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  public static final String DEFAULT_CONTEXTID = "";

  public static final String DEFAULT_WEBADDRESS = "";

  /**
   * SUCCESS if starting location sharing succeeded
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartLocationSharingResponse$Result#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Result result;

  /**
   * Context ID for the location sharing session
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String contextId;

  /**
   * Web address for viewing the location sharing session
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String webAddress;

  /**
   * Neither constructor checks for null; Builder.build() is what enforces result and contextId.
   */
  public StartLocationSharingResponse(Result result, String contextId, String webAddress) {
    this(result, contextId, webAddress, ByteString.EMPTY);
  }

  public StartLocationSharingResponse(Result result, String contextId, String webAddress, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.contextId = contextId;
    this.webAddress = webAddress;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.contextId = contextId;
    builder.webAddress = webAddress;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartLocationSharingResponse)) return false;
    StartLocationSharingResponse o = (StartLocationSharingResponse) other;
    // Only webAddress is optional, so only it goes through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && contextId.equals(o.contextId)
        && Internal.equals(webAddress, o.webAddress);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field where 0 means not yet computed; the local named
    // result shadows the field, so the field is reached as this.result below.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + contextId.hashCode();
      result = result * 37 + (webAddress != null ? webAddress.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    builder.append(", contextId=").append(contextId);
    // An absent webAddress is left out entirely: result SUCCESS and contextId "c1" give
    // "StartLocationSharingResponse{result=SUCCESS, contextId=c1}".
    if (webAddress != null) builder.append(", webAddress=").append(webAddress);
    return builder.replace(0, 2, "StartLocationSharingResponse{").append('}').toString();
  }

  public enum Result implements WireEnum {
    /**
     * Successfully started location sharing
     */
    SUCCESS(0),

    /**
     * Failed to start location sharing
     */
    FAILURE(1);

    /**
     * Encodes each constant as the varint of its getValue() number and decodes through fromValue.
     */
    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    /**
     * Wire number for the constant, returned by getValue() and written by the adapter.
     */
    private final int value;

    Result(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Result fromValue(int value) {
      // Any number other than 0 or 1, such as 2, gives null; the enum adapter turns that null into
      // EnumConstantNotFoundException, which decode catches.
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
        // Delegates so the switch in Result.fromValue stays the only number-to-constant mapping.
        return Result.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<StartLocationSharingResponse, Builder> {
    /**
     * Builder fields stay null until set; build() requires result and contextId, while webAddress
     * may remain null.
     */
    public Result result;

    public String contextId;

    public String webAddress;

    public Builder() {
    }

    /**
     * SUCCESS if starting location sharing succeeded
     */
    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    /**
     * Context ID for the location sharing session
     */
    public Builder contextId(String contextId) {
      this.contextId = contextId;
      return this;
    }

    /**
     * Web address for viewing the location sharing session
     */
    public Builder webAddress(String webAddress) {
      this.webAddress = webAddress;
      return this;
    }

    @Override
    public StartLocationSharingResponse build() {
      if (result == null
          || contextId == null) {
        // Throws rather than returning, naming whichever required field is still null.
        throw Internal.missingRequiredFields(result, "result",
            contextId, "contextId");
      }
      return new StartLocationSharingResponse(result, contextId, webAddress, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartLocationSharingResponse extends ProtoAdapter<StartLocationSharingResponse> {
    public ProtoAdapter_StartLocationSharingResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartLocationSharingResponse.class);
    }

    @Override
    public int encodedSize(StartLocationSharingResponse value) {
      // Must equal the bytes encode() writes; SUCCESS with contextId "c1" and no webAddress is 2
      // bytes for tag 1 (key plus varint 0) and 4 for tag 2, 6 in all, since the null webAddress
      // adds nothing.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contextId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.webAddress)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartLocationSharingResponse value) throws IOException {
      // Fields go out in tag order, then the preserved unknown-field bytes; a null webAddress
      // writes nothing.
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contextId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.webAddress);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartLocationSharingResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An unknown result number, e.g. 2, is kept as an unknown varint on tag 1 so
            // re-encoding reproduces it, but result stays null and build() fails unless the field
            // appears again with 0 or 1.
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the builder field, so the last value wins.
          case 3: builder.webAddress(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input lacking tag 1 or tag 2 makes build() throw here.
      return builder.build();
    }

    @Override
    public StartLocationSharingResponse redact(StartLocationSharingResponse value) {
      // Redaction keeps result, contextId and webAddress and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
