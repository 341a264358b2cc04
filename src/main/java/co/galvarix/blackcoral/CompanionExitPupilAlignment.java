/*
 * Defines an immutable protobuf message, built on the Wire library, that carries at most one of
 * four alignment payloads: started, stopped, edge or step. Callers fill a Builder whose setters
 * keep the four slots mutually exclusive, and build() passes them to the full constructor, which
 * rejects more than one non-null payload. The shared ADAPTER turns instances to and from bytes:
 * decoding feeds each tag back through the same Builder setters. Tags it does not recognise are
 * kept as unknown fields and written back out when the message is re-encoded.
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

public final class CompanionExitPupilAlignment extends Message<CompanionExitPupilAlignment, CompanionExitPupilAlignment.Builder> {
  /**
   * Single codec for this type, handed to the superclass by every constructor and used by decode
   * and redact below.
   */
  public static final ProtoAdapter<CompanionExitPupilAlignment> ADAPTER = new ProtoAdapter_CompanionExitPupilAlignment();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ExitPupilAlignmentStarted#ADAPTER"
  )
  public final ExitPupilAlignmentStarted started;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.ExitPupilAlignmentStopped#ADAPTER"
  )
  public final ExitPupilAlignmentStopped stopped;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.ExitPupilAlignmentEdge#ADAPTER"
  )
  public final ExitPupilAlignmentEdge edge;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.ExitPupilAlignmentStep#ADAPTER"
  )
  public final ExitPupilAlignmentStep step;

  public CompanionExitPupilAlignment(ExitPupilAlignmentStarted started, ExitPupilAlignmentStopped stopped, ExitPupilAlignmentEdge edge, ExitPupilAlignmentStep step) {
    this(started, stopped, edge, step, ByteString.EMPTY);
  }

  /**
   * Full constructor that build() and the decoder both reach; unknownFields holds raw bytes for
   * tags this class does not model.
   */
  public CompanionExitPupilAlignment(ExitPupilAlignmentStarted started, ExitPupilAlignmentStopped stopped, ExitPupilAlignmentEdge edge, ExitPupilAlignmentStep step, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule: passing started and edge together gives a count of 2 and throws,
    // while passing all four as null is allowed and yields an empty message.
    if (Internal.countNonNull(started, stopped, edge, step) > 1) {
      throw new IllegalArgumentException("at most one of started, stopped, edge, step may be non-null");
    }
    this.started = started;
    this.stopped = stopped;
    this.edge = edge;
    this.step = step;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.started = started;
    builder.stopped = stopped;
    builder.edge = edge;
    builder.step = step;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompanionExitPupilAlignment)) return false;
    CompanionExitPupilAlignment other = (CompanionExitPupilAlignment) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(started, other.started)
        && Internal.equals(stopped, other.stopped)
        && Internal.equals(edge, other.edge)
        && Internal.equals(step, other.step);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited hashCode field, with 0 meaning not yet
    // computed, so a message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (started != null ? started.hashCode() : 0);
      result = result * 37 + (stopped != null ? stopped.hashCode() : 0);
      result = result * 37 + (edge != null ? edge.hashCode() : 0);
      result = result * 37 + (step != null ? step.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (started != null) builder.append(", started=").append(started);
    if (stopped != null) builder.append(", stopped=").append(stopped);
    if (edge != null) builder.append(", edge=").append(edge);
    if (step != null) builder.append(", step=").append(step);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the type name; with no fields set the range is clamped to the empty buffer and
    // the result is "CompanionExitPupilAlignment{}".
    return builder.replace(0, 2, "CompanionExitPupilAlignment{").append('}').toString();
  }

  /**
   * Its fields are public, so assigning two of them directly bypasses the exclusive setters, and
   * build() then fails with IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<CompanionExitPupilAlignment, Builder> {
    public ExitPupilAlignmentStarted started;

    public ExitPupilAlignmentStopped stopped;

    public ExitPupilAlignmentEdge edge;

    public ExitPupilAlignmentStep step;

    /**
     * Clearing the other three slots means the most recent setter call wins, so build() never sees
     * two payloads when only setters are used.
     */
    public Builder started(ExitPupilAlignmentStarted started) {
      this.started = started;
      this.stopped = null;
      this.edge = null;
      this.step = null;
      return this;
    }

    public Builder stopped(ExitPupilAlignmentStopped stopped) {
      this.stopped = stopped;
      this.started = null;
      this.edge = null;
      this.step = null;
      return this;
    }

    public Builder edge(ExitPupilAlignmentEdge edge) {
      this.edge = edge;
      this.started = null;
      this.stopped = null;
      this.step = null;
      return this;
    }

    public Builder step(ExitPupilAlignmentStep step) {
      this.step = step;
      this.started = null;
      this.stopped = null;
      this.edge = null;
      return this;
    }

    @Override
    public CompanionExitPupilAlignment build() {
      return new CompanionExitPupilAlignment(started, stopped, edge, step, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompanionExitPupilAlignment extends ProtoAdapter<CompanionExitPupilAlignment> {
    public ProtoAdapter_CompanionExitPupilAlignment() {
      super(FieldEncoding.LENGTH_DELIMITED, CompanionExitPupilAlignment.class);
    }

    @Override
    public int encodedSize(CompanionExitPupilAlignment value) {
      // Wire returns 0 for a null value, so only the one payload that is set, plus the raw unknown
      // bytes, adds to the size.
      return ExitPupilAlignmentStarted.ADAPTER.encodedSizeWithTag(1, value.started)
          + ExitPupilAlignmentStopped.ADAPTER.encodedSizeWithTag(2, value.stopped)
          + ExitPupilAlignmentEdge.ADAPTER.encodedSizeWithTag(3, value.edge)
          + ExitPupilAlignmentStep.ADAPTER.encodedSizeWithTag(4, value.step)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionExitPupilAlignment value) throws IOException {
      ExitPupilAlignmentStarted.ADAPTER.encodeWithTag(writer, 1, value.started);
      ExitPupilAlignmentStopped.ADAPTER.encodeWithTag(writer, 2, value.stopped);
      ExitPupilAlignmentEdge.ADAPTER.encodeWithTag(writer, 3, value.edge);
      ExitPupilAlignmentStep.ADAPTER.encodeWithTag(writer, 4, value.step);
      // Unknown bytes are appended after the known fields, so the original order of unknown tags
      // relative to known ones is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionExitPupilAlignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes delimited by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Because each case goes through an exclusive setter, input holding tag 1 and then tag 3
          // decodes to a message with only edge set, instead of failing the constructor check.
          case 1: builder.started(ExitPupilAlignmentStarted.ADAPTER.decode(reader)); break;
          case 2: builder.stopped(ExitPupilAlignmentStopped.ADAPTER.decode(reader)); break;
          case 3: builder.edge(ExitPupilAlignmentEdge.ADAPTER.decode(reader)); break;
          case 4: builder.step(ExitPupilAlignmentStep.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire type and stored so
          // that encode can write them back.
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
    public CompanionExitPupilAlignment redact(CompanionExitPupilAlignment value) {
      Builder builder = value.newBuilder();
      if (builder.started != null) builder.started = ExitPupilAlignmentStarted.ADAPTER.redact(builder.started);
      if (builder.stopped != null) builder.stopped = ExitPupilAlignmentStopped.ADAPTER.redact(builder.stopped);
      if (builder.edge != null) builder.edge = ExitPupilAlignmentEdge.ADAPTER.redact(builder.edge);
      if (builder.step != null) builder.step = ExitPupilAlignmentStep.ADAPTER.redact(builder.step);
      // Redaction recurses into whichever payload is present and drops all unknown fields, because
      // their contents cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
