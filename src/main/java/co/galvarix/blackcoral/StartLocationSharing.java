/*
 * Protobuf message asking to start location sharing, with two required fields: a context ID string
 * and a duration held as a uint32. Builder collects the fields and build() refuses to produce an
 * instance while either is null. ADAPTER decodes into a Builder and finishes with build(), so
 * input missing a required field fails only once the whole message is read. Encoding writes tag 1,
 * then tag 2, then any unknown fields retained from decoding.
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

/**
 * Start sharing location for 'duration'
 */
public final class StartLocationSharing extends Message<StartLocationSharing, StartLocationSharing.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<StartLocationSharing> ADAPTER = new ProtoAdapter_StartLocationSharing();

  public static final String DEFAULT_CONTEXTID = "";

  public static final Integer DEFAULT_DURATION = 0;

  /**
   * Context ID for the location sharing session
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String contextId;

  /**
   * Duration to share location for
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer duration;

  /**
   * Neither constructor checks for null; only Builder.build() enforces the required fields, and
   * equals, hashCode and toString assume both are set.
   */
  public StartLocationSharing(String contextId, Integer duration) {
    this(contextId, duration, ByteString.EMPTY);
  }

  public StartLocationSharing(String contextId, Integer duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contextId = contextId;
    this.duration = duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contextId = contextId;
    builder.duration = duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartLocationSharing)) return false;
    StartLocationSharing o = (StartLocationSharing) other;
    // Both fields are required, so they are compared with plain equals() rather than the
    // null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && contextId.equals(o.contextId)
        && duration.equals(o.duration);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field, where 0 means not computed yet; each field is mixed in with
    // multiplier 37 in the same order equals checks them.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + contextId.hashCode();
      result = result * 37 + duration.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is swapped for the class name: contextId "c1" and duration 60 give
    // "StartLocationSharing{contextId=c1, duration=60}".
    builder.append(", contextId=").append(contextId);
    builder.append(", duration=").append(duration);
    return builder.replace(0, 2, "StartLocationSharing{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartLocationSharing, Builder> {
    /**
     * Both builder fields stay null until their setters run, and build() rejects either one left
     * null.
     */
    public String contextId;

    public Integer duration;

    public Builder() {
    }

    /**
     * Context ID for the location sharing session
     */
    public Builder contextId(String contextId) {
      this.contextId = contextId;
      return this;
    }

    /**
     * Duration to share location for
     */
    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public StartLocationSharing build() {
      if (contextId == null
          || duration == null) {
        // Throws rather than returning, naming whichever required field is still null.
        throw Internal.missingRequiredFields(contextId, "contextId",
            duration, "duration");
      }
      return new StartLocationSharing(contextId, duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartLocationSharing extends ProtoAdapter<StartLocationSharing> {
    public ProtoAdapter_StartLocationSharing() {
      super(FieldEncoding.LENGTH_DELIMITED, StartLocationSharing.class);
    }

    @Override
    public int encodedSize(StartLocationSharing value) {
      // Must match encode() byte for byte, since it sizes the length prefix when nested; for
      // contextId "c1" and duration 60 it is 1 key + 1 length + 2 chars for tag 1 plus 1 key + 1
      // varint for tag 2, 6 bytes in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contextId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.duration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartLocationSharing value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contextId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartLocationSharing decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice overwrites the builder field, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 lands in a Java Integer, so a duration above 2147483647 on the wire reads back
          // negative, e.g. 4294967295 becomes -1.
          case 2: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input lacking tag 1 or tag 2 makes build() throw here.
      return builder.build();
    }

    @Override
    public StartLocationSharing redact(StartLocationSharing value) {
      // Only unknown fields are dropped; contextId and duration are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
