/*
 * Immutable protobuf message that answers a file-transfer start request, carrying a required
 * transfer ID and Status plus optional length and checksum. Instances come from Builder, whose
 * build() rejects a missing id or status, or from ADAPTER decoding bytes into a Builder tag by tag
 * and then calling build(). ADAPTER's encodedSize and encode walk the same four tags in order and
 * then append any unknown fields kept from decoding, so a message read from a newer peer
 * re-encodes without losing data. newBuilder copies every field, unknown fields included, back
 * into a Builder for making edited copies.
 */
package co.galvarix.blackcoral;

import co.galvarix.blackcoral.filetransfer.Status;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StartFileTransferResponse extends Message<StartFileTransferResponse, StartFileTransferResponse.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single codec handed to every instance through the superclass constructor; encoding, decoding
   * and redaction of this type all go through it.
   */
  public static final ProtoAdapter<StartFileTransferResponse> ADAPTER = new ProtoAdapter_StartFileTransferResponse();

  public static final Status DEFAULT_STATUS = Status.OK;

  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_LENGTH = 0;

  public static final Integer DEFAULT_CHECKSUM = 0;

  /**
   * Unique ID for file transfer
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String id;

  /**
   * Status of the file transfer
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.filetransfer.Status#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Status status;

  /**
   * Length of data to transfer
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer length;

  /**
   * Checksum for file transfer data
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer checksum;

  /**
   * Starts with no unknown fields and, unlike Builder.build(), does not check that id and status
   * are non-null.
   */
  public StartFileTransferResponse(String id, Status status, Integer length, Integer checksum) {
    this(id, status, length, checksum, ByteString.EMPTY);
  }

  public StartFileTransferResponse(String id, Status status, Integer length, Integer checksum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.status = status;
    this.length = length;
    this.checksum = checksum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.status = status;
    builder.length = length;
    builder.checksum = checksum;
    // Unknown fields are carried over so a copy rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartFileTransferResponse)) return false;
    StartFileTransferResponse o = (StartFileTransferResponse) other;
    // id and status are compared with plain equals() on the assumption that build() made them
    // non-null; the optional length and checksum go through Internal.equals, which also treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && id.equals(o.id)
        && status.equals(o.status)
        && Internal.equals(length, o.length)
        && Internal.equals(checksum, o.checksum);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a superclass field where 0 means not yet computed, so a message whose
    // hash really works out to 0 is recomputed on each call; null optionals contribute 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + id.hashCode();
      result = result * 37 + status.hashCode();
      result = result * 37 + (length != null ? length.hashCode() : 0);
      result = result * 37 + (checksum != null ? checksum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry starts with ", " and the final replace swaps those first two characters for the
    // class name and brace: id "a", status OK and no length turn ", id=a, status=OK" into
    // "StartFileTransferResponse{id=a, status=OK}".
    builder.append(", id=").append(id);
    builder.append(", status=").append(status);
    if (length != null) builder.append(", length=").append(length);
    if (checksum != null) builder.append(", checksum=").append(checksum);
    return builder.replace(0, 2, "StartFileTransferResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartFileTransferResponse, Builder> {
    /**
     * Builder fields stay null until set; build() insists only on id and status, leaving length
     * and checksum null when absent.
     */
    public String id;

    public Status status;

    public Integer length;

    public Integer checksum;

    public Builder() {
    }

    /**
     * Unique ID for file transfer
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Status of the file transfer
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Length of data to transfer
     */
    public Builder length(Integer length) {
      this.length = length;
      return this;
    }

    /**
     * Checksum for file transfer data
     */
    public Builder checksum(Integer checksum) {
      this.checksum = checksum;
      return this;
    }

    @Override
    public StartFileTransferResponse build() {
      if (id == null
          || status == null) {
        // Throws rather than returning, naming whichever of the two required fields is still null.
        throw Internal.missingRequiredFields(id, "id",
            status, "status");
      }
      return new StartFileTransferResponse(id, status, length, checksum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartFileTransferResponse extends ProtoAdapter<StartFileTransferResponse> {
    public ProtoAdapter_StartFileTransferResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartFileTransferResponse.class);
    }

    @Override
    public int encodedSize(StartFileTransferResponse value) {
      // The sum must equal the bytes encode() writes, since it sizes this message's length prefix
      // when nested; a null optional field adds 0 because encodedSizeWithTag skips nulls.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.length)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.checksum)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartFileTransferResponse value) throws IOException {
      // Fields go out in tag order, then the preserved unknown-field bytes verbatim; a null length
      // or checksum writes nothing.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.length);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.checksum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartFileTransferResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 once this message's bytes are used up, and endMessage closes the span
      // opened by beginMessage; a tag seen twice just overwrites the builder field, so the last
      // value wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // A status number that Status does not define raises EnumConstantNotFoundException;
            // the raw number is kept as an unknown varint on tag 2 so it survives re-encoding, but
            // status stays null and build() then throws unless another occurrence gave a known
            // value.
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT32 is held in a Java Integer, so wire values above 2147483647 come back negative,
          // for example 4294967295 decodes as -1, and encoding writes the same bits back.
          case 3: builder.length(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.checksum(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored
            // unchanged, so fields this class does not declare are kept rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input lacking tag 1 or tag 2 fails here, at the end of decoding, because build() enforces
      // the required fields.
      return builder.build();
    }

    @Override
    public StartFileTransferResponse redact(StartFileTransferResponse value) {
      // Redaction only drops unknown fields; no declared field is marked redacted, so all four are
      // kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
