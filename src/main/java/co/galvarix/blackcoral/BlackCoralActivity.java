/*
 * Wraps one of two activity updates in a protobuf message whose fields act as a one-of: the
 * deprecated ActivityStateChanged at tag 1 or CurrentActivityState at tag 2, plus raw unknown
 * fields. The constructor rejects both being set, and each Builder setter clears the other field,
 * so at most one is non-null. The nested ADAPTER hands each field to that nested type's own
 * ADAPTER, and decode goes through the setters, so when both tags appear the later one replaces
 * the earlier. redact() recurses into whichever nested message is present.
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

public final class BlackCoralActivity extends Message<BlackCoralActivity, BlackCoralActivity.Builder> {
  public static final ProtoAdapter<BlackCoralActivity> ADAPTER = new ProtoAdapter_BlackCoralActivity();

  private static final long serialVersionUID = 0L;

  /**
   * Updates the activity state
   *
   * @deprecated use CurrentActivityState instead
   */
  @Deprecated
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ActivityStateChanged#ADAPTER"
  )
  public final ActivityStateChanged activityStateChanged;

  /**
   * Updates the current activity status
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.CurrentActivityState#ADAPTER"
  )
  public final CurrentActivityState currentActivityState;

  public BlackCoralActivity(ActivityStateChanged activityStateChanged, CurrentActivityState currentActivityState) {
    this(activityStateChanged, currentActivityState, ByteString.EMPTY);
  }

  public BlackCoralActivity(ActivityStateChanged activityStateChanged, CurrentActivityState currentActivityState,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // This enforces the one-of rule: neither field set or exactly one set is accepted, and both
    // set throws IllegalArgumentException.
    if (Internal.countNonNull(activityStateChanged, currentActivityState) > 1) {
      throw new IllegalArgumentException("at most one of activityStateChanged, currentActivityState may be non-null");
    }
    this.activityStateChanged = activityStateChanged;
    this.currentActivityState = currentActivityState;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activityStateChanged = activityStateChanged;
    builder.currentActivityState = currentActivityState;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralActivity)) return false;
    BlackCoralActivity o = (BlackCoralActivity) other;
    // Nested messages compare through their own equals, and Internal.equals lets a null field
    // match only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activityStateChanged, o.activityStateChanged)
        && Internal.equals(currentActivityState, o.currentActivityState);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class, with 0 meaning not yet computed; an absent field
    // contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (activityStateChanged != null ? activityStateChanged.hashCode() : 0);
      result = result * 37 + (currentActivityState != null ? currentActivityState.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (activityStateChanged != null) builder.append(", activityStateChanged=").append(activityStateChanged);
    if (currentActivityState != null) builder.append(", currentActivityState=").append(currentActivityState);
    // Only the set field appears; with neither set the result is "BlackCoralActivity{}".
    return builder.replace(0, 2, "BlackCoralActivity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralActivity, Builder> {
    public ActivityStateChanged activityStateChanged;

    public CurrentActivityState currentActivityState;

    /**
     * Updates the activity state
     *
     * @deprecated use CurrentActivityState instead
     */
    @Deprecated
    public Builder activityStateChanged(ActivityStateChanged activityStateChanged) {
      this.activityStateChanged = activityStateChanged;
      // Clearing the other field keeps the one-of rule, so the setter called last decides which
      // field build() keeps.
      this.currentActivityState = null;
      return this;
    }

    /**
     * Updates the current activity status
     */
    public Builder currentActivityState(CurrentActivityState currentActivityState) {
      this.currentActivityState = currentActivityState;
      this.activityStateChanged = null;
      return this;
    }

    @Override
    public BlackCoralActivity build() {
      // This throws IllegalArgumentException if both public fields were assigned directly rather
      // than through the setters.
      return new BlackCoralActivity(activityStateChanged, currentActivityState, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralActivity extends ProtoAdapter<BlackCoralActivity> {
    public ProtoAdapter_BlackCoralActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralActivity.class);
    }

    @Override
    public int encodedSize(BlackCoralActivity value) {
      // The unset field adds 0, so the size covers at most one nested field plus the unknown
      // bytes.
      return ActivityStateChanged.ADAPTER.encodedSizeWithTag(1, value.activityStateChanged)
          + CurrentActivityState.ADAPTER.encodedSizeWithTag(2, value.currentActivityState)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralActivity value) throws IOException {
      ActivityStateChanged.ADAPTER.encodeWithTag(writer, 1, value.activityStateChanged);
      CurrentActivityState.ADAPTER.encodeWithTag(writer, 2, value.currentActivityState);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Because the setters clear each other, a stream holding tag 1 then tag 2 decodes to only
      // currentActivityState, and the reverse order keeps only activityStateChanged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.activityStateChanged(ActivityStateChanged.ADAPTER.decode(reader)); break;
          case 2: builder.currentActivityState(CurrentActivityState.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with their wire encoding and kept raw, so encode() writes
            // them back after the known fields.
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
    public BlackCoralActivity redact(BlackCoralActivity value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the present nested message through its own ADAPTER, then drops
      // this message's unknown fields.
      if (builder.activityStateChanged != null) builder.activityStateChanged = ActivityStateChanged.ADAPTER.redact(builder.activityStateChanged);
      if (builder.currentActivityState != null) builder.currentActivityState = CurrentActivityState.ADAPTER.redact(builder.currentActivityState);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
