/*
 * Defines an immutable protobuf message, built on the Wire library, that holds exactly one or none
 * of four authorization payloads: a product metadata response, an authorize response, an
 * authorization status, or a refresh service access token. The nested Builder collects a payload,
 * and its setters clear the other three; build() then hands everything to the validating
 * constructor. The private ADAPTER computes the size of an instance, writes it, reads it back
 * through the same Builder, and makes redacted copies. Bytes for tags outside 1 to 4 travel with
 * the instance as unknown fields and are written back on encode.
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

public final class CompanionExternalAuthorization extends Message<CompanionExternalAuthorization, CompanionExternalAuthorization.Builder> {
  /**
   * Every constructor passes this instance to Message, and the nested Builder and the decoder both
   * end up back at the constructor that registers it.
   */
  public static final ProtoAdapter<CompanionExternalAuthorization> ADAPTER = new ProtoAdapter_CompanionExternalAuthorization();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ProductMetadataResponse#ADAPTER"
  )
  public final ProductMetadataResponse productMetadataResponse;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.AuthorizeResponse#ADAPTER"
  )
  public final AuthorizeResponse authorizeResponse;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.AuthorizationStatus#ADAPTER"
  )
  public final AuthorizationStatus authorizationStatus;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.RefreshServiceAccessToken#ADAPTER"
  )
  public final RefreshServiceAccessToken refreshServiceAccessToken;

  /**
   * Shorthand for a message built in code with no unknown fields attached.
   */
  public CompanionExternalAuthorization(ProductMetadataResponse productMetadataResponse, AuthorizeResponse authorizeResponse, AuthorizationStatus authorizationStatus, RefreshServiceAccessToken refreshServiceAccessToken) {
    this(productMetadataResponse, authorizeResponse, authorizationStatus, refreshServiceAccessToken, ByteString.EMPTY);
  }

  public CompanionExternalAuthorization(ProductMetadataResponse productMetadataResponse, AuthorizeResponse authorizeResponse, AuthorizationStatus authorizationStatus, RefreshServiceAccessToken refreshServiceAccessToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // With productMetadataResponse and authorizationStatus both supplied, countNonNull returns 2
    // and construction fails; a single payload or none passes.
    if (Internal.countNonNull(productMetadataResponse, authorizeResponse, authorizationStatus, refreshServiceAccessToken) > 1) {
      throw new IllegalArgumentException("at most one of productMetadataResponse, authorizeResponse, authorizationStatus, refreshServiceAccessToken may be non-null");
    }
    this.productMetadataResponse = productMetadataResponse;
    this.authorizeResponse = authorizeResponse;
    this.authorizationStatus = authorizationStatus;
    this.refreshServiceAccessToken = refreshServiceAccessToken;
  }

  /**
   * Copies the current payload and unknown bytes into a fresh Builder; redact relies on this to
   * start from an exact copy of the message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.productMetadataResponse = productMetadataResponse;
    builder.authorizeResponse = authorizeResponse;
    builder.authorizationStatus = authorizationStatus;
    builder.refreshServiceAccessToken = refreshServiceAccessToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompanionExternalAuthorization)) return false;
    CompanionExternalAuthorization other = (CompanionExternalAuthorization) o;
    // Unknown fields take part in equality, so two messages with the same payload but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(productMetadataResponse, other.productMetadataResponse)
        && Internal.equals(authorizeResponse, other.authorizeResponse)
        && Internal.equals(authorizationStatus, other.authorizationStatus)
        && Internal.equals(refreshServiceAccessToken, other.refreshServiceAccessToken);
  }

  @Override
  public int hashCode() {
    // The result is stored in the inherited hashCode field after the first call; a real hash of 0
    // cannot be told apart from the unset marker and is recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (productMetadataResponse != null ? productMetadataResponse.hashCode() : 0);
      result = result * 37 + (authorizeResponse != null ? authorizeResponse.hashCode() : 0);
      result = result * 37 + (authorizationStatus != null ? authorizationStatus.hashCode() : 0);
      result = result * 37 + (refreshServiceAccessToken != null ? refreshServiceAccessToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (productMetadataResponse != null) builder.append(", productMetadataResponse=").append(productMetadataResponse);
    if (authorizeResponse != null) builder.append(", authorizeResponse=").append(authorizeResponse);
    if (authorizationStatus != null) builder.append(", authorizationStatus=").append(authorizationStatus);
    if (refreshServiceAccessToken != null) builder.append(", refreshServiceAccessToken=").append(refreshServiceAccessToken);
    // The leading ", " added by the first present field is replaced with the type name and an
    // opening brace, giving for example "CompanionExternalAuthorization{authorizeResponse=...}";
    // with every field null the output is just the name with empty braces.
    return builder.replace(0, 2, "CompanionExternalAuthorization{").append('}').toString();
  }

  /**
   * Direct assignment to these public fields skips the clearing done by the setters, and build()
   * throws if that leaves two or more set.
   */
  public static final class Builder extends Message.Builder<CompanionExternalAuthorization, Builder> {
    public ProductMetadataResponse productMetadataResponse;

    public AuthorizeResponse authorizeResponse;

    public AuthorizationStatus authorizationStatus;

    public RefreshServiceAccessToken refreshServiceAccessToken;

    /**
     * Setting one payload nulls the other three, so calling authorizeResponse(x) and then
     * productMetadataResponse(y) leaves only y.
     */
    public Builder productMetadataResponse(ProductMetadataResponse productMetadataResponse) {
      this.productMetadataResponse = productMetadataResponse;
      this.authorizeResponse = null;
      this.authorizationStatus = null;
      this.refreshServiceAccessToken = null;
      return this;
    }

    public Builder authorizeResponse(AuthorizeResponse authorizeResponse) {
      this.authorizeResponse = authorizeResponse;
      this.productMetadataResponse = null;
      this.authorizationStatus = null;
      this.refreshServiceAccessToken = null;
      return this;
    }

    public Builder authorizationStatus(AuthorizationStatus authorizationStatus) {
      this.authorizationStatus = authorizationStatus;
      this.productMetadataResponse = null;
      this.authorizeResponse = null;
      this.refreshServiceAccessToken = null;
      return this;
    }

    public Builder refreshServiceAccessToken(RefreshServiceAccessToken refreshServiceAccessToken) {
      this.refreshServiceAccessToken = refreshServiceAccessToken;
      this.productMetadataResponse = null;
      this.authorizeResponse = null;
      this.authorizationStatus = null;
      return this;
    }

    @Override
    public CompanionExternalAuthorization build() {
      // buildUnknownFields gathers any unknown bytes added through newBuilder or by the decoder.
      return new CompanionExternalAuthorization(productMetadataResponse, authorizeResponse, authorizationStatus, refreshServiceAccessToken, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionExternalAuthorization extends ProtoAdapter<CompanionExternalAuthorization> {
    public ProtoAdapter_CompanionExternalAuthorization() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionExternalAuthorization.class);
    }

    @Override
    public int encodedSize(CompanionExternalAuthorization value) {
      // A null field adds 0 in Wire, so for a message holding only authorizationStatus the size is
      // that field's tagged length plus the unknown byte count.
      return ProductMetadataResponse.ADAPTER.encodedSizeWithTag(1, value.productMetadataResponse)
          + AuthorizeResponse.ADAPTER.encodedSizeWithTag(2, value.authorizeResponse)
          + AuthorizationStatus.ADAPTER.encodedSizeWithTag(3, value.authorizationStatus)
          + RefreshServiceAccessToken.ADAPTER.encodedSizeWithTag(4, value.refreshServiceAccessToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionExternalAuthorization value) throws IOException {
      ProductMetadataResponse.ADAPTER.encodeWithTag(writer, 1, value.productMetadataResponse);
      AuthorizeResponse.ADAPTER.encodeWithTag(writer, 2, value.authorizeResponse);
      AuthorizationStatus.ADAPTER.encodeWithTag(writer, 3, value.authorizationStatus);
      RefreshServiceAccessToken.ADAPTER.encodeWithTag(writer, 4, value.refreshServiceAccessToken);
      // Raw unknown bytes follow the four known tags, so re-encoding may reorder fields relative
      // to the input while keeping their content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionExternalAuthorization decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1, which marks the end of this message's delimited
      // bytes, and endMessage then checks the reader is at that boundary.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Input that repeats tags or carries several of tags 1 to 4 does not fail: each setter
          // clears the others, so whichever payload is read last is the one kept.
          case 1: builder.productMetadataResponse(ProductMetadataResponse.ADAPTER.decode(reader)); break;
          case 2: builder.authorizeResponse(AuthorizeResponse.ADAPTER.decode(reader)); break;
          case 3: builder.authorizationStatus(AuthorizationStatus.ADAPTER.decode(reader)); break;
          case 4: builder.refreshServiceAccessToken(RefreshServiceAccessToken.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its peeked wire type and stored on the
          // builder, so that later encoding preserves it.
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
    public CompanionExternalAuthorization redact(CompanionExternalAuthorization value) {
      Builder builder = value.newBuilder();
      // Only the payload that is present is redacted, through its own adapter.
      if (builder.productMetadataResponse != null) builder.productMetadataResponse = ProductMetadataResponse.ADAPTER.redact(builder.productMetadataResponse);
      if (builder.authorizeResponse != null) builder.authorizeResponse = AuthorizeResponse.ADAPTER.redact(builder.authorizeResponse);
      if (builder.authorizationStatus != null) builder.authorizationStatus = AuthorizationStatus.ADAPTER.redact(builder.authorizationStatus);
      if (builder.refreshServiceAccessToken != null) builder.refreshServiceAccessToken = RefreshServiceAccessToken.ADAPTER.redact(builder.refreshServiceAccessToken);
      // Unknown fields are removed outright, because nothing is known about what they hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
