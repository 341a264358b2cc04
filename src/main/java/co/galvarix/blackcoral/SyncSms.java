/*
 * Wire protobuf message with no declared fields, so its whole content is whatever unknown fields
 * it carries. decode collects those fields and encode writes them back unchanged. Builder and
 * newBuilder only pass them along, and equality and hashing depend on them alone.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SyncSms extends Message<SyncSms, SyncSms.Builder> {
  public static final ProtoAdapter<SyncSms> ADAPTER = new ProtoAdapter_SyncSms();

  private static final long serialVersionUID = 0L;

  public SyncSms() {
    this(ByteString.EMPTY);
  }

  public SyncSms(ByteString unknownFields) {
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
    if (other == this) return true;
    // Two instances compare equal when they hold the same unknown fields.
    if (!(other instanceof SyncSms)) return false;
    return unknownFields().equals(((SyncSms) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. Because 0 marks the cache as unset, a
    // hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and StringBuilder.replace clamps its end index to the length, so
    // replacing 0 to 2 simply inserts the name and the result is always "SyncSms{}".
    return builder.replace(0, 2, "SyncSms{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncSms, Builder> {
    @Override
    public SyncSms build() {
      return new SyncSms(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SyncSms extends ProtoAdapter<SyncSms> {
    public ProtoAdapter_SyncSms() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncSms.class);
    }

    @Override
    public int encodedSize(SyncSms value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncSms value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncSms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag is unknown here, so each field is read raw by its wire encoding and kept so
          // it can be re-encoded.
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
    public SyncSms redact(SyncSms value) {
      // Once the unknown fields are dropped nothing is left, so redact always returns an empty
      // SyncSms.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
