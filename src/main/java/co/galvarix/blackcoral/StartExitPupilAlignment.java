/*
 * Wraps a single optional unsigned 32-bit version number as a protobuf message read and written
 * through Wire. Because version is optional, build() checks nothing, and input with no tag 1
 * decodes to an instance whose version is null. Unrecognized tags are kept as unknown bytes and
 * written after version.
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

public final class StartExitPupilAlignment extends Message<StartExitPupilAlignment, StartExitPupilAlignment.Builder> {
  public static final ProtoAdapter<StartExitPupilAlignment> ADAPTER = new ProtoAdapter_StartExitPupilAlignment();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_VERSION is not applied by build(); an absent version stays null.
   */
  public static final Integer DEFAULT_VERSION = 0;

  /**
   * UINT32 values are held in a Java Integer, so wire values above 2147483647 read back as
   * negative: 3000000000 becomes -1294967296.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  public StartExitPupilAlignment(Integer version) {
    this(version, ByteString.EMPTY);
  }

  public StartExitPupilAlignment(Integer version, ByteString unknownFields) {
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
    if (!(other instanceof StartExitPupilAlignment)) return false;
    StartExitPupilAlignment o = (StartExitPupilAlignment) other;
    // Internal.equals lets version be null on either side; two instances with null version and the
    // same unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When version is null the builder stays empty and replace(0, 2, ...) only inserts the prefix,
    // giving "StartExitPupilAlignment{}"; with version 3 the leading ", " is replaced, giving
    // "StartExitPupilAlignment{version=3}".
    if (version != null) builder.append(", version=").append(version);
    return builder.replace(0, 2, "StartExitPupilAlignment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartExitPupilAlignment, Builder> {
    public Integer version;

    public Builder() {
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public StartExitPupilAlignment build() {
      // With no required fields, build() cannot fail; a null version passes straight through.
      return new StartExitPupilAlignment(version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartExitPupilAlignment extends ProtoAdapter<StartExitPupilAlignment> {
    public ProtoAdapter_StartExitPupilAlignment() {
      super(FieldEncoding.LENGTH_DELIMITED, StartExitPupilAlignment.class);
    }

    @Override
    public int encodedSize(StartExitPupilAlignment value) {
      // A null version adds 0 bytes; version 3 adds 1 tag byte plus 1 value byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartExitPupilAlignment value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartExitPupilAlignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one, so the last version read wins.
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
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
    public StartExitPupilAlignment redact(StartExitPupilAlignment value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
