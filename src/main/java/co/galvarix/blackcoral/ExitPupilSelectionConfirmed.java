/*
 * Protobuf message with no declared fields; an instance holds only the unknown field bytes it was
 * built or decoded with. Builder and newBuilder carry those bytes between the mutable and
 * immutable forms, and the private adapter writes them out and reads them back unchanged.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ExitPupilSelectionConfirmed extends Message<ExitPupilSelectionConfirmed, ExitPupilSelectionConfirmed.Builder> {
  /**
   * Every constructor registers this adapter with the superclass, so encoding an instance uses the
   * adapter defined below.
   */
  public static final ProtoAdapter<ExitPupilSelectionConfirmed> ADAPTER = new ProtoAdapter_ExitPupilSelectionConfirmed();

  private static final long serialVersionUID = 0L;

  public ExitPupilSelectionConfirmed() {
    this(ByteString.EMPTY);
  }

  public ExitPupilSelectionConfirmed(ByteString unknownFields) {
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
    // Equality rests on the unknown bytes alone; two instances holding no bytes are equal.
    return other instanceof ExitPupilSelectionConfirmed
        && unknownFields().equals(((ExitPupilSelectionConfirmed) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash of the unknown bytes is recomputed on each call, since the inherited cache is not
    // used here.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace inserts the prefix into an empty buffer and the text is
    // always ExitPupilSelectionConfirmed{}.
    return builder.replace(0, 2, "ExitPupilSelectionConfirmed{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExitPupilSelectionConfirmed, Builder> {
    public Builder() {
    }

    @Override
    public ExitPupilSelectionConfirmed build() {
      return new ExitPupilSelectionConfirmed(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExitPupilSelectionConfirmed extends ProtoAdapter<ExitPupilSelectionConfirmed> {
    public ProtoAdapter_ExitPupilSelectionConfirmed() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitPupilSelectionConfirmed.class);
    }

    @Override
    public int encodedSize(ExitPupilSelectionConfirmed value) {
      // The size equals the byte count of the preserved bytes, which is 0 for new
      // ExitPupilSelectionConfirmed().
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitPupilSelectionConfirmed value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitPupilSelectionConfirmed decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every field read falls to the default branch and is kept raw. Empty input therefore yields
      // an instance equal to new ExitPupilSelectionConfirmed().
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
    public ExitPupilSelectionConfirmed redact(ExitPupilSelectionConfirmed value) {
      Builder builder = value.newBuilder();
      // Once the unknown bytes are cleared nothing is left, so every redacted copy equals an empty
      // instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
