/*
 * Wire protobuf message with no declared fields: every tag read on decode is kept as an unknown
 * field, and encoding writes those saved bytes back out. Equality and hashing rest on the unknown
 * fields alone, and the builder and redact paths either carry them through or drop them.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AcceptExitPupilAlignment extends Message<AcceptExitPupilAlignment, AcceptExitPupilAlignment.Builder> {
  public static final ProtoAdapter<AcceptExitPupilAlignment> ADAPTER = new ProtoAdapter_AcceptExitPupilAlignment();

  private static final long serialVersionUID = 0L;

  public AcceptExitPupilAlignment() {
    this(ByteString.EMPTY);
  }

  public AcceptExitPupilAlignment(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof AcceptExitPupilAlignment)) return false;
    return unknownFields().equals(((AcceptExitPupilAlignment) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, so replace over the range 0 to 2 just inserts the prefix, and
    // the result is always AcceptExitPupilAlignment{}.
    return builder.replace(0, 2, "AcceptExitPupilAlignment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcceptExitPupilAlignment, Builder> {
    public Builder() {
    }

    @Override
    public AcceptExitPupilAlignment build() {
      return new AcceptExitPupilAlignment(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AcceptExitPupilAlignment extends ProtoAdapter<AcceptExitPupilAlignment> {
    public ProtoAdapter_AcceptExitPupilAlignment() {
      super(FieldEncoding.LENGTH_DELIMITED, AcceptExitPupilAlignment.class);
    }

    @Override
    public int encodedSize(AcceptExitPupilAlignment value) {
      // The size is only the raw unknown-field bytes, since there is no known field to add.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptExitPupilAlignment value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptExitPupilAlignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage; every other tag falls to
      // the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // The field's wire encoding picks the raw adapter that can read it, so the value is
            // consumed and stored with its tag instead of being skipped.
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
    public AcceptExitPupilAlignment redact(AcceptExitPupilAlignment value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown fields leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
