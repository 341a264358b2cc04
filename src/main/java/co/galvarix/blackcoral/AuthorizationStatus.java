/*
 * Holds a protobuf message that reports whether a named service is authorized. It has a required
 * service name (tag 1), a required flag (tag 2) and an optional nested User (tag 3), and it
 * converts to and from bytes with Wire. Instances are immutable and change through newBuilder and
 * build, which enforces the two required fields. The nested adapter hands the user field to
 * User.ADAPTER for sizing, encoding, decoding and redaction, so User's encoding rules apply inside
 * this message.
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

public final class AuthorizationStatus extends Message<AuthorizationStatus, AuthorizationStatus.Builder> {
  public static final String DEFAULT_SERVICENAME = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<AuthorizationStatus> ADAPTER = new ProtoAdapter_AuthorizationStatus();

  /**
   * Default for the flag, exposed to callers; build does not fall back to it when authorized is
   * null.
   */
  public static final Boolean DEFAULT_AUTHORIZED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String serviceName;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean authorized;

  /**
   * Optional field. A null user is left out of the encoding, two nulls count as equal, and it
   * contributes 0 to the hash.
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.User#ADAPTER"
  )
  public final User user;

  public AuthorizationStatus(String serviceName, Boolean authorized, User user) {
    this(serviceName, authorized, user, ByteString.EMPTY);
  }

  public AuthorizationStatus(String serviceName, Boolean authorized, User user,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.serviceName = serviceName;
    this.authorized = authorized;
    this.user = user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.serviceName = serviceName;
    builder.authorized = authorized;
    builder.user = user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthorizationStatus)) return false;
    AuthorizationStatus o = (AuthorizationStatus) other;
    // The required fields are compared directly, relying on them being set, as build ensures; the
    // optional user goes through the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && serviceName.equals(o.serviceName)
        && authorized.equals(o.authorized)
        && Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + serviceName.hashCode();
      result = result * 37 + authorized.hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, and a
      // missing user adds 0. The total is cached in the inherited field unless it comes out as 0.
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", serviceName=").append(serviceName);
    builder.append(", authorized=").append(authorized);
    // The user is printed only when set. serviceName is always appended first, so the leading
    // comma and space are always there for the replace that follows.
    if (user != null) builder.append(", user=").append(user);
    return builder.replace(0, 2, "AuthorizationStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthorizationStatus, Builder> {
    public String serviceName;

    public Boolean authorized;

    public User user;

    public Builder() {
    }

    public Builder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    public Builder authorized(Boolean authorized) {
      this.authorized = authorized;
      return this;
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    @Override
    public AuthorizationStatus build() {
      // The user is not checked; only a null serviceName or a null authorized flag stops the
      // build, and the exception names whichever is missing.
      if (serviceName == null
          || authorized == null) {
        throw Internal.missingRequiredFields(serviceName, "serviceName",
            authorized, "authorized");
      }
      return new AuthorizationStatus(serviceName, authorized, user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthorizationStatus extends ProtoAdapter<AuthorizationStatus> {
    public ProtoAdapter_AuthorizationStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthorizationStatus.class);
    }

    @Override
    public int encodedSize(AuthorizationStatus value) {
      // The sum of each field's tagged size plus the unknown bytes. A null user adds nothing here,
      // which matches encode writing nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.serviceName)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.authorized)
          + User.ADAPTER.encodedSizeWithTag(3, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthorizationStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serviceName);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.authorized);
      // The user is written under tag 3 as a length-delimited nested message, prefixed with the
      // size that User.ADAPTER reports.
      User.ADAPTER.encodeWithTag(writer, 3, value.user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthorizationStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs beginMessage with endMessage, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.serviceName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.authorized(ProtoAdapter.BOOL.decode(reader)); break;
          // The nested decode reads only inside the user's length prefix; a second tag 3 replaces
          // the first user instead of merging with it.
          case 3: builder.user(User.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire type and kept as unknown fields, so
            // re-encoding writes them out again.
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
    public AuthorizationStatus redact(AuthorizationStatus value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested user so that User's own redaction rules apply to it;
      // serviceName and authorized pass through unchanged.
      if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
