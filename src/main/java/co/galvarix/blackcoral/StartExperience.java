/*
 * Pairs a required string id with a repeated list of ParameterEntry values, serialized as protobuf
 * through Wire. Decoding starts from a Builder whose parameters list is already a new mutable
 * list, appends one entry per tag-2 record in the order read, and then build() rejects the result
 * if id is missing. The constructor passes the list through Internal.immutableCopyOf and
 * newBuilder() passes it through Internal.copyOf before the Builder sees it. Redaction also
 * reaches into each ParameterEntry, not only this message's unknown bytes.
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

public final class StartExperience extends Message<StartExperience, StartExperience.Builder> {
  public static final ProtoAdapter<StartExperience> ADAPTER = new ProtoAdapter_StartExperience();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  /**
   * Each element is its own tag-2 record on the wire, so an empty list writes nothing for this
   * field.
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.ParameterEntry#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ParameterEntry> parameters;

  public StartExperience(String id, List<ParameterEntry> parameters) {
    this(id, parameters, ByteString.EMPTY);
  }

  public StartExperience(String id, List<ParameterEntry> parameters, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.parameters = Internal.immutableCopyOf("parameters", parameters);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.parameters = Internal.copyOf("parameters", parameters);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartExperience)) return false;
    StartExperience o = (StartExperience) other;
    // List equality compares entries in order, so the same parameters in a different order make
    // two instances unequal.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && parameters.equals(o.parameters);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + parameters.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    // An empty parameters list is left out of the string, while id is shown unconditionally, e.g.
    // "StartExperience{id=a}".
    if (!parameters.isEmpty()) builder.append(", parameters=").append(parameters);
    return builder.replace(0, 2, "StartExperience{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartExperience, Builder> {
    public String id;

    public List<ParameterEntry> parameters;

    public Builder() {
      // Starting with a mutable list lets decode() call builder.parameters.add without a null
      // check.
      parameters = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder parameters(List<ParameterEntry> parameters) {
      // Internal.checkElementsNotNull runs on the incoming list before it is stored; the builder
      // then holds that same list object, so changes the caller makes to it before build() are
      // seen.
      Internal.checkElementsNotNull(parameters);
      this.parameters = parameters;
      return this;
    }

    @Override
    public StartExperience build() {
      if (id == null) {
        throw Internal.missingRequiredFields(id, "id");
      }
      // Only id is checked; an empty parameters list is accepted.
      return new StartExperience(id, parameters, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartExperience extends ProtoAdapter<StartExperience> {
    public ProtoAdapter_StartExperience() {
      super(FieldEncoding.LENGTH_DELIMITED, StartExperience.class);
    }

    @Override
    public int encodedSize(StartExperience value) {
      // The repeated adapter adds up one tagged record per entry, so three parameters cost three
      // tags plus their encoded entries; the total must match encode().
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ParameterEntry.ADAPTER.asRepeated().encodedSizeWithTag(2, value.parameters)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartExperience value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ParameterEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.parameters);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartExperience decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record is decoded on its own and appended, so entries keep wire order and
          // duplicates are kept rather than merged.
          case 2: builder.parameters.add(ParameterEntry.ADAPTER.decode(reader)); break;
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
    public StartExperience redact(StartExperience value) {
      Builder builder = value.newBuilder();
      // ParameterEntry.ADAPTER's redaction is applied to the entries in builder.parameters before
      // the unknown bytes are cleared; id is kept as is.
      Internal.redactElements(builder.parameters, ParameterEntry.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
