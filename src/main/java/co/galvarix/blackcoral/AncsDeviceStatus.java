/*
 * Wire protobuf message with no declared fields, whose content is only the unknown fields captured
 * on decode. Encoding writes those bytes back, equality and the hash compare them alone, and
 * redact empties them.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AncsDeviceStatus extends Message<AncsDeviceStatus, AncsDeviceStatus.Builder> {
  public static final ProtoAdapter<AncsDeviceStatus> ADAPTER = new ProtoAdapter_AncsDeviceStatus();

  private static final long serialVersionUID = 0L;

  public AncsDeviceStatus() {
    this(ByteString.EMPTY);
  }

  public AncsDeviceStatus(ByteString unknownFields) {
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
    // instanceof is false for null, so equals(null) returns false without reaching the
    // unknownFields comparison.
    return other instanceof AncsDeviceStatus
        && unknownFields().equals(((AncsDeviceStatus) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the field-bearing messages, this hash is not cached; it is taken from the
    // unknown-field ByteString on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended to the builder, so replace on the empty builder inserts the prefix
    // and always yields AncsDeviceStatus{}.
    return builder.replace(0, 2, "AncsDeviceStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AncsDeviceStatus, Builder> {
    public Builder() {
    }

    @Override
    public AncsDeviceStatus build() {
      return new AncsDeviceStatus(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AncsDeviceStatus extends ProtoAdapter<AncsDeviceStatus> {
    public ProtoAdapter_AncsDeviceStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, AncsDeviceStatus.class);
    }

    @Override
    public int encodedSize(AncsDeviceStatus value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AncsDeviceStatus value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AncsDeviceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag lands in default, where the peeked wire encoding chooses a raw adapter to read
      // the value so it is stored rather than skipped; -1 marks the message end.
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
    public AncsDeviceStatus redact(AncsDeviceStatus value) {
      Builder builder = value.newBuilder();
      // Clearing the only content means every redacted instance equals new AncsDeviceStatus().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
