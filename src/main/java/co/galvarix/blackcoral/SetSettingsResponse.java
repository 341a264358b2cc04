/*
 * Defines a protobuf message on Wire that declares no fields, so an instance is just its
 * unknown-field bytes. The Builder accumulates those bytes and build() turns them into an
 * instance. The adapter copies the bytes straight to the output on encode. On decode it files
 * every tag it reads as an unknown field. equals, hashCode and toString ignore everything but
 * those bytes.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SetSettingsResponse extends Message<SetSettingsResponse, SetSettingsResponse.Builder> {
  /**
   * Adapter shared by all instances; each constructor passes it to the superclass.
   */
  public static final ProtoAdapter<SetSettingsResponse> ADAPTER = new ProtoAdapter_SetSettingsResponse();

  private static final long serialVersionUID = 0L;

  public SetSettingsResponse() {
    this(ByteString.EMPTY);
  }

  public SetSettingsResponse(ByteString unknownFields) {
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
    // instanceof returns false for null and other types; two instances are equal when their
    // unknown bytes match.
    return other instanceof SetSettingsResponse
        && unknownFields().equals(((SetSettingsResponse) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace(0, 2, ...) on the empty builder only inserts the prefix, since the end index is
    // clamped to 0, giving "SetSettingsResponse{}".
    return builder.replace(0, 2, "SetSettingsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetSettingsResponse, Builder> {
    public Builder() {
    }

    @Override
    public SetSettingsResponse build() {
      return new SetSettingsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetSettingsResponse extends ProtoAdapter<SetSettingsResponse> {
    public ProtoAdapter_SetSettingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SetSettingsResponse.class);
    }

    @Override
    public int encodedSize(SetSettingsResponse value) {
      // The encoded size is the length of the unknown bytes, which is 0 for an instance built with
      // none.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetSettingsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetSettingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag read until nextTag() returns -1 takes the default branch, because no field is
      // declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Each field is kept with its tag and encoding so that encode writes it back out.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetSettingsResponse redact(SetSettingsResponse value) {
      Builder builder = value.newBuilder();
      // With its unknown fields removed, the result equals new SetSettingsResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
