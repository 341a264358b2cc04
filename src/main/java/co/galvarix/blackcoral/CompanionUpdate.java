/*
 * Immutable protobuf message holding one optional UpdateStatus at tag 1, plus any fields it did
 * not recognize, kept as raw bytes. Instances come from the constructors or from Builder. The
 * private adapter writes tag 1 and then the preserved unknown bytes, and it reads both back, so
 * unrecognized fields survive a decode followed by an encode. newBuilder copies a message back
 * into a Builder, and redact uses that copy to redact the nested status and drop the unknown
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

public final class CompanionUpdate extends Message<CompanionUpdate, CompanionUpdate.Builder> {
  /**
   * Passed to the superclass by every constructor, so encoding any instance goes through the
   * private adapter below.
   */
  public static final ProtoAdapter<CompanionUpdate> ADAPTER = new ProtoAdapter_CompanionUpdate();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.UpdateStatus#ADAPTER"
  )
  public final UpdateStatus updateStatus;

  /**
   * Carries no unknown fields; a null updateStatus means the field is absent.
   */
  public CompanionUpdate(UpdateStatus updateStatus) {
    this(updateStatus, ByteString.EMPTY);
  }

  public CompanionUpdate(UpdateStatus updateStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.updateStatus = updateStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.updateStatus = updateStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompanionUpdate)) return false;
    CompanionUpdate o = (CompanionUpdate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(updateStatus, o.updateStatus);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is the inherited cache, and 0 means it has not been computed yet, so a hash that
    // really works out to 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-bytes hash of 5 and a status hash of 9 give 5 * 37 + 9 = 194; a null
      // status adds 0.
      result = result * 37 + (updateStatus != null ? updateStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (updateStatus != null) builder.append(", updateStatus=").append(updateStatus);
    // Each appended field begins with ", ", and replacing the first two characters swaps that
    // separator for the class prefix. With a null status the buffer is empty, so the result is
    // CompanionUpdate{}.
    return builder.replace(0, 2, "CompanionUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompanionUpdate, Builder> {
    public UpdateStatus updateStatus;

    public Builder() {
    }

    public Builder updateStatus(UpdateStatus updateStatus) {
      this.updateStatus = updateStatus;
      return this;
    }

    @Override
    public CompanionUpdate build() {
      return new CompanionUpdate(updateStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionUpdate extends ProtoAdapter<CompanionUpdate> {
    public ProtoAdapter_CompanionUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionUpdate.class);
    }

    @Override
    public int encodedSize(CompanionUpdate value) {
      // A null updateStatus adds no bytes, leaving only the size of the unknown bytes.
      return UpdateStatus.ADAPTER.encodedSizeWithTag(1, value.updateStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionUpdate value) throws IOException {
      UpdateStatus.ADAPTER.encodeWithTag(writer, 1, value.updateStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message bytes are used up. If tag 1 appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.updateStatus(UpdateStatus.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read in their raw wire form and stored on the builder, which
            // is what lets encode write them back out.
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
    public CompanionUpdate redact(CompanionUpdate value) {
      Builder builder = value.newBuilder();
      // The nested status is redacted through its own adapter, and the unknown bytes are cleared,
      // so the copy carries only the known field.
      if (builder.updateStatus != null) builder.updateStatus = UpdateStatus.ADAPTER.redact(builder.updateStatus);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
