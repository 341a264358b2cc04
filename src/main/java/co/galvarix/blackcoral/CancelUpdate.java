package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Field-less message. Its wire form is only the unknown fields it carries, which is empty when
 * built with the no-argument constructor.
 */
public final class CancelUpdate extends Message<CancelUpdate, CancelUpdate.Builder> {
  public static final ProtoAdapter<CancelUpdate> ADAPTER = new ProtoAdapter_CancelUpdate();

  private static final long serialVersionUID = 0L;

  public CancelUpdate() {
    this(ByteString.EMPTY);
  }

  public CancelUpdate(ByteString unknownFields) {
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
    // Equality ignores unknown fields, so every instance equals every other instance.
    return other instanceof CancelUpdate;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = CancelUpdate.class.getName().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so the output is always "CancelUpdate{}".
    return builder.replace(0, 2, "CancelUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelUpdate, Builder> {
    public Builder() {
    }

    @Override
    public CancelUpdate build() {
      return new CancelUpdate(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelUpdate extends ProtoAdapter<CancelUpdate> {
    public ProtoAdapter_CancelUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelUpdate.class);
    }

    @Override
    public int encodedSize(CancelUpdate value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelUpdate value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to default: each value is read raw by its wire type and preserved.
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
    public CancelUpdate redact(CancelUpdate value) {
      Builder builder = value.newBuilder();
      // Redaction drops all unknown fields, leaving an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
