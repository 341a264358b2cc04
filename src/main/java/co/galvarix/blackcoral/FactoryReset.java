/*
 * Holds a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields were read from the wire. Equality, hashing, encoding and size all depend only on those
 * unknown bytes, and the Builder has nothing to set beyond them. The adapter decodes every tag as
 * an unknown field and encodes by writing those bytes back unchanged.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FactoryReset extends Message<FactoryReset, FactoryReset.Builder> {
  public static final ProtoAdapter<FactoryReset> ADAPTER = new ProtoAdapter_FactoryReset();

  private static final long serialVersionUID = 0L;

  public FactoryReset() {
    this(ByteString.EMPTY);
  }

  public FactoryReset(ByteString unknownFields) {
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
    // With no declared fields, two instances are equal exactly when their unknown bytes match. A
    // new FactoryReset equals any other one built with no unknown fields.
    return other instanceof FactoryReset
        && unknownFields().equals(((FactoryReset) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps its end to the length 0 and the result is just
    // FactoryReset{}.
    return builder.replace(0, 2, "FactoryReset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FactoryReset, Builder> {
    public Builder() {
    }

    @Override
    public FactoryReset build() {
      return new FactoryReset(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FactoryReset extends ProtoAdapter<FactoryReset> {
    public ProtoAdapter_FactoryReset() {
      super(FieldEncoding.LENGTH_DELIMITED, FactoryReset.class);
    }

    @Override
    public int encodedSize(FactoryReset value) {
      // A message with no unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FactoryReset value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FactoryReset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, so all the content read is kept as unknown fields and written
          // back by encode.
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
    public FactoryReset redact(FactoryReset value) {
      Builder builder = value.newBuilder();
      // Redacting drops the unknown fields, which leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
