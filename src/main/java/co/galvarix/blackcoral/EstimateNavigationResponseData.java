/*
 * Immutable protobuf message holding either a TripEstimate (tag 1) or a NavigationEstimateError
 * enum (tag 2), with at most one of them set. The Builder keeps that rule by clearing the other
 * field in each setter, and the constructor rejects any pair with both set, so a built or decoded
 * instance has zero or one field present. Decoding follows the Builder, so when both tags appear
 * on the wire, the one read last wins. Enum numbers not known to NavigationEstimateError are kept
 * as unknown varint fields instead of failing, so re-encoding keeps them.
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

public final class EstimateNavigationResponseData extends Message<EstimateNavigationResponseData, EstimateNavigationResponseData.Builder> {
  public static final ProtoAdapter<EstimateNavigationResponseData> ADAPTER = new ProtoAdapter_EstimateNavigationResponseData();

  private static final long serialVersionUID = 0L;

  /**
   * OTHER is the enum's zero value; decode does not substitute it, so an absent estimateError
   * stays null.
   */
  public static final NavigationEstimateError DEFAULT_ESTIMATEERROR = NavigationEstimateError.OTHER;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.TripEstimate#ADAPTER"
  )
  public final TripEstimate tripEstimate;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.EstimateNavigationResponseData$NavigationEstimateError#ADAPTER"
  )
  public final NavigationEstimateError estimateError;

  public EstimateNavigationResponseData(TripEstimate tripEstimate,
      NavigationEstimateError estimateError) {
    this(tripEstimate, estimateError, ByteString.EMPTY);
  }

  /**
   * Both fields may be null, giving an empty result; passing both non-null throws
   * IllegalArgumentException because they are mutually exclusive.
   */
  public EstimateNavigationResponseData(TripEstimate tripEstimate,
      NavigationEstimateError estimateError, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(tripEstimate, estimateError) > 1) {
      throw new IllegalArgumentException("at most one of tripEstimate, estimateError may be non-null");
    }
    this.tripEstimate = tripEstimate;
    this.estimateError = estimateError;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tripEstimate = tripEstimate;
    builder.estimateError = estimateError;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EstimateNavigationResponseData)) return false;
    EstimateNavigationResponseData o = (EstimateNavigationResponseData) other;
    // Both fields are optional, so both go through the null-tolerant Internal.equals; unknown
    // fields must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tripEstimate, o.tripEstimate)
        && Internal.equals(estimateError, o.estimateError);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field; absent fields contribute 0 to the
    // 37-based combination.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tripEstimate != null ? tripEstimate.hashCode() : 0);
      result = result * 37 + (estimateError != null ? estimateError.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tripEstimate != null) builder.append(", tripEstimate=").append(tripEstimate);
    if (estimateError != null) builder.append(", estimateError=").append(estimateError);
    // With neither field set the builder is empty, and replace clamps the end to length 0, giving
    // EstimateNavigationResponseData{}.
    return builder.replace(0, 2, "EstimateNavigationResponseData{").append('}').toString();
  }

  private static final class ProtoAdapter_EstimateNavigationResponseData extends ProtoAdapter<EstimateNavigationResponseData> {
    public ProtoAdapter_EstimateNavigationResponseData() {
      super(FieldEncoding.LENGTH_DELIMITED, EstimateNavigationResponseData.class);
    }

    @Override
    public int encodedSize(EstimateNavigationResponseData value) {
      // At most one of the two sizes is nonzero, since a null field contributes nothing.
      return TripEstimate.ADAPTER.encodedSizeWithTag(1, value.tripEstimate)
          + NavigationEstimateError.ADAPTER.encodedSizeWithTag(2, value.estimateError)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EstimateNavigationResponseData value) throws IOException {
      TripEstimate.ADAPTER.encodeWithTag(writer, 1, value.tripEstimate);
      NavigationEstimateError.ADAPTER.encodeWithTag(writer, 2, value.estimateError);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EstimateNavigationResponseData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag goes through the Builder setters, so tag 1 followed by tag 2 leaves only
      // estimateError set.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tripEstimate(TripEstimate.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.estimateError(NavigationEstimateError.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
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
      return builder.build();
    }

    @Override
    public EstimateNavigationResponseData redact(EstimateNavigationResponseData value) {
      Builder builder = value.newBuilder();
      // Only a present TripEstimate is redacted recursively; estimateError is kept and unknown
      // fields, including unrecognised enum numbers, are dropped.
      if (builder.tripEstimate != null) builder.tripEstimate = TripEstimate.ADAPTER.redact(builder.tripEstimate);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Error reasons with their wire numbers: OTHER=0, NO_INTERNET=1, PERMISSION_DENIED=2.
   */
  public enum NavigationEstimateError implements WireEnum {
    OTHER(0),

    NO_INTERNET(1),

    PERMISSION_DENIED(2);

    public static final ProtoAdapter<NavigationEstimateError> ADAPTER = new ProtoAdapter_NavigationEstimateError();

    private final int value;

    NavigationEstimateError(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number to its constant and returns null for anything else; the enum adapter
     * turns that null into the exception caught in decode.
     */
    public static NavigationEstimateError fromValue(int value) {
      switch (value) {
        case 0: return OTHER;
        case 1: return NO_INTERNET;
        case 2: return PERMISSION_DENIED;
        default: return null;
      }
    }

    private static final class ProtoAdapter_NavigationEstimateError extends EnumAdapter<NavigationEstimateError> {
      ProtoAdapter_NavigationEstimateError() {
        super(NavigationEstimateError.class);
      }

      @Override
      protected NavigationEstimateError fromValue(int value) {
        return NavigationEstimateError.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<EstimateNavigationResponseData, Builder> {
    public TripEstimate tripEstimate;

    public NavigationEstimateError estimateError;

    public Builder() {
    }

    /**
     * Setting one member of the pair clears the other, which keeps build() from ever hitting the
     * constructor's both-set check.
     */
    public Builder tripEstimate(TripEstimate tripEstimate) {
      this.tripEstimate = tripEstimate;
      this.estimateError = null;
      return this;
    }

    public Builder estimateError(NavigationEstimateError estimateError) {
      this.estimateError = estimateError;
      this.tripEstimate = null;
      return this;
    }

    @Override
    public EstimateNavigationResponseData build() {
      // No required fields: an empty builder produces a message with both fields null.
      return new EstimateNavigationResponseData(tripEstimate, estimateError, super.buildUnknownFields());
    }
  }
}
