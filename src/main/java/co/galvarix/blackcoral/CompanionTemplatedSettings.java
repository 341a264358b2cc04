/*
 * Holds a protobuf message with a two-member one-of: a get-settings response at tag 1 or a
 * set-settings response at tag 2, but never both. Each builder setter clears the other member, and
 * the constructor throws if both are set, so decode, newBuilder and build all keep this rule. The
 * nested adapter encodes only the member that is set, plus any retained unknown fields. On decode
 * it dispatches on the tag and keeps unrecognised tags as unknown fields.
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

public final class CompanionTemplatedSettings extends Message<CompanionTemplatedSettings, CompanionTemplatedSettings.Builder> {
  public static final ProtoAdapter<CompanionTemplatedSettings> ADAPTER = new ProtoAdapter_CompanionTemplatedSettings();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.GetSettingsResponse#ADAPTER"
  )
  public final GetSettingsResponse getSettingsResponse;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.SetSettingsResponse#ADAPTER"
  )
  public final SetSettingsResponse setSettingsResponse;

  public CompanionTemplatedSettings(GetSettingsResponse getSettingsResponse,
      SetSettingsResponse setSettingsResponse) {
    this(getSettingsResponse, setSettingsResponse, ByteString.EMPTY);
  }

  public CompanionTemplatedSettings(GetSettingsResponse getSettingsResponse,
      SetSettingsResponse setSettingsResponse, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // With only two members, more than one non-null means both are set. Passing both throws, while
    // passing neither is accepted.
    if (Internal.countNonNull(getSettingsResponse, setSettingsResponse) > 1) {
      throw new IllegalArgumentException("at most one of getSettingsResponse, setSettingsResponse may be non-null");
    }
    this.getSettingsResponse = getSettingsResponse;
    this.setSettingsResponse = setSettingsResponse;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.getSettingsResponse = getSettingsResponse;
    builder.setSettingsResponse = setSettingsResponse;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionTemplatedSettings)) return false;
    CompanionTemplatedSettings o = (CompanionTemplatedSettings) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(getSettingsResponse, o.getSettingsResponse)
        && Internal.equals(setSettingsResponse, o.setSettingsResponse);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next member's hash. For the same response h
      // in either member, the results are (u*37+h)*37 and u*37*37+h, which differ unless h is 0.
      result = result * 37 + (getSettingsResponse != null ? getSettingsResponse.hashCode() : 0);
      result = result * 37 + (setSettingsResponse != null ? setSettingsResponse.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (getSettingsResponse != null) builder.append(", getSettingsResponse=").append(getSettingsResponse);
    if (setSettingsResponse != null) builder.append(", setSettingsResponse=").append(setSettingsResponse);
    return builder.replace(0, 2, "CompanionTemplatedSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionTemplatedSettings, Builder> {
    public GetSettingsResponse getSettingsResponse;

    public SetSettingsResponse setSettingsResponse;

    public Builder() {
    }

    /**
     * Setting one member nulls the other, so getSettingsResponse(a).setSettingsResponse(b) builds
     * a message holding only b.
     */
    public Builder getSettingsResponse(GetSettingsResponse getSettingsResponse) {
      this.getSettingsResponse = getSettingsResponse;
      this.setSettingsResponse = null;
      return this;
    }

    public Builder setSettingsResponse(SetSettingsResponse setSettingsResponse) {
      this.setSettingsResponse = setSettingsResponse;
      this.getSettingsResponse = null;
      return this;
    }

    @Override
    public CompanionTemplatedSettings build() {
      return new CompanionTemplatedSettings(getSettingsResponse, setSettingsResponse, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionTemplatedSettings extends ProtoAdapter<CompanionTemplatedSettings> {
    public ProtoAdapter_CompanionTemplatedSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionTemplatedSettings.class);
    }

    @Override
    public int encodedSize(CompanionTemplatedSettings value) {
      // A null member sizes to zero, so only the member that is set adds bytes, plus the retained
      // unknown bytes.
      return GetSettingsResponse.ADAPTER.encodedSizeWithTag(1, value.getSettingsResponse)
          + SetSettingsResponse.ADAPTER.encodedSizeWithTag(2, value.setSettingsResponse)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionTemplatedSettings value) throws IOException {
      GetSettingsResponse.ADAPTER.encodeWithTag(writer, 1, value.getSettingsResponse);
      SetSettingsResponse.ADAPTER.encodeWithTag(writer, 2, value.setSettingsResponse);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionTemplatedSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Because decode goes through the setters, a stream with tag 1 followed by tag 2 yields
          // only the set-settings response instead of failing in build.
          case 1: builder.getSettingsResponse(GetSettingsResponse.ADAPTER.decode(reader)); break;
          case 2: builder.setSettingsResponse(SetSettingsResponse.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token returned by beginMessage closes the length-delimited scope here, after nextTag
      // has returned -1 at the end of that scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CompanionTemplatedSettings redact(CompanionTemplatedSettings value) {
      // Redaction starts from a builder copy and returns a new instance, leaving the immutable
      // argument as it was.
      Builder builder = value.newBuilder();
      if (builder.getSettingsResponse != null) builder.getSettingsResponse = GetSettingsResponse.ADAPTER.redact(builder.getSettingsResponse);
      if (builder.setSettingsResponse != null) builder.setSettingsResponse = SetSettingsResponse.ADAPTER.redact(builder.setSettingsResponse);
      // Unknown fields are left out of the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
