/*
 * Declares a field-less protobuf message handled through Wire. The adapter treats every incoming
 * tag as unknown and stores it, and encode() writes just those stored bytes, so an instance made
 * with the no-argument constructor encodes to an empty byte sequence. Two instances are equal
 * exactly when their unknown bytes are equal.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmsSyncCompleted extends Message<SmsSyncCompleted, SmsSyncCompleted.Builder> {
  public static final ProtoAdapter<SmsSyncCompleted> ADAPTER = new ProtoAdapter_SmsSyncCompleted();

  private static final long serialVersionUID = 0L;

  public SmsSyncCompleted() {
    this(ByteString.EMPTY);
  }

  public SmsSyncCompleted(ByteString unknownFields) {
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
    // instanceof is false for null, so equals(null) returns false without touching unknownFields.
    return other instanceof SmsSyncCompleted
        && unknownFields().equals(((SmsSyncCompleted) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace only inserts the prefix and every instance prints as
    // "SmsSyncCompleted{}".
    return builder.replace(0, 2, "SmsSyncCompleted{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmsSyncCompleted, Builder> {
    public Builder() {
    }

    @Override
    public SmsSyncCompleted build() {
      return new SmsSyncCompleted(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmsSyncCompleted extends ProtoAdapter<SmsSyncCompleted> {
    public ProtoAdapter_SmsSyncCompleted() {
      super(FieldEncoding.LENGTH_DELIMITED, SmsSyncCompleted.class);
    }

    @Override
    public int encodedSize(SmsSyncCompleted value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmsSyncCompleted value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmsSyncCompleted decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared fields, the loop only copies each tag's raw value into the builder's
      // unknown fields until nextTag reports -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the region opened by beginMessage; the token returned there ties the two
      // calls together and must be passed back.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmsSyncCompleted redact(SmsSyncCompleted value) {
      // newBuilder copies in the unknown bytes and clearing them again yields an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
