/*
 * Immutable Wire protobuf message with a required name and status and an optional host string and
 * int32 error code. Instances come either from the Builder, whose build() rejects a missing name
 * or status, or from the nested adapter, which reads tags 1 to 4 into a Builder and keeps any
 * other tag as unknown fields. The adapter's encode and encodedSize walk the same four tags in
 * order and then append the unknown-field bytes, so decoding and re-encoding keeps fields this
 * class does not declare.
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

public final class GetHostByNameResponse extends Message<GetHostByNameResponse, GetHostByNameResponse.Builder> {
  public static final ProtoAdapter<GetHostByNameResponse> ADAPTER = new ProtoAdapter_GetHostByNameResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values; nothing here applies them, so an unset field stays null in the builder
   * and in the built message.
   */
  public static final String DEFAULT_NAME = "";

  public static final Status DEFAULT_STATUS = Status.OK;

  public static final String DEFAULT_HOST = "";

  public static final Integer DEFAULT_ERRORCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.Status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Status status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer errorCode;

  /**
   * Unlike Builder.build(), this constructor does not check that name and status are non-null.
   */
  public GetHostByNameResponse(String name, Status status, String host, Integer errorCode) {
    this(name, status, host, errorCode, ByteString.EMPTY);
  }

  public GetHostByNameResponse(String name, Status status, String host, Integer errorCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.status = status;
    this.host = host;
    this.errorCode = errorCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.status = status;
    builder.host = host;
    builder.errorCode = errorCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHostByNameResponse)) return false;
    GetHostByNameResponse o = (GetHostByNameResponse) other;
    return unknownFields().equals(o.unknownFields())
        && name.equals(o.name)
        && status.equals(o.status)
        && Internal.equals(host, o.host)
        && Internal.equals(errorCode, o.errorCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + status.hashCode();
      result = result * 37 + (host != null ? host.hashCode() : 0);
      result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", name=").append(name);
    builder.append(", status=").append(status);
    if (host != null) builder.append(", host=").append(host);
    if (errorCode != null) builder.append(", errorCode=").append(errorCode);
    return builder.replace(0, 2, "GetHostByNameResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetHostByNameResponse, Builder> {
    public String name;

    public Status status;

    public String host;

    public Integer errorCode;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public GetHostByNameResponse build() {
      if (name == null
          || status == null) {
        throw Internal.missingRequiredFields(name, "name",
            status, "status");
      }
      return new GetHostByNameResponse(name, status, host, errorCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHostByNameResponse extends ProtoAdapter<GetHostByNameResponse> {
    public ProtoAdapter_GetHostByNameResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHostByNameResponse.class);
    }

    @Override
    public int encodedSize(GetHostByNameResponse value) {
      // Must agree with encode field for field; a null host or errorCode adds 0 bytes, just as
      // encode writes nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.host)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.errorCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHostByNameResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.errorCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHostByNameResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.errorCode(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetHostByNameResponse redact(GetHostByNameResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
