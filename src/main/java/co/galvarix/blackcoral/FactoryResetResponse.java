/*
 * Holds a protobuf message that declares no fields of its own, so each instance carries only the
 * unknown fields captured when it was decoded or added through its Builder. Its adapter treats
 * every incoming tag as unknown, keeps it raw, and on encode writes those same bytes straight
 * back. Equality and hashing look at nothing but those bytes.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FactoryResetResponse extends Message<FactoryResetResponse, FactoryResetResponse.Builder> {
  public static final ProtoAdapter<FactoryResetResponse> ADAPTER = new ProtoAdapter_FactoryResetResponse();

  private static final long serialVersionUID = 0L;

  public FactoryResetResponse() {
    this(ByteString.EMPTY);
  }

  public FactoryResetResponse(ByteString unknownFields) {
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
    // Returns true for another FactoryResetResponse whose unknown bytes are equal, including two
    // empty ones. Objects of any other type, FactoryReset among them, never match.
    return other instanceof FactoryResetResponse
        && unknownFields().equals(((FactoryResetResponse) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the messages that have fields, since it only forwards the hash of the
    // unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace on the empty builder clamps its end to the length 0, so this returns
    // FactoryResetResponse{} whatever unknown fields are held.
    return builder.replace(0, 2, "FactoryResetResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FactoryResetResponse, Builder> {
    public Builder() {
    }

    @Override
    public FactoryResetResponse build() {
      // buildUnknownFields gathers anything added to the builder, such as the tags seen in decode.
      return new FactoryResetResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FactoryResetResponse extends ProtoAdapter<FactoryResetResponse> {
    public ProtoAdapter_FactoryResetResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, FactoryResetResponse.class);
    }

    @Override
    public int encodedSize(FactoryResetResponse value) {
      // Size is the unknown byte count alone, which is zero for an empty response.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FactoryResetResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FactoryResetResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, each field is decoded by its wire encoding and stored as unknown.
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
    public FactoryResetResponse redact(FactoryResetResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes the only content, so the redacted response is always
      // empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
