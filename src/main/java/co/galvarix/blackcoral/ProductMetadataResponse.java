/*
 * Carries one required string (serviceName, tag 1) and three optional strings (productId,
 * deviceSerialNumber and codeChallenge, tags 2 to 4) as an immutable Wire protobuf message. Only
 * serviceName is checked by build(); the optional fields stay null when absent, and equals,
 * hashCode, toString and the adapter treat null as not set. The nested adapter writes the four
 * tags in order, followed by retained unknown fields. Decode fills a Builder tag by tag before
 * calling build(), so a missing tag 1 fails while missing optional tags just leave nulls.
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

public final class ProductMetadataResponse extends Message<ProductMetadataResponse, ProductMetadataResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ProductMetadataResponse> ADAPTER = new ProtoAdapter_ProductMetadataResponse();

  /**
   * Neither build() nor decode substitutes these defaults; an absent optional field stays null
   * rather than becoming "".
   */
  public static final String DEFAULT_SERVICENAME = "";

  public static final String DEFAULT_PRODUCTID = "";

  public static final String DEFAULT_DEVICESERIALNUMBER = "";

  public static final String DEFAULT_CODECHALLENGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String serviceName;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String productId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceSerialNumber;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String codeChallenge;

  public ProductMetadataResponse(String serviceName, String productId, String deviceSerialNumber, String codeChallenge) {
    this(serviceName, productId, deviceSerialNumber, codeChallenge, ByteString.EMPTY);
  }

  /**
   * The optional fields may be null here, but equals and hashCode dereference serviceName and so
   * rely on it being non-null.
   */
  public ProductMetadataResponse(String serviceName, String productId, String deviceSerialNumber, String codeChallenge, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
      this.serviceName = serviceName;
      this.productId = productId;
      this.deviceSerialNumber = deviceSerialNumber;
      this.codeChallenge = codeChallenge;
  }

  @Override
  public Builder newBuilder() {
    // All four fields and the unknown fields are copied, so calling build() on an unchanged
    // builder yields an equal message.
    Builder builder = new Builder();
    builder.serviceName = serviceName;
    builder.productId = productId;
    builder.deviceSerialNumber = deviceSerialNumber;
    builder.codeChallenge = codeChallenge;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductMetadataResponse)) return false;
    ProductMetadataResponse o = (ProductMetadataResponse) other;
    // serviceName is compared directly because it is required. The optional fields use the
    // null-safe Internal.equals, so two nulls are equal and null never equals "".
    return unknownFields().equals(o.unknownFields())
        && serviceName.equals(o.serviceName)
        && Internal.equals(productId, o.productId)
        && Internal.equals(deviceSerialNumber, o.deviceSerialNumber)
        && Internal.equals(codeChallenge, o.codeChallenge);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + serviceName.hashCode();
      // A null optional field adds 0 after the multiplication by 37, so it still shifts the
      // contribution of every later field.
      result = result * 37 + (productId != null ? productId.hashCode() : 0);
      result = result * 37 + (deviceSerialNumber != null ? deviceSerialNumber.hashCode() : 0);
      result = result * 37 + (codeChallenge != null ? codeChallenge.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", serviceName=").append(serviceName);
    // Null optional fields are left out entirely; for example, serviceName "s" with only
    // codeChallenge "c" prints ProductMetadataResponse{serviceName=s, codeChallenge=c}.
    if (productId != null) builder.append(", productId=").append(productId);
    if (deviceSerialNumber != null) builder.append(", deviceSerialNumber=").append(deviceSerialNumber);
    if (codeChallenge != null) builder.append(", codeChallenge=").append(codeChallenge);
    return builder.replace(0, 2, "ProductMetadataResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductMetadataResponse, Builder> {
    public String serviceName;

    public String productId;

    public String deviceSerialNumber;

    public String codeChallenge;

    public Builder() {
    }

    public Builder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder deviceSerialNumber(String deviceSerialNumber) {
      this.deviceSerialNumber = deviceSerialNumber;
      return this;
    }

    public Builder codeChallenge(String codeChallenge) {
      this.codeChallenge = codeChallenge;
      return this;
    }

    @Override
    public ProductMetadataResponse build() {
      // Only serviceName is required; the three optional fields may be null.
      if (serviceName == null) {
        throw Internal.missingRequiredFields(serviceName, "serviceName");
      }
      return new ProductMetadataResponse(serviceName, productId, deviceSerialNumber, codeChallenge, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductMetadataResponse extends ProtoAdapter<ProductMetadataResponse> {
    public ProtoAdapter_ProductMetadataResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductMetadataResponse.class);
    }

    @Override
    public int encodedSize(ProductMetadataResponse value) {
      // Wire's encodedSizeWithTag returns 0 for null, so absent optional fields add nothing,
      // matching encode, which writes nothing for them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.serviceName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.productId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deviceSerialNumber)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.codeChallenge)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductMetadataResponse value) throws IOException {
      // Fields are written in tag order, and then the unknown fields are appended as raw bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serviceName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.productId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deviceSerialNumber);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.codeChallenge);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductMetadataResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each recognized tag overwrites its builder field, so a repeated tag keeps the last value.
      // Unrecognized tags are kept with their wire encoding for re-encoding, and the loop ends
      // when nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.serviceName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.productId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.deviceSerialNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.codeChallenge(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must pair with beginMessage; build() then throws only if tag 1 never arrived.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ProductMetadataResponse redact(ProductMetadataResponse value) {
      // Only unknown fields are removed; all four named fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
