/*
 * Wraps at most one of four navigation payloads (start, stop and estimate responses and a status
 * update) as a protobuf oneof encoded under tags 1 to 4. The constructor rejects more than one
 * non-null payload, and each Builder setter clears the other three, so the setter called last
 * decides which payload a message carries. decode passes every known field through those setters
 * and build hands them to the constructor, while newBuilder copies an instance back for redact and
 * other edits. Unrecognised fields are kept as raw bytes.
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

public final class BlackCoralNavigation extends Message<BlackCoralNavigation, BlackCoralNavigation.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Codec shared by encoding, decoding, size calculation and redaction, and passed to the
   * superclass by both constructors.
   */
  public static final ProtoAdapter<BlackCoralNavigation> ADAPTER = new ProtoAdapter_BlackCoralNavigation();

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartNavigationResponse#ADAPTER"
  )
  public final StartNavigationResponse startNavigationResponse;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.StopNavigationResponse#ADAPTER"
  )
  public final StopNavigationResponse stopNavigationResponse;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.EstimateNavigationResponse#ADAPTER"
  )
  public final EstimateNavigationResponse estimateNavigationResponse;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.NavigationStatusUpdate#ADAPTER"
  )
  public final NavigationStatusUpdate navigationStatusUpdate;

  public BlackCoralNavigation(StartNavigationResponse startNavigationResponse, StopNavigationResponse stopNavigationResponse, EstimateNavigationResponse estimateNavigationResponse, NavigationStatusUpdate navigationStatusUpdate) {
    this(startNavigationResponse, stopNavigationResponse, estimateNavigationResponse, navigationStatusUpdate, ByteString.EMPTY);
  }

  public BlackCoralNavigation(StartNavigationResponse startNavigationResponse, StopNavigationResponse stopNavigationResponse, EstimateNavigationResponse estimateNavigationResponse, NavigationStatusUpdate navigationStatusUpdate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Guards the one-payload rule: two or more non-null payloads throw IllegalArgumentException.
    // build runs into this when a caller assigns the public Builder fields directly, because only
    // the setters clear the other payloads.
    if (Internal.countNonNull(startNavigationResponse, stopNavigationResponse, estimateNavigationResponse, navigationStatusUpdate) > 1) {
      throw new IllegalArgumentException("at most one of startNavigationResponse, stopNavigationResponse, estimateNavigationResponse, navigationStatusUpdate may be non-null");
    }
    this.startNavigationResponse = startNavigationResponse;
    this.stopNavigationResponse = stopNavigationResponse;
    this.estimateNavigationResponse = estimateNavigationResponse;
    this.navigationStatusUpdate = navigationStatusUpdate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.startNavigationResponse = startNavigationResponse;
    builder.stopNavigationResponse = stopNavigationResponse;
    builder.estimateNavigationResponse = estimateNavigationResponse;
    builder.navigationStatusUpdate = navigationStatusUpdate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralNavigation)) return false;
    BlackCoralNavigation o = (BlackCoralNavigation) other;
    // Unknown fields are compared first, then all four payloads; since at most one payload is set
    // on each side, two messages holding different kinds of payload differ on that field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(startNavigationResponse, o.startNavigationResponse)
        && Internal.equals(stopNavigationResponse, o.stopNavigationResponse)
        && Internal.equals(estimateNavigationResponse, o.estimateNavigationResponse)
        && Internal.equals(navigationStatusUpdate, o.navigationStatusUpdate);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each payload is
    // folded in by multiplying by 37 in declared order. With unknown-field hash h and only a
    // status update of hash u, the steps give h, h*37, h*37*37, h*37*37*37, then h*37*37*37*37 +
    // u, with int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (startNavigationResponse != null ? startNavigationResponse.hashCode() : 0);
      result = result * 37 + (stopNavigationResponse != null ? stopNavigationResponse.hashCode() : 0);
      result = result * 37 + (estimateNavigationResponse != null ? estimateNavigationResponse.hashCode() : 0);
      result = result * 37 + (navigationStatusUpdate != null ? navigationStatusUpdate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (startNavigationResponse != null) builder.append(", startNavigationResponse=").append(startNavigationResponse);
    if (stopNavigationResponse != null) builder.append(", stopNavigationResponse=").append(stopNavigationResponse);
    if (estimateNavigationResponse != null) builder.append(", estimateNavigationResponse=").append(estimateNavigationResponse);
    if (navigationStatusUpdate != null) builder.append(", navigationStatusUpdate=").append(navigationStatusUpdate);
    // Only the non-null payload is printed, with replace turning its leading ", " into the class
    // name: a message holding just a stop response prints
    // BlackCoralNavigation{stopNavigationResponse=...}, and an empty one prints
    // BlackCoralNavigation{}.
    return builder.replace(0, 2, "BlackCoralNavigation{").append('}').toString();
  }

  private static final class ProtoAdapter_BlackCoralNavigation extends ProtoAdapter<BlackCoralNavigation> {
    public ProtoAdapter_BlackCoralNavigation() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralNavigation.class);
    }

    @Override
    public int encodedSize(BlackCoralNavigation value) {
      // All four payloads are passed even though at most one is set and the others are null; this
      // sum must stay in step with encode, which writes the same parts in the same tag order.
      return StartNavigationResponse.ADAPTER.encodedSizeWithTag(1, value.startNavigationResponse)
          + StopNavigationResponse.ADAPTER.encodedSizeWithTag(2, value.stopNavigationResponse)
          + EstimateNavigationResponse.ADAPTER.encodedSizeWithTag(3, value.estimateNavigationResponse)
          + NavigationStatusUpdate.ADAPTER.encodedSizeWithTag(4, value.navigationStatusUpdate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralNavigation value) throws IOException {
      StartNavigationResponse.ADAPTER.encodeWithTag(writer, 1, value.startNavigationResponse);
      StopNavigationResponse.ADAPTER.encodeWithTag(writer, 2, value.stopNavigationResponse);
      EstimateNavigationResponse.ADAPTER.encodeWithTag(writer, 3, value.estimateNavigationResponse);
      NavigationStatusUpdate.ADAPTER.encodeWithTag(writer, 4, value.navigationStatusUpdate);
      // Unknown fields are written last, after tags 1 to 4, so unrecognised data from a decoded
      // message is sent back out, but its original position among the fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralNavigation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. Because each case goes through
      // a setter, input carrying tag 1 and then tag 3 yields a message holding only the estimate
      // response; the earlier start response is cleared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.startNavigationResponse(StartNavigationResponse.ADAPTER.decode(reader)); break;
          case 2: builder.stopNavigationResponse(StopNavigationResponse.ADAPTER.decode(reader)); break;
          case 3: builder.estimateNavigationResponse(EstimateNavigationResponse.ADAPTER.decode(reader)); break;
          case 4: builder.navigationStatusUpdate(NavigationStatusUpdate.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read raw with the encoding their wire type announces and
            // kept as unknown fields, so decoding does not fail on them.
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
    public BlackCoralNavigation redact(BlackCoralNavigation value) {
      // The copy holds at most one payload, so at most one of the four branches below runs;
      // unknown fields are then dropped entirely, leaving the input value unchanged.
      Builder builder = value.newBuilder();
      if (builder.startNavigationResponse != null) builder.startNavigationResponse = StartNavigationResponse.ADAPTER.redact(builder.startNavigationResponse);
      if (builder.stopNavigationResponse != null) builder.stopNavigationResponse = StopNavigationResponse.ADAPTER.redact(builder.stopNavigationResponse);
      if (builder.estimateNavigationResponse != null) builder.estimateNavigationResponse = EstimateNavigationResponse.ADAPTER.redact(builder.estimateNavigationResponse);
      if (builder.navigationStatusUpdate != null) builder.navigationStatusUpdate = NavigationStatusUpdate.ADAPTER.redact(builder.navigationStatusUpdate);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BlackCoralNavigation, Builder> {
    public StartNavigationResponse startNavigationResponse;

    public StopNavigationResponse stopNavigationResponse;

    public EstimateNavigationResponse estimateNavigationResponse;

    public NavigationStatusUpdate navigationStatusUpdate;

    public Builder() {
    }

    /**
     * Setting this payload clears the other three even when the argument is null, so
     * startNavigationResponse(null) leaves the builder with no payload at all.
     */
    public Builder startNavigationResponse(StartNavigationResponse startNavigationResponse) {
      this.startNavigationResponse = startNavigationResponse;
      this.stopNavigationResponse = null;
      this.estimateNavigationResponse = null;
      this.navigationStatusUpdate = null;
      return this;
    }

    public Builder stopNavigationResponse(StopNavigationResponse stopNavigationResponse) {
      this.stopNavigationResponse = stopNavigationResponse;
      this.startNavigationResponse = null;
      this.estimateNavigationResponse = null;
      this.navigationStatusUpdate = null;
      return this;
    }

    public Builder estimateNavigationResponse(EstimateNavigationResponse estimateNavigationResponse) {
      this.estimateNavigationResponse = estimateNavigationResponse;
      this.startNavigationResponse = null;
      this.stopNavigationResponse = null;
      this.navigationStatusUpdate = null;
      return this;
    }

    public Builder navigationStatusUpdate(NavigationStatusUpdate navigationStatusUpdate) {
      this.navigationStatusUpdate = navigationStatusUpdate;
      this.startNavigationResponse = null;
      this.stopNavigationResponse = null;
      this.estimateNavigationResponse = null;
      return this;
    }

    @Override
    public BlackCoralNavigation build() {
      // Unknown fields gathered by addUnknownField during decode, or copied in by newBuilder, go
      // to the constructor, which repeats the one-payload check.
      return new BlackCoralNavigation(startNavigationResponse, stopNavigationResponse, estimateNavigationResponse, navigationStatusUpdate, super.buildUnknownFields());
    }
  }
}
