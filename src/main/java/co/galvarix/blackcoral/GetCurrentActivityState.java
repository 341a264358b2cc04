/*
 * Defines a protobuf message with no declared fields, so its only content is the unrecognised tags
 * kept during decoding. The nested adapter decodes every tag into those unknown fields and writes
 * them back byte for byte on encode. A default instance encodes to zero bytes. Equality and hash
 * depend only on those unknown bytes, so any two default instances are equal.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetCurrentActivityState extends Message<GetCurrentActivityState, GetCurrentActivityState.Builder> {
  public static final ProtoAdapter<GetCurrentActivityState> ADAPTER = new ProtoAdapter_GetCurrentActivityState();

  private static final long serialVersionUID = 0L;

  public GetCurrentActivityState() {
    this(ByteString.EMPTY);
  }

  public GetCurrentActivityState(ByteString unknownFields) {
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
    // There is no identity shortcut; the result comes only from comparing the unknown bytes.
    return other instanceof GetCurrentActivityState
        && unknownFields().equals(((GetCurrentActivityState) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached and is recomputed from the unknown bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace inserts the prefix, and every instance prints as
    // GetCurrentActivityState{} whatever unknown bytes it holds.
    return builder.replace(0, 2, "GetCurrentActivityState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCurrentActivityState, Builder> {
    public Builder() {
    }

    @Override
    public GetCurrentActivityState build() {
      return new GetCurrentActivityState(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCurrentActivityState extends ProtoAdapter<GetCurrentActivityState> {
    public ProtoAdapter_GetCurrentActivityState() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCurrentActivityState.class);
    }

    @Override
    public int encodedSize(GetCurrentActivityState value) {
      // The encoded size equals the number of unknown bytes, so a default instance has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCurrentActivityState value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCurrentActivityState decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no case labels, every tag takes the default branch and is kept as an unknown field.
        switch (tag) {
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
    public GetCurrentActivityState redact(GetCurrentActivityState value) {
      // Once the unknown fields are cleared, the result equals a default instance.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
