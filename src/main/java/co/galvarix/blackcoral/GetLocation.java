/*
 * Wire message type that declares no fields, so every tag read from the wire lands in its
 * unknown-field bytes. The adapter's decode stores each tag raw, encode writes those bytes back
 * unchanged and encodedSize is just their length, so a decoded instance re-encodes to the same
 * fields. An instance built with nothing encodes to zero bytes.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetLocation extends Message<GetLocation, GetLocation.Builder> {
  public static final ProtoAdapter<GetLocation> ADAPTER = new ProtoAdapter_GetLocation();

  private static final long serialVersionUID = 0L;

  public GetLocation() {
    this(ByteString.EMPTY);
  }

  public GetLocation(ByteString unknownFields) {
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
    // Equality rests only on the unknown-field bytes; two instances built with no input are always
    // equal.
    if (!(other instanceof GetLocation)) return false;
    return unknownFields().equals(((GetLocation) other).unknownFields());
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "GetLocation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLocation, Builder> {
    public Builder() {
    }

    @Override
    public GetLocation build() {
      return new GetLocation(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLocation extends ProtoAdapter<GetLocation> {
    public ProtoAdapter_GetLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLocation.class);
    }

    @Override
    public int encodedSize(GetLocation value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLocation value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLocation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is unknown here, so each one is read with the raw adapter for its wire type and
      // kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetLocation redact(GetLocation value) {
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
