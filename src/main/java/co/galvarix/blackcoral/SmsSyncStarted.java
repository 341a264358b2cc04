/*
 * Declares a protobuf message with no fields, serialized through Wire. Decoding stores every tag
 * it meets as unknown bytes, and encoding writes only those bytes, so a default instance produces
 * no output at all. equals, hashCode and redaction look at nothing but the unknown bytes.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmsSyncStarted extends Message<SmsSyncStarted, SmsSyncStarted.Builder> {
  public static final ProtoAdapter<SmsSyncStarted> ADAPTER = new ProtoAdapter_SmsSyncStarted();

  private static final long serialVersionUID = 0L;

  public SmsSyncStarted() {
    this(ByteString.EMPTY);
  }

  public SmsSyncStarted(ByteString unknownFields) {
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
    return other instanceof SmsSyncStarted
        && unknownFields().equals(((SmsSyncStarted) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Hashing only the unknown bytes keeps hashCode consistent with equals, which compares nothing
    // else.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Yields "SmsSyncStarted{}" for every instance; unknown bytes are not shown.
    return builder.replace(0, 2, "SmsSyncStarted{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmsSyncStarted, Builder> {
    public Builder() {
    }

    @Override
    public SmsSyncStarted build() {
      return new SmsSyncStarted(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmsSyncStarted extends ProtoAdapter<SmsSyncStarted> {
    public ProtoAdapter_SmsSyncStarted() {
      // LENGTH_DELIMITED sets how this message is framed when nested in another: a length followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SmsSyncStarted.class);
    }

    @Override
    public int encodedSize(SmsSyncStarted value) {
      // Must equal the byte count encode() writes, which is exactly the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmsSyncStarted value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmsSyncStarted decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // peekFieldEncoding reports the wire type of the current field without consuming its
            // value, so the matching raw adapter can then read it whole.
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
    public SmsSyncStarted redact(SmsSyncStarted value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
