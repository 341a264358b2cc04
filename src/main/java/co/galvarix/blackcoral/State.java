/*
 * Immutable protocol-buffer message of five optional fields: two booleans, two nested messages
 * (SetAuthToken and Account) and a companion id string. Instances are built through the nested
 * Builder, which enforces no required fields, and are encoded and decoded by a private Wire
 * adapter. The adapter hands the nested fields to those types' own ADAPTERs for sizing, writing,
 * reading and redaction. Unknown tags met while decoding are kept in the Builder and written back
 * after the known fields, and redact() clears them while also redacting the nested messages.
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

public final class State extends Message<State, State.Builder> {
  public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

  private static final long serialVersionUID = 0L;

  /**
   * This code does not substitute the DEFAULT_* constants for absent fields; a field missing from
   * the input stays null in the instance.
   */
  public static final Boolean DEFAULT_ISNETREACHABLE = false;

  public static final Boolean DEFAULT_ISCALENDARENABLED = false;

  public static final String DEFAULT_COMPANIONID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNetReachable;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isCalendarEnabled;

  /**
   * Sized, encoded, decoded and redacted through SetAuthToken.ADAPTER, so the wire layout of tag 3
   * is set by that type.
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.SetAuthToken#ADAPTER"
  )
  public final SetAuthToken setAuthToken;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.Account#ADAPTER"
  )
  public final Account account;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String companionId;

  public State(Boolean isNetReachable, Boolean isCalendarEnabled, SetAuthToken setAuthToken, Account account, String companionId) {
    this(isNetReachable, isCalendarEnabled, setAuthToken, account, companionId, ByteString.EMPTY);
  }

  public State(Boolean isNetReachable, Boolean isCalendarEnabled, SetAuthToken setAuthToken, Account account, String companionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isNetReachable = isNetReachable;
    this.isCalendarEnabled = isCalendarEnabled;
    this.setAuthToken = setAuthToken;
    this.account = account;
    this.companionId = companionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isNetReachable = isNetReachable;
    builder.isCalendarEnabled = isCalendarEnabled;
    builder.setAuthToken = setAuthToken;
    builder.account = account;
    builder.companionId = companionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof State)) return false;
    State o = (State) other;
    // Internal.equals is used for every field because any of them may be null; two nulls count as
    // equal, and unknown fields must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isNetReachable, o.isNetReachable)
        && Internal.equals(isCalendarEnabled, o.isCalendarEnabled)
        && Internal.equals(setAuthToken, o.setAuthToken)
        && Internal.equals(account, o.account)
        && Internal.equals(companionId, o.companionId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each null field adds 0 before the next multiply by 37, so the hash still depends on field
      // position; an instance with every field null hashes to the unknown-fields hash alone.
      result = result * 37 + (isNetReachable != null ? isNetReachable.hashCode() : 0);
      result = result * 37 + (isCalendarEnabled != null ? isCalendarEnabled.hashCode() : 0);
      result = result * 37 + (setAuthToken != null ? setAuthToken.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (companionId != null ? companionId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out of the text; with only isNetReachable=true set, the result is
    // "State{isNetReachable=true}".
    if (isNetReachable != null) builder.append(", isNetReachable=").append(isNetReachable);
    if (isCalendarEnabled != null) builder.append(", isCalendarEnabled=").append(isCalendarEnabled);
    if (setAuthToken != null) builder.append(", setAuthToken=").append(setAuthToken);
    if (account != null) builder.append(", account=").append(account);
    if (companionId != null) builder.append(", companionId=").append(companionId);
    // On an instance with every field null the builder is empty, and replace(0, 2, ...) on empty
    // text just inserts the prefix, giving "State{}".
    return builder.replace(0, 2, "State{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<State, Builder> {
    public Boolean isNetReachable;

    public Boolean isCalendarEnabled;

    public SetAuthToken setAuthToken;

    public Account account;

    public String companionId;

    public Builder() {
    }

    public Builder isNetReachable(Boolean isNetReachable) {
      this.isNetReachable = isNetReachable;
      return this;
    }

    public Builder isCalendarEnabled(Boolean isCalendarEnabled) {
      this.isCalendarEnabled = isCalendarEnabled;
      return this;
    }

    public Builder setAuthToken(SetAuthToken setAuthToken) {
      this.setAuthToken = setAuthToken;
      return this;
    }

    public Builder account(Account account) {
      this.account = account;
      return this;
    }

    public Builder companionId(String companionId) {
      this.companionId = companionId;
      return this;
    }

    /**
     * No null checks here, because every field is optional; build() succeeds even on a fresh
     * Builder.
     */
    @Override
    public State build() {
      return new State(isNetReachable, isCalendarEnabled, setAuthToken, account, companionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_State extends ProtoAdapter<State> {
    public ProtoAdapter_State() {
      super(FieldEncoding.LENGTH_DELIMITED, State.class);
    }

    @Override
    public int encodedSize(State value) {
      // Each boolean costs 2 bytes when set (a one-byte key and a one-byte varint), and null
      // fields add nothing. With both flags set and nothing else, the size is 4 plus unknown
      // fields.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isNetReachable)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isCalendarEnabled)
          + SetAuthToken.ADAPTER.encodedSizeWithTag(3, value.setAuthToken)
          + Account.ADAPTER.encodedSizeWithTag(4, value.account)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.companionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, State value) throws IOException {
      // Fields are written in ascending tag order, with unknown fields last, matching the order
      // encodedSize() sums them.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isNetReachable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isCalendarEnabled);
      SetAuthToken.ADAPTER.encodeWithTag(writer, 3, value.setAuthToken);
      Account.ADAPTER.encodeWithTag(writer, 4, value.account);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.companionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public State decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1. A repeated known tag replaces the earlier value,
      // so for tag 3 or 4 the last nested message wins rather than being merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.isNetReachable(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.isCalendarEnabled(ProtoAdapter.BOOL.decode(reader)); break;
          // The nested decode consumes exactly that field's length-delimited bytes, so the outer
          // loop resumes at the next tag.
          case 3: builder.setAuthToken(SetAuthToken.ADAPTER.decode(reader)); break;
          case 4: builder.account(Account.ADAPTER.decode(reader)); break;
          case 5: builder.companionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and kept so that encoding
            // the result reproduces them.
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
    public State redact(State value) {
      Builder builder = value.newBuilder();
      // Only non-null nested messages are passed on, so each nested type's own redact() decides
      // what it strips; the booleans and companionId are kept as they are.
      if (builder.setAuthToken != null) builder.setAuthToken = SetAuthToken.ADAPTER.redact(builder.setAuthToken);
      if (builder.account != null) builder.account = Account.ADAPTER.redact(builder.account);
      // Unknown fields are cleared last, after newBuilder() has copied them in, so the redacted
      // copy carries no unrecognised data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
