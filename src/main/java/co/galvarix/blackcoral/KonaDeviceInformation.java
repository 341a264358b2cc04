/*
 * Carries three required strings, id, softwareVersion and hardwareVersion, as a protobuf message
 * on the Wire runtime, and converts it to and from bytes. Builder.build throws while any of the
 * three is null. Because decode finishes with build, bytes that lack any of tags 1 to 3 cannot be
 * decoded. The nested adapter writes the three strings in tag order, then writes any unrecognised
 * tags kept during decoding, so they survive a round trip. newBuilder copies an instance into a
 * Builder so a modified copy can be built and checked again.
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

public final class KonaDeviceInformation extends Message<KonaDeviceInformation, KonaDeviceInformation.Builder> {
  public static final ProtoAdapter<KonaDeviceInformation> ADAPTER = new ProtoAdapter_KonaDeviceInformation();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the decoder; a missing tag leaves its field null, and
   * build throws.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_SOFTWAREVERSION = "";

  public static final String DEFAULT_HARDWAREVERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String softwareVersion;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String hardwareVersion;

  public KonaDeviceInformation(String id, String softwareVersion, String hardwareVersion) {
    this(id, softwareVersion, hardwareVersion, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are stored as given and are later appended after the three strings on
   * encode.
   */
  public KonaDeviceInformation(String id, String softwareVersion, String hardwareVersion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.softwareVersion = softwareVersion;
    this.hardwareVersion = hardwareVersion;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.softwareVersion = softwareVersion;
    builder.hardwareVersion = hardwareVersion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KonaDeviceInformation)) return false;
    KonaDeviceInformation o = (KonaDeviceInformation) other;
    // All three strings are compared with equals directly, which expects them to be non-null, as
    // build ensures; the unknown bytes must also match.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && softwareVersion.equals(o.softwareVersion)
        && hardwareVersion.equals(o.hardwareVersion);
  }

  @Override
  public int hashCode() {
    // The hash combines the unknown bytes and the three strings with a multiplier of 37. It is
    // cached in the field inherited from Message, and a hash that comes out as 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + softwareVersion.hashCode();
      result = result * 37 + hardwareVersion.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The three fields are required and therefore always printed; the first ", " is later replaced
    // by the class-name prefix.
    builder.append(", id=").append(id);
    builder.append(", softwareVersion=").append(softwareVersion);
    builder.append(", hardwareVersion=").append(hardwareVersion);
    return builder.replace(0, 2, "KonaDeviceInformation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<KonaDeviceInformation, Builder> {
    public String id;

    public String softwareVersion;

    public String hardwareVersion;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder softwareVersion(String softwareVersion) {
      this.softwareVersion = softwareVersion;
      return this;
    }

    public Builder hardwareVersion(String hardwareVersion) {
      this.hardwareVersion = hardwareVersion;
      return this;
    }

    @Override
    public KonaDeviceInformation build() {
      // This check runs for hand-built objects and after every decode; the thrown exception names
      // each field that is null.
      if (id == null
          || softwareVersion == null
          || hardwareVersion == null) {
        throw Internal.missingRequiredFields(id, "id",
            softwareVersion, "softwareVersion",
            hardwareVersion, "hardwareVersion");
      }
      return new KonaDeviceInformation(id, softwareVersion, hardwareVersion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KonaDeviceInformation extends ProtoAdapter<KonaDeviceInformation> {
    public ProtoAdapter_KonaDeviceInformation() {
      super(FieldEncoding.LENGTH_DELIMITED, KonaDeviceInformation.class);
    }

    @Override
    public int encodedSize(KonaDeviceInformation value) {
      // For id "A1", softwareVersion "1.0" and hardwareVersion "v2", the total is 13 bytes plus
      // the unknown bytes. Each string costs 1 key byte, 1 length byte and its text, giving 4, 5
      // and 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.softwareVersion)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.hardwareVersion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KonaDeviceInformation value) throws IOException {
      // The fields are written in tag order, followed by the unknown bytes, which matches the sum
      // computed in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.softwareVersion);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hardwareVersion);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KonaDeviceInformation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the bounds set by beginMessage. A repeated tag
      // overwrites the earlier value, so for example two copies of tag 2 leave the second
      // softwareVersion.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.softwareVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.hardwareVersion(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is consumed according to its wire type and stored, so encode can
            // write it back later.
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
    public KonaDeviceInformation redact(KonaDeviceInformation value) {
      // Only unknown fields are dropped and all three strings are kept; build runs again and
      // passes because the source already had all three strings.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
