/*
 * Immutable protobuf message with a single required int32 field, edges (tag 1), created through
 * the nested Builder and serialised through the static ADAPTER. Decoding reads tags into a Builder
 * and calls build(), which fails if tag 1 is missing, so every decoded instance has a non-null
 * edges. Other tags are kept as unknown bytes and written back on encode.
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

public final class ExitPupilAlignmentEdge extends Message<ExitPupilAlignmentEdge, ExitPupilAlignmentEdge.Builder> {
  public static final ProtoAdapter<ExitPupilAlignmentEdge> ADAPTER = new ProtoAdapter_ExitPupilAlignmentEdge();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for the field; decode does not fill it in, and a missing tag 1 makes build() fail
   * instead.
   */
  public static final Integer DEFAULT_EDGES = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer edges;

  public ExitPupilAlignmentEdge(Integer edges) {
    this(edges, ByteString.EMPTY);
  }

  /**
   * Takes edges as given; the non-null rule is enforced only in Builder.build().
   */
  public ExitPupilAlignmentEdge(Integer edges, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.edges = edges;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.edges = edges;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExitPupilAlignmentEdge)) return false;
    ExitPupilAlignmentEdge o = (ExitPupilAlignmentEdge) other;
    // edges is dereferenced directly, relying on the Builder's required-field check; unknown
    // fields must also match.
    return unknownFields().equals(o.unknownFields())
        && edges.equals(o.edges);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field after the first nonzero result; 0 triggers recomputation.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + edges.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", edges=").append(edges);
    // The first two characters ", " become the prefix, giving e.g.
    // ExitPupilAlignmentEdge{edges=4}.
    return builder.replace(0, 2, "ExitPupilAlignmentEdge{").append('}').toString();
  }

  private static final class ProtoAdapter_ExitPupilAlignmentEdge extends ProtoAdapter<ExitPupilAlignmentEdge> {
    public ProtoAdapter_ExitPupilAlignmentEdge() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitPupilAlignmentEdge.class);
    }

    @Override
    public int encodedSize(ExitPupilAlignmentEdge value) {
      // Key byte plus varint: edges=5 gives 2 bytes, while a negative value such as -1 is
      // sign-extended to a 10-byte varint, giving 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.edges)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitPupilAlignmentEdge value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.edges);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitPupilAlignmentEdge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read replaces earlier ones.
          case 1: builder.edges(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read in raw form and kept so encode can write them back.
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
    public ExitPupilAlignmentEdge redact(ExitPupilAlignmentEdge value) {
      // edges has nothing nested to redact, so redaction only strips unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExitPupilAlignmentEdge, Builder> {
    public Integer edges;

    public Builder() {
    }

    public Builder edges(Integer edges) {
      this.edges = edges;
      return this;
    }

    @Override
    public ExitPupilAlignmentEdge build() {
      // edges is required; a builder without it throws, which also makes decode fail on input
      // without tag 1.
      if (edges == null) {
        throw Internal.missingRequiredFields(edges, "edges");
      }
      return new ExitPupilAlignmentEdge(edges, super.buildUnknownFields());
    }
  }
}
