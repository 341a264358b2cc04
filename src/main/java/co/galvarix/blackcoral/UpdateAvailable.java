/*
 * Immutable protocol-buffer message with two required strings, fileId and version, and an optional
 * updateRequirement string. It is built through the nested Builder, whose build() throws unless
 * both required strings are set. A private Wire adapter decodes tags into that Builder and encodes
 * the three fields in tag order, followed by the unknown fields kept from input. newBuilder()
 * copies an instance back into a Builder, and redact() uses that copy to clear the unknown fields.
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

public final class UpdateAvailable extends Message<UpdateAvailable, UpdateAvailable.Builder> {
  public static final ProtoAdapter<UpdateAvailable> ADAPTER = new ProtoAdapter_UpdateAvailable();

  private static final long serialVersionUID = 0L;

  /**
   * This code never fills absent fields from the DEFAULT_* constants; an absent updateRequirement
   * stays null.
   */
  public static final String DEFAULT_FILEID = "";

  public static final String DEFAULT_VERSION = "";

  public static final String DEFAULT_UPDATEREQUIREMENT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String fileId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String version;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updateRequirement;

  /**
   * Convenience constructor with no unknown fields; it does not check the required strings for
   * null, as Builder.build() does.
   */
  public UpdateAvailable(String fileId, String version, String updateRequirement) {
    this(fileId, version, updateRequirement, ByteString.EMPTY);
  }

  public UpdateAvailable(String fileId, String version, String updateRequirement, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fileId = fileId;
    this.version = version;
    this.updateRequirement = updateRequirement;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fileId = fileId;
    builder.version = version;
    builder.updateRequirement = updateRequirement;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateAvailable)) return false;
    UpdateAvailable o = (UpdateAvailable) other;
    // fileId and version are compared with plain equals() because build() guarantees they are set,
    // while the optional updateRequirement goes through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && fileId.equals(o.fileId)
        && version.equals(o.version)
        && Internal.equals(updateRequirement, o.updateRequirement);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + fileId.hashCode();
      result = result * 37 + version.hashCode();
      // A null updateRequirement adds 0; the required fields are hashed directly, without a null
      // check.
      result = result * 37 + (updateRequirement != null ? updateRequirement.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The required fields are always printed and the optional one only when present; fileId "f1"
    // and version "2" give "UpdateAvailable{fileId=f1, version=2}".
    builder.append(", fileId=").append(fileId);
    builder.append(", version=").append(version);
    if (updateRequirement != null) builder.append(", updateRequirement=").append(updateRequirement);
    return builder.replace(0, 2, "UpdateAvailable{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateAvailable, Builder> {
    public String fileId;

    public String version;

    public String updateRequirement;

    public Builder() {
    }

    public Builder fileId(String fileId) {
      this.fileId = fileId;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder updateRequirement(String updateRequirement) {
      this.updateRequirement = updateRequirement;
      return this;
    }

    @Override
    public UpdateAvailable build() {
      // Throws when either required string is null. Each value is paired with its name so the
      // failure can name whichever fields are missing, and updateRequirement may still be null.
      if (fileId == null
          || version == null) {
        throw Internal.missingRequiredFields(fileId, "fileId",
            version, "version");
      }
      return new UpdateAvailable(fileId, version, updateRequirement, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateAvailable extends ProtoAdapter<UpdateAvailable> {
    public ProtoAdapter_UpdateAvailable() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateAvailable.class);
    }

    @Override
    public int encodedSize(UpdateAvailable value) {
      // A null updateRequirement adds nothing. fileId "f1" costs 1 + 1 + 2 = 4 bytes and version
      // "2.0" costs 1 + 1 + 3 = 5, giving 9 plus unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fileId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.updateRequirement)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateAvailable value) throws IOException {
      // Fields are written in ascending tag order, with unknown fields last, matching the order
      // encodedSize() adds them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fileId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updateRequirement);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateAvailable decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1; a tag that repeats replaces the earlier value in
      // the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fileId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.updateRequirement(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read raw by their wire encoding and kept, so re-encoding
            // preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input lacking tag 1 or tag 2 makes build() throw, so decode fails rather than returning a
      // partial message.
      return builder.build();
    }

    @Override
    public UpdateAvailable redact(UpdateAvailable value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so all three strings are kept and only the unknown
      // fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
