/*
 * Holds a protocol version pair, major and minor, as two required unsigned 32-bit protobuf fields,
 * and converts it to and from protobuf bytes through the Wire library. Instances are immutable:
 * newBuilder() copies both versions and any unrecognised tags into a Builder, and build() turns it
 * back into a message only when both versions are set. ADAPTER handles both directions. Decoding
 * feeds each tag into a Builder and finishes with build(). Encoding writes tags 1 and 2 and then
 * replays the preserved unknown bytes.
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

public final class Handshake extends Message<Handshake, Handshake.Builder> {
  public static final ProtoAdapter<Handshake> ADAPTER = new ProtoAdapter_Handshake();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these zero defaults, so a builder left unset fails in build()
   * instead of falling back to 0.
   */
  public static final Integer DEFAULT_PROTOCOLMAJORVERSION = 0;

  public static final Integer DEFAULT_PROTOCOLMINORVERSION = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer protocolMajorVersion;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer protocolMinorVersion;

  public Handshake(Integer protocolMajorVersion, Integer protocolMinorVersion) {
    this(protocolMajorVersion, protocolMinorVersion, ByteString.EMPTY);
  }

  /**
   * Stores values without null checks; equals and hashCode dereference both versions, so both must
   * be non-null, which Builder.build() ensures.
   */
  public Handshake(Integer protocolMajorVersion, Integer protocolMinorVersion,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.protocolMajorVersion = protocolMajorVersion;
    this.protocolMinorVersion = protocolMinorVersion;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.protocolMajorVersion = protocolMajorVersion;
    builder.protocolMinorVersion = protocolMinorVersion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Handshake)) return false;
    Handshake o = (Handshake) other;
    // Unknown fields take part in equality, so two handshakes with equal versions but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && protocolMajorVersion.equals(o.protocolMajorVersion)
        && protocolMinorVersion.equals(o.protocolMinorVersion);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cache slot, where 0 means not yet computed; a hash that really
    // is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + protocolMajorVersion.hashCode();
      result = result * 37 + protocolMinorVersion.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", protocolMajorVersion=").append(protocolMajorVersion);
    builder.append(", protocolMinorVersion=").append(protocolMinorVersion);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the prefix, giving Handshake{protocolMajorVersion=1, protocolMinorVersion=0}.
    return builder.replace(0, 2, "Handshake{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Handshake, Builder> {
    public Integer protocolMajorVersion;

    public Integer protocolMinorVersion;

    public Builder() {
    }

    public Builder protocolMajorVersion(Integer protocolMajorVersion) {
      this.protocolMajorVersion = protocolMajorVersion;
      return this;
    }

    public Builder protocolMinorVersion(Integer protocolMinorVersion) {
      this.protocolMinorVersion = protocolMinorVersion;
      return this;
    }

    @Override
    public Handshake build() {
      // Internal.missingRequiredFields builds the exception from the name/value pairs, reporting
      // those whose value is null.
      if (protocolMajorVersion == null
          || protocolMinorVersion == null) {
        throw Internal.missingRequiredFields(protocolMajorVersion, "protocolMajorVersion",
            protocolMinorVersion, "protocolMinorVersion");
      }
      return new Handshake(protocolMajorVersion, protocolMinorVersion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Handshake extends ProtoAdapter<Handshake> {
    public ProtoAdapter_Handshake() {
      super(FieldEncoding.LENGTH_DELIMITED, Handshake.class);
    }

    @Override
    public int encodedSize(Handshake value) {
      // For major 1 and minor 0, each field costs one key byte and one varint byte, so the size is
      // 4 plus unknownFields().size().
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.protocolMajorVersion)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.protocolMinorVersion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Handshake value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.protocolMajorVersion);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.protocolMinorVersion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Handshake decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag overwrites the earlier value
      // in the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.protocolMajorVersion(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.protocolMinorVersion(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept, so
          // re-encoding reproduces them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public Handshake redact(Handshake value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
