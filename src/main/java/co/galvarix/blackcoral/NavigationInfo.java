/*
 * Defines a Wire protobuf message for a route request: an optional source and a required
 * destination Position, a required travel mode and an optional road filter, plus the two enums for
 * those values. The Builder collects the fields, and build() throws unless destination and navMode
 * are set. The nested adapter reads tags into a Builder and writes fields in tag order 1 to 4,
 * followed by unknown fields; encodedSize sums the same parts. Enum numbers that the enums do not
 * define are kept on decode as unknown varint fields, and Position's own adapter encodes and
 * redacts the two positions.
 */
package co.galvarix.blackcoral;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NavigationInfo extends Message<NavigationInfo, NavigationInfo.Builder> {
  public static final ProtoAdapter<NavigationInfo> ADAPTER = new ProtoAdapter_NavigationInfo();

  private static final long serialVersionUID = 0L;

  public static final NavigationMode DEFAULT_NAVMODE = NavigationMode.DRIVING;

  public static final NavigationFilter DEFAULT_NAVFILTER = NavigationFilter.TOLL_ROADS;

  /**
   * Optional and may be null; equals, hashCode and toString each handle the null case separately.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.Position#ADAPTER"
  )
  public final Position source;

  /**
   * Required: build refuses null, and equals and hashCode call methods on it without a null check.
   */
  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.Position#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Position destination;

  /**
   * default is DRIVING
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.NavigationInfo$NavigationMode#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final NavigationMode navMode;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.NavigationInfo$NavigationFilter#ADAPTER"
  )
  public final NavigationFilter navFilter;

  public NavigationInfo(Position source, Position destination, NavigationMode navMode,
      NavigationFilter navFilter) {
    this(source, destination, navMode, navFilter, ByteString.EMPTY);
  }

  public NavigationInfo(Position source, Position destination, NavigationMode navMode,
      NavigationFilter navFilter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source = source;
    this.destination = destination;
    this.navMode = navMode;
    this.navFilter = navFilter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source = source;
    builder.destination = destination;
    builder.navMode = navMode;
    builder.navFilter = navFilter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NavigationInfo)) return false;
    NavigationInfo o = (NavigationInfo) other;
    // The nullable source and navFilter go through Internal.equals, while the required destination
    // and navMode are compared directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source, o.source)
        && destination.equals(o.destination)
        && navMode.equals(o.navMode)
        && Internal.equals(navFilter, o.navFilter);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each absent optional field adds 0 before the next multiply by 37, so a null source still
      // shifts the position of the later fields' contributions.
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + destination.hashCode();
      result = result * 37 + navMode.hashCode();
      result = result * 37 + (navFilter != null ? navFilter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Optional fields are printed only when set. With just destination and navMode given, the
    // output is "NavigationInfo{destination=..., navMode=DRIVING}".
    if (source != null) builder.append(", source=").append(source);
    builder.append(", destination=").append(destination);
    builder.append(", navMode=").append(navMode);
    if (navFilter != null) builder.append(", navFilter=").append(navFilter);
    return builder.replace(0, 2, "NavigationInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NavigationInfo, Builder> {
    public Position source;

    public Position destination;

    public NavigationMode navMode;

    public NavigationFilter navFilter;

    public Builder() {
    }

    public Builder source(Position source) {
      this.source = source;
      return this;
    }

    public Builder destination(Position destination) {
      this.destination = destination;
      return this;
    }

    /**
     * default is DRIVING
     */
    public Builder navMode(NavigationMode navMode) {
      this.navMode = navMode;
      return this;
    }

    public Builder navFilter(NavigationFilter navFilter) {
      this.navFilter = navFilter;
      return this;
    }

    @Override
    public NavigationInfo build() {
      // When both are missing, one exception names destination and navMode together.
      if (destination == null
          || navMode == null) {
        throw Internal.missingRequiredFields(destination, "destination",
            navMode, "navMode");
      }
      return new NavigationInfo(source, destination, navMode, navFilter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NavigationInfo extends ProtoAdapter<NavigationInfo> {
    public ProtoAdapter_NavigationInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, NavigationInfo.class);
    }

    @Override
    public int encodedSize(NavigationInfo value) {
      // Wire's encodedSizeWithTag adds 0 for a null value, and encodeWithTag writes nothing for
      // one, so an unset source or navFilter takes no bytes.
      return Position.ADAPTER.encodedSizeWithTag(1, value.source)
          + Position.ADAPTER.encodedSizeWithTag(2, value.destination)
          + NavigationInfo.NavigationMode.ADAPTER.encodedSizeWithTag(3, value.navMode)
          + NavigationInfo.NavigationFilter.ADAPTER.encodedSizeWithTag(4, value.navFilter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NavigationInfo value) throws IOException {
      Position.ADAPTER.encodeWithTag(writer, 1, value.source);
      Position.ADAPTER.encodeWithTag(writer, 2, value.destination);
      NavigationInfo.NavigationMode.ADAPTER.encodeWithTag(writer, 3, value.navMode);
      NavigationInfo.NavigationFilter.ADAPTER.encodeWithTag(writer, 4, value.navFilter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NavigationInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.source(Position.ADAPTER.decode(reader)); break;
          case 2: builder.destination(Position.ADAPTER.decode(reader)); break;
          // If the wire holds a navMode number the enum lacks, for example 7, the adapter throws.
          // The raw 7 is then kept as an unknown varint under tag 3, navMode stays unset, and
          // build fails unless a valid tag 3 was also read.
          case 3: {
            try {
              builder.navMode(NavigationInfo.NavigationMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The same recovery applies to navFilter, but because this field is optional, the
          // message still builds with navFilter left null.
          case 4: {
            try {
              builder.navFilter(NavigationInfo.NavigationFilter.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public NavigationInfo redact(NavigationInfo value) {
      Builder builder = value.newBuilder();
      // Both positions are passed through Position's redaction, with source only when present
      // because it is optional. The enums are kept, and unknown fields are dropped.
      if (builder.source != null) builder.source = Position.ADAPTER.redact(builder.source);
      builder.destination = Position.ADAPTER.redact(builder.destination);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Road filters with wire numbers 0 to 4. fromValue returns null for any other number, and Wire's
   * EnumAdapter turns that null into the EnumConstantNotFoundException that decode catches.
   */
  public enum NavigationFilter implements WireEnum {
    TOLL_ROADS(0),

    RESTRICTED_ROADS(1),

    FREEWAYS(2),

    FERRIES(3),

    TUNNELS(4);

    public static final ProtoAdapter<NavigationFilter> ADAPTER = new ProtoAdapter_NavigationFilter();

    private final int value;

    NavigationFilter(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * For example, 3 gives FERRIES and 5 gives null.
     */
    public static NavigationFilter fromValue(int value) {
      switch (value) {
        case 0: return TOLL_ROADS;
        case 1: return RESTRICTED_ROADS;
        case 2: return FREEWAYS;
        case 3: return FERRIES;
        case 4: return TUNNELS;
        default: return null;
      }
    }

    private static final class ProtoAdapter_NavigationFilter extends EnumAdapter<NavigationFilter> {
      ProtoAdapter_NavigationFilter() {
        super(NavigationFilter.class);
      }

      @Override
      protected NavigationFilter fromValue(int value) {
        return NavigationFilter.fromValue(value);
      }
    }
  }

  /**
   * Travel modes with wire numbers 0 to 2. Numbers outside that range decode the same way as in
   * NavigationFilter.
   */
  public enum NavigationMode implements WireEnum {
    DRIVING(0),

    CYCLING(1),

    WALKING(2);

    public static final ProtoAdapter<NavigationMode> ADAPTER = new ProtoAdapter_NavigationMode();

    private final int value;

    NavigationMode(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * For example, 2 gives WALKING and 3 gives null.
     */
    public static NavigationMode fromValue(int value) {
      switch (value) {
        case 0: return DRIVING;
        case 1: return CYCLING;
        case 2: return WALKING;
        default: return null;
      }
    }

    private static final class ProtoAdapter_NavigationMode extends EnumAdapter<NavigationMode> {
      ProtoAdapter_NavigationMode() {
        super(NavigationMode.class);
      }

      @Override
      protected NavigationMode fromValue(int value) {
        return NavigationMode.fromValue(value);
      }
    }
  }
}
