/*
 * Wire protobuf message carrying one optional string, accountId, at tag 1. The adapter sizes and
 * writes that field and then the saved unknown-field bytes. Decode fills a Builder tag by tag and
 * keeps unrecognized tags as unknown fields. The hash is computed once and cached in the inherited
 * hashCode field.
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

public final class Account extends Message<Account, Account.Builder> {
  public static final ProtoAdapter<Account> ADAPTER = new ProtoAdapter_Account();

  private static final long serialVersionUID = 0L;

  /**
   * This default is only a constant: a message decoded without tag 1, or built without a value,
   * keeps accountId null, not this string.
   */
  public static final String DEFAULT_ACCOUNTID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accountId;

  public Account(String accountId) {
    this(accountId, ByteString.EMPTY);
  }

  public Account(String accountId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.accountId = accountId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.accountId = accountId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Account)) return false;
    Account o = (Account) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(accountId, o.accountId);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a message whose real hash is zero is recomputed on each
    // call; the cached value stays valid because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (accountId != null ? accountId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (accountId != null) builder.append(", accountId=").append(accountId);
    // When accountId is set, the builder starts with ", accountId=", and replace swaps those first
    // two characters for the prefix, giving Account{accountId=abc}; when it is null the builder is
    // empty and the result is Account{}.
    return builder.replace(0, 2, "Account{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Account, Builder> {
    public String accountId;

    public Builder() {
    }

    public Builder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    @Override
    public Account build() {
      return new Account(accountId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Account extends ProtoAdapter<Account> {
    public ProtoAdapter_Account() {
      super(FieldEncoding.LENGTH_DELIMITED, Account.class);
    }

    @Override
    public int encodedSize(Account value) {
      // Wire gives a null field zero size, and encodeWithTag writes nothing for it. Example:
      // accountId "abc" costs one key byte, one length byte and three data bytes, 5 in all, plus
      // the unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.accountId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Account value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accountId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Account decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.accountId(ProtoAdapter.STRING.decode(reader)); break;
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
    public Account redact(Account value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
