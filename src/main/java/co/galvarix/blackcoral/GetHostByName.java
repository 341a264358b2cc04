/*
 * Holds a request carrying one required host name string and converts it to and from protobuf
 * bytes through Wire. A Builder takes the name, and build() refuses to create the message without
 * it. The nested adapter writes the name as tag 1 followed by any unknown fields, and decode
 * rebuilds through a Builder, so input lacking tag 1 fails to decode.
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

public final class GetHostByName extends Message<GetHostByName, GetHostByName.Builder> {
  public static final ProtoAdapter<GetHostByName> ADAPTER = new ProtoAdapter_GetHostByName();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * Required: build() guarantees it is set, which lets equals, hashCode and toString use it
   * without null checks.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String name;

  public GetHostByName(String name) {
    this(name, ByteString.EMPTY);
  }

  public GetHostByName(String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the name and unknown fields so a builder round trip keeps everything.
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHostByName)) return false;
    GetHostByName o = (GetHostByName) other;
    // Unknown fields are compared as well, so the same name with different extra bytes is not
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && name.equals(o.name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field, with 0 meaning not yet computed.
      result = result * 37 + name.hashCode();
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the prefix; the name "a" gives "GetHostByName{name=a}".
    builder.append(", name=").append(name);
    return builder.replace(0, 2, "GetHostByName{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetHostByName, Builder> {
    public String name;

    public Builder() {
    }

    /**
     * Accepts null; the check is deferred to build().
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public GetHostByName build() {
      // This is where a missing tag 1 makes decode fail.
      if (name == null) {
        throw Internal.missingRequiredFields(name, "name");
      }
      return new GetHostByName(name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHostByName extends ProtoAdapter<GetHostByName> {
    public ProtoAdapter_GetHostByName() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHostByName.class);
    }

    @Override
    public int encodedSize(GetHostByName value) {
      // Must equal what encode writes: the tagged string plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHostByName value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHostByName decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setter overwrites, so if tag 1 appears more than once the last value wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetHostByName redact(GetHostByName value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the name is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
