/*
 * Wraps one optional StartLocationSharingResponse, under tag 1, in an immutable protobuf message
 * and converts it to and from wire bytes through the nested adapter. decode fills a Builder and
 * build turns it into an instance, while newBuilder goes the other way so that redact and callers
 * can edit a copy. Tags the class does not declare are stored as raw unknown fields and written
 * back after the known field.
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

public final class BlackCoralLocationSharingControl extends Message<BlackCoralLocationSharingControl, BlackCoralLocationSharingControl.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single codec instance used by encode, decode, encodedSize and redact, and passed to the
   * superclass by every constructor.
   */
  public static final ProtoAdapter<BlackCoralLocationSharingControl> ADAPTER = new ProtoAdapter_BlackCoralLocationSharingControl();

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.StartLocationSharingResponse#ADAPTER"
  )
  public final StartLocationSharingResponse startLocationSharingResponse;

  public BlackCoralLocationSharingControl(StartLocationSharingResponse startLocationSharingResponse) {
    this(startLocationSharingResponse, ByteString.EMPTY);
  }

  public BlackCoralLocationSharingControl(StartLocationSharingResponse startLocationSharingResponse, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.startLocationSharingResponse = startLocationSharingResponse;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.startLocationSharingResponse = startLocationSharingResponse;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackCoralLocationSharingControl)) return false;
    BlackCoralLocationSharingControl o = (BlackCoralLocationSharingControl) other;
    // Leftover unknown bytes are compared as well, so equal responses with different unrecognised
    // data are not equal messages.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(startLocationSharingResponse, o.startLocationSharingResponse);
  }

  @Override
  public int hashCode() {
    // Computed once and kept in the inherited hashCode field; because 0 marks an empty cache, a
    // value whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (startLocationSharingResponse != null ? startLocationSharingResponse.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (startLocationSharingResponse != null) builder.append(", startLocationSharingResponse=").append(startLocationSharingResponse);
    // replace(0, 2, ...) overwrites the leading ", " of the first appended field with the class
    // name and brace; when the response is null nothing was appended and the output is
    // BlackCoralLocationSharingControl{}.
    return builder.replace(0, 2, "BlackCoralLocationSharingControl{").append('}').toString();
  }

  private static final class ProtoAdapter_BlackCoralLocationSharingControl extends ProtoAdapter<BlackCoralLocationSharingControl> {
    public ProtoAdapter_BlackCoralLocationSharingControl() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackCoralLocationSharingControl.class);
    }

    @Override
    public int encodedSize(BlackCoralLocationSharingControl value) {
      // The size is the tagged nested response plus the retained unknown bytes; encode writes the
      // same two parts in the same order, so the two methods must change together.
      return StartLocationSharingResponse.ADAPTER.encodedSizeWithTag(1, value.startLocationSharingResponse)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackCoralLocationSharingControl value) throws IOException {
      StartLocationSharingResponse.ADAPTER.encodeWithTag(writer, 1, value.startLocationSharingResponse);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackCoralLocationSharingControl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 keeps only the last value read, because the setter replaces the
          // field.
          case 1: builder.startLocationSharingResponse(StartLocationSharingResponse.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the encoding its wire type announces and stored raw, so
            // unrecognised data is kept instead of making decoding fail.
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
    public BlackCoralLocationSharingControl redact(BlackCoralLocationSharingControl value) {
      Builder builder = value.newBuilder();
      if (builder.startLocationSharingResponse != null) builder.startLocationSharingResponse = StartLocationSharingResponse.ADAPTER.redact(builder.startLocationSharingResponse);
      // Returns a copy with the nested response redacted by its own adapter and all unknown fields
      // dropped; the input value is not changed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BlackCoralLocationSharingControl, Builder> {
    public StartLocationSharingResponse startLocationSharingResponse;

    public Builder() {
    }

    public Builder startLocationSharingResponse(StartLocationSharingResponse startLocationSharingResponse) {
      this.startLocationSharingResponse = startLocationSharingResponse;
      return this;
    }

    @Override
    public BlackCoralLocationSharingControl build() {
      return new BlackCoralLocationSharingControl(startLocationSharingResponse, super.buildUnknownFields());
    }
  }
}
