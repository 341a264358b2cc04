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
 * Carries one optional report id string at tag 1.
 */
public final class CaptureLogs extends Message<CaptureLogs, CaptureLogs.Builder> {
  public static final ProtoAdapter<CaptureLogs> ADAPTER = new ProtoAdapter_CaptureLogs();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode() applies this default, so an absent reportId stays null. Only null
   * is skipped on encode: an empty string is still written as tag 1 with length 0.
   */
  public static final String DEFAULT_REPORTID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reportId;

  public CaptureLogs(String reportId) {
    this(reportId, ByteString.EMPTY);
  }

  public CaptureLogs(String reportId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reportId = reportId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reportId = reportId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaptureLogs)) return false;
    CaptureLogs o = (CaptureLogs) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(reportId, o.reportId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reportId != null ? reportId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, reportId "r1" gives "CaptureLogs{reportId=r1}", and a null reportId gives
    // "CaptureLogs{}".
    if (reportId != null) builder.append(", reportId=").append(reportId);
    return builder.replace(0, 2, "CaptureLogs{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaptureLogs, Builder> {
    public String reportId;

    public Builder() {
    }

    public Builder reportId(String reportId) {
      this.reportId = reportId;
      return this;
    }

    @Override
    public CaptureLogs build() {
      return new CaptureLogs(reportId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaptureLogs extends ProtoAdapter<CaptureLogs> {
    public ProtoAdapter_CaptureLogs() {
      super(FieldEncoding.LENGTH_DELIMITED, CaptureLogs.class);
    }

    @Override
    public int encodedSize(CaptureLogs value) {
      // A null reportId costs 0 bytes. Otherwise the cost is a tag byte, a length varint and the
      // UTF-8 bytes, so "abc" costs 1 + 1 + 3 = 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reportId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaptureLogs value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reportId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaptureLogs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each occurrence overwrites the last, so the final one
          // wins.
          case 1: builder.reportId(ProtoAdapter.STRING.decode(reader)); break;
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
    public CaptureLogs redact(CaptureLogs value) {
      // Only unknown fields are removed; reportId is kept in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
