/*
 * Wire protobuf message holding one optional activity value at tag 1. It uses its own Activity
 * enum with the same numbers, 0 to 5, as the one nested in ActivityState. Unlike that message,
 * activity is not required here, so build accepts null, and decode succeeds even when the tag is
 * absent or carries an unknown number. Encoding writes the field when it is set and then the saved
 * unknown-field bytes. The hash is cached after it is first computed.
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

public final class ActivityStateChanged extends Message<ActivityStateChanged, ActivityStateChanged.Builder> {
  public static final ProtoAdapter<ActivityStateChanged> ADAPTER = new ProtoAdapter_ActivityStateChanged();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied anywhere here: an absent activity stays null rather than becoming
   * UNKNOWN.
   */
  public static final Activity DEFAULT_ACTIVITY = Activity.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ActivityStateChanged$Activity#ADAPTER"
  )
  public final Activity activity;

  public ActivityStateChanged(Activity activity) {
    this(activity, ByteString.EMPTY);
  }

  public ActivityStateChanged(Activity activity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activity = activity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activity = activity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActivityStateChanged)) return false;
    ActivityStateChanged o = (ActivityStateChanged) other;
    // Internal.equals tolerates null on either side, since activity is optional here.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activity, o.activity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is the unknownFields hash times 37 plus the activity hash, or plus 0 when
      // activity is null; a result of 0 is not cached and is recomputed.
      result = result * 37 + (activity != null ? activity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With activity null nothing is appended, and the empty builder becomes
    // ActivityStateChanged{}.
    if (activity != null) builder.append(", activity=").append(activity);
    return builder.replace(0, 2, "ActivityStateChanged{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivityStateChanged, Builder> {
    public Activity activity;

    public Builder() {
    }

    public Builder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityStateChanged build() {
      return new ActivityStateChanged(activity, super.buildUnknownFields());
    }
  }

  public enum Activity implements WireEnum {
    UNKNOWN(0),

    VEHICLE(1),

    BICYCLE(2),

    WALKING(3),

    RUNNING(4),

    STILL(5);

    public static final ProtoAdapter<Activity> ADAPTER = new ProtoAdapter_Activity();

    private final int value;

    Activity(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Activity fromValue(int value) {
      // Unmapped numbers yield null, which EnumAdapter reports as EnumConstantNotFoundException
      // during decode.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return VEHICLE;
        case 2: return BICYCLE;
        case 3: return WALKING;
        case 4: return RUNNING;
        case 5: return STILL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Activity extends EnumAdapter<Activity> {
      ProtoAdapter_Activity() {
        super(Activity.class);
      }

      @Override
      protected Activity fromValue(int value) {
        return Activity.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_ActivityStateChanged extends ProtoAdapter<ActivityStateChanged> {
    public ProtoAdapter_ActivityStateChanged() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivityStateChanged.class);
    }

    @Override
    public int encodedSize(ActivityStateChanged value) {
      // A null activity adds no bytes; a set one costs one key byte plus the varint of its number,
      // so STILL is 2 bytes.
      return Activity.ADAPTER.encodedSizeWithTag(1, value.activity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivityStateChanged value) throws IOException {
      Activity.ADAPTER.encodeWithTag(writer, 1, value.activity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivityStateChanged decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A later tag 1 overwrites an earlier one.
              builder.activity(Activity.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown activity number, say 7, is saved as a varint unknown field under tag 1
              // and activity stays null, so the message still builds, and re-encoding writes the 7
              // back.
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
      // There are no required fields here, so build cannot throw on missing input.
      return builder.build();
    }

    @Override
    public ActivityStateChanged redact(ActivityStateChanged value) {
      Builder builder = value.newBuilder();
      // Drops the unknown fields, including any unrecognized activity number saved by decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
