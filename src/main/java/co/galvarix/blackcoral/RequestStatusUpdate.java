/*
 * Defines a protobuf message on Wire with one optional string, contextId, at tag 1, plus unknown
 * fields from decoding. Unlike a required field, contextId may be null: build() has no check, and
 * equals, hashCode and toString each handle null. The adapter writes tag 1 and then the unknown
 * bytes. Decoding collects tags into a builder, so a payload without tag 1 yields an instance
 * whose contextId is null.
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

public final class RequestStatusUpdate extends Message<RequestStatusUpdate, RequestStatusUpdate.Builder> {
  public static final ProtoAdapter<RequestStatusUpdate> ADAPTER = new ProtoAdapter_RequestStatusUpdate();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTEXTID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contextId;

  public RequestStatusUpdate(String contextId) {
    this(contextId, ByteString.EMPTY);
  }

  public RequestStatusUpdate(String contextId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contextId = contextId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying contextId, which may be null, and the unknown bytes makes newBuilder().build() equal
    // to this instance.
    builder.contextId = contextId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestStatusUpdate)) return false;
    RequestStatusUpdate o = (RequestStatusUpdate) other;
    // Internal.equals compares null-safely, so two instances with null contextId and matching
    // unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contextId, o.contextId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means it has not been worked out
    // yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null contextId adds 0, so with empty unknown fields the result is just 37 times the
      // unknown-field hash.
      result = result * 37 + (contextId != null ? contextId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With a null contextId nothing is appended, and replace(0, 2, ...) on the empty builder gives
    // "RequestStatusUpdate{}".
    if (contextId != null) builder.append(", contextId=").append(contextId);
    return builder.replace(0, 2, "RequestStatusUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestStatusUpdate, Builder> {
    public String contextId;

    public Builder() {
    }

    public Builder contextId(String contextId) {
      this.contextId = contextId;
      return this;
    }

    @Override
    public RequestStatusUpdate build() {
      // No null check here: leaving contextId unset is allowed and builds an instance with
      // contextId null.
      return new RequestStatusUpdate(contextId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestStatusUpdate extends ProtoAdapter<RequestStatusUpdate> {
    public ProtoAdapter_RequestStatusUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestStatusUpdate.class);
    }

    @Override
    public int encodedSize(RequestStatusUpdate value) {
      // A null contextId is passed straight to the STRING adapter's size method, just as encode
      // passes it to encodeWithTag, so the two stay matched.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contextId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestStatusUpdate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contextId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestStatusUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites contextId, so the last value decoded is kept.
          case 1: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Because the field is optional, build() cannot fail, even when tag 1 was absent from the
      // input.
      return builder.build();
    }

    @Override
    public RequestStatusUpdate redact(RequestStatusUpdate value) {
      Builder builder = value.newBuilder();
      // contextId is kept, and only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
