/*
 * Defines a protocol-buffer message on the Wire runtime that reports an input device's name and
 * its connection state. It can also carry at most one of three metadata sub-messages: searching,
 * connecting or registering. The constructor enforces that only one is set, and the Builder's
 * setters clear the other two. The private adapter writes fields 1 to 5 in order, and skips a null
 * metadata field. Decoding goes through the Builder, so if several metadata tags arrive, only the
 * last one survives. Redaction recurses into whichever metadata is present.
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

public final class InputDeviceStatus extends Message<InputDeviceStatus, InputDeviceStatus.Builder> {
  /**
   * Shared codec, passed to the superclass by each constructor.
   */
  public static final ProtoAdapter<InputDeviceStatus> ADAPTER = new ProtoAdapter_InputDeviceStatus();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for name and status. decode does not fill them in, so a missing tag 1 or 2
   * makes build() throw.
   */
  public static final String DEFAULT_NAME = "";

  public static final ConnectionStatus DEFAULT_STATUS = ConnectionStatus.DISCONNECTED;

  /**
   * Required fields 1 and 2. equals and hashCode call methods on both directly, so each must be
   * non-null; build() checks this, but the constructors do not.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "co.galvarix.blackcoral.InputDeviceStatus$ConnectionStatus#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final ConnectionStatus status;

  /**
   * Fields 3 to 5 behave as a one-of group: at most one is non-null. Nothing ties the choice to
   * the value of status.
   */
  @WireField(
      tag = 3,
      adapter = "co.galvarix.blackcoral.SearchingMetadata#ADAPTER"
  )
  public final SearchingMetadata searchingMeta;

  @WireField(
      tag = 4,
      adapter = "co.galvarix.blackcoral.ConnectingMetadata#ADAPTER"
  )
  public final ConnectingMetadata connectingMeta;

  @WireField(
      tag = 5,
      adapter = "co.galvarix.blackcoral.RegisteringMetadata#ADAPTER"
  )
  public final RegisteringMetadata registeringMeta;

  public InputDeviceStatus(String name, ConnectionStatus status, SearchingMetadata searchingMeta, ConnectingMetadata connectingMeta, RegisteringMetadata registeringMeta) {
    // Passes ByteString.EMPTY because a message created in code has no unknown fields.
    this(name, status, searchingMeta, connectingMeta, registeringMeta, ByteString.EMPTY);
  }

  public InputDeviceStatus(String name, ConnectionStatus status, SearchingMetadata searchingMeta, ConnectingMetadata connectingMeta, RegisteringMetadata registeringMeta, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Counts how many metadata fields are set and rejects more than one. For example, passing both
    // searchingMeta and connectingMeta throws IllegalArgumentException. Passing all three as null
    // is allowed.
    if (Internal.countNonNull(searchingMeta, connectingMeta, registeringMeta) > 1) {
      throw new IllegalArgumentException("at most one of searchingMeta, connectingMeta, registeringMeta may be non-null");
    }
    this.name = name;
    this.status = status;
    this.searchingMeta = searchingMeta;
    this.connectingMeta = connectingMeta;
    this.registeringMeta = registeringMeta;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.status = status;
    builder.searchingMeta = searchingMeta;
    builder.connectingMeta = connectingMeta;
    builder.registeringMeta = registeringMeta;
    // The builder receives the fields exactly as they are, with at most one metadata field set, so
    // its setters do not need to run here.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InputDeviceStatus)) return false;
    InputDeviceStatus o = (InputDeviceStatus) other;
    // Unknown fields take part in equality. Internal.equals compares the nullable metadata fields
    // without failing when they are null.
    return unknownFields().equals(o.unknownFields())
        && name.equals(o.name)
        && status.equals(o.status)
        && Internal.equals(searchingMeta, o.searchingMeta)
        && Internal.equals(connectingMeta, o.connectingMeta)
        && Internal.equals(registeringMeta, o.registeringMeta);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning "not computed", so a hash
    // that is truly 0 is recomputed on each call. A null metadata field adds 0 at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + status.hashCode();
      result = result * 37 + (searchingMeta != null ? searchingMeta.hashCode() : 0);
      result = result * 37 + (connectingMeta != null ? connectingMeta.hashCode() : 0);
      result = result * 37 + (registeringMeta != null ? registeringMeta.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the first two characters are then replaced by the header. For
    // example, name=pad and status=CONNECTED give "InputDeviceStatus{name=pad, status=CONNECTED}";
    // metadata is omitted when it is null.
    builder.append(", name=").append(name);
    builder.append(", status=").append(status);
    if (searchingMeta != null) builder.append(", searchingMeta=").append(searchingMeta);
    if (connectingMeta != null) builder.append(", connectingMeta=").append(connectingMeta);
    if (registeringMeta != null) builder.append(", registeringMeta=").append(registeringMeta);
    return builder.replace(0, 2, "InputDeviceStatus{").append('}').toString();
  }

  /**
   * The constructor's number is the wire value, used by fromValue and getValue.
   */
  public enum ConnectionStatus implements WireEnum {
    DISCONNECTED(0),

    CONNECTED(1),

    SEARCHING(2),

    CONNECTING(3),

    REGISTERING(4);

    public static final ProtoAdapter<ConnectionStatus> ADAPTER = new ProtoAdapter_ConnectionStatus();

    private final int value;

    ConnectionStatus(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ConnectionStatus fromValue(int value) {
      // Any number outside 0 to 4 returns null. EnumAdapter then throws
      // EnumConstantNotFoundException, which decode catches.
      switch (value) {
        case 0: return DISCONNECTED;
        case 1: return CONNECTED;
        case 2: return SEARCHING;
        case 3: return CONNECTING;
        case 4: return REGISTERING;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ConnectionStatus extends EnumAdapter<ConnectionStatus> {
      ProtoAdapter_ConnectionStatus() {
        super(ConnectionStatus.class);
      }

      @Override
      protected ConnectionStatus fromValue(int value) {
        return ConnectionStatus.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_InputDeviceStatus extends ProtoAdapter<InputDeviceStatus> {
    public ProtoAdapter_InputDeviceStatus() {
      // LENGTH_DELIMITED means that when this message is nested, it is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, InputDeviceStatus.class);
    }

    @Override
    public int encodedSize(InputDeviceStatus value) {
      // A null metadata field contributes 0 bytes here and nothing in encode. This sum must match
      // the output of encode exactly, because a parent message uses it as the length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ConnectionStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + SearchingMetadata.ADAPTER.encodedSizeWithTag(3, value.searchingMeta)
          + ConnectingMetadata.ADAPTER.encodedSizeWithTag(4, value.connectingMeta)
          + RegisteringMetadata.ADAPTER.encodedSizeWithTag(5, value.registeringMeta)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InputDeviceStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ConnectionStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      SearchingMetadata.ADAPTER.encodeWithTag(writer, 3, value.searchingMeta);
      ConnectingMetadata.ADAPTER.encodeWithTag(writer, 4, value.connectingMeta);
      RegisteringMetadata.ADAPTER.encodeWithTag(writer, 5, value.registeringMeta);
      // Unknown fields are written last, after the known fields 1 to 5.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InputDeviceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to go back to endMessage, which checks that the reader
      // finished at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later value replaces the earlier one.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(ConnectionStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an unknown connection-state number as a varint unknown field under tag 2, so
              // it is written back on re-encode. status stays null, so build() throws unless
              // another tag 2 held a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each metadata setter clears the other two. If tag 3 is followed by tag 5, only
          // registeringMeta remains, which keeps the constructor's at-most-one check from failing.
          case 3: builder.searchingMeta(SearchingMetadata.ADAPTER.decode(reader)); break;
          case 4: builder.connectingMeta(ConnectingMetadata.ADAPTER.decode(reader)); break;
          case 5: builder.registeringMeta(RegisteringMetadata.ADAPTER.decode(reader)); break;
          default: {
            // Decodes the value of an unrecognised tag in its raw wire form and stores it as an
            // unknown field.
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
    public InputDeviceStatus redact(InputDeviceStatus value) {
      Builder builder = value.newBuilder();
      // Redacts whichever metadata sub-message is present using its own adapter. name and status
      // are copied unchanged.
      if (builder.searchingMeta != null) builder.searchingMeta = SearchingMetadata.ADAPTER.redact(builder.searchingMeta);
      if (builder.connectingMeta != null) builder.connectingMeta = ConnectingMetadata.ADAPTER.redact(builder.connectingMeta);
      if (builder.registeringMeta != null) builder.registeringMeta = RegisteringMetadata.ADAPTER.redact(builder.registeringMeta);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<InputDeviceStatus, Builder> {
    public String name;

    public ConnectionStatus status;

    public SearchingMetadata searchingMeta;

    public ConnectingMetadata connectingMeta;

    public RegisteringMetadata registeringMeta;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder status(ConnectionStatus status) {
      this.status = status;
      return this;
    }

    /**
     * Setting any metadata field clears the other two, even when the value passed is null, so
     * calling searchingMeta(null) leaves all three empty.
     */
    public Builder searchingMeta(SearchingMetadata searchingMeta) {
      this.searchingMeta = searchingMeta;
      this.connectingMeta = null;
      this.registeringMeta = null;
      return this;
    }

    public Builder connectingMeta(ConnectingMetadata connectingMeta) {
      this.connectingMeta = connectingMeta;
      this.searchingMeta = null;
      this.registeringMeta = null;
      return this;
    }

    public Builder registeringMeta(RegisteringMetadata registeringMeta) {
      this.registeringMeta = registeringMeta;
      this.searchingMeta = null;
      this.connectingMeta = null;
      return this;
    }

    @Override
    public InputDeviceStatus build() {
      // Both required fields are checked together, so the exception can name every missing field
      // at once. The constructor then checks the metadata.
      if (name == null
          || status == null) {
        throw Internal.missingRequiredFields(name, "name",
            status, "status");
      }
      return new InputDeviceStatus(name, status, searchingMeta, connectingMeta, registeringMeta, super.buildUnknownFields());
    }
  }
}
