// Stand-in for the Wire-generated com.google.protobuf.MessageOptions of descriptor.proto, which Wire 2
// emits for `option deprecated = true` and the blackcoral messages build (CalibrateEyeTracking,
// NavigationStatusUpdate). Only the `deprecated` option (tag 3, as in descriptor.proto) is used here.
package com.google.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MessageOptions extends Message<MessageOptions, MessageOptions.Builder> {
  public static final ProtoAdapter<MessageOptions> ADAPTER = new ProtoAdapter_MessageOptions();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_DEPRECATED = false;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean deprecated;

  public MessageOptions(Boolean deprecated) {
    this(deprecated, ByteString.EMPTY);
  }

  public MessageOptions(Boolean deprecated, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.deprecated = deprecated;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deprecated = deprecated;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessageOptions)) return false;
    MessageOptions o = (MessageOptions) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(deprecated, o.deprecated);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deprecated != null ? deprecated.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deprecated != null) builder.append(", deprecated=").append(deprecated);
    return builder.replace(0, 2, "MessageOptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MessageOptions, Builder> {
    public Boolean deprecated;

    public Builder() {
    }

    public Builder deprecated(Boolean deprecated) {
      this.deprecated = deprecated;
      return this;
    }

    @Override
    public MessageOptions build() {
      return new MessageOptions(deprecated, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessageOptions extends ProtoAdapter<MessageOptions> {
    public ProtoAdapter_MessageOptions() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageOptions.class);
    }

    @Override
    public int encodedSize(MessageOptions value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(3, value.deprecated)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageOptions value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.deprecated);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.deprecated(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag but 3 is kept as an unknown field and written back by encode, while the full
          // descriptor.proto message reads tags such as 1 (message_set_wire_format) and 7
          // (map_entry) as its own fields.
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
    public MessageOptions redact(MessageOptions value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
