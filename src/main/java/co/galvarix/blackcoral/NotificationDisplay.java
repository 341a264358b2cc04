/*
 * Wraps a single required DisplayLevel choice (REDUCED, FULL or AUDIO) as a Wire protobuf message.
 * The Builder collects the level, build() refuses a null one, and the adapter writes it as field 1
 * followed by any preserved unknown-field bytes. On decode, numbers the enum does not know are
 * stored as unknown fields rather than raising an error. redact() returns the same level with the
 * unknown fields removed.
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

public final class NotificationDisplay extends Message<NotificationDisplay, NotificationDisplay.Builder> {
  public static final ProtoAdapter<NotificationDisplay> ADAPTER = new ProtoAdapter_NotificationDisplay();

  private static final long serialVersionUID = 0L;

  /**
   * Not used by build(): an absent level makes build() throw rather than default to REDUCED.
   */
  public static final DisplayLevel DEFAULT_DISPLAYLEVEL = DisplayLevel.REDUCED;

  /**
   * Required and never null once built through the Builder; equals() and hashCode() dereference it
   * directly.
   */
  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.NotificationDisplay$DisplayLevel#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final DisplayLevel displayLevel;

  public NotificationDisplay(DisplayLevel displayLevel) {
    this(displayLevel, ByteString.EMPTY);
  }

  public NotificationDisplay(DisplayLevel displayLevel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.displayLevel = displayLevel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.displayLevel = displayLevel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationDisplay)) return false;
    NotificationDisplay o = (NotificationDisplay) other;
    return unknownFields().equals(o.unknownFields())
        && displayLevel.equals(o.displayLevel);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Computed once and then cached in the inherited hashCode field. With unknown-field hash 1
      // and level hash 5 the result is 1*37+5 = 42.
      result = result * 37 + displayLevel.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", displayLevel=").append(displayLevel);
    // The field is always appended, so the output looks like
    // NotificationDisplay{displayLevel=FULL}.
    return builder.replace(0, 2, "NotificationDisplay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationDisplay, Builder> {
    public DisplayLevel displayLevel;

    public Builder() {
    }

    /**
     * Accepts null here; the check happens only in build().
     */
    public Builder displayLevel(DisplayLevel displayLevel) {
      this.displayLevel = displayLevel;
      return this;
    }

    @Override
    public NotificationDisplay build() {
      if (displayLevel == null) {
        throw Internal.missingRequiredFields(displayLevel, "displayLevel");
      }
      return new NotificationDisplay(displayLevel, super.buildUnknownFields());
    }
  }

  public enum DisplayLevel implements WireEnum {
    REDUCED(0),

    FULL(1),

    AUDIO(2);

    public static final ProtoAdapter<DisplayLevel> ADAPTER = new ProtoAdapter_DisplayLevel();

    private final int value;

    DisplayLevel(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DisplayLevel fromValue(int value) {
      // Returns null for any number other than 0, 1 or 2, and the enum adapter relies on that null
      // to detect an unknown value.
      switch (value) {
        case 0: return REDUCED;
        case 1: return FULL;
        case 2: return AUDIO;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_DisplayLevel extends EnumAdapter<DisplayLevel> {
      ProtoAdapter_DisplayLevel() {
        super(DisplayLevel.class);
      }

      @Override
      protected DisplayLevel fromValue(int value) {
        return DisplayLevel.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_NotificationDisplay extends ProtoAdapter<NotificationDisplay> {
    public ProtoAdapter_NotificationDisplay() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationDisplay.class);
    }

    @Override
    public int encodedSize(NotificationDisplay value) {
      // Matches what encode() writes: the enum as field 1 plus the raw length of the unknown
      // fields.
      return DisplayLevel.ADAPTER.encodedSizeWithTag(1, value.displayLevel)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationDisplay value) throws IOException {
      DisplayLevel.ADAPTER.encodeWithTag(writer, 1, value.displayLevel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationDisplay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the number is not a known DisplayLevel, the raw value goes into the unknown fields
          // under tag 1 and the level stays unset, so build() fails unless some other tag 1 entry
          // held a known level. When several tag 1 entries are known, the last one wins.
          case 1: {
            try {
              builder.displayLevel(DisplayLevel.ADAPTER.decode(reader));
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
    public NotificationDisplay redact(NotificationDisplay value) {
      // Nothing in this message is redacted; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
