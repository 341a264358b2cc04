/*
 * Protocol-buffer message with no declared fields, whose only content is any unknown tags passed
 * through it. The private adapter stores every decoded tag as an unknown field and writes those
 * bytes back on encode, so a plain instance encodes to zero bytes. equals() and hashCode() ignore
 * unknown fields, so all instances compare equal and share one hash.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StopNavigation extends Message<StopNavigation, StopNavigation.Builder> {
  public static final ProtoAdapter<StopNavigation> ADAPTER = new ProtoAdapter_StopNavigation();

  private static final long serialVersionUID = 0L;

  public StopNavigation() {
    this(ByteString.EMPTY);
  }

  public StopNavigation(ByteString unknownFields) {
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
    // Unknown fields are left out of the comparison, so any two instances are equal; hashCode()
    // returning 0 stays consistent with this.
    return other instanceof StopNavigation;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder holds no text, so replace(0, 2, ...) just inserts the prefix, and the result is
    // always "StopNavigation{}".
    return builder.replace(0, 2, "StopNavigation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StopNavigation, Builder> {
    public Builder() {
    }

    @Override
    public StopNavigation build() {
      return new StopNavigation(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StopNavigation extends ProtoAdapter<StopNavigation> {
    public ProtoAdapter_StopNavigation() {
      super(FieldEncoding.LENGTH_DELIMITED, StopNavigation.class);
    }

    @Override
    public int encodedSize(StopNavigation value) {
      // The size is only the preserved unknown bytes, so a plain instance measures 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopNavigation value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopNavigation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every tag read lands here and is kept raw as an unknown field.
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
    public StopNavigation redact(StopNavigation value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty message that encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
