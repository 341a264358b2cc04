/*
 * Wire protocol-buffer message with no declared fields that carries only the unknown fields it was
 * built or decoded with. The nested adapter reads each tag into a Builder as an unknown field and
 * then builds the message. Encoding writes those retained bytes back unchanged, so a
 * decode-then-encode round trip keeps fields this type does not define. newBuilder, the adapter
 * and redact all create instances through Builder.build.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StopNavigationResponse extends Message<StopNavigationResponse, StopNavigationResponse.Builder> {
  public static final ProtoAdapter<StopNavigationResponse> ADAPTER = new ProtoAdapter_StopNavigationResponse();

  private static final long serialVersionUID = 0L;

  public StopNavigationResponse() {
    this(ByteString.EMPTY);
  }

  public StopNavigationResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Any two instances are equal here, whatever unknown fields they hold.
    if (!(other instanceof StopNavigationResponse)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the name, and the result is always
    // StopNavigationResponse{}.
    return builder.replace(0, 2, "StopNavigationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StopNavigationResponse, Builder> {
    @Override
    public StopNavigationResponse build() {
      return new StopNavigationResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StopNavigationResponse extends ProtoAdapter<StopNavigationResponse> {
    public ProtoAdapter_StopNavigationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StopNavigationResponse.class);
    }

    @Override
    public int encodedSize(StopNavigationResponse value) {
      // Unknown fields are stored as already-encoded bytes, so their byte count is the whole body
      // size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopNavigationResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopNavigationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each tag before that is decoded
      // with the raw adapter for its wire encoding and kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StopNavigationResponse redact(StopNavigationResponse value) {
      Builder builder = value.newBuilder();
      // Redaction drops every unknown field and leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
