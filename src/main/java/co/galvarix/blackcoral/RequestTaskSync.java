/*
 * Defines a protobuf message type on Wire that declares no fields. It holds only unknown-field
 * bytes. The Builder gathers them, and build() wraps them in a new instance. The adapter writes
 * those bytes unchanged on encode and, on decode, files every tag as an unknown field. equals and
 * hashCode compare and hash the bytes, so all instances built with no unknown fields are equal and
 * share one hash.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RequestTaskSync extends Message<RequestTaskSync, RequestTaskSync.Builder> {
  /**
   * Codec instance handed to the superclass by every constructor and used by callers to read and
   * write this type.
   */
  public static final ProtoAdapter<RequestTaskSync> ADAPTER = new ProtoAdapter_RequestTaskSync();

  private static final long serialVersionUID = 0L;

  public RequestTaskSync() {
    this(ByteString.EMPTY);
  }

  public RequestTaskSync(ByteString unknownFields) {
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
    // false for null or for any other type, because of instanceof; otherwise only the unknown
    // bytes are compared.
    return other instanceof RequestTaskSync
        && unknownFields().equals(((RequestTaskSync) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) just inserts the prefix and the output is
    // "RequestTaskSync{}".
    return builder.replace(0, 2, "RequestTaskSync{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestTaskSync, Builder> {
    public Builder() {
    }

    @Override
    public RequestTaskSync build() {
      return new RequestTaskSync(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestTaskSync extends ProtoAdapter<RequestTaskSync> {
    public ProtoAdapter_RequestTaskSync() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestTaskSync.class);
    }

    @Override
    public int encodedSize(RequestTaskSync value) {
      // Only unknown bytes are counted; a freshly built instance has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestTaskSync value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestTaskSync decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Storing each field with its tag and encoding lets encode emit it again.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RequestTaskSync redact(RequestTaskSync value) {
      Builder builder = value.newBuilder();
      // Removing the unknown fields leaves an instance equal to new RequestTaskSync().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
