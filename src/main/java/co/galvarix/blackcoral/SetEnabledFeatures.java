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

/**
 * Message holding a repeated list of strings. Order and duplicates are preserved exactly as given
 * or as decoded.
 */
public final class SetEnabledFeatures extends Message<SetEnabledFeatures, SetEnabledFeatures.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SetEnabledFeatures> ADAPTER = new ProtoAdapter_SetEnabledFeatures();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> id;

  public SetEnabledFeatures(List<String> id) {
    this(id, ByteString.EMPTY);
  }

  public SetEnabledFeatures(List<String> id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one. Later changes to the caller's list do not affect
    // this message.
    this.id = Internal.immutableCopyOf("id", id);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through the builder leave this message
    // untouched.
    builder.id = Internal.copyOf("id", id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetEnabledFeatures)) return false;
    SetEnabledFeatures o = (SetEnabledFeatures) other;
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List hashing depends on order, so ["a","b"] and ["b","a"] give different hashes and are
      // not equal.
      result = result * 37 + id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the output entirely, giving "SetEnabledFeatures{}".
    if (!id.isEmpty()) builder.append(", id=").append(id);
    return builder.replace(0, 2, "SetEnabledFeatures{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetEnabledFeatures, Builder> {
    public List<String> id;

    public Builder() {
      // The list starts empty and non-null, so decode can append to it directly.
      id = Internal.newMutableList();
    }

    public Builder id(List<String> id) {
      // Elements are checked for null, but the list itself is stored by reference. Changes the
      // caller makes to it show up until build() copies it.
      Internal.checkElementsNotNull(id);
      this.id = id;
      return this;
    }

    @Override
    public SetEnabledFeatures build() {
      return new SetEnabledFeatures(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetEnabledFeatures extends ProtoAdapter<SetEnabledFeatures> {
    public ProtoAdapter_SetEnabledFeatures() {
      super(FieldEncoding.LENGTH_DELIMITED, SetEnabledFeatures.class);
    }

    @Override
    public int encodedSize(SetEnabledFeatures value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetEnabledFeatures value) throws IOException {
      // Each element is written as its own tag-1 field, in list order. An empty list writes
      // nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetEnabledFeatures decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so the list keeps the order the elements
          // had on the wire.
          case 1: builder.id.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public SetEnabledFeatures redact(SetEnabledFeatures value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
