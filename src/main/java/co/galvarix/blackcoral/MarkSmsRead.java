/*
 * Defines an immutable Wire protobuf message that carries one required string, id, together with
 * its Builder and the adapter that encodes and decodes it. Decoding fills a Builder tag by tag and
 * ends with build(), which rejects a message that lacks tag 1. Fields with other tags are kept as
 * unknown fields, so re-encoding writes them back after id. equals, hashCode and newBuilder
 * include those unknown fields, and redact returns a copy without them.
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

public final class MarkSmsRead extends Message<MarkSmsRead, MarkSmsRead.Builder> {
  public static final ProtoAdapter<MarkSmsRead> ADAPTER = new ProtoAdapter_MarkSmsRead();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * identifies the message
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  public MarkSmsRead(String id) {
    this(id, ByteString.EMPTY);
  }

  public MarkSmsRead(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarkSmsRead)) return false;
    MarkSmsRead o = (MarkSmsRead) other;
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means "not computed yet", so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    // Each field is appended with a leading ", ", and replace swaps those first two characters for
    // the class name, so id "a1" prints as "MarkSmsRead{id=a1}".
    return builder.replace(0, 2, "MarkSmsRead{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MarkSmsRead, Builder> {
    public String id;

    public Builder() {
    }

    /**
     * identifies the message
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public MarkSmsRead build() {
      // Only build checks id; the constructors take it as given, while equals and hashCode call
      // methods on it directly.
      if (id == null) {
        throw Internal.missingRequiredFields(id, "id");
      }
      return new MarkSmsRead(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MarkSmsRead extends ProtoAdapter<MarkSmsRead> {
    public ProtoAdapter_MarkSmsRead() {
      super(FieldEncoding.LENGTH_DELIMITED, MarkSmsRead.class);
    }

    @Override
    public int encodedSize(MarkSmsRead value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarkSmsRead value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarkSmsRead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Unknown tags are read with the raw
      // adapter for their wire encoding so that they survive a re-encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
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
    public MarkSmsRead redact(MarkSmsRead value) {
      // id is left as it is; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
