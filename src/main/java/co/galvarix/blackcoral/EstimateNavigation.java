/*
 * Immutable protobuf message that pairs a required NavigationInfo (tag 1) with an optional
 * contextId string (tag 2). It is built through the nested Builder and read or written through the
 * static ADAPTER. Decoding fills a Builder tag by tag and ends in build(), which rejects a missing
 * navigationInfo, so a decoded instance always has one. Tags other than 1 and 2 are kept as
 * unknown fields and written back after the known ones, so a decode-then-encode round trip keeps
 * them.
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

public final class EstimateNavigation extends Message<EstimateNavigation, EstimateNavigation.Builder> {
  public static final ProtoAdapter<EstimateNavigation> ADAPTER = new ProtoAdapter_EstimateNavigation();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTEXTID = "";

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.NavigationInfo#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final NavigationInfo navigationInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contextId;

  public EstimateNavigation(NavigationInfo navigationInfo, String contextId) {
    this(navigationInfo, contextId, ByteString.EMPTY);
  }

  /**
   * Constructor used by the Builder and by decode; unknownFields holds the raw bytes of
   * unrecognised tags and is what unknownFields() returns. The required-field check lives in
   * Builder.build(), not here.
   */
  public EstimateNavigation(NavigationInfo navigationInfo, String contextId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.navigationInfo = navigationInfo;
    this.contextId = contextId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.navigationInfo = navigationInfo;
    builder.contextId = contextId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EstimateNavigation)) return false;
    EstimateNavigation o = (EstimateNavigation) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are unequal; contextId goes through Internal.equals because it
    // may be null.
    return unknownFields().equals(o.unknownFields())
        && navigationInfo.equals(o.navigationInfo)
        && Internal.equals(contextId, o.contextId);
  }

  @Override
  public int hashCode() {
    // Memoised in the hashCode field inherited from Message, where 0 means not yet computed; a
    // result that happens to be 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + navigationInfo.hashCode();
      result = result * 37 + (contextId != null ? contextId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", navigationInfo=").append(navigationInfo);
    if (contextId != null) builder.append(", contextId=").append(contextId);
    // Every part starts with ", ", so replacing the first two characters with the class prefix
    // gives e.g. EstimateNavigation{navigationInfo=..., contextId=abc}.
    return builder.replace(0, 2, "EstimateNavigation{").append('}').toString();
  }

  private static final class ProtoAdapter_EstimateNavigation extends ProtoAdapter<EstimateNavigation> {
    public ProtoAdapter_EstimateNavigation() {
      super(FieldEncoding.LENGTH_DELIMITED, EstimateNavigation.class);
    }

    @Override
    public int encodedSize(EstimateNavigation value) {
      // Sum of each tagged field's size plus the raw unknown bytes. A null contextId adds 0, while
      // "ab" adds 4: one key byte, one length byte and two data bytes.
      return NavigationInfo.ADAPTER.encodedSizeWithTag(1, value.navigationInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contextId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EstimateNavigation value) throws IOException {
      NavigationInfo.ADAPTER.encodeWithTag(writer, 1, value.navigationInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contextId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EstimateNavigation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage after the loop, which closes this
      // message's length-delimited span.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.navigationInfo(NavigationInfo.ADAPTER.decode(reader)); break;
          case 2: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and stored on the builder, so re-encoding
            // reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails if tag 1 never appeared, because build() requires navigationInfo; if a tag repeats,
      // the last value read wins.
      return builder.build();
    }

    @Override
    public EstimateNavigation redact(EstimateNavigation value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested NavigationInfo and drops unknown fields; contextId is
      // kept unchanged.
      builder.navigationInfo = NavigationInfo.ADAPTER.redact(builder.navigationInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EstimateNavigation, Builder> {
    public NavigationInfo navigationInfo;

    public String contextId;

    public Builder() {
    }

    public Builder navigationInfo(NavigationInfo navigationInfo) {
      this.navigationInfo = navigationInfo;
      return this;
    }

    public Builder contextId(String contextId) {
      this.contextId = contextId;
      return this;
    }

    @Override
    public EstimateNavigation build() {
      if (navigationInfo == null) {
        throw Internal.missingRequiredFields(navigationInfo, "navigationInfo");
      }
      return new EstimateNavigation(navigationInfo, contextId, super.buildUnknownFields());
    }
  }
}
