/*
 * Holds a protobuf message pairing a required string name (tag 1) with an optional string
 * defaultValue (tag 2), along with unknown fields seen on the wire. Instances are immutable and
 * built through the Builder, whose build rejects a null name but leaves defaultValue null when it
 * is unset. The nested adapter decodes bytes into a Builder field by field, and encodes the two
 * strings in tag order followed by the preserved unknown bytes. Experience uses this adapter for
 * each entry of its repeated parameters field.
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

public final class ExperienceParameter extends Message<ExperienceParameter, ExperienceParameter.Builder> {
  public static final ProtoAdapter<ExperienceParameter> ADAPTER = new ProtoAdapter_ExperienceParameter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DEFAULTVALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String defaultValue;

  public ExperienceParameter(String name, String defaultValue) {
    this(name, defaultValue, ByteString.EMPTY);
  }

  public ExperienceParameter(String name, String defaultValue, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.defaultValue = defaultValue;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.defaultValue = defaultValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExperienceParameter)) return false;
    ExperienceParameter o = (ExperienceParameter) other;
    // defaultValue may be null, so it is compared with Internal.equals, which treats two nulls as
    // equal. name is required, so it is compared directly.
    return unknownFields().equals(o.unknownFields())
        && name.equals(o.name)
        && Internal.equals(defaultValue, o.defaultValue);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. A null defaultValue
    // adds 0, so with unknown-field hash U and name hash N the result is (U*37+N)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + (defaultValue != null ? defaultValue.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", name=").append(name);
    // An unset defaultValue is left out. Name a with no default prints
    // ExperienceParameter{name=a}, while default b prints ExperienceParameter{name=a,
    // defaultValue=b}.
    if (defaultValue != null) builder.append(", defaultValue=").append(defaultValue);
    return builder.replace(0, 2, "ExperienceParameter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExperienceParameter, Builder> {
    public String name;

    public String defaultValue;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder defaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public ExperienceParameter build() {
      // Only name is checked. A message with no tag 2 leaves defaultValue null, not
      // DEFAULT_DEFAULTVALUE.
      if (name == null) {
        throw Internal.missingRequiredFields(name, "name");
      }
      return new ExperienceParameter(name, defaultValue, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExperienceParameter extends ProtoAdapter<ExperienceParameter> {
    public ProtoAdapter_ExperienceParameter() {
      super(FieldEncoding.LENGTH_DELIMITED, ExperienceParameter.class);
    }

    @Override
    public int encodedSize(ExperienceParameter value) {
      // The terms here must stay in step with the writes in encode, one term per field plus the
      // unknown bytes counted last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.defaultValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExperienceParameter value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.defaultValue);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExperienceParameter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at this message's end. A repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.defaultValue(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are kept raw, so a round trip through this adapter does not lose them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws here if the bytes carried no tag 1.
      return builder.build();
    }

    @Override
    public ExperienceParameter redact(ExperienceParameter value) {
      // Only unknown fields are stripped, so both strings survive redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
