/*
 * Holds a protobuf message with a required string name at tag 1 and a list of ExperienceParameter
 * entries at tag 2, plus any unknown fields read from the wire. Instances are immutable, so
 * changes go through newBuilder, the Builder setters and build, which rejects a missing name. The
 * nested adapter decodes by feeding each field into a fresh Builder, and encodes the fields in tag
 * order followed by the preserved unknown bytes. Each parameter is read and written through
 * ExperienceParameter.ADAPTER, so its bytes sit nested inside this message's encoding.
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
import java.util.List;

import okio.ByteString;

public final class Experience extends Message<Experience, Experience.Builder> {
  public static final ProtoAdapter<Experience> ADAPTER = new ProtoAdapter_Experience();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.ExperienceParameter#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExperienceParameter> parameters;

  public Experience(String name, List<ExperienceParameter> parameters) {
    this(name, parameters, ByteString.EMPTY);
  }

  public Experience(String name, List<ExperienceParameter> parameters, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.parameters = Internal.immutableCopyOf("parameters", parameters);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    // redact later rewrites the elements of this builder list in place and ignores any return
    // value, so the builder needs its own mutable list rather than the message's read-only one.
    builder.parameters = Internal.copyOf("parameters", parameters);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields count toward equality, so two messages with the same name and parameters but
    // different unrecognised bytes are not equal. name is dereferenced directly because build
    // never leaves it null.
    if (other == this) return true;
    if (!(other instanceof Experience)) return false;
    Experience o = (Experience) other;
    return unknownFields().equals(o.unknownFields())
        && name.equals(o.name)
        && parameters.equals(o.parameters);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. With
    // unknown-field hash U, name hash N and list hash P, the result is (U*37+N)*37+P.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + parameters.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a comma and space, and the replace below swaps those first two
    // characters for the class prefix. A name x with no parameters prints Experience{name=x}.
    builder.append(", name=").append(name);
    if (!parameters.isEmpty()) builder.append(", parameters=").append(parameters);
    return builder.replace(0, 2, "Experience{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Experience, Builder> {
    public String name;

    public List<ExperienceParameter> parameters;

    public Builder() {
      // Starting with an empty mutable list lets decode append each repeated tag-2 entry straight
      // into builder.parameters.
      parameters = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The list is stored as given, after checking that no element is null, so later changes the
     * caller makes to it show up in what build sees.
     */
    public Builder parameters(List<ExperienceParameter> parameters) {
      Internal.checkElementsNotNull(parameters);
      this.parameters = parameters;
      return this;
    }

    @Override
    public Experience build() {
      // Only name is required, and an empty parameter list is valid.
      if (name == null) {
        throw Internal.missingRequiredFields(name, "name");
      }
      return new Experience(name, parameters, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Experience extends ProtoAdapter<Experience> {
    public ProtoAdapter_Experience() {
      super(FieldEncoding.LENGTH_DELIMITED, Experience.class);
    }

    @Override
    public int encodedSize(Experience value) {
      // Must equal the exact byte count that encode writes, field for field, so a field added to
      // one method must be added to the other.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ExperienceParameter.ADAPTER.asRepeated().encodedSizeWithTag(2, value.parameters)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Experience value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ExperienceParameter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.parameters);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Experience decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 overwrites name so
      // the last value wins, while each tag-2 entry is appended in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.parameters.add(ExperienceParameter.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded raw and kept on the builder, so encoding the result
          // writes them back out.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage. build then throws if no tag 1 was
      // read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Experience redact(Experience value) {
      Builder builder = value.newBuilder();
      // Each parameter is replaced by its own redacted form and unknown fields are dropped. name
      // is kept unchanged.
      Internal.redactElements(builder.parameters, ExperienceParameter.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
