/*
 * Protobuf message with no declared fields; its only content is the unknown field bytes it was
 * given or decoded, which it keeps and writes back unchanged. Builder and newBuilder move those
 * bytes between a mutable builder and the immutable message, and the private adapter encodes and
 * decodes them.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ConnectingMetadata extends Message<ConnectingMetadata, ConnectingMetadata.Builder> {
  /**
   * Given to the superclass by every constructor; the adapter below is what encodes and decodes
   * instances.
   */
  public static final ProtoAdapter<ConnectingMetadata> ADAPTER = new ProtoAdapter_ConnectingMetadata();

  private static final long serialVersionUID = 0L;

  public ConnectingMetadata() {
    this(ByteString.EMPTY);
  }

  public ConnectingMetadata(ByteString unknownFields) {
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
    // Two instances are equal exactly when their preserved unknown bytes are equal, so any two
    // no-arg instances compare equal.
    return other instanceof ConnectingMetadata
        && unknownFields().equals(((ConnectingMetadata) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not stored in the inherited hashCode cache; the hash of the unknown bytes is recomputed on
    // each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace only inserts the prefix. The output is always
    // ConnectingMetadata{} and never shows the unknown bytes.
    return builder.replace(0, 2, "ConnectingMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConnectingMetadata, Builder> {
    public Builder() {
    }

    @Override
    public ConnectingMetadata build() {
      return new ConnectingMetadata(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConnectingMetadata extends ProtoAdapter<ConnectingMetadata> {
    public ProtoAdapter_ConnectingMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, ConnectingMetadata.class);
    }

    @Override
    public int encodedSize(ConnectingMetadata value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnectingMetadata value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnectingMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag takes the default branch and is stored raw, so empty input yields an instance
      // equal to new ConnectingMetadata().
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
    public ConnectingMetadata redact(ConnectingMetadata value) {
      Builder builder = value.newBuilder();
      // With no known fields, clearing the unknown ones leaves a copy equal to an empty instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
