/*
 * Holds a protobuf message describing a feature, with three required fields (the id and name
 * strings and an enabled flag) and three optional ones (a description string and the visible and
 * editable flags). Instances are immutable and made through the Builder, whose build rejects any
 * missing required field and leaves unset optional fields null. The nested adapter decodes each of
 * tags 1 to 6 into the matching Builder setter, keeps other tags as unknown fields, and encodes
 * the six fields in tag order before the unknown bytes. The optional fields may be null, so
 * equals, hashCode and toString handle null for them but not for the required ones.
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

public final class FeatureDefinition extends Message<FeatureDefinition, FeatureDefinition.Builder> {
  public static final ProtoAdapter<FeatureDefinition> ADAPTER = new ProtoAdapter_FeatureDefinition();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Neither decode nor build fills in these DEFAULT_ values. An optional field whose tag never
   * arrives stays null.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  public static final String DEFAULT_DESCRIPTION = "";

  public static final Boolean DEFAULT_VISIBLE = false;

  public static final Boolean DEFAULT_EDITABLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String name;

  /**
   * Boxed so that unset can be told apart from false. build treats null as missing.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  public final Boolean enabled;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * null means the tag was absent, which is distinct from an explicit false.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean visible;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean editable;

  public FeatureDefinition(String id, String name, Boolean enabled, String description, Boolean visible, Boolean editable) {
    this(id, name, enabled, description, visible, editable, ByteString.EMPTY);
  }

  public FeatureDefinition(String id, String name, Boolean enabled, String description, Boolean visible, Boolean editable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.enabled = enabled;
    this.description = description;
    this.visible = visible;
    this.editable = editable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.enabled = enabled;
    builder.description = description;
    builder.visible = visible;
    builder.editable = editable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeatureDefinition)) return false;
    FeatureDefinition o = (FeatureDefinition) other;
    // Required fields use plain equals, while the optional ones go through Internal.equals so that
    // null matches null. A message with visible unset is therefore not equal to one with visible
    // false.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && name.equals(o.name)
        && enabled.equals(o.enabled)
        && Internal.equals(description, o.description)
        && Internal.equals(visible, o.visible)
        && Internal.equals(editable, o.editable);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. Each field folds in as
    // result*37 plus its hash, and a null optional field adds 0, so six multiply-and-add steps
    // follow the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + enabled.hashCode();
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (visible != null ? visible.hashCode() : 0);
      result = result * 37 + (editable != null ? editable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", id=").append(id);
    builder.append(", name=").append(name);
    builder.append(", enabled=").append(enabled);
    // Unset optional fields are omitted. Id f, name Dark, enabled true and visible false print
    // FeatureDefinition{id=f, name=Dark, enabled=true, visible=false}.
    if (description != null) builder.append(", description=").append(description);
    if (visible != null) builder.append(", visible=").append(visible);
    if (editable != null) builder.append(", editable=").append(editable);
    return builder.replace(0, 2, "FeatureDefinition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FeatureDefinition, Builder> {
    public String id;

    public String name;

    /**
     * Every builder field starts null, and decode only sets those whose tag appears.
     */
    public Boolean enabled;

    public String description;

    public Boolean visible;

    public Boolean editable;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder visible(Boolean visible) {
      this.visible = visible;
      return this;
    }

    public Builder editable(Boolean editable) {
      this.editable = editable;
      return this;
    }

    @Override
    public FeatureDefinition build() {
      // Only id, name and enabled are checked. An enabled value of false is present and passes.
      if (id == null
          || name == null
          || enabled == null) {
        // Each value is paired with its field name, so the exception can name each missing one.
        throw Internal.missingRequiredFields(id, "id",
            name, "name",
            enabled, "enabled");
      }
      return new FeatureDefinition(id, name, enabled, description, visible, editable, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FeatureDefinition extends ProtoAdapter<FeatureDefinition> {
    public ProtoAdapter_FeatureDefinition() {
      super(FieldEncoding.LENGTH_DELIMITED, FeatureDefinition.class);
    }

    @Override
    public int encodedSize(FeatureDefinition value) {
      // Each term matches one write in encode, and the unknown bytes are counted last, just as
      // they are written last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.visible)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.editable)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeatureDefinition value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.visible);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.editable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FeatureDefinition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. Tags may arrive in any order, and a repeated one
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.visible(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.editable(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags outside 1 to 6 are decoded raw and kept on the builder, so encode writes them
          // back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1, 2 or 3 was absent. Missing tags 4 to 6 just leave their fields null.
      return builder.build();
    }

    @Override
    public FeatureDefinition redact(FeatureDefinition value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Only unknown fields are removed, so all six declared fields, description included, pass
      // through.
      return builder.build();
    }
  }
}
