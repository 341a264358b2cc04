/*
 * Wraps an optional nested GetCurrentActivityState message at tag 1 as a Wire protobuf message.
 * Because the field is optional, equals, hashCode, toString and build() all accept it being null.
 * ADAPTER hands the nested field to GetCurrentActivityState.ADAPTER for size, encoding and
 * decoding. It keeps the bytes of other tags as unknown fields and writes them after the nested
 * field. redact recurses into the nested message before dropping this message's unknown bytes.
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

public final class CompanionActivity extends Message<CompanionActivity, CompanionActivity.Builder> {
  public static final ProtoAdapter<CompanionActivity> ADAPTER = new ProtoAdapter_CompanionActivity();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.GetCurrentActivityState#ADAPTER"
  )
  public final GetCurrentActivityState getCurrentActivityState;

  public CompanionActivity(GetCurrentActivityState getCurrentActivityState) {
    this(getCurrentActivityState, ByteString.EMPTY);
  }

  public CompanionActivity(GetCurrentActivityState getCurrentActivityState,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.getCurrentActivityState = getCurrentActivityState;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.getCurrentActivityState = getCurrentActivityState;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionActivity)) return false;
    CompanionActivity o = (CompanionActivity) other;
    // Two messages are equal only when their unknown bytes match and their nested states are both
    // null or equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(getCurrentActivityState, o.getCurrentActivityState);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With an unknown-bytes hash of h, a null state gives h * 37 and a present one gives h * 37
      // plus its hash. The result is cached in the inherited hashCode field, where 0 means not yet
      // computed.
      result = result * 37 + (getCurrentActivityState != null ? getCurrentActivityState.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (getCurrentActivityState != null) builder.append(", getCurrentActivityState=").append(getCurrentActivityState);
    // When the state is null the buffer is empty. replace clamps the end index to the length, so
    // the output is "CompanionActivity{}".
    return builder.replace(0, 2, "CompanionActivity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionActivity, Builder> {
    public GetCurrentActivityState getCurrentActivityState;

    public Builder() {
    }

    public Builder getCurrentActivityState(GetCurrentActivityState getCurrentActivityState) {
      this.getCurrentActivityState = getCurrentActivityState;
      return this;
    }

    @Override
    public CompanionActivity build() {
      // There is no required-field check here. A decode that never sees tag 1 yields a message
      // whose getCurrentActivityState is null.
      return new CompanionActivity(getCurrentActivityState, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionActivity extends ProtoAdapter<CompanionActivity> {
    public ProtoAdapter_CompanionActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionActivity.class);
    }

    @Override
    public int encodedSize(CompanionActivity value) {
      return GetCurrentActivityState.ADAPTER.encodedSizeWithTag(1, value.getCurrentActivityState)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionActivity value) throws IOException {
      GetCurrentActivityState.ADAPTER.encodeWithTag(writer, 1, value.getCurrentActivityState);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // The nested message is decoded by its own adapter from this field's length-delimited
            // bytes. A repeated tag 1 overwrites the earlier value.
            builder.getCurrentActivityState(GetCurrentActivityState.ADAPTER.decode(reader));
            break;
          }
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
    public CompanionActivity redact(CompanionActivity value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to the nested message as well, so its own redaction and unknown-field
      // removal carry through. It is skipped when the field is null.
      if (builder.getCurrentActivityState != null) builder.getCurrentActivityState = GetCurrentActivityState.ADAPTER.redact(builder.getCurrentActivityState);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
