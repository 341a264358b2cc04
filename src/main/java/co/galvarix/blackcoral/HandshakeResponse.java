/*
 * Holds a handshake reply with six required fields: a Result code, a software version string, the
 * sender's protocol major and minor versions, and the required major and minor versions. It
 * converts the reply to and from protobuf bytes through the Wire library. Values pass through a
 * Builder, whose build() rejects any missing field, and through ADAPTER, which writes tags 1 to 6
 * in order and accepts them in any order when reading. Result maps its constants to fixed wire
 * integers. A wire integer with no matching constant is kept as an unknown varint field instead of
 * aborting the read. Unrecognised tags are preserved, re-emitted after the known fields, and
 * counted in equals and hashCode.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HandshakeResponse extends Message<HandshakeResponse, HandshakeResponse.Builder> {
  public static final ProtoAdapter<HandshakeResponse> ADAPTER = new ProtoAdapter_HandshakeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults match protobuf zero values, since SUCCESS has value 0. build() and decode never
   * apply them, so an unset field still causes a failure.
   */
  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  public static final String DEFAULT_SOFTWAREVERSION = "";

  public static final Integer DEFAULT_PROTOCOLMAJORVERSION = 0;

  public static final Integer DEFAULT_PROTOCOLMINORVERSION = 0;

  public static final Integer DEFAULT_REQUIREDPROTOCOLMAJORVERSION = 0;

  public static final Integer DEFAULT_REQUIREDPROTOCOLMINORVERSION = 0;

  @WireField(
      adapter = "co.galvarix.blackcoral.HandshakeResponse$Result#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Result result;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String softwareVersion;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Integer protocolMajorVersion;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Integer protocolMinorVersion;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 5
  )
  public final Integer requiredProtocolMajorVersion;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final Integer requiredProtocolMinorVersion;

  public HandshakeResponse(Result result, String softwareVersion, Integer protocolMajorVersion,
      Integer protocolMinorVersion, Integer requiredProtocolMajorVersion,
      Integer requiredProtocolMinorVersion) {
    this(result, softwareVersion, protocolMajorVersion, protocolMinorVersion, requiredProtocolMajorVersion, requiredProtocolMinorVersion, ByteString.EMPTY);
  }

  /**
   * No null checks here. equals and hashCode dereference all six fields, so each must be non-null,
   * which Builder.build() guarantees.
   */
  public HandshakeResponse(Result result, String softwareVersion, Integer protocolMajorVersion,
      Integer protocolMinorVersion, Integer requiredProtocolMajorVersion,
      Integer requiredProtocolMinorVersion, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.softwareVersion = softwareVersion;
    this.protocolMajorVersion = protocolMajorVersion;
    this.protocolMinorVersion = protocolMinorVersion;
    this.requiredProtocolMajorVersion = requiredProtocolMajorVersion;
    this.requiredProtocolMinorVersion = requiredProtocolMinorVersion;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.softwareVersion = softwareVersion;
    builder.protocolMajorVersion = protocolMajorVersion;
    builder.protocolMinorVersion = protocolMinorVersion;
    builder.requiredProtocolMajorVersion = requiredProtocolMajorVersion;
    builder.requiredProtocolMinorVersion = requiredProtocolMinorVersion;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HandshakeResponse)) return false;
    HandshakeResponse o = (HandshakeResponse) other;
    // Unknown bytes are compared first, so replies that differ only in preserved extra tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && softwareVersion.equals(o.softwareVersion)
        && protocolMajorVersion.equals(o.protocolMajorVersion)
        && protocolMinorVersion.equals(o.protocolMinorVersion)
        && requiredProtocolMajorVersion.equals(o.requiredProtocolMajorVersion)
        && requiredProtocolMinorVersion.equals(o.requiredProtocolMinorVersion);
  }

  @Override
  public int hashCode() {
    // A 0 in the cached slot means not yet computed. A computed hash of 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is needed because the local int named result shadows the field.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + softwareVersion.hashCode();
      result = result * 37 + protocolMajorVersion.hashCode();
      result = result * 37 + protocolMinorVersion.hashCode();
      result = result * 37 + requiredProtocolMajorVersion.hashCode();
      result = result * 37 + requiredProtocolMinorVersion.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    builder.append(", softwareVersion=").append(softwareVersion);
    builder.append(", protocolMajorVersion=").append(protocolMajorVersion);
    builder.append(", protocolMinorVersion=").append(protocolMinorVersion);
    builder.append(", requiredProtocolMajorVersion=").append(requiredProtocolMajorVersion);
    builder.append(", requiredProtocolMinorVersion=").append(requiredProtocolMinorVersion);
    // Each field is appended with a leading ", ", and the first two characters are replaced by the
    // class prefix before the closing brace is added.
    return builder.replace(0, 2, "HandshakeResponse{").append('}').toString();
  }

  /**
   * Wire numbers come from the constructor argument, not the ordinal. When a constant is added,
   * fromValue must gain a matching case, or decoding that number will not find it.
   */
  public enum Result implements WireEnum {
    SUCCESS(0),

    BLACK_CORAL_UPDATE_REQUIRED(1),

    COMPANION_UPDATE_REQUIRED(2);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    Result(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Result fromValue(int value) {
      // Returns null for a number without a constant, such as 3. EnumAdapter turns that null into
      // EnumConstantNotFoundException during decode, which decode below catches.
      switch (value) {
        case 0: return SUCCESS;
        case 1: return BLACK_CORAL_UPDATE_REQUIRED;
        case 2: return COMPANION_UPDATE_REQUIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects fromValue to Wire's enum adapter, which reads and writes the number as a varint and
     * uses getValue when encoding.
     */
    private static final class ProtoAdapter_Result extends EnumAdapter<Result> {
      ProtoAdapter_Result() {
        super(Result.class);
      }

      @Override protected Result fromValue(int value) {
        return Result.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<HandshakeResponse, Builder> {
    public Result result;

    public String softwareVersion;

    public Integer protocolMajorVersion;

    public Integer protocolMinorVersion;

    public Integer requiredProtocolMajorVersion;

    public Integer requiredProtocolMinorVersion;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    public Builder softwareVersion(String softwareVersion) {
      this.softwareVersion = softwareVersion;
      return this;
    }

    public Builder protocolMajorVersion(Integer protocolMajorVersion) {
      this.protocolMajorVersion = protocolMajorVersion;
      return this;
    }

    public Builder protocolMinorVersion(Integer protocolMinorVersion) {
      this.protocolMinorVersion = protocolMinorVersion;
      return this;
    }

    public Builder requiredProtocolMajorVersion(Integer requiredProtocolMajorVersion) {
      this.requiredProtocolMajorVersion = requiredProtocolMajorVersion;
      return this;
    }

    public Builder requiredProtocolMinorVersion(Integer requiredProtocolMinorVersion) {
      this.requiredProtocolMinorVersion = requiredProtocolMinorVersion;
      return this;
    }

    @Override
    public HandshakeResponse build() {
      // All six are checked in one condition, and the exception is built from all six name/value
      // pairs, so it reports the null ones together rather than only the first.
      if (result == null
          || softwareVersion == null
          || protocolMajorVersion == null
          || protocolMinorVersion == null
          || requiredProtocolMajorVersion == null
          || requiredProtocolMinorVersion == null) {
        throw Internal.missingRequiredFields(result, "result",
            softwareVersion, "softwareVersion",
            protocolMajorVersion, "protocolMajorVersion",
            protocolMinorVersion, "protocolMinorVersion",
            requiredProtocolMajorVersion, "requiredProtocolMajorVersion",
            requiredProtocolMinorVersion, "requiredProtocolMinorVersion");
      }
      return new HandshakeResponse(result, softwareVersion, protocolMajorVersion, protocolMinorVersion, requiredProtocolMajorVersion, requiredProtocolMinorVersion, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HandshakeResponse extends ProtoAdapter<HandshakeResponse> {
    public ProtoAdapter_HandshakeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, HandshakeResponse.class);
    }

    @Override
    public int encodedSize(HandshakeResponse value) {
      // For example, SUCCESS, "1.0", 1, 2, 1, 0 takes 2 bytes for tag 1 and 5 for tag 2 (key,
      // length and three UTF-8 bytes). Tags 3 to 6 take 2 bytes each, for 15 bytes plus unknown
      // fields.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.softwareVersion)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.protocolMajorVersion)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.protocolMinorVersion)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.requiredProtocolMajorVersion)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.requiredProtocolMinorVersion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HandshakeResponse value) throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.softwareVersion);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.protocolMajorVersion);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.protocolMinorVersion);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.requiredProtocolMajorVersion);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.requiredProtocolMinorVersion);
      // Unknown bytes are written last, already encoded, so tags this class does not know survive
      // a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HandshakeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which closes off this
      // message's bytes in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag overwrites the earlier
      // builder value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An unmatched Result number, such as 7, is not fatal here. The raw number is stored
            // as an unknown varint under tag 1 and will be re-encoded unchanged. result stays
            // null, so build() below throws unless a tag 1 with a known number also arrives.
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.softwareVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.protocolMajorVersion(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.protocolMinorVersion(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.requiredProtocolMajorVersion(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.requiredProtocolMinorVersion(ProtoAdapter.UINT32.decode(reader)); break;
          // Other tags are read with the raw adapter for their peeked wire type and kept for
          // re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when any of tags 1 to 6 never produced a value, including the unmatched-enum case
      // above.
      return builder.build();
    }

    @Override
    public HandshakeResponse redact(HandshakeResponse value) {
      // No field is marked for redaction, so only unknown fields are dropped and all six values
      // are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
