/*
 * Wraps an optional feature-list response as an immutable protobuf message and converts it to and
 * from wire bytes under tag 1. The nested adapter sizes, writes and reads that field and keeps any
 * other tags as unknown bytes for re-encoding. redact() returns a copy whose nested response is
 * redacted through its own adapter and whose unknown bytes are removed.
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

public final class CompanionFeatures extends Message<CompanionFeatures, CompanionFeatures.Builder> {
  public static final ProtoAdapter<CompanionFeatures> ADAPTER = new ProtoAdapter_CompanionFeatures();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.GetFeatureListResponse#ADAPTER"
  )
  public final GetFeatureListResponse featureListResponse;

  public CompanionFeatures(GetFeatureListResponse featureListResponse) {
    this(featureListResponse, ByteString.EMPTY);
  }

  /**
   * With a single field there is no at-most-one check; null is accepted and means the field is
   * absent.
   */
  public CompanionFeatures(GetFeatureListResponse featureListResponse, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.featureListResponse = featureListResponse;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.featureListResponse = featureListResponse;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionFeatures)) return false;
    CompanionFeatures o = (CompanionFeatures) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(featureListResponse, o.featureListResponse);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; e.g. an
    // unknown-field hash of 1 and a feature-list hash of 5 give 1*37+5 = 42.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (featureListResponse != null ? featureListResponse.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (featureListResponse != null) builder.append(", featureListResponse=").append(featureListResponse);
    // Replacing the first two characters drops the leading ", "; with no field set the result is
    // "CompanionFeatures{}".
    return builder.replace(0, 2, "CompanionFeatures{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionFeatures, Builder> {
    public GetFeatureListResponse featureListResponse;

    public Builder() {
    }

    /**
     * Plain assignment, as there is no other field to clear.
     */
    public Builder featureListResponse(GetFeatureListResponse featureListResponse) {
      this.featureListResponse = featureListResponse;
      return this;
    }

    @Override
    public CompanionFeatures build() {
      return new CompanionFeatures(featureListResponse, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionFeatures extends ProtoAdapter<CompanionFeatures> {
    public ProtoAdapter_CompanionFeatures() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionFeatures.class);
    }

    @Override
    public int encodedSize(CompanionFeatures value) {
      // A null field adds 0 bytes, so a message with no field and no unknown bytes encodes to 0
      // bytes.
      return GetFeatureListResponse.ADAPTER.encodedSizeWithTag(1, value.featureListResponse)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionFeatures value) throws IOException {
      GetFeatureListResponse.ADAPTER.encodeWithTag(writer, 1, value.featureListResponse);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionFeatures decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage below, and nextTag returns -1 when this nested message
      // ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decoded value replaces the previous one, so only
          // the last is kept.
          case 1: builder.featureListResponse(GetFeatureListResponse.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read raw by their wire encoding and stored so encode writes them back
            // after tag 1.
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
    public CompanionFeatures redact(CompanionFeatures value) {
      Builder builder = value.newBuilder();
      // Only a non-null response is redacted; the next line then drops every unknown field.
      if (builder.featureListResponse != null) builder.featureListResponse = GetFeatureListResponse.ADAPTER.redact(builder.featureListResponse);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
