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
 * Both fields are optional. Null means absent and is never replaced by the DEFAULT_ value 0
 * anywhere in this class.
 */
public final class SearchingMetadata extends Message<SearchingMetadata, SearchingMetadata.Builder> {
  public static final ProtoAdapter<SearchingMetadata> ADAPTER = new ProtoAdapter_SearchingMetadata();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_NUMDEVICES = 0;

  public static final Integer DEFAULT_PERCENTCONNECTIONSCORE = 0;

  /**
   * UINT32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE read back as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer numDevices;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer percentConnectionScore;

  public SearchingMetadata(Integer numDevices, Integer percentConnectionScore) {
    this(numDevices, percentConnectionScore, ByteString.EMPTY);
  }

  public SearchingMetadata(Integer numDevices, Integer percentConnectionScore,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.numDevices = numDevices;
    this.percentConnectionScore = percentConnectionScore;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.numDevices = numDevices;
    builder.percentConnectionScore = percentConnectionScore;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchingMetadata)) return false;
    SearchingMetadata o = (SearchingMetadata) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(numDevices, o.numDevices)
        && Internal.equals(percentConnectionScore, o.percentConnectionScore);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0. For example, with unknown-field hash u, numDevices 2 and
      // percentConnectionScore 50 give u*1369 + 2*37 + 50 = u*1369 + 124.
      result = result * 37 + (numDevices != null ? numDevices.hashCode() : 0);
      result = result * 37 + (percentConnectionScore != null ? percentConnectionScore.hashCode() : 0);
      // 0 marks "not computed", so a real hash of 0 is recomputed on every call.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out. With only numDevices = 2 set, the result is
    // "SearchingMetadata{numDevices=2}". With both null, the empty builder still gives
    // "SearchingMetadata{}".
    if (numDevices != null) builder.append(", numDevices=").append(numDevices);
    if (percentConnectionScore != null) builder.append(", percentConnectionScore=").append(percentConnectionScore);
    return builder.replace(0, 2, "SearchingMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchingMetadata, Builder> {
    public Integer numDevices;

    public Integer percentConnectionScore;

    public Builder() {
    }

    public Builder numDevices(Integer numDevices) {
      this.numDevices = numDevices;
      return this;
    }

    public Builder percentConnectionScore(Integer percentConnectionScore) {
      this.percentConnectionScore = percentConnectionScore;
      return this;
    }

    @Override
    public SearchingMetadata build() {
      return new SearchingMetadata(numDevices, percentConnectionScore, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchingMetadata extends ProtoAdapter<SearchingMetadata> {
    public ProtoAdapter_SearchingMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchingMetadata.class);
    }

    @Override
    public int encodedSize(SearchingMetadata value) {
      // A null field adds 0 bytes here and is skipped by encode, which keeps the size and the
      // output in step.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.numDevices)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.percentConnectionScore)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchingMetadata value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.numDevices);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.percentConnectionScore);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchingMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Later occurrences of a tag overwrite earlier ones. Unrecognized tags are preserved as
      // unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.numDevices(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.percentConnectionScore(ProtoAdapter.UINT32.decode(reader)); break;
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
    public SearchingMetadata redact(SearchingMetadata value) {
      // Only unknown fields are dropped; both counts stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
