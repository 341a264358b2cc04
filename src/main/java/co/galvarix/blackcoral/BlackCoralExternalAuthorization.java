/*
 * Represents one external authorization exchange as a protobuf oneof over four sub-messages: a
 * product metadata request, an authorize request, a revocation or a service access token. Every
 * path that creates an instance ends in the validating constructor, which allows at most one
 * non-null field. Builder setters select one field and clear the rest, and the nested ADAPTER
 * writes that field under tag 1 to 4 followed by any kept unknown bytes. Decoding pushes each tag
 * through the same setters, so the last field seen on the wire is the one kept.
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

public final class BlackCoralExternalAuthorization extends Message<BlackCoralExternalAuthorization, BlackCoralExternalAuthorization.Builder> {
  /**
   * Single codec instance used for sizing, writing, reading and redacting this message, including
   * when it is nested inside other messages.
   */
  public static final ProtoAdapter<BlackCoralExternalAuthorization> ADAPTER = new ProtoAdapter_BlackCoralExternalAuthorization();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ProductMetadataRequest#ADAPTER"
  )
  public final ProductMetadataRequest productMetadataRequest;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.Authorize#ADAPTER"
  )
  public final Authorize authorize;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.RevokeAuthorization#ADAPTER"
  )
  public final RevokeAuthorization revokeAuthorization;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.ServiceAccessToken#ADAPTER"
  )
  public final ServiceAccessToken serviceAccessToken;

  /**
   * Shortcut constructor for messages with no unknown bytes; it goes through the full constructor,
   * so the same validation runs.
   */
  public BlackCoralExternalAuthorization(ProductMetadataRequest productMetadataRequest, Authorize authorize, RevokeAuthorization revokeAuthorization, ServiceAccessToken serviceAccessToken) {
    this(productMetadataRequest, authorize, revokeAuthorization, serviceAccessToken, ByteString.EMPTY);
  }

  public BlackCoralExternalAuthorization(ProductMetadataRequest productMetadataRequest, Authorize authorize, RevokeAuthorization revokeAuthorization, ServiceAccessToken serviceAccessToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Counts the non-null arguments and rejects any count above one. For example, authorize plus
    // serviceAccessToken gives 2 and throws IllegalArgumentException, while all null gives 0 and
    // is allowed.
    if (Internal.countNonNull(productMetadataRequest, authorize, revokeAuthorization, serviceAccessToken) > 1) {
      throw new IllegalArgumentException("at most one of productMetadataRequest, authorize, revokeAuthorization, serviceAccessToken may be non-null");
    }
    this.productMetadataRequest = productMetadataRequest;
    this.authorize = authorize;
    this.revokeAuthorization = revokeAuthorization;
    this.serviceAccessToken = serviceAccessToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.productMetadataRequest = productMetadataRequest;
    builder.authorize = authorize;
    builder.revokeAuthorization = revokeAuthorization;
    builder.serviceAccessToken = serviceAccessToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralExternalAuthorization)) return false;
    BlackCoralExternalAuthorization o = (BlackCoralExternalAuthorization) other;
    // Compares unknown bytes first, then each field with null-aware equality, so two empty
    // messages with identical unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(productMetadataRequest, o.productMetadataRequest)
        && Internal.equals(authorize, o.authorize)
        && Internal.equals(revokeAuthorization, o.revokeAuthorization)
        && Internal.equals(serviceAccessToken, o.serviceAccessToken);
  }

  @Override
  public int hashCode() {
    // A value of 0 in the inherited cache means the hash has not been computed yet, so a true hash
    // of 0 is recomputed on each call rather than stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each addition makes the result depend on which slot holds the
      // value, so the same object in different fields usually hashes differently.
      result = result * 37 + (productMetadataRequest != null ? productMetadataRequest.hashCode() : 0);
      result = result * 37 + (authorize != null ? authorize.hashCode() : 0);
      result = result * 37 + (revokeAuthorization != null ? revokeAuthorization.hashCode() : 0);
      result = result * 37 + (serviceAccessToken != null ? serviceAccessToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Present fields are appended with a ", " prefix, and replace(0, 2, ...) turns the first
    // separator into the class name and brace. For example, only revokeAuthorization set gives
    // "BlackCoralExternalAuthorization{revokeAuthorization=...}".
    StringBuilder builder = new StringBuilder();
    if (productMetadataRequest != null) builder.append(", productMetadataRequest=").append(productMetadataRequest);
    if (authorize != null) builder.append(", authorize=").append(authorize);
    if (revokeAuthorization != null) builder.append(", revokeAuthorization=").append(revokeAuthorization);
    if (serviceAccessToken != null) builder.append(", serviceAccessToken=").append(serviceAccessToken);
    return builder.replace(0, 2, "BlackCoralExternalAuthorization{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralExternalAuthorization, Builder> {
    /**
     * Direct assignment to these public fields skips the clearing done by the setters; if two end
     * up non-null, build() throws.
     */
    public ProductMetadataRequest productMetadataRequest;

    public Authorize authorize;

    public RevokeAuthorization revokeAuthorization;

    public ServiceAccessToken serviceAccessToken;

    public Builder() {
    }

    /**
     * Selecting one field nulls the other three, so the builder always holds at most one choice
     * after any setter call, and a null argument empties all four.
     */
    public Builder productMetadataRequest(ProductMetadataRequest productMetadataRequest) {
      this.productMetadataRequest = productMetadataRequest;
      this.authorize = null;
      this.revokeAuthorization = null;
      this.serviceAccessToken = null;
      return this;
    }

    public Builder authorize(Authorize authorize) {
      this.productMetadataRequest = null;
      this.authorize = authorize;
      this.revokeAuthorization = null;
      this.serviceAccessToken = null;
      return this;
    }

    public Builder revokeAuthorization(RevokeAuthorization revokeAuthorization) {
      this.productMetadataRequest = null;
      this.authorize = null;
      this.revokeAuthorization = revokeAuthorization;
      this.serviceAccessToken = null;
      return this;
    }

    public Builder serviceAccessToken(ServiceAccessToken serviceAccessToken) {
      this.productMetadataRequest = null;
      this.authorize = null;
      this.revokeAuthorization = null;
      this.serviceAccessToken = serviceAccessToken;
      return this;
    }

    @Override
    public BlackCoralExternalAuthorization build() {
      // The builder's unknown fields are included, and the constructor repeats the one-field check
      // as a final guard.
      return new BlackCoralExternalAuthorization(productMetadataRequest, authorize, revokeAuthorization, serviceAccessToken, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralExternalAuthorization extends ProtoAdapter<BlackCoralExternalAuthorization> {
    public ProtoAdapter_BlackCoralExternalAuthorization() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralExternalAuthorization.class);
    }

    @Override
    public int encodedSize(BlackCoralExternalAuthorization value) {
      // Absent fields contribute 0 bytes, so the size is the tagged size of the selected field
      // plus the length of the kept unknown bytes.
      return ProductMetadataRequest.ADAPTER.encodedSizeWithTag(1, value.productMetadataRequest)
          + Authorize.ADAPTER.encodedSizeWithTag(2, value.authorize)
          + RevokeAuthorization.ADAPTER.encodedSizeWithTag(3, value.revokeAuthorization)
          + ServiceAccessToken.ADAPTER.encodedSizeWithTag(4, value.serviceAccessToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralExternalAuthorization value) throws IOException {
      // The order follows the tags, and null fields write nothing; unknown bytes are appended
      // unchanged at the end.
      ProductMetadataRequest.ADAPTER.encodeWithTag(writer, 1, value.productMetadataRequest);
      Authorize.ADAPTER.encodeWithTag(writer, 2, value.authorize);
      RevokeAuthorization.ADAPTER.encodeWithTag(writer, 3, value.revokeAuthorization);
      ServiceAccessToken.ADAPTER.encodeWithTag(writer, 4, value.serviceAccessToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralExternalAuthorization decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage after the loop so the reader can
      // check and leave this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Because each case calls a clearing setter, a later known tag replaces an earlier one;
          // for example, tag 2 then tag 3 leaves only revokeAuthorization.
          case 1: builder.productMetadataRequest(ProductMetadataRequest.ADAPTER.decode(reader)); break;
          case 2: builder.authorize(Authorize.ADAPTER.decode(reader)); break;
          case 3: builder.revokeAuthorization(RevokeAuthorization.ADAPTER.decode(reader)); break;
          case 4: builder.serviceAccessToken(ServiceAccessToken.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded according to their own wire encoding and stored on the
            // builder, so re-encoding reproduces them.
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
    public BlackCoralExternalAuthorization redact(BlackCoralExternalAuthorization value) {
      // Only the one selected sub-message is passed to its adapter's redact, and all unknown
      // fields are removed before the message is rebuilt.
      Builder builder = value.newBuilder();
      if (builder.productMetadataRequest != null) builder.productMetadataRequest = ProductMetadataRequest.ADAPTER.redact(builder.productMetadataRequest);
      if (builder.authorize != null) builder.authorize = Authorize.ADAPTER.redact(builder.authorize);
      if (builder.revokeAuthorization != null) builder.revokeAuthorization = RevokeAuthorization.ADAPTER.redact(builder.revokeAuthorization);
      if (builder.serviceAccessToken != null) builder.serviceAccessToken = ServiceAccessToken.ADAPTER.redact(builder.serviceAccessToken);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
