/*
 * Defines a protobuf message with no declared fields, read and written through Wire. Any field met
 * while decoding is kept as unknown bytes, and encoding writes those bytes back unchanged, so data
 * from a sender with a richer schema survives a round trip. Equality, hashing and the Builder all
 * work only on those unknown bytes.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SetUiCenterOffset extends Message<SetUiCenterOffset, SetUiCenterOffset.Builder> {
  public static final ProtoAdapter<SetUiCenterOffset> ADAPTER = new ProtoAdapter_SetUiCenterOffset();

  private static final long serialVersionUID = 0L;

  public SetUiCenterOffset() {
    this(ByteString.EMPTY);
  }

  public SetUiCenterOffset(ByteString unknownFields) {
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
    return other instanceof SetUiCenterOffset
        && unknownFields().equals(((SetUiCenterOffset) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty StringBuilder there is nothing for replace(0, 2, ...) to replace, so it only
    // inserts the prefix and the result is "SetUiCenterOffset{}".
    return builder.replace(0, 2, "SetUiCenterOffset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetUiCenterOffset, Builder> {
    public Builder() {
    }

    @Override
    public SetUiCenterOffset build() {
      return new SetUiCenterOffset(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetUiCenterOffset extends ProtoAdapter<SetUiCenterOffset> {
    public ProtoAdapter_SetUiCenterOffset() {
      super(FieldEncoding.LENGTH_DELIMITED, SetUiCenterOffset.class);
    }

    @Override
    public int encodedSize(SetUiCenterOffset value) {
      // The size is just the unknown bytes, so an instance made with the no-argument constructor
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUiCenterOffset value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUiCenterOffset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; with only a default branch,
      // every tag read here ends up as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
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
    public SetUiCenterOffset redact(SetUiCenterOffset value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so the redacted result equals new
      // SetUiCenterOffset().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
