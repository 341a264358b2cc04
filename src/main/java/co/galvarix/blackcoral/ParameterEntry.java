/*
 * Represents one key and value pair of strings as a Wire protobuf message, with the key required
 * and the value optional. The Builder collects both, build() rejects a null key, and the adapter
 * encodes key as field 1 and value as field 2, followed by preserved unknown-field bytes. Decoding
 * keeps tags other than 1 and 2 as unknown fields so they survive re-encoding. redact() only
 * discards those unknown fields.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ParameterEntry extends Message<ParameterEntry, ParameterEntry.Builder> {
  public static final ProtoAdapter<ParameterEntry> ADAPTER = new ProtoAdapter_ParameterEntry();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder applies neither default: a missing key makes build() throw and a missing value
   * stays null.
   */
  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_VALUE = "";

  /**
   * An empty string passes build(), since only null is rejected.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String key;

  /**
   * Optional: null when field 2 was not present, and toString() then leaves it out.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public ParameterEntry(String key, String value) {
    this(key, value, ByteString.EMPTY);
  }

  public ParameterEntry(String key, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ParameterEntry)) return false;
    ParameterEntry o = (ParameterEntry) other;
    // key is compared directly because build() guarantees it is non-null. value uses a
    // null-tolerant comparison, so two entries that both lack a value are equal.
    return unknownFields().equals(o.unknownFields())
        && key.equals(o.key)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + key.hashCode();
      // A null value contributes 0; for example, unknown-field hash 1 and key hash 3 give
      // (1*37+3)*37+0 = 1480.
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", key=").append(key);
    if (value != null) builder.append(", value=").append(value);
    return builder.replace(0, 2, "ParameterEntry{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ParameterEntry, Builder> {
    public String key;

    public String value;

    public Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public ParameterEntry build() {
      if (key == null) {
        throw Internal.missingRequiredFields(key, "key");
      }
      return new ParameterEntry(key, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ParameterEntry extends ProtoAdapter<ParameterEntry> {
    public ProtoAdapter_ParameterEntry() {
      super(FieldEncoding.LENGTH_DELIMITED, ParameterEntry.class);
    }

    @Override
    public int encodedSize(ParameterEntry value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ParameterEntry value) throws IOException {
      // The order here (key, value, then unknown bytes) must agree with the size computed in
      // encodedSize().
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ParameterEntry decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated key or value tag replaces the earlier string, so the last one in the input
          // is kept.
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type reads the unknown field, so its bytes can
            // be stored and later re-emitted by encode().
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ParameterEntry redact(ParameterEntry value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
