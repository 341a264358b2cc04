/*
 * Protobuf message with no declared fields, whose content is only the preserved unknown field
 * bytes. Values come from the constructors or Builder, newBuilder copies them back into a builder,
 * and the private adapter encodes and decodes the bytes unchanged.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ExitPupilSelectionRejected extends Message<ExitPupilSelectionRejected, ExitPupilSelectionRejected.Builder> {
  /**
   * Handed to the superclass by each constructor, so instances are serialized through the adapter
   * below.
   */
  public static final ProtoAdapter<ExitPupilSelectionRejected> ADAPTER = new ProtoAdapter_ExitPupilSelectionRejected();

  private static final long serialVersionUID = 0L;

  public ExitPupilSelectionRejected() {
    this(ByteString.EMPTY);
  }

  public ExitPupilSelectionRejected(ByteString unknownFields) {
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
    // Two instances compare equal exactly when their unknown bytes are equal; the no-arg form
    // always matches another no-arg instance.
    return other instanceof ExitPupilSelectionRejected
        && unknownFields().equals(((ExitPupilSelectionRejected) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached in the inherited hashCode field; each call hashes the unknown bytes again.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer stays empty, so the output is always ExitPupilSelectionRejected{} and never
    // includes the stored bytes.
    return builder.replace(0, 2, "ExitPupilSelectionRejected{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExitPupilSelectionRejected, Builder> {
    public Builder() {
    }

    @Override
    public ExitPupilSelectionRejected build() {
      return new ExitPupilSelectionRejected(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExitPupilSelectionRejected extends ProtoAdapter<ExitPupilSelectionRejected> {
    public ProtoAdapter_ExitPupilSelectionRejected() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitPupilSelectionRejected.class);
    }

    @Override
    public int encodedSize(ExitPupilSelectionRejected value) {
      // Only the preserved bytes are counted, giving 0 for an instance built with none.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitPupilSelectionRejected value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitPupilSelectionRejected decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no case branches, each tag read is stored raw on the builder and written back later
      // by encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public ExitPupilSelectionRejected redact(ExitPupilSelectionRejected value) {
      Builder builder = value.newBuilder();
      // Removing the unknown bytes leaves no content, so the redacted copy is equal to new
      // ExitPupilSelectionRejected().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
