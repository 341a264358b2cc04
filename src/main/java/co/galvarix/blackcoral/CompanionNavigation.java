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

/**
 * Carries at most one of four navigation requests. The tag 4 member is named statusUpdate but has
 * type RequestStatusUpdate.
 */
public final class CompanionNavigation extends Message<CompanionNavigation, CompanionNavigation.Builder> {
  public static final ProtoAdapter<CompanionNavigation> ADAPTER = new ProtoAdapter_CompanionNavigation();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartNavigation#ADAPTER"
  )
  public final StartNavigation startNavigation;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.StopNavigation#ADAPTER"
  )
  public final StopNavigation stopNavigation;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.EstimateNavigation#ADAPTER"
  )
  public final EstimateNavigation estimateNavigation;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.RequestStatusUpdate#ADAPTER"
  )
  public final RequestStatusUpdate statusUpdate;

  public CompanionNavigation(StartNavigation startNavigation, StopNavigation stopNavigation,
      EstimateNavigation estimateNavigation, RequestStatusUpdate statusUpdate) {
    this(startNavigation, stopNavigation, estimateNavigation, statusUpdate, ByteString.EMPTY);
  }

  public CompanionNavigation(StartNavigation startNavigation, StopNavigation stopNavigation,
      EstimateNavigation estimateNavigation, RequestStatusUpdate statusUpdate,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // This runs for every path, including Builder fields set directly, which skip the setters'
    // clearing. Two or more non-null members throw.
    if (Internal.countNonNull(startNavigation, stopNavigation, estimateNavigation, statusUpdate) > 1) {
      throw new IllegalArgumentException("at most one of startNavigation, stopNavigation, estimateNavigation, statusUpdate may be non-null");
    }
    this.startNavigation = startNavigation;
    this.stopNavigation = stopNavigation;
    this.estimateNavigation = estimateNavigation;
    this.statusUpdate = statusUpdate;
  }

  @Override
  public Builder newBuilder() {
    // Fields are copied directly because each setter would null the other three. Unknown fields
    // are kept so they are encoded again.
    Builder builder = new Builder();
    builder.startNavigation = startNavigation;
    builder.stopNavigation = stopNavigation;
    builder.estimateNavigation = estimateNavigation;
    builder.statusUpdate = statusUpdate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionNavigation)) return false;
    CompanionNavigation o = (CompanionNavigation) other;
    // Unknown fields count toward equality, so identical choices with different unrecognized tags
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(startNavigation, o.startNavigation)
        && Internal.equals(stopNavigation, o.stopNavigation)
        && Internal.equals(estimateNavigation, o.estimateNavigation)
        && Internal.equals(statusUpdate, o.statusUpdate);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet. A message whose real hash is 0 is
    // recomputed each call, which is harmless because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (startNavigation != null ? startNavigation.hashCode() : 0);
      result = result * 37 + (stopNavigation != null ? stopNavigation.hashCode() : 0);
      result = result * 37 + (estimateNavigation != null ? estimateNavigation.hashCode() : 0);
      result = result * 37 + (statusUpdate != null ? statusUpdate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (startNavigation != null) builder.append(", startNavigation=").append(startNavigation);
    if (stopNavigation != null) builder.append(", stopNavigation=").append(stopNavigation);
    if (estimateNavigation != null) builder.append(", estimateNavigation=").append(estimateNavigation);
    if (statusUpdate != null) builder.append(", statusUpdate=").append(statusUpdate);
    // For example, with only stopNavigation set the text is ", stopNavigation=X", which becomes
    // "CompanionNavigation{stopNavigation=X}". With nothing set it becomes
    // "CompanionNavigation{}".
    return builder.replace(0, 2, "CompanionNavigation{").append('}').toString();
  }

  /**
   * The fields form a oneof: each setter clears the other fields.
   */
  public static final class Builder extends Message.Builder<CompanionNavigation, Builder> {
    /**
     * These fields are public, so assigning two of them directly bypasses the clearing, and
     * build() then throws.
     */
    public StartNavigation startNavigation;

    public StopNavigation stopNavigation;

    public EstimateNavigation estimateNavigation;

    public RequestStatusUpdate statusUpdate;

    public Builder() {
    }

    /**
     * Passing null clears all four members and leaves no choice.
     */
    public Builder startNavigation(StartNavigation startNavigation) {
      this.startNavigation = startNavigation;
      this.stopNavigation = null;
      this.estimateNavigation = null;
      this.statusUpdate = null;
      return this;
    }

    public Builder stopNavigation(StopNavigation stopNavigation) {
      this.stopNavigation = stopNavigation;
      this.startNavigation = null;
      this.estimateNavigation = null;
      this.statusUpdate = null;
      return this;
    }

    public Builder estimateNavigation(EstimateNavigation estimateNavigation) {
      this.estimateNavigation = estimateNavigation;
      this.startNavigation = null;
      this.stopNavigation = null;
      this.statusUpdate = null;
      return this;
    }

    public Builder statusUpdate(RequestStatusUpdate statusUpdate) {
      this.statusUpdate = statusUpdate;
      this.startNavigation = null;
      this.stopNavigation = null;
      this.estimateNavigation = null;
      return this;
    }

    @Override
    public CompanionNavigation build() {
      return new CompanionNavigation(startNavigation, stopNavigation, estimateNavigation, statusUpdate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionNavigation extends ProtoAdapter<CompanionNavigation> {
    public ProtoAdapter_CompanionNavigation() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionNavigation.class);
    }

    @Override
    public int encodedSize(CompanionNavigation value) {
      // A null member adds nothing. The sum must equal what encode writes, because it becomes the
      // length prefix when this message is nested.
      return StartNavigation.ADAPTER.encodedSizeWithTag(1, value.startNavigation)
          + StopNavigation.ADAPTER.encodedSizeWithTag(2, value.stopNavigation)
          + EstimateNavigation.ADAPTER.encodedSizeWithTag(3, value.estimateNavigation)
          + RequestStatusUpdate.ADAPTER.encodedSizeWithTag(4, value.statusUpdate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionNavigation value) throws IOException {
      // Fields are written in tag order, followed by the unknown bytes kept from decoding.
      StartNavigation.ADAPTER.encodeWithTag(writer, 1, value.startNavigation);
      StopNavigation.ADAPTER.encodeWithTag(writer, 2, value.stopNavigation);
      EstimateNavigation.ADAPTER.encodeWithTag(writer, 3, value.estimateNavigation);
      RequestStatusUpdate.ADAPTER.encodeWithTag(writer, 4, value.statusUpdate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionNavigation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoding goes through the setters. If the input holds several members, the last one
          // read wins and build() cannot throw on the oneof rule.
          case 1: builder.startNavigation(StartNavigation.ADAPTER.decode(reader)); break;
          case 2: builder.stopNavigation(StopNavigation.ADAPTER.decode(reader)); break;
          case 3: builder.estimateNavigation(EstimateNavigation.ADAPTER.decode(reader)); break;
          case 4: builder.statusUpdate(RequestStatusUpdate.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags keep their wire type and raw value, so re-encoding reproduces
            // them.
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
    public CompanionNavigation redact(CompanionNavigation value) {
      Builder builder = value.newBuilder();
      if (builder.startNavigation != null) builder.startNavigation = StartNavigation.ADAPTER.redact(builder.startNavigation);
      if (builder.stopNavigation != null) builder.stopNavigation = StopNavigation.ADAPTER.redact(builder.stopNavigation);
      if (builder.estimateNavigation != null) builder.estimateNavigation = EstimateNavigation.ADAPTER.redact(builder.estimateNavigation);
      if (builder.statusUpdate != null) builder.statusUpdate = RequestStatusUpdate.ADAPTER.redact(builder.statusUpdate);
      // Redaction drops unknown fields because their content cannot be inspected or redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
