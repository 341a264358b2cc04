/*
 * Holds a reply listing FeatureDefinition messages and converts it to and from protobuf bytes
 * through Wire. A Builder collects the list and any unknown fields, and build() passes them to the
 * constructor, which freezes the list; there is no required field, so an untouched builder builds
 * an empty reply. The nested adapter writes one tag-1 record per definition followed by the
 * unknown-field bytes. Decode fills a fresh Builder from those records, keeping unknown tags so
 * they survive a round trip.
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
import java.util.List;

import okio.ByteString;

public final class GetFeatureListResponse extends Message<GetFeatureListResponse, GetFeatureListResponse.Builder> {
  public static final ProtoAdapter<GetFeatureListResponse> ADAPTER = new ProtoAdapter_GetFeatureListResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Each definition is its own tag-1 record; decoding appends them in the order they arrive.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.FeatureDefinition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FeatureDefinition> featureDefinition;

  public GetFeatureListResponse(List<FeatureDefinition> featureDefinition) {
    this(featureDefinition, ByteString.EMPTY);
  }

  public GetFeatureListResponse(List<FeatureDefinition> featureDefinition, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so the builder's list can keep changing without touching this
    // message.
    this.featureDefinition = Internal.immutableCopyOf("featureDefinition", featureDefinition);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.featureDefinition = Internal.copyOf("featureDefinition", featureDefinition);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFeatureListResponse)) return false;
    GetFeatureListResponse o = (GetFeatureListResponse) other;
    // Unknown fields count toward equality, so equal lists with different extra bytes compare
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(featureDefinition, o.featureDefinition);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not yet computed, so a true hash of 0 is
    // recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (featureDefinition != null ? featureDefinition.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving "GetFeatureListResponse{}"; otherwise the leading ", " is
    // replaced by the prefix.
    if (featureDefinition != null && !featureDefinition.isEmpty()) builder.append(", featureDefinition=").append(featureDefinition);
    return builder.replace(0, 2, "GetFeatureListResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFeatureListResponse, Builder> {
    public List<FeatureDefinition> featureDefinition;

    public Builder() {
      featureDefinition = Internal.newMutableList();
    }

    public Builder featureDefinition(List<FeatureDefinition> featureDefinition) {
      // Elements are checked but the list itself is kept, not copied; the copy happens in the
      // constructor.
      Internal.checkElementsNotNull(featureDefinition);
      this.featureDefinition = featureDefinition;
      return this;
    }

    @Override
    public GetFeatureListResponse build() {
      // Nothing is required here, so build() cannot fail on missing fields.
      return new GetFeatureListResponse(featureDefinition, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFeatureListResponse extends ProtoAdapter<GetFeatureListResponse> {
    public ProtoAdapter_GetFeatureListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFeatureListResponse.class);
    }

    @Override
    public int encodedSize(GetFeatureListResponse value) {
      // Has to match encode byte for byte: the repeated field's tagged size plus the raw unknown
      // bytes.
      return FeatureDefinition.ADAPTER.asRepeated().encodedSizeWithTag(1, value.featureDefinition)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFeatureListResponse value) throws IOException {
      FeatureDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.featureDefinition);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFeatureListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one nested definition and appends it to the builder's list.
          case 1: builder.featureDefinition.add(FeatureDefinition.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // The raw value is stored with its tag and wire type so encode writes it back
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFeatureListResponse redact(GetFeatureListResponse value) {
      Builder builder = value.newBuilder();
      // Every definition is redacted by its own adapter and unknown fields are removed.
      Internal.redactElements(builder.featureDefinition, FeatureDefinition.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
