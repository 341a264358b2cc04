/*
 * Carries a request to run an action on a notification: two required strings naming the
 * notification and the action key, plus a repeated list of RemoteInputResult entries. The Builder
 * gathers the fields, and build() refuses either string when it is null. The adapter writes fields
 * 1 and 2, then one field 3 entry per list element, followed by preserved unknown bytes. Decoding
 * appends each tag 3 occurrence to the builder's list and keeps unrecognised tags as unknown
 * fields. redact() redacts each result through RemoteInputResult.ADAPTER and drops unknown fields.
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

public final class PerformNotificationAction extends Message<PerformNotificationAction, PerformNotificationAction.Builder> {
  public static final ProtoAdapter<PerformNotificationAction> ADAPTER = new ProtoAdapter_PerformNotificationAction();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NOTIFICATIONIDENTIFIER = "";

  public static final String DEFAULT_ACTIONKEY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String notificationIdentifier;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String actionKey;

  /**
   * Repeated: empty when no tag 3 was decoded, and toString() leaves it out while empty.
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.RemoteInputResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RemoteInputResult> result;

  public PerformNotificationAction(String notificationIdentifier, String actionKey, List<RemoteInputResult> result) {
    this(notificationIdentifier, actionKey, result, ByteString.EMPTY);
  }

  public PerformNotificationAction(String notificationIdentifier, String actionKey, List<RemoteInputResult> result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.notificationIdentifier = notificationIdentifier;
    this.actionKey = actionKey;
    this.result = Internal.immutableCopyOf("result", result);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.notificationIdentifier = notificationIdentifier;
    builder.actionKey = actionKey;
    // newBuilder() gives the builder a list from Internal.copyOf, and redact() then edits that
    // list element by element.
    builder.result = Internal.copyOf("result", result);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PerformNotificationAction)) return false;
    PerformNotificationAction o = (PerformNotificationAction) other;
    // The two required strings are compared directly, since build() ensures they are non-null. The
    // list comparison is element by element and depends on order.
    return unknownFields().equals(o.unknownFields())
        && notificationIdentifier.equals(o.notificationIdentifier)
        && actionKey.equals(o.actionKey)
        && this.result.equals(o.result);
  }

  @Override
  public int hashCode() {
    // The local variable has the same name as the list field, so the field must be reached as
    // this.result; a plain result.hashCode() would refer to the int and would not compile.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + notificationIdentifier.hashCode();
      result = result * 37 + actionKey.hashCode();
      // Each step folds in as result*37 + hash. For example, hashes 1, 2, 3 and 4 for the unknown
      // fields, identifier, action key and list give ((1*37+2)*37+3)*37+4 = 53506.
      result = result * 37 + this.result.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", notificationIdentifier=").append(notificationIdentifier);
    builder.append(", actionKey=").append(actionKey);
    if (!result.isEmpty()) builder.append(", result=").append(result);
    // Both strings always print, while the list appears only when non-empty. The replace swaps the
    // first ", " for the class name prefix.
    return builder.replace(0, 2, "PerformNotificationAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PerformNotificationAction, Builder> {
    public String notificationIdentifier;

    public String actionKey;

    public List<RemoteInputResult> result;

    public Builder() {
      result = Internal.newMutableList();
    }

    public Builder notificationIdentifier(String notificationIdentifier) {
      this.notificationIdentifier = notificationIdentifier;
      return this;
    }

    public Builder actionKey(String actionKey) {
      this.actionKey = actionKey;
      return this;
    }

    /**
     * Rejects lists containing nulls and then keeps the given list object as the builder's list.
     */
    public Builder result(List<RemoteInputResult> result) {
      Internal.checkElementsNotNull(result);
      this.result = result;
      return this;
    }

    @Override
    public PerformNotificationAction build() {
      // Both identifiers must be present; an empty result list is accepted.
      if (notificationIdentifier == null
          || actionKey == null) {
        throw Internal.missingRequiredFields(notificationIdentifier, "notificationIdentifier",
            actionKey, "actionKey");
      }
      return new PerformNotificationAction(notificationIdentifier, actionKey, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PerformNotificationAction extends ProtoAdapter<PerformNotificationAction> {
    public ProtoAdapter_PerformNotificationAction() {
      super(FieldEncoding.LENGTH_DELIMITED, PerformNotificationAction.class);
    }

    @Override
    public int encodedSize(PerformNotificationAction value) {
      // Must agree with encode(). The repeated adapter counts a separate tag and length prefix for
      // each element rather than packing them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.notificationIdentifier)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.actionKey)
          + RemoteInputResult.ADAPTER.asRepeated().encodedSizeWithTag(3, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PerformNotificationAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notificationIdentifier);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.actionKey);
      RemoteInputResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PerformNotificationAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.notificationIdentifier(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.actionKey(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 occurrence appends one decoded RemoteInputResult, so results keep their
          // wire order, while tags 1 and 2 overwrite on repetition.
          case 3: builder.result.add(RemoteInputResult.ADAPTER.decode(reader)); break;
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
    public PerformNotificationAction redact(PerformNotificationAction value) {
      Builder builder = value.newBuilder();
      // Each RemoteInputResult is redacted through its own adapter, while the two strings are kept
      // as they are.
      Internal.redactElements(builder.result, RemoteInputResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
