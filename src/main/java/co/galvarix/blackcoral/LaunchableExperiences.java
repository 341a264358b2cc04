/*
 * Carries a list of Experience messages as a Wire protobuf message that a Builder assembles and
 * the nested adapter turns into and out of field 1 on the wire. Decoding appends one element for
 * each occurrence of tag 1. Any other tag is kept as an unknown field, which encode() writes back
 * after the known field so it survives a round trip. equals() and hashCode() cover both the list
 * and those unknown fields. redact() builds a new message with each element redacted and the
 * unknown fields dropped.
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

public final class LaunchableExperiences extends Message<LaunchableExperiences, LaunchableExperiences.Builder> {
  public static final ProtoAdapter<LaunchableExperiences> ADAPTER = new ProtoAdapter_LaunchableExperiences();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Experience#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Experience> experiences;

  public LaunchableExperiences(List<Experience> experiences) {
    this(experiences, ByteString.EMPTY);
  }

  public LaunchableExperiences(List<Experience> experiences, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.experiences = Internal.immutableCopyOf("experiences", experiences);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.experiences = Internal.copyOf("experiences", experiences);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LaunchableExperiences)) return false;
    LaunchableExperiences o = (LaunchableExperiences) other;
    return unknownFields().equals(o.unknownFields())
        && experiences.equals(o.experiences);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really comes out as 0 recomputes it on every call. Each field folds in as
    // result*37 + fieldHash; for example, hashes 1 and 2 give 39.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + experiences.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!experiences.isEmpty()) builder.append(", experiences=").append(experiences);
    // Each part starts with ", " and replace(0, 2, ...) swaps the first separator for the class
    // name. With an empty list the buffer is empty, replace clamps its end to 0, and the result is
    // LaunchableExperiences{}.
    return builder.replace(0, 2, "LaunchableExperiences{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LaunchableExperiences, Builder> {
    public List<Experience> experiences;

    public Builder() {
      experiences = Internal.newMutableList();
    }

    /**
     * Rejects lists that hold null elements, then keeps the caller's list object itself as the
     * builder's list.
     */
    public Builder experiences(List<Experience> experiences) {
      Internal.checkElementsNotNull(experiences);
      this.experiences = experiences;
      return this;
    }

    @Override
    public LaunchableExperiences build() {
      return new LaunchableExperiences(experiences, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LaunchableExperiences extends ProtoAdapter<LaunchableExperiences> {
    public ProtoAdapter_LaunchableExperiences() {
      super(FieldEncoding.LENGTH_DELIMITED, LaunchableExperiences.class);
    }

    @Override
    public int encodedSize(LaunchableExperiences value) {
      return Experience.ADAPTER.asRepeated().encodedSizeWithTag(1, value.experiences)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LaunchableExperiences value) throws IOException {
      Experience.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.experiences);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LaunchableExperiences decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. Tag 1 may repeat, and each
      // occurrence appends one decoded Experience in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.experiences.add(Experience.ADAPTER.decode(reader)); break;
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
    public LaunchableExperiences redact(LaunchableExperiences value) {
      Builder builder = value.newBuilder();
      // Redacts the elements of the builder's list through Experience's adapter and then drops the
      // unknown fields, so the redacted message carries only declared fields.
      Internal.redactElements(builder.experiences, Experience.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
