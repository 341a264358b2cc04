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
 * Carries at most one location request. All three members null is a valid, empty choice.
 */
public final class CompanionLocation extends Message<CompanionLocation, CompanionLocation.Builder> {
  public static final ProtoAdapter<CompanionLocation> ADAPTER = new ProtoAdapter_CompanionLocation();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.GetLocation#ADAPTER"
  )
  public final GetLocation getLocation;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.SubscribeLocationUpdates#ADAPTER"
  )
  public final SubscribeLocationUpdates subscribe;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.UnsubscribeLocationUpdates#ADAPTER"
  )
  public final UnsubscribeLocationUpdates unsubscribe;

  public CompanionLocation(GetLocation getLocation, SubscribeLocationUpdates subscribe,
      UnsubscribeLocationUpdates unsubscribe) {
    this(getLocation, subscribe, unsubscribe, ByteString.EMPTY);
  }

  public CompanionLocation(GetLocation getLocation, SubscribeLocationUpdates subscribe,
      UnsubscribeLocationUpdates unsubscribe, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // This check runs on every path, including Builder fields assigned directly, which skip the
    // setters' clearing. Two non-null members throw here instead of producing a message with two
    // choices.
    if (Internal.countNonNull(getLocation, subscribe, unsubscribe) > 1) {
      throw new IllegalArgumentException("at most one of getLocation, subscribe, unsubscribe may be non-null");
    }
    this.getLocation = getLocation;
    this.subscribe = subscribe;
    this.unsubscribe = unsubscribe;
  }

  @Override
  public Builder newBuilder() {
    // Fields are copied directly because each setter would null the others. Unknown fields are
    // carried over, so a rebuilt message encodes them again.
    Builder builder = new Builder();
    builder.getLocation = getLocation;
    builder.subscribe = subscribe;
    builder.unsubscribe = unsubscribe;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionLocation)) return false;
    CompanionLocation o = (CompanionLocation) other;
    // Unknown fields count toward equality. Two messages with the same choice but different
    // unrecognized tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(getLocation, o.getLocation)
        && Internal.equals(subscribe, o.subscribe)
        && Internal.equals(unsubscribe, o.unsubscribe);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet. A message whose real hash is 0 is
    // recomputed on every call, which gives the same result because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (getLocation != null ? getLocation.hashCode() : 0);
      result = result * 37 + (subscribe != null ? subscribe.hashCode() : 0);
      result = result * 37 + (unsubscribe != null ? unsubscribe.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (getLocation != null) builder.append(", getLocation=").append(getLocation);
    if (subscribe != null) builder.append(", subscribe=").append(subscribe);
    if (unsubscribe != null) builder.append(", unsubscribe=").append(unsubscribe);
    // Each part starts with ", " and the first two characters are overwritten by the prefix. With
    // all members null the builder is empty, replace clamps its end to 0, and the result is
    // "CompanionLocation{}".
    return builder.replace(0, 2, "CompanionLocation{").append('}').toString();
  }

  /**
   * The fields form a oneof: each setter clears the other fields.
   */
  public static final class Builder extends Message.Builder<CompanionLocation, Builder> {
    public GetLocation getLocation;

    public SubscribeLocationUpdates subscribe;

    public UnsubscribeLocationUpdates unsubscribe;

    public Builder() {
    }

    /**
     * Passing null here also clears the other two, which leaves no choice set.
     */
    public Builder getLocation(GetLocation getLocation) {
      this.getLocation = getLocation;
      this.subscribe = null;
      this.unsubscribe = null;
      return this;
    }

    public Builder subscribe(SubscribeLocationUpdates subscribe) {
      this.subscribe = subscribe;
      this.getLocation = null;
      this.unsubscribe = null;
      return this;
    }

    public Builder unsubscribe(UnsubscribeLocationUpdates unsubscribe) {
      this.unsubscribe = unsubscribe;
      this.getLocation = null;
      this.subscribe = null;
      return this;
    }

    @Override
    public CompanionLocation build() {
      return new CompanionLocation(getLocation, subscribe, unsubscribe, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionLocation extends ProtoAdapter<CompanionLocation> {
    public ProtoAdapter_CompanionLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionLocation.class);
    }

    @Override
    public int encodedSize(CompanionLocation value) {
      // A null member adds nothing. This total must match the bytes encode writes, because it is
      // used as the length prefix when this message is nested.
      return GetLocation.ADAPTER.encodedSizeWithTag(1, value.getLocation)
          + SubscribeLocationUpdates.ADAPTER.encodedSizeWithTag(2, value.subscribe)
          + UnsubscribeLocationUpdates.ADAPTER.encodedSizeWithTag(3, value.unsubscribe)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionLocation value) throws IOException {
      GetLocation.ADAPTER.encodeWithTag(writer, 1, value.getLocation);
      SubscribeLocationUpdates.ADAPTER.encodeWithTag(writer, 2, value.subscribe);
      UnsubscribeLocationUpdates.ADAPTER.encodeWithTag(writer, 3, value.unsubscribe);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionLocation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Decoding goes through the setters. If the input carries several members, the last one
          // read wins, so build() never hits the oneof check.
          case 1: builder.getLocation(GetLocation.ADAPTER.decode(reader)); break;
          case 2: builder.subscribe(SubscribeLocationUpdates.ADAPTER.decode(reader)); break;
          case 3: builder.unsubscribe(UnsubscribeLocationUpdates.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are kept raw so that re-encoding passes them through unchanged.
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
    public CompanionLocation redact(CompanionLocation value) {
      Builder builder = value.newBuilder();
      if (builder.getLocation != null) builder.getLocation = GetLocation.ADAPTER.redact(builder.getLocation);
      if (builder.subscribe != null) builder.subscribe = SubscribeLocationUpdates.ADAPTER.redact(builder.subscribe);
      if (builder.unsubscribe != null) builder.unsubscribe = UnsubscribeLocationUpdates.ADAPTER.redact(builder.unsubscribe);
      // Redaction drops unknown fields because their content cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
