/*
 * Immutable protobuf message that carries a required EstimateNavigationResponseData payload (tag
 * 1) and an optional contextId string (tag 2). Instances come from the nested Builder or from
 * ADAPTER.decode, which reads tags into a Builder and calls build(), so a missing payload stops
 * decoding with an error. ADAPTER also computes sizes, writes the fields in tag order followed by
 * any unknown bytes, and produces redacted copies. equals and hashCode cover the unknown fields as
 * well as the two declared fields.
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

public final class EstimateNavigationResponse extends Message<EstimateNavigationResponse, EstimateNavigationResponse.Builder> {
  public static final ProtoAdapter<EstimateNavigationResponse> ADAPTER = new ProtoAdapter_EstimateNavigationResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTEXTID = "";

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.EstimateNavigationResponseData#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final EstimateNavigationResponseData data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contextId;

  public EstimateNavigationResponse(EstimateNavigationResponseData data, String contextId) {
    this(data, contextId, ByteString.EMPTY);
  }

  /**
   * Stores the fields as given; only Builder.build() insists that data is present.
   */
  public EstimateNavigationResponse(EstimateNavigationResponseData data, String contextId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
    this.contextId = contextId;
  }

  @Override
  public Builder newBuilder() {
    // Hands back a mutable copy seeded with the current values and unknown fields; building it
    // unchanged yields an equal message.
    Builder builder = new Builder();
    builder.data = data;
    builder.contextId = contextId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EstimateNavigationResponse)) return false;
    EstimateNavigationResponse o = (EstimateNavigationResponse) other;
    // data is compared with a direct equals call, while contextId uses the null-tolerant
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && data.equals(o.data)
        && Internal.equals(contextId, o.contextId);
  }

  @Override
  public int hashCode() {
    // Cached after first use in the hashCode field that Message provides; a computed value of 0 is
    // not remembered and is rebuilt next time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + data.hashCode();
      // Each step multiplies by 37 before adding, so the order of fields changes the result; a
      // null contextId adds 0.
      result = result * 37 + (contextId != null ? contextId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", data=").append(data);
    if (contextId != null) builder.append(", contextId=").append(contextId);
    // The leading ", " of the first part is swapped for "EstimateNavigationResponse{", e.g.
    // EstimateNavigationResponse{data=..., contextId=x}.
    return builder.replace(0, 2, "EstimateNavigationResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_EstimateNavigationResponse extends ProtoAdapter<EstimateNavigationResponse> {
    public ProtoAdapter_EstimateNavigationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, EstimateNavigationResponse.class);
    }

    @Override
    public int encodedSize(EstimateNavigationResponse value) {
      // Nested data is counted with its own key and length prefix, and a null contextId
      // contributes nothing to the total.
      return EstimateNavigationResponseData.ADAPTER.encodedSizeWithTag(1, value.data)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contextId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EstimateNavigationResponse value) throws IOException {
      EstimateNavigationResponseData.ADAPTER.encodeWithTag(writer, 1, value.data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contextId);
      // Unknown fields are appended verbatim after the known fields, including their original
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EstimateNavigationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's span, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.data(EstimateNavigationResponseData.ADAPTER.decode(reader)); break;
          case 2: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are preserved by reading them with the raw adapter for their wire
            // encoding.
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
    public EstimateNavigationResponse redact(EstimateNavigationResponse value) {
      Builder builder = value.newBuilder();
      // The nested payload is redacted recursively; unknown fields are cleared and contextId
      // passes through untouched.
      builder.data = EstimateNavigationResponseData.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EstimateNavigationResponse, Builder> {
    public EstimateNavigationResponseData data;

    public String contextId;

    public Builder() {
    }

    public Builder data(EstimateNavigationResponseData data) {
      this.data = data;
      return this;
    }

    public Builder contextId(String contextId) {
      this.contextId = contextId;
      return this;
    }

    @Override
    public EstimateNavigationResponse build() {
      // data is required; building without it throws, which is also how decode rejects input
      // lacking tag 1.
      if (data == null) {
        throw Internal.missingRequiredFields(data, "data");
      }
      return new EstimateNavigationResponse(data, contextId, super.buildUnknownFields());
    }
  }
}
