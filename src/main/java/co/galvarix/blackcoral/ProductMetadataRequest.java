/*
 * Wraps a single required string, serviceName at tag 1, as an immutable Wire protobuf message. The
 * Builder collects the value, and build() rejects a null one. The nested adapter encodes the
 * string followed by any retained unknown fields. It decodes by feeding tags into a Builder and
 * then calling build(), so input lacking tag 1 fails.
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

public final class ProductMetadataRequest extends Message<ProductMetadataRequest, ProductMetadataRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ProductMetadataRequest> ADAPTER = new ProtoAdapter_ProductMetadataRequest();

  /**
   * build() does not use this as a fallback; an empty string counts as a present value, unlike a
   * null, which build() rejects.
   */
  public static final String DEFAULT_SERVICENAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String serviceName;

  public ProductMetadataRequest(String serviceName) {
    this(serviceName, ByteString.EMPTY);
  }

  /**
   * No null check is made here, while equals and hashCode call methods on serviceName directly and
   * so rely on it being non-null.
   */
  public ProductMetadataRequest(String serviceName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
      this.serviceName = serviceName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.serviceName = serviceName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductMetadataRequest)) return false;
    ProductMetadataRequest o = (ProductMetadataRequest) other;
    return unknownFields().equals(o.unknownFields())
        && serviceName.equals(o.serviceName);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the Message base field, where zero means not yet computed. It starts
    // from the unknown fields' hash, then multiplies by 37 and adds the string's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + serviceName.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", serviceName=").append(serviceName);
    // The leading ", " is replaced by the type prefix; for example, serviceName "a" gives
    // ProductMetadataRequest{serviceName=a}.
    return builder.replace(0, 2, "ProductMetadataRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductMetadataRequest, Builder> {
    public String serviceName;

    public Builder() {
    }

    public Builder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    public ProductMetadataRequest build() {
      if (serviceName == null) {
        throw Internal.missingRequiredFields(serviceName, "serviceName");
      }
      return new ProductMetadataRequest(serviceName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductMetadataRequest extends ProtoAdapter<ProductMetadataRequest> {
    public ProtoAdapter_ProductMetadataRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductMetadataRequest.class);
    }

    @Override
    public int encodedSize(ProductMetadataRequest value) {
      // The size is the tagged, length-prefixed string plus the raw unknown-field bytes, matching
      // exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.serviceName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductMetadataRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serviceName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductMetadataRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message, and a repeated tag 1
      // keeps the last value. Other tags are retained as unknown fields so re-encoding preserves
      // them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.serviceName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the bounds opened by beginMessage; build() then throws if tag 1 never
      // appeared.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ProductMetadataRequest redact(ProductMetadataRequest value) {
      // serviceName is kept and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
