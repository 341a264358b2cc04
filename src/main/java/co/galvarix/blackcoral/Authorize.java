/*
 * Holds a protobuf message that requests authorization for a named service. It carries a required
 * service name (tag 1), three optional strings for an authorization code, a redirect URI and a
 * client id (tags 2 to 4), and an optional nested User (tag 5). It converts to and from bytes with
 * Wire. Instances are immutable; newBuilder copies every field and unknown field into a Builder,
 * whose build insists only on serviceName. The nested adapter writes fields in tag order and skips
 * null optional fields. Decode fills a Builder tag by tag, so parsed input passes the same
 * required-field check.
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

public final class Authorize extends Message<Authorize, Authorize.Builder> {
  /**
   * Defaults for the string fields, exposed for callers; build does not substitute them, so an
   * unset optional field stays null instead of becoming empty.
   */
  public static final String DEFAULT_AUTHORIZATIONCODE = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_REDIRECTURI = "";

  public static final String DEFAULT_SERVICENAME = "";

  private static final long serialVersionUID = 0L;

  /**
   * Shared codec passed to Message by every constructor call, so serialization of any instance
   * goes through the nested adapter.
   */
  public static final ProtoAdapter<Authorize> ADAPTER = new ProtoAdapter_Authorize();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String serviceName;

  /**
   * Optional, like tags 3 to 5: it may be null, and a null value is neither encoded nor printed by
   * toString.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authorizationCode;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirectUri;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientId;

  @WireField(
      tag = 5,
      adapter = "co.galvarix.blackcoral.User#ADAPTER"
  )
  public final User user;

  public Authorize(String serviceName, String authorizationCode, String redirectUri,
      String clientId, User user) {
    // Convenience form with no preserved unknown fields; it skips the serviceName check that
    // Builder.build performs.
    this(serviceName, authorizationCode, redirectUri, clientId, user, ByteString.EMPTY);
  }

  public Authorize(String serviceName, String authorizationCode, String redirectUri,
      String clientId, User user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.serviceName = serviceName;
    this.authorizationCode = authorizationCode;
    this.redirectUri = redirectUri;
    this.clientId = clientId;
    this.user = user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.serviceName = serviceName;
    builder.authorizationCode = authorizationCode;
    builder.redirectUri = redirectUri;
    builder.clientId = clientId;
    builder.user = user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Authorize)) return false;
    Authorize o = (Authorize) other;
    // serviceName is compared directly, relying on build having set it. Each optional field uses
    // the null-safe Internal.equals, so null matches only null, and differing unknown fields make
    // two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && serviceName.equals(o.serviceName)
        && Internal.equals(authorizationCode, o.authorizationCode)
        && Internal.equals(redirectUri, o.redirectUri)
        && Internal.equals(clientId, o.clientId)
        && Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in declaration order with multiplier 37, and each null optional field
      // adds 0. The result is cached in the inherited field unless it comes out as 0, in which
      // case it is recomputed on every call.
      result = unknownFields().hashCode();
      result = result * 37 + serviceName.hashCode();
      result = result * 37 + (authorizationCode != null ? authorizationCode.hashCode() : 0);
      result = result * 37 + (redirectUri != null ? redirectUri.hashCode() : 0);
      result = result * 37 + (clientId != null ? clientId.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", serviceName=").append(serviceName);
    // Optional fields are printed only when non-null. With serviceName s and only clientId c set,
    // the output is Authorize{serviceName=s, clientId=c}.
    if (authorizationCode != null) builder.append(", authorizationCode=").append(authorizationCode);
    if (redirectUri != null) builder.append(", redirectUri=").append(redirectUri);
    if (clientId != null) builder.append(", clientId=").append(clientId);
    if (user != null) builder.append(", user=").append(user);
    return builder.replace(0, 2, "Authorize{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Authorize, Builder> {
    public String serviceName;

    public String authorizationCode;

    public String redirectUri;

    public String clientId;

    public User user;

    public Builder() {
    }

    public Builder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    public Builder authorizationCode(String authorizationCode) {
      this.authorizationCode = authorizationCode;
      return this;
    }

    public Builder redirectUri(String redirectUri) {
      this.redirectUri = redirectUri;
      return this;
    }

    public Builder clientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    @Override
    public Authorize build() {
      // Only serviceName is required; the other four fields may stay null. A decoded message
      // without tag 1 fails here.
      if (serviceName == null) {
        throw Internal.missingRequiredFields(serviceName, "serviceName");
      }
      return new Authorize(serviceName, authorizationCode, redirectUri, clientId, user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Authorize extends ProtoAdapter<Authorize> {
    public ProtoAdapter_Authorize() {
      super(FieldEncoding.LENGTH_DELIMITED, Authorize.class);
    }

    @Override
    public int encodedSize(Authorize value) {
      // Null optional fields contribute 0 bytes, matching encode, which writes nothing for them;
      // the total must agree exactly with the bytes encode produces.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.serviceName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.authorizationCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.redirectUri)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientId)
          + User.ADAPTER.encodedSizeWithTag(5, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Authorize value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serviceName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authorizationCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.redirectUri);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientId);
      User.ADAPTER.encodeWithTag(writer, 5, value.user);
      // Unknown fields go after the known ones as raw bytes, preserving tags this class does not
      // recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Authorize decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message's bytes; the token ties
      // beginMessage to the closing endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.serviceName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.authorizationCode(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.redirectUri(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.clientId(ProtoAdapter.STRING.decode(reader)); break;
          // The nested user is decoded within its own length prefix; a repeated tag 5 replaces the
          // earlier user rather than merging with it.
          case 5: builder.user(User.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and stored as an unknown field instead of
            // being discarded.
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
    public Authorize redact(Authorize value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested user and clears unknown fields; the four string fields
      // pass through unchanged.
      if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
