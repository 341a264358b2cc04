/*
 * Protobuf message carrying an optional uint32 version at tag 1, together with preserved unknown
 * field bytes. Builder collects the version and the unknown fields, and build creates the
 * immutable message. The private adapter writes the version before the unknown bytes and reads
 * fields back in whatever order they arrive. redact keeps the version and drops only the unknown
 * fields.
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

public final class ExitPupilAlignmentStarted extends Message<ExitPupilAlignmentStarted, ExitPupilAlignmentStarted.Builder> {
  public static final ProtoAdapter<ExitPupilAlignmentStarted> ADAPTER = new ProtoAdapter_ExitPupilAlignmentStarted();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default; nothing in this class substitutes it for a null version, so an unset version
   * stays null and is left out of the encoding.
   */
  public static final Integer DEFAULT_VERSION = 0;

  /**
   * Held in a Java Integer. uint32 values above Integer.MAX_VALUE keep their bit pattern and
   * therefore read back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  public ExitPupilAlignmentStarted(Integer version) {
    this(version, ByteString.EMPTY);
  }

  public ExitPupilAlignmentStarted(Integer version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExitPupilAlignmentStarted)) return false;
    ExitPupilAlignmentStarted o = (ExitPupilAlignmentStarted) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A zero in the inherited cache means the hash has not been computed yet, so a hash that is
    // truly 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the value itself, so with an unknown-bytes hash of 4 and version 3 the
      // result is 4 * 37 + 3 = 151.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    // With version 7 the buffer holds ", version=7", and replacing its first two characters yields
    // ExitPupilAlignmentStarted{version=7}. With no version the output is
    // ExitPupilAlignmentStarted{}.
    return builder.replace(0, 2, "ExitPupilAlignmentStarted{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExitPupilAlignmentStarted, Builder> {
    public Integer version;

    public Builder() {
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public ExitPupilAlignmentStarted build() {
      return new ExitPupilAlignmentStarted(version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExitPupilAlignmentStarted extends ProtoAdapter<ExitPupilAlignmentStarted> {
    public ProtoAdapter_ExitPupilAlignmentStarted() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitPupilAlignmentStarted.class);
    }

    @Override
    public int encodedSize(ExitPupilAlignmentStarted value) {
      // A null version adds no bytes. Version 7 adds two bytes: a one-byte key for tag 1 and a
      // one-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitPupilAlignmentStarted value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitPupilAlignmentStarted decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Other tags are read raw and kept, so encode writes them back after the version.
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
    public ExitPupilAlignmentStarted redact(ExitPupilAlignmentStarted value) {
      // Only the unknown bytes are removed; the version is copied through as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
