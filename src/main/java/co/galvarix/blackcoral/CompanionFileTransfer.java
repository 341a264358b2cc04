/*
 * Carries one file-transfer command as an immutable protobuf message in which at most one of
 * start, stop or chunk request is set, and converts it to and from wire bytes. The constructor
 * rejects two or more set fields, and each builder setter clears the other two, so decoding
 * through those setters keeps only the last of tags 1 to 3 read. The nested adapter writes the
 * present field and then preserved unknown bytes, and redact() returns a copy with the nested
 * command redacted and unknown bytes removed.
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

public final class CompanionFileTransfer extends Message<CompanionFileTransfer, CompanionFileTransfer.Builder> {
  public static final ProtoAdapter<CompanionFileTransfer> ADAPTER = new ProtoAdapter_CompanionFileTransfer();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartFileTransfer#ADAPTER"
  )
  public final StartFileTransfer startFileTransfer;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.StopFileTransfer#ADAPTER"
  )
  public final StopFileTransfer stopFileTransfer;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.FileChunkRequest#ADAPTER"
  )
  public final FileChunkRequest fileChunkRequest;

  public CompanionFileTransfer(StartFileTransfer startFileTransfer, StopFileTransfer stopFileTransfer, FileChunkRequest fileChunkRequest) {
    this(startFileTransfer, stopFileTransfer, fileChunkRequest, ByteString.EMPTY);
  }

  /**
   * An empty message with all three null is allowed, but start and stop both set, for example,
   * throws IllegalArgumentException.
   */
  public CompanionFileTransfer(StartFileTransfer startFileTransfer, StopFileTransfer stopFileTransfer, FileChunkRequest fileChunkRequest, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(startFileTransfer, stopFileTransfer, fileChunkRequest) > 1) {
      throw new IllegalArgumentException("at most one of startFileTransfer, stopFileTransfer, fileChunkRequest may be non-null");
    }
    this.startFileTransfer = startFileTransfer;
    this.stopFileTransfer = stopFileTransfer;
    this.fileChunkRequest = fileChunkRequest;
  }

  /**
   * Copies fields directly, not through the setters, so nothing is cleared; the source already
   * holds at most one non-null field.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.startFileTransfer = startFileTransfer;
    builder.stopFileTransfer = stopFileTransfer;
    builder.fileChunkRequest = fileChunkRequest;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionFileTransfer)) return false;
    CompanionFileTransfer o = (CompanionFileTransfer) other;
    // Preserved unknown bytes count in equality alongside the three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(startFileTransfer, o.startFileTransfer)
        && Internal.equals(stopFileTransfer, o.stopFileTransfer)
        && Internal.equals(fileChunkRequest, o.fileChunkRequest);
  }

  @Override
  public int hashCode() {
    // 0 in the inherited cache means not yet computed, so a real hash of 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with an unknown-field hash of 1 and only the chunk request set with hash 5, the
      // result is ((1*37+0)*37+0)*37+5 = 50658.
      result = result * 37 + (startFileTransfer != null ? startFileTransfer.hashCode() : 0);
      result = result * 37 + (stopFileTransfer != null ? stopFileTransfer.hashCode() : 0);
      result = result * 37 + (fileChunkRequest != null ? fileChunkRequest.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (startFileTransfer != null) builder.append(", startFileTransfer=").append(startFileTransfer);
    if (stopFileTransfer != null) builder.append(", stopFileTransfer=").append(stopFileTransfer);
    if (fileChunkRequest != null) builder.append(", fileChunkRequest=").append(fileChunkRequest);
    // With only stop set, ", stopFileTransfer=X" becomes
    // "CompanionFileTransfer{stopFileTransfer=X}"; with none set the result is
    // "CompanionFileTransfer{}".
    return builder.replace(0, 2, "CompanionFileTransfer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionFileTransfer, Builder> {
    public StartFileTransfer startFileTransfer;

    public StopFileTransfer stopFileTransfer;

    public FileChunkRequest fileChunkRequest;

    public Builder() {
    }

    /**
     * Each setter clears the other two fields; assigning the public fields directly skips this and
     * can make build() throw.
     */
    public Builder startFileTransfer(StartFileTransfer startFileTransfer) {
      this.startFileTransfer = startFileTransfer;
      this.stopFileTransfer = null;
      this.fileChunkRequest = null;
      return this;
    }

    public Builder stopFileTransfer(StopFileTransfer stopFileTransfer) {
      this.stopFileTransfer = stopFileTransfer;
      this.startFileTransfer = null;
      this.fileChunkRequest = null;
      return this;
    }

    public Builder fileChunkRequest(FileChunkRequest fileChunkRequest) {
      this.fileChunkRequest = fileChunkRequest;
      this.startFileTransfer = null;
      this.stopFileTransfer = null;
      return this;
    }

    @Override
    public CompanionFileTransfer build() {
      // Runs the constructor's at-most-one check on whatever the fields hold.
      return new CompanionFileTransfer(startFileTransfer, stopFileTransfer, fileChunkRequest, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionFileTransfer extends ProtoAdapter<CompanionFileTransfer> {
    public ProtoAdapter_CompanionFileTransfer() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionFileTransfer.class);
    }

    @Override
    public int encodedSize(CompanionFileTransfer value) {
      // A null field adds 0 bytes, so the size is the one present command, if any, plus the raw
      // unknown bytes.
      return StartFileTransfer.ADAPTER.encodedSizeWithTag(1, value.startFileTransfer)
          + StopFileTransfer.ADAPTER.encodedSizeWithTag(2, value.stopFileTransfer)
          + FileChunkRequest.ADAPTER.encodedSizeWithTag(3, value.fileChunkRequest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionFileTransfer value) throws IOException {
      // encodeWithTag skips null values, so at most one of these three calls writes anything
      // before the unknown bytes are appended.
      StartFileTransfer.ADAPTER.encodeWithTag(writer, 1, value.startFileTransfer);
      StopFileTransfer.ADAPTER.encodeWithTag(writer, 2, value.stopFileTransfer);
      FileChunkRequest.ADAPTER.encodeWithTag(writer, 3, value.fileChunkRequest);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionFileTransfer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessage after the loop, and nextTag returns -1 at the end of
      // this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Bytes holding tag 1 and then tag 2 decode to a message with only stop set, because
          // that setter clears start.
          case 1: builder.startFileTransfer(StartFileTransfer.ADAPTER.decode(reader)); break;
          case 2: builder.stopFileTransfer(StopFileTransfer.ADAPTER.decode(reader)); break;
          case 3: builder.fileChunkRequest(FileChunkRequest.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire encoding and stored so a later encode
            // writes them back.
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
    public CompanionFileTransfer redact(CompanionFileTransfer value) {
      Builder builder = value.newBuilder();
      // Only non-null commands are redacted, each through its own adapter.
      if (builder.startFileTransfer != null) builder.startFileTransfer = StartFileTransfer.ADAPTER.redact(builder.startFileTransfer);
      if (builder.stopFileTransfer != null) builder.stopFileTransfer = StopFileTransfer.ADAPTER.redact(builder.stopFileTransfer);
      if (builder.fileChunkRequest != null) builder.fileChunkRequest = FileChunkRequest.ADAPTER.redact(builder.fileChunkRequest);
      // Unknown bytes are dropped rather than copied into the redacted message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
