/*
 * Represents a Wire protobuf message that declares no fields, so every tag read from input is kept
 * as an unknown field and written back unchanged. Its size, equality, hash and text form all come
 * from those unknown-field bytes alone. An instance built with no unknown fields encodes to zero
 * bytes.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class EnableAllExitPupils extends Message<EnableAllExitPupils, EnableAllExitPupils.Builder> {
  public static final ProtoAdapter<EnableAllExitPupils> ADAPTER = new ProtoAdapter_EnableAllExitPupils();

  private static final long serialVersionUID = 0L;

  public EnableAllExitPupils() {
    this(ByteString.EMPTY);
  }

  public EnableAllExitPupils(ByteString unknownFields) {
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
    // Two instances compare equal when they hold the same unknown fields.
    return other instanceof EnableAllExitPupils
        && unknownFields().equals(((EnableAllExitPupils) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With no fields, the hash is just the unknown-field hash, cached in the inherited field
      // where zero means not computed.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the name and the result is always
    // EnableAllExitPupils{}.
    return builder.replace(0, 2, "EnableAllExitPupils{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnableAllExitPupils, Builder> {
    @Override
    public EnableAllExitPupils build() {
      return new EnableAllExitPupils(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnableAllExitPupils extends ProtoAdapter<EnableAllExitPupils> {
    public ProtoAdapter_EnableAllExitPupils() {
      super(FieldEncoding.LENGTH_DELIMITED, EnableAllExitPupils.class);
    }

    @Override
    public int encodedSize(EnableAllExitPupils value) {
      // Returns zero for a message with no unknown fields, matching encode, which writes nothing
      // in that case.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnableAllExitPupils value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnableAllExitPupils decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // There is no known tag, so every record goes through the raw adapter for its encoding and
        // into the unknown fields.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EnableAllExitPupils redact(EnableAllExitPupils value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted message always encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
