/*
 * Defines a Wire protocol-buffer message with no declared fields that still carries unknown fields
 * through decode and encode. Unlike the encoding, equality and hashing ignore those fields. Any
 * two instances are equal, and the hash comes from the class name alone. The Builder holds only
 * unknown fields, and redaction discards them.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UnsubscribeLocationUpdates extends Message<UnsubscribeLocationUpdates, UnsubscribeLocationUpdates.Builder> {
  public static final ProtoAdapter<UnsubscribeLocationUpdates> ADAPTER = new ProtoAdapter_UnsubscribeLocationUpdates();

  private static final long serialVersionUID = 0L;

  public UnsubscribeLocationUpdates() {
    this(ByteString.EMPTY);
  }

  public UnsubscribeLocationUpdates(ByteString unknownFields) {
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
    // Unknown fields are not compared, so instances decoded from different bytes still compare
    // equal.
    return other instanceof UnsubscribeLocationUpdates;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Every instance gets the same hash, which keeps hashing consistent with an equals that
      // ignores unknown fields.
      result = UnsubscribeLocationUpdates.class.getName().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Starting from an empty builder, the replace call yields exactly
    // "UnsubscribeLocationUpdates{}" for every instance.
    return builder.replace(0, 2, "UnsubscribeLocationUpdates{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnsubscribeLocationUpdates, Builder> {
    public Builder() {
    }

    @Override
    public UnsubscribeLocationUpdates build() {
      return new UnsubscribeLocationUpdates(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnsubscribeLocationUpdates extends ProtoAdapter<UnsubscribeLocationUpdates> {
    public ProtoAdapter_UnsubscribeLocationUpdates() {
      super(FieldEncoding.LENGTH_DELIMITED, UnsubscribeLocationUpdates.class);
    }

    @Override
    public int encodedSize(UnsubscribeLocationUpdates value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnsubscribeLocationUpdates value) throws IOException {
      // Writes back any retained unknown bytes, so two instances that compare equal may still
      // encode to different bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnsubscribeLocationUpdates decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is recognized, so each field is read by its wire type and stored as unknown until
      // nextTag() returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UnsubscribeLocationUpdates redact(UnsubscribeLocationUpdates value) {
      Builder builder = value.newBuilder();
      // Produces an instance without unknown fields, which compares equal to the input because
      // equals ignores them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
