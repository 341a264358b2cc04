/*
 * Carries a repeated list of ActivityState values under field tag 1 as a Wire protobuf message.
 * Instances come from the constructors or Builder.build(), and newBuilder() returns an editable
 * Builder with the same values and unknown fields. The private ADAPTER sizes, writes, reads and
 * redacts the message. decode appends each tag-1 record to a Builder and keeps any other tag as an
 * unknown field, which encode writes back after field 1.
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

public final class CurrentActivityState extends Message<CurrentActivityState, CurrentActivityState.Builder> {
  public static final ProtoAdapter<CurrentActivityState> ADAPTER = new ProtoAdapter_CurrentActivityState();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ActivityState#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ActivityState> activityState;

  public CurrentActivityState(List<ActivityState> activityState) {
    this(activityState, ByteString.EMPTY);
  }

  public CurrentActivityState(List<ActivityState> activityState, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activityState = Internal.immutableCopyOf("activityState", activityState);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its list from Internal.copyOf and also takes the unknown fields, so a
    // rebuilt message keeps them.
    builder.activityState = Internal.copyOf("activityState", activityState);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CurrentActivityState)) return false;
    CurrentActivityState o = (CurrentActivityState) other;
    // Unknown fields take part in equality, so two messages with the same states but different
    // extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && activityState.equals(o.activityState);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Hashes are combined as unknown*37 + list. The result is cached in the inherited hashCode
      // field, where zero means not computed yet.
      result = result * 37 + activityState.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!activityState.isEmpty()) builder.append(", activityState=").append(activityState);
    // With no states nothing is appended and the result is CurrentActivityState{}. Otherwise the
    // leading ", " is replaced, giving CurrentActivityState{activityState=[...]}.
    return builder.replace(0, 2, "CurrentActivityState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CurrentActivityState, Builder> {
    public List<ActivityState> activityState;

    public Builder() {
      activityState = Internal.newMutableList();
    }

    public Builder activityState(List<ActivityState> activityState) {
      // Rejects a list that has null elements, then keeps the list by reference.
      Internal.checkElementsNotNull(activityState);
      this.activityState = activityState;
      return this;
    }

    @Override
    public CurrentActivityState build() {
      return new CurrentActivityState(activityState, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CurrentActivityState extends ProtoAdapter<CurrentActivityState> {
    public ProtoAdapter_CurrentActivityState() {
      super(FieldEncoding.LENGTH_DELIMITED, CurrentActivityState.class);
    }

    @Override
    public int encodedSize(CurrentActivityState value) {
      // Adds the size of every tag-1 record to the unknown-field bytes, and the total must match
      // what encode writes.
      return ActivityState.ADAPTER.asRepeated().encodedSizeWithTag(1, value.activityState) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CurrentActivityState value) throws IOException {
      ActivityState.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.activityState);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CurrentActivityState decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one ActivityState, so repeats of the tag add entries instead
          // of replacing them.
          case 1: builder.activityState.add(ActivityState.ADAPTER.decode(reader)); break;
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
    public CurrentActivityState redact(CurrentActivityState value) {
      Builder builder = value.newBuilder();
      // Each state in the builder's list is redacted with ActivityState.ADAPTER before the unknown
      // fields are cleared.
      Internal.redactElements(builder.activityState, ActivityState.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
