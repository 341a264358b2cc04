/*
 * Defines a protobuf message on Wire holding one required Boolean at tag 1, encoded with the BOOL
 * adapter, plus unknown fields from decoding. The Builder stores the value, and build() throws
 * when it is null, so built instances always carry true or false. The adapter writes tag 1 and
 * then the raw unknown bytes. Decoding fills a builder and calls build(), so input without tag 1
 * is rejected. Equality and hashing use both the Boolean and the unknown bytes.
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

public final class RemoveFavouriteContactResponse extends Message<RemoveFavouriteContactResponse, RemoveFavouriteContactResponse.Builder> {
  public static final ProtoAdapter<RemoveFavouriteContactResponse> ADAPTER = new ProtoAdapter_RemoveFavouriteContactResponse();

  private static final long serialVersionUID = 0L;

  /**
   * false autoboxed to a Boolean; the field itself is still set only through the constructor or
   * builder.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean success;

  public RemoveFavouriteContactResponse(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  public RemoveFavouriteContactResponse(Boolean success, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying success and the unknown bytes lets newBuilder().build() reproduce an equal instance.
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveFavouriteContactResponse)) return false;
    RemoveFavouriteContactResponse o = (RemoveFavouriteContactResponse) other;
    // success is compared with Boolean.equals, so true never equals false, and the unknown bytes
    // must match too.
    return unknownFields().equals(o.unknownFields())
        && success.equals(o.success);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 stands for not computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode is 1231 for true and 1237 for false; with an unknown-field hash of 0,
      // true gives 0 * 37 + 1231 = 1231.
      result = result * 37 + success.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", success=").append(success);
    // replace(0, 2, ...) swaps the leading ", " for the class prefix, e.g.
    // RemoveFavouriteContactResponse{success=true}.
    return builder.replace(0, 2, "RemoveFavouriteContactResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveFavouriteContactResponse, Builder> {
    public Boolean success;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public RemoveFavouriteContactResponse build() {
      if (success == null) {
        // A null success cannot reach the constructor from here; the exception from
        // missingRequiredFields names the field "success".
        throw Internal.missingRequiredFields(success, "success");
      }
      return new RemoveFavouriteContactResponse(success, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemoveFavouriteContactResponse extends ProtoAdapter<RemoveFavouriteContactResponse> {
    public ProtoAdapter_RemoveFavouriteContactResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveFavouriteContactResponse.class);
    }

    @Override
    public int encodedSize(RemoveFavouriteContactResponse value) {
      // The BOOL size for tag 1 is added to the unknown-byte length, and encode writes those same
      // parts.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveFavouriteContactResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveFavouriteContactResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one, so the last Boolean decoded is kept.
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If no tag 1 was read, success is still null and build() throws here.
      return builder.build();
    }

    @Override
    public RemoveFavouriteContactResponse redact(RemoveFavouriteContactResponse value) {
      Builder builder = value.newBuilder();
      // success is kept; redaction only removes the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
