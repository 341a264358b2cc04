/*
 * Models a protobuf message in which at most one of two payloads is set: an
 * AddToAppNotificationBlacklist under tag 1 or a PerformNotificationAction under tag 2. The full
 * constructor enforces that rule. The Builder setters keep it by clearing the other field, so a
 * builder filled through its setters never produces an object the constructor rejects. Encoding,
 * decoding and redaction all run through the nested Wire adapter, which carries unrecognised
 * fields through a decode and encode but drops them on redaction.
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

public final class CompanionNotification extends Message<CompanionNotification, CompanionNotification.Builder> {
  /**
   * Shared by every instance through the superclass constructor; it must be initialised before any
   * message is constructed.
   */
  public static final ProtoAdapter<CompanionNotification> ADAPTER = new ProtoAdapter_CompanionNotification();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.AddToAppNotificationBlacklist#ADAPTER"
  )
  public final AddToAppNotificationBlacklist addToAppNotificationBlacklist;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.PerformNotificationAction#ADAPTER"
  )
  public final PerformNotificationAction performNotificationAction;

  public CompanionNotification(AddToAppNotificationBlacklist addToAppNotificationBlacklist,
      PerformNotificationAction performNotificationAction) {
    this(addToAppNotificationBlacklist, performNotificationAction, ByteString.EMPTY);
  }

  /**
   * Used by build and decode. Both payloads null is accepted and means neither case was present.
   * Both non-null throws IllegalArgumentException: for example, new CompanionNotification(a, p,
   * ByteString.EMPTY) with a and p set fails.
   */
  public CompanionNotification(AddToAppNotificationBlacklist addToAppNotificationBlacklist,
      PerformNotificationAction performNotificationAction, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the non-null arguments, so the result is 0, 1 or 2, and only 2 is
    // rejected.
    if (Internal.countNonNull(addToAppNotificationBlacklist, performNotificationAction) > 1) {
      throw new IllegalArgumentException("at most one of addToAppNotificationBlacklist, performNotificationAction may be non-null");
    }
    this.addToAppNotificationBlacklist = addToAppNotificationBlacklist;
    this.performNotificationAction = performNotificationAction;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addToAppNotificationBlacklist = addToAppNotificationBlacklist;
    builder.performNotificationAction = performNotificationAction;
    // Both fields are copied straight onto the builder without the clearing setters. This is sound
    // because the source message already satisfies the at-most-one rule.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionNotification)) return false;
    CompanionNotification o = (CompanionNotification) other;
    // Unrecognised bytes take part in the comparison alongside both payloads, so equal payloads
    // with different unknown fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(addToAppNotificationBlacklist, o.addToAppNotificationBlacklist)
        && Internal.equals(performNotificationAction, o.performNotificationAction);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, so the same payload in
      // slot 1 or slot 2 usually hashes differently. A null slot adds 0.
      result = result * 37 + (addToAppNotificationBlacklist != null ? addToAppNotificationBlacklist.hashCode() : 0);
      result = result * 37 + (performNotificationAction != null ? performNotificationAction.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (addToAppNotificationBlacklist != null) builder.append(", addToAppNotificationBlacklist=").append(addToAppNotificationBlacklist);
    if (performNotificationAction != null) builder.append(", performNotificationAction=").append(performNotificationAction);
    return builder.replace(0, 2, "CompanionNotification{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionNotification, Builder> {
    public AddToAppNotificationBlacklist addToAppNotificationBlacklist;

    public PerformNotificationAction performNotificationAction;

    public Builder() {
    }

    /**
     * Setting one case always clears the other, even when the argument is null. So
     * addToAppNotificationBlacklist(null) leaves the builder with no payload at all.
     */
    public Builder addToAppNotificationBlacklist(AddToAppNotificationBlacklist addToAppNotificationBlacklist) {
      this.addToAppNotificationBlacklist = addToAppNotificationBlacklist;
      this.performNotificationAction = null;
      return this;
    }

    public Builder performNotificationAction(PerformNotificationAction performNotificationAction) {
      this.performNotificationAction = performNotificationAction;
      this.addToAppNotificationBlacklist = null;
      return this;
    }

    @Override
    public CompanionNotification build() {
      // If the public fields were assigned directly so that both are non-null, this call throws
      // instead of returning.
      return new CompanionNotification(addToAppNotificationBlacklist, performNotificationAction, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionNotification extends ProtoAdapter<CompanionNotification> {
    public ProtoAdapter_CompanionNotification() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionNotification.class);
    }

    @Override
    public int encodedSize(CompanionNotification value) {
      // Because at most one payload is non-null, at most one of the two size terms is nonzero; a
      // null field adds 0.
      return AddToAppNotificationBlacklist.ADAPTER.encodedSizeWithTag(1, value.addToAppNotificationBlacklist)
          + PerformNotificationAction.ADAPTER.encodedSizeWithTag(2, value.performNotificationAction)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionNotification value) throws IOException {
      // Bytes are written as tag 1, then tag 2, then the unknown fields. Unknown fields therefore
      // always follow the known ones, even if they came first in the input.
      AddToAppNotificationBlacklist.ADAPTER.encodeWithTag(writer, 1, value.addToAppNotificationBlacklist);
      PerformNotificationAction.ADAPTER.encodeWithTag(writer, 2, value.performNotificationAction);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionNotification decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Decoding goes through the clearing setters, so input carrying both tags does not
            // make build throw; the later tag wins. For example, tag 1 followed by tag 2 yields
            // only performNotificationAction.
            builder.addToAppNotificationBlacklist(AddToAppNotificationBlacklist.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.performNotificationAction(PerformNotificationAction.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Kept as raw values under their original tag and wire type so a later encode can
            // write them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CompanionNotification redact(CompanionNotification value) {
      Builder builder = value.newBuilder();
      // Each present payload is redacted by its own adapter; a null payload stays null, so the
      // one-of rule still holds for build.
      if (builder.addToAppNotificationBlacklist != null) builder.addToAppNotificationBlacklist = AddToAppNotificationBlacklist.ADAPTER.redact(builder.addToAppNotificationBlacklist);
      if (builder.performNotificationAction != null) builder.performNotificationAction = PerformNotificationAction.ADAPTER.redact(builder.performNotificationAction);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
