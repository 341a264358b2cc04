/*
 * Defines a protobuf message with a required NavigationInfo in field 1 and an optional string
 * contextId in field 2, plus a Builder and a ProtoAdapter codec. Instances are immutable: callers
 * change one with newBuilder(), set fields, then build(), which enforces the required field. The
 * adapter's decode fills a Builder tag by tag and keeps any tags it does not recognise as unknown
 * fields. encode writes those unknown bytes back out, so a decode followed by an encode keeps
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

public final class StartNavigation extends Message<StartNavigation, StartNavigation.Builder> {
  /**
   * The single codec for this type. Every constructor passes it to the superclass, and the nested
   * adapter class implements it.
   */
  public static final ProtoAdapter<StartNavigation> ADAPTER = new ProtoAdapter_StartNavigation();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTEXTID = "";

  /**
   * Only Builder.build rejects a null here. equals and hashCode call methods on this field
   * directly, so every instance is expected to hold a non-null value.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.NavigationInfo#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final NavigationInfo navigationInfo;

  /**
   * This field is optional and may be null. equals uses the null-safe Internal.equals for it, and
   * hashCode counts a null as 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contextId;

  public StartNavigation(NavigationInfo navigationInfo, String contextId) {
    // Uses empty unknown fields, so a message built this way carries only the two declared fields.
    this(navigationInfo, contextId, ByteString.EMPTY);
  }

  public StartNavigation(NavigationInfo navigationInfo, String contextId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.navigationInfo = navigationInfo;
    this.contextId = contextId;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown fields. build() on an unchanged builder therefore gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.navigationInfo = navigationInfo;
    builder.contextId = contextId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartNavigation)) return false;
    StartNavigation o = (StartNavigation) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && navigationInfo.equals(o.navigationInfo)
        && Internal.equals(contextId, o.contextId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which is valid because every field is
    // final. 0 means "not yet computed", so a message whose real hash is 0 recomputes it on each
    // call.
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
    // Every part starts with ", ". The replace below swaps the first two characters for the
    // prefix, so navigationInfo=N with a null contextId gives "StartNavigation{navigationInfo=N}".
    builder.append(", navigationInfo=").append(navigationInfo);
    if (contextId != null) builder.append(", contextId=").append(contextId);
    return builder.replace(0, 2, "StartNavigation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartNavigation, Builder> {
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
    public StartNavigation build() {
      // This is the only required-field check. decode relies on it to reject input that never
      // carried tag 1.
      if (navigationInfo == null) {
        throw Internal.missingRequiredFields(navigationInfo, "navigationInfo");
      }
      return new StartNavigation(navigationInfo, contextId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartNavigation extends ProtoAdapter<StartNavigation> {
    public ProtoAdapter_StartNavigation() {
      super(FieldEncoding.LENGTH_DELIMITED, StartNavigation.class);
    }

    @Override
    public int encodedSize(StartNavigation value) {
      // The result must equal the exact byte count that encode writes. It therefore sums the same
      // parts in the same order: tag 1, tag 2, then the raw unknown bytes.
      return NavigationInfo.ADAPTER.encodedSizeWithTag(1, value.navigationInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contextId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartNavigation value) throws IOException {
      NavigationInfo.ADAPTER.encodeWithTag(writer, 1, value.navigationInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contextId);
      // Unknown fields are appended after the known ones, whatever their tags were when they were
      // read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartNavigation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage. nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each later value overwrites the earlier one in the
          // builder.
          case 1: builder.navigationInfo(NavigationInfo.ADAPTER.decode(reader)); break;
          case 2: builder.contextId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is read with the raw adapter for its wire encoding. It is
            // stored as an unknown field instead of being dropped.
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
    public StartNavigation redact(StartNavigation value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to the nested message and all unknown fields are removed. contextId
      // is kept unchanged.
      builder.navigationInfo = NavigationInfo.ADAPTER.redact(builder.navigationInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
