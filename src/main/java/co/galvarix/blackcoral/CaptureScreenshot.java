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

/**
 * Screenshot request with an optional file format at tag 1 and an optional silent flag at tag 2.
 */
public final class CaptureScreenshot extends Message<CaptureScreenshot, CaptureScreenshot.Builder> {
  public static final ProtoAdapter<CaptureScreenshot> ADAPTER = new ProtoAdapter_CaptureScreenshot();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in by build() or decode(). A field that is absent stays null,
   * and callers must substitute "png" or false themselves.
   */
  public static final String DEFAULT_FILEFORMAT = "png";

  public static final Boolean DEFAULT_SILENT = false;

  /**
   * Screenshot file format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fileformat;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean silent;

  public CaptureScreenshot(String fileformat, Boolean silent) {
    this(fileformat, silent, ByteString.EMPTY);
  }

  public CaptureScreenshot(String fileformat, Boolean silent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fileformat = fileformat;
    this.silent = silent;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fileformat = fileformat;
    builder.silent = silent;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaptureScreenshot)) return false;
    CaptureScreenshot o = (CaptureScreenshot) other;
    // Unknown fields take part in equality, so two messages with the same format and flag can
    // still differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(fileformat, o.fileformat)
        && Internal.equals(silent, o.silent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fileformat != null ? fileformat.hashCode() : 0);
      // Boolean.hashCode is 1231 for true and 1237 for false, so the silent flag always changes
      // the hash once it is set.
      result = result * 37 + (silent != null ? silent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fileformat != null) builder.append(", fileformat=").append(fileformat);
    if (silent != null) builder.append(", silent=").append(silent);
    // For example, "png" with silent true gives "CaptureScreenshot{fileformat=png, silent=true}".
    // With only silent set, the ", " before silent is the part replaced.
    return builder.replace(0, 2, "CaptureScreenshot{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaptureScreenshot, Builder> {
    public String fileformat;

    public Boolean silent;

    public Builder() {
    }

    /**
     * Screenshot file format.
     */
    public Builder fileformat(String fileformat) {
      this.fileformat = fileformat;
      return this;
    }

    public Builder silent(Boolean silent) {
      this.silent = silent;
      return this;
    }

    @Override
    public CaptureScreenshot build() {
      return new CaptureScreenshot(fileformat, silent, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaptureScreenshot extends ProtoAdapter<CaptureScreenshot> {
    public ProtoAdapter_CaptureScreenshot() {
      super(FieldEncoding.LENGTH_DELIMITED, CaptureScreenshot.class);
    }

    @Override
    public int encodedSize(CaptureScreenshot value) {
      // Null fields add nothing, but false is still written. For example, "png" with silent false
      // is 1 + 1 + 3 = 5 bytes plus 2 for the bool, 7 in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fileformat)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.silent)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaptureScreenshot value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fileformat);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.silent);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaptureScreenshot decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fileformat(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value; the last occurrence wins.
          case 2: builder.silent(ProtoAdapter.BOOL.decode(reader)); break;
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
    public CaptureScreenshot redact(CaptureScreenshot value) {
      // Both declared fields survive redaction; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
