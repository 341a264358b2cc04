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
 * Holds a single required string. equals, hashCode and toString dereference serviceName directly,
 * so it must be non-null. build() enforces this, but the public constructors do not check.
 */
public final class RevokeAuthorization extends Message<RevokeAuthorization, RevokeAuthorization.Builder> {
  public static final ProtoAdapter<RevokeAuthorization> ADAPTER = new ProtoAdapter_RevokeAuthorization();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SERVICENAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String serviceName;

  public RevokeAuthorization(String serviceName) {
    this(serviceName, ByteString.EMPTY);
  }

  public RevokeAuthorization(String serviceName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.serviceName = serviceName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.serviceName = serviceName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RevokeAuthorization)) return false;
    RevokeAuthorization o = (RevokeAuthorization) other;
    return unknownFields().equals(o.unknownFields())
        && serviceName.equals(o.serviceName);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 to mean "not yet computed", so a message whose real hash is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + serviceName.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", serviceName=").append(serviceName);
    // Each field is appended with a leading ", ". Replacing the first two characters turns ",
    // serviceName=x" into "RevokeAuthorization{serviceName=x}".
    return builder.replace(0, 2, "RevokeAuthorization{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RevokeAuthorization, Builder> {
    public String serviceName;

    public Builder() {
    }

    public Builder serviceName(String serviceName) {
      this.serviceName = serviceName;
      return this;
    }

    @Override
    public RevokeAuthorization build() {
      // Decoding also ends here, so input that lacks tag 1 throws instead of producing a message
      // with a null serviceName.
      if (serviceName == null) {
        throw Internal.missingRequiredFields(serviceName, "serviceName");
      }
      return new RevokeAuthorization(serviceName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RevokeAuthorization extends ProtoAdapter<RevokeAuthorization> {
    public ProtoAdapter_RevokeAuthorization() {
      super(FieldEncoding.LENGTH_DELIMITED, RevokeAuthorization.class);
    }

    @Override
    public int encodedSize(RevokeAuthorization value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.serviceName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RevokeAuthorization value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serviceName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RevokeAuthorization decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 overwrites the earlier value, so the last occurrence wins. Unrecognized
      // tags are kept as unknown fields and written back after serviceName on encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.serviceName(ProtoAdapter.STRING.decode(reader)); break;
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
    public RevokeAuthorization redact(RevokeAuthorization value) {
      // Only unknown fields are dropped; serviceName is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
