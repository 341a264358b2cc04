package co.galvarix.blackcoral;

import com.google.protobuf.MessageOptions;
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

/**
 * Single-field message holding a Session at tag 1. MESSAGE_OPTIONS marks the whole message as
 * deprecated, and the session field and its builder setter are deprecated as well.
 */
public final class CalibrateEyeTracking extends Message<CalibrateEyeTracking, CalibrateEyeTracking.Builder> {
  public static final MessageOptions MESSAGE_OPTIONS;

  public static final ProtoAdapter<CalibrateEyeTracking> ADAPTER = new ProtoAdapter_CalibrateEyeTracking();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode() applies this default. An absent session stays null, so callers
   * that need CALIBRATION must substitute it for null themselves.
   */
  public static final Session DEFAULT_SESSION = Session.CALIBRATION;

  static {
    MESSAGE_OPTIONS = new MessageOptions.Builder()
            .deprecated(true)
            .build();
  }

  @WireField(
          tag = 1,
          adapter = "co.galvarix.blackcoral.CalibrateEyeTracking$Session#ADAPTER"
  )
  @Deprecated
  public final Session session;

  public CalibrateEyeTracking(Session session) {
    this(session, ByteString.EMPTY);
  }

  public CalibrateEyeTracking(Session session, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session = session;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session = session;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CalibrateEyeTracking)) return false;
    CalibrateEyeTracking o = (CalibrateEyeTracking) other;
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(session, o.session);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not yet computed". A message whose hash really is 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session != null ? session.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session != null) builder.append(", session=").append(session);
    // replace(0, 2) removes the leading ", " of the first appended field. When session is null the
    // builder is empty, and the result is "CalibrateEyeTracking{}".
    return builder.replace(0, 2, "CalibrateEyeTracking{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CalibrateEyeTracking, Builder> {
    public Session session;

    public Builder() {
    }

    @Deprecated
    public Builder session(Session session) {
      this.session = session;
      return this;
    }

    @Override
    public CalibrateEyeTracking build() {
      return new CalibrateEyeTracking(session, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CalibrateEyeTracking extends ProtoAdapter<CalibrateEyeTracking> {
    public ProtoAdapter_CalibrateEyeTracking() {
      super(FieldEncoding.LENGTH_DELIMITED, CalibrateEyeTracking.class);
    }

    @Override
    public int encodedSize(CalibrateEyeTracking value) {
      // A null session adds 0 bytes here and is not written by encode, so an absent field stays
      // absent on the wire.
      return Session.ADAPTER.encodedSizeWithTag(1, value.session)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CalibrateEyeTracking value) throws IOException {
      Session.ADAPTER.encodeWithTag(writer, 1, value.session);
      // Unknown fields are written after the known field, so re-encoding a decoded message keeps
      // data this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CalibrateEyeTracking decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number other than 0 or 1 is kept as an unknown varint field instead of failing the
            // decode. It survives re-encoding, while session stays null.
            try {
              builder.session(Session.ADAPTER.decode(reader));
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
      // This must run after the loop, because it closes the bounds that beginMessage opened for
      // this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CalibrateEyeTracking redact(CalibrateEyeTracking value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; session is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * These numbers are what goes on the wire. Changing them changes how data that is already
   * encoded decodes.
   */
  public enum Session implements WireEnum {
    CALIBRATION(0),

    RECENTER(1);

    public static final ProtoAdapter<Session> ADAPTER = new ProtoAdapter_Session();

    private final int value;

    Session(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Session fromValue(int value) {
      // Returns null for any other number. The enum adapter turns that null into
      // EnumConstantNotFoundException, which decode catches.
      switch (value) {
        case 0: return CALIBRATION;
        case 1: return RECENTER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Session extends EnumAdapter<Session> {
      ProtoAdapter_Session() {
        super(Session.class);
      }

      @Override
      protected Session fromValue(int value) {
        return Session.fromValue(value);
      }
    }
  }
}
