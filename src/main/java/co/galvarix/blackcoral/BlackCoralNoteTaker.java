/*
 * Defines an immutable protocol buffer message, built on the Wire runtime, that carries at most
 * one of three payloads: a note to add, a task sync request, or a task sync update. Instances come
 * from the constructors, from Builder, or from the nested adapter's decode. Every one of these
 * paths ends in the four-argument constructor, which enforces the single-payload rule. The adapter
 * writes the payloads under tags 1 to 3 and keeps unrecognised tags as raw unknown fields, so they
 * survive a decode and re-encode.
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

public final class BlackCoralNoteTaker extends Message<BlackCoralNoteTaker, BlackCoralNoteTaker.Builder> {
  /**
   * Single adapter handed to the superclass in the constructor; it does all sizing, encoding,
   * decoding and redaction for this type.
   */
  public static final ProtoAdapter<BlackCoralNoteTaker> ADAPTER = new ProtoAdapter_BlackCoralNoteTaker();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 3 form one choice: at most one of these fields is non-null, and a null field is
   * absent and never written to the wire.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.AddNote#ADAPTER"
  )
  public final AddNote addNote;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.RequestTaskSync#ADAPTER"
  )
  public final RequestTaskSync requestTaskSync;

  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.TaskSync#ADAPTER"
  )
  public final TaskSync taskSyncUpdate;

  public BlackCoralNoteTaker(AddNote addNote, RequestTaskSync requestTaskSync,
      TaskSync taskSyncUpdate) {
    // Starts with no retained unknown fields.
    this(addNote, requestTaskSync, taskSyncUpdate, ByteString.EMPTY);
  }

  public BlackCoralNoteTaker(AddNote addNote, RequestTaskSync requestTaskSync,
      TaskSync taskSyncUpdate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects two or more payloads, while all-null is allowed and gives an empty message. The
    // check runs for built and decoded values alike.
    if (Internal.countNonNull(addNote, requestTaskSync, taskSyncUpdate) > 1) {
      throw new IllegalArgumentException("at most one of addNote, requestTaskSync, taskSyncUpdate may be non-null");
    }
    this.addNote = addNote;
    this.requestTaskSync = requestTaskSync;
    this.taskSyncUpdate = taskSyncUpdate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addNote = addNote;
    builder.requestTaskSync = requestTaskSync;
    builder.taskSyncUpdate = taskSyncUpdate;
    // Unknown fields are carried over so that a copy rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralNoteTaker)) return false;
    BlackCoralNoteTaker o = (BlackCoralNoteTaker) other;
    // Unknown fields count toward equality, so two messages with the same payload but different
    // retained tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(addNote, o.addNote)
        && Internal.equals(requestTaskSync, o.requestTaskSync)
        && Internal.equals(taskSyncUpdate, o.taskSyncUpdate);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on every call; the multiplications wrap on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (addNote != null ? addNote.hashCode() : 0);
      result = result * 37 + (requestTaskSync != null ? requestTaskSync.hashCode() : 0);
      result = result * 37 + (taskSyncUpdate != null ? taskSyncUpdate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (addNote != null) builder.append(", addNote=").append(addNote);
    if (requestTaskSync != null) builder.append(", requestTaskSync=").append(requestTaskSync);
    if (taskSyncUpdate != null) builder.append(", taskSyncUpdate=").append(taskSyncUpdate);
    // Each present field is appended after a leading ", ", and replacing the first two chars
    // removes that separator. With no payload the buffer is empty, the end index is clamped to 0,
    // and the result is "BlackCoralNoteTaker{}".
    return builder.replace(0, 2, "BlackCoralNoteTaker{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlackCoralNoteTaker, Builder> {
    public AddNote addNote;

    public RequestTaskSync requestTaskSync;

    public TaskSync taskSyncUpdate;

    public Builder() {
    }

    /**
     * Each setter clears the other two payloads, so setters alone cannot make build() throw;
     * assigning the public fields directly can still set two of them and fail in the constructor.
     */
    public Builder addNote(AddNote addNote) {
      this.addNote = addNote;
      this.requestTaskSync = null;
      this.taskSyncUpdate = null;
      return this;
    }

    public Builder requestTaskSync(RequestTaskSync requestTaskSync) {
      this.requestTaskSync = requestTaskSync;
      this.addNote = null;
      this.taskSyncUpdate = null;
      return this;
    }

    public Builder taskSyncUpdate(TaskSync taskSyncUpdate) {
      this.taskSyncUpdate = taskSyncUpdate;
      this.addNote = null;
      this.requestTaskSync = null;
      return this;
    }

    @Override
    public BlackCoralNoteTaker build() {
      return new BlackCoralNoteTaker(addNote, requestTaskSync, taskSyncUpdate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BlackCoralNoteTaker extends ProtoAdapter<BlackCoralNoteTaker> {
    public ProtoAdapter_BlackCoralNoteTaker() {
      // Length-delimited because the message is nested inside a parent as a run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralNoteTaker.class);
    }

    @Override
    public int encodedSize(BlackCoralNoteTaker value) {
      // A null field adds 0 bytes, so the total is the tagged size of the one present payload plus
      // the retained unknown bytes.
      return AddNote.ADAPTER.encodedSizeWithTag(1, value.addNote)
          + RequestTaskSync.ADAPTER.encodedSizeWithTag(2, value.requestTaskSync)
          + TaskSync.ADAPTER.encodedSizeWithTag(3, value.taskSyncUpdate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralNoteTaker value) throws IOException {
      AddNote.ADAPTER.encodeWithTag(writer, 1, value.addNote);
      RequestTaskSync.ADAPTER.encodeWithTag(writer, 2, value.requestTaskSync);
      TaskSync.ADAPTER.encodeWithTag(writer, 3, value.taskSyncUpdate);
      // Unknown fields are always written after the known ones, whatever their position in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralNoteTaker decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bound the read to this message's bytes, and nextTag returns -1
      // once they are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setters clear the other payloads, so input holding tag 1 and then tag 3 decodes to
          // the tag 3 payload alone.
          case 1: builder.addNote(AddNote.ADAPTER.decode(reader)); break;
          case 2: builder.requestTaskSync(RequestTaskSync.ADAPTER.decode(reader)); break;
          case 3: builder.taskSyncUpdate(TaskSync.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire encoding and kept rather
            // than dropped.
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
    public BlackCoralNoteTaker redact(BlackCoralNoteTaker value) {
      Builder builder = value.newBuilder();
      if (builder.addNote != null) builder.addNote = AddNote.ADAPTER.redact(builder.addNote);
      if (builder.requestTaskSync != null) builder.requestTaskSync = RequestTaskSync.ADAPTER.redact(builder.requestTaskSync);
      if (builder.taskSyncUpdate != null) builder.taskSyncUpdate = TaskSync.ADAPTER.redact(builder.taskSyncUpdate);
      // The redacted copy also drops every unknown field, and it holds at most one payload, so
      // build() passes the constructor check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
