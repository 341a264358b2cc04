/*
 * Holds a protobuf message of two required strings, name at tag 1 and phone at tag 2, together
 * with unknown fields preserved from decoding. Instances are immutable and are made or changed
 * through the Builder, and build only succeeds once both strings are set. The nested adapter reads
 * tags into a fresh Builder and builds at the end of the message, and writes name, then phone,
 * then the unknown bytes. It carries the same name and phone pair as FavouriteContact but has no
 * id field.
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

public final class FavouriteContactDefinition extends Message<FavouriteContactDefinition, FavouriteContactDefinition.Builder> {
  public static final ProtoAdapter<FavouriteContactDefinition> ADAPTER = new ProtoAdapter_FavouriteContactDefinition();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PHONE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String phone;

  public FavouriteContactDefinition(String name, String phone) {
    this(name, phone, ByteString.EMPTY);
  }

  public FavouriteContactDefinition(String name, String phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.phone = phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.phone = phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FavouriteContactDefinition)) return false;
    FavouriteContactDefinition o = (FavouriteContactDefinition) other;
    // Both strings are dereferenced without null checks because build rejects a missing one.
    // Unknown fields must match too.
    return unknownFields().equals(o.unknownFields())
        && name.equals(o.name)
        && phone.equals(o.phone);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. With hashes U, N
    // and P for unknown fields, name and phone, the result is (U*37+N)*37+P.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + phone.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Name Bo and phone 123 give FavouriteContactDefinition{name=Bo, phone=123}, with the replace
    // swapping the leading comma and space for the prefix.
    builder.append(", name=").append(name);
    builder.append(", phone=").append(phone);
    return builder.replace(0, 2, "FavouriteContactDefinition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FavouriteContactDefinition, Builder> {
    public String name;

    public String phone;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public FavouriteContactDefinition build() {
      // Both fields are required, and the error below names whichever of them are null.
      if (name == null
          || phone == null) {
        throw Internal.missingRequiredFields(name, "name",
            phone, "phone");
      }
      return new FavouriteContactDefinition(name, phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FavouriteContactDefinition extends ProtoAdapter<FavouriteContactDefinition> {
    public ProtoAdapter_FavouriteContactDefinition() {
      super(FieldEncoding.LENGTH_DELIMITED, FavouriteContactDefinition.class);
    }

    @Override
    public int encodedSize(FavouriteContactDefinition value) {
      // Kept in step with encode, each term here being the size of one write there.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FavouriteContactDefinition value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FavouriteContactDefinition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops to the end of this message, which nextTag marks by returning -1. A repeated tag
      // keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 and 2 are read by their wire encoding and kept as unknown fields, so
          // they survive re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 2 was absent.
      return builder.build();
    }

    @Override
    public FavouriteContactDefinition redact(FavouriteContactDefinition value) {
      Builder builder = value.newBuilder();
      // Redaction only removes unknown fields, so name and phone stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
