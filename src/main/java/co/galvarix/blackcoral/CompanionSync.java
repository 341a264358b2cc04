/*
 * Holds a protobuf message with two optional message fields and one repeated message field, which
 * can be set independently of each other. The message stores an immutable copy of the list. Its
 * builder holds a mutable list that decode appends to and that newBuilder fills with a fresh copy,
 * so editing a builder never changes the message it came from. The nested adapter encodes, sizes,
 * decodes and redacts instances, and carries unrecognised tags through as unknown fields.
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

public final class CompanionSync extends Message<CompanionSync, CompanionSync.Builder> {
  public static final ProtoAdapter<CompanionSync> ADAPTER = new ProtoAdapter_CompanionSync();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.KonaDeviceInformation#ADAPTER"
  )
  public final KonaDeviceInformation deviceInfo;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.AncsDeviceStatus#ADAPTER"
  )
  public final AncsDeviceStatus ancsStatus;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.AuthorizationStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AuthorizationStatus> authorizationStatus;

  public CompanionSync(KonaDeviceInformation deviceInfo, AncsDeviceStatus ancsStatus,
      List<AuthorizationStatus> authorizationStatus) {
    this(deviceInfo, ancsStatus, authorizationStatus, ByteString.EMPTY);
  }

  public CompanionSync(KonaDeviceInformation deviceInfo, AncsDeviceStatus ancsStatus,
      List<AuthorizationStatus> authorizationStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.deviceInfo = deviceInfo;
    this.ancsStatus = ancsStatus;
    // Copying into an immutable list here means that a builder which keeps editing its list after
    // build does not change this message.
    this.authorizationStatus = Internal.immutableCopyOf("authorizationStatus", authorizationStatus);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deviceInfo = deviceInfo;
    builder.ancsStatus = ancsStatus;
    // This is a mutable copy, so the builder can add to or redact the list without touching this
    // immutable message.
    builder.authorizationStatus = Internal.copyOf("authorizationStatus", authorizationStatus);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionSync)) return false;
    CompanionSync o = (CompanionSync) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(deviceInfo, o.deviceInfo)
        && Internal.equals(ancsStatus, o.ancsStatus)
        && authorizationStatus.equals(o.authorizationStatus);
  }

  @Override
  public int hashCode() {
    // The result is computed once and then cached, with 0 marking the cache as empty.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
      result = result * 37 + (ancsStatus != null ? ancsStatus.hashCode() : 0);
      result = result * 37 + authorizationStatus.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deviceInfo != null) builder.append(", deviceInfo=").append(deviceInfo);
    if (ancsStatus != null) builder.append(", ancsStatus=").append(ancsStatus);
    // An empty list is left out of the output just like a null single field, so with nothing set
    // the result is CompanionSync{}.
    if (!authorizationStatus.isEmpty()) builder.append(", authorizationStatus=").append(authorizationStatus);
    return builder.replace(0, 2, "CompanionSync{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionSync, Builder> {
    public KonaDeviceInformation deviceInfo;

    public AncsDeviceStatus ancsStatus;

    public List<AuthorizationStatus> authorizationStatus;

    public Builder() {
      // Starting with an empty mutable list lets decode append to it directly without a null
      // check.
      authorizationStatus = Internal.newMutableList();
    }

    public Builder deviceInfo(KonaDeviceInformation deviceInfo) {
      this.deviceInfo = deviceInfo;
      return this;
    }

    public Builder ancsStatus(AncsDeviceStatus ancsStatus) {
      this.ancsStatus = ancsStatus;
      return this;
    }

    /**
     * The elements are checked for null here, but the list is stored as given rather than copied.
     * Changes made to the caller's list before build therefore show up in the built message, which
     * takes its own copy at that point.
     */
    public Builder authorizationStatus(List<AuthorizationStatus> authorizationStatus) {
      Internal.checkElementsNotNull(authorizationStatus);
      this.authorizationStatus = authorizationStatus;
      return this;
    }

    @Override
    public CompanionSync build() {
      return new CompanionSync(deviceInfo, ancsStatus, authorizationStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionSync extends ProtoAdapter<CompanionSync> {
    public ProtoAdapter_CompanionSync() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionSync.class);
    }

    @Override
    public int encodedSize(CompanionSync value) {
      // The repeated adapter sizes every element with its own tag 3 key, so an empty list adds
      // zero bytes.
      return KonaDeviceInformation.ADAPTER.encodedSizeWithTag(1, value.deviceInfo)
          + AncsDeviceStatus.ADAPTER.encodedSizeWithTag(2, value.ancsStatus)
          + AuthorizationStatus.ADAPTER.asRepeated().encodedSizeWithTag(3, value.authorizationStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionSync value) throws IOException {
      KonaDeviceInformation.ADAPTER.encodeWithTag(writer, 1, value.deviceInfo);
      AncsDeviceStatus.ADAPTER.encodeWithTag(writer, 2, value.ancsStatus);
      // Each element is written as a separate tag 3 field in list order, and an empty list writes
      // nothing.
      AuthorizationStatus.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.authorizationStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionSync decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.deviceInfo(KonaDeviceInformation.ADAPTER.decode(reader)); break;
          case 2: builder.ancsStatus(AncsDeviceStatus.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 3 appends one element in input order, so repeated entries
          // accumulate. Tags 1 and 2 behave differently: a later occurrence replaces the earlier
          // value.
          case 3: builder.authorizationStatus.add(AuthorizationStatus.ADAPTER.decode(reader)); break;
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
    public CompanionSync redact(CompanionSync value) {
      Builder builder = value.newBuilder();
      if (builder.deviceInfo != null) builder.deviceInfo = KonaDeviceInformation.ADAPTER.redact(builder.deviceInfo);
      if (builder.ancsStatus != null) builder.ancsStatus = AncsDeviceStatus.ADAPTER.redact(builder.ancsStatus);
      // Each element is redacted in place in the builder's list, which newBuilder created as a
      // copy, so the original message's list is left untouched.
      Internal.redactElements(builder.authorizationStatus, AuthorizationStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
