/*
 * Defines a protobuf message with one required string, contentUri, in field 1, together with a
 * Builder and a codec. build() rejects a missing contentUri, so every built instance holds a
 * non-null value. decode gathers tag 1 and any unknown tags into a Builder before calling build,
 * so input without tag 1 fails there. redact keeps contentUri and drops unknown fields.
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

public final class StartStory extends Message<StartStory, StartStory.Builder> {
  public static final ProtoAdapter<StartStory> ADAPTER = new ProtoAdapter_StartStory();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTENTURI = "";

  /**
   * Required field. equals and hashCode call methods on it directly and rely on the non-null value
   * that build guarantees.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String contentUri;

  public StartStory(String contentUri) {
    // Uses empty unknown fields.
    this(contentUri, ByteString.EMPTY);
  }

  public StartStory(String contentUri, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contentUri = contentUri;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field and unknown fields, so an unchanged builder rebuilds an equal message.
    Builder builder = new Builder();
    builder.contentUri = contentUri;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartStory)) return false;
    StartStory o = (StartStory) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && contentUri.equals(o.contentUri);
  }

  @Override
  public int hashCode() {
    // The cached hash is safe because the fields are final. A computed hash of 0 is
    // indistinguishable from "not computed" and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + contentUri.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced below, giving for instance "StartStory{contentUri=u}" for a
    // contentUri of "u".
    builder.append(", contentUri=").append(contentUri);
    return builder.replace(0, 2, "StartStory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartStory, Builder> {
    public String contentUri;

    public Builder() {
    }

    public Builder contentUri(String contentUri) {
      this.contentUri = contentUri;
      return this;
    }

    @Override
    public StartStory build() {
      // This is the only place the required field is checked. It is what makes decode fail on
      // input with no tag 1.
      if (contentUri == null) {
        throw Internal.missingRequiredFields(contentUri, "contentUri");
      }
      return new StartStory(contentUri, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartStory extends ProtoAdapter<StartStory> {
    public ProtoAdapter_StartStory() {
      super(FieldEncoding.LENGTH_DELIMITED, StartStory.class);
    }

    @Override
    public int encodedSize(StartStory value) {
      // Must equal the bytes encode writes: the tagged string followed by the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contentUri)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartStory value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contentUri);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartStory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token. nextTag returns -1 at the
      // end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.contentUri(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are kept as unknown fields with their peeked wire encoding, so encode can
            // write them back.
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
    public StartStory redact(StartStory value) {
      Builder builder = value.newBuilder();
      // contentUri is kept as is. Only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
