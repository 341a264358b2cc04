/*
 * Wire protobuf message for a detected activity, with an optional confidence integer and an
 * optional start-date string. Tag 1 is required: the Builder throws from build when activity is
 * null, and decode goes through that build, so input lacking a known activity fails to parse. The
 * nested Activity enum maps the wire integers 0 to 5 to constants. Its adapter turns an
 * out-of-range integer into an exception, which decode catches to keep the raw number. Hashes are
 * cached in the inherited hashCode field after first use.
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

public final class ActivityState extends Message<ActivityState, ActivityState.Builder> {
  public static final ProtoAdapter<ActivityState> ADAPTER = new ProtoAdapter_ActivityState();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT constants are not applied by the Builder or by decode; absent optional fields
   * stay null.
   */
  public static final Activity DEFAULT_ACTIVITY = Activity.UNKNOWN;

  public static final Integer DEFAULT_CONFIDENCE = 0;

  public static final String DEFAULT_STARTDATE = "";

  @WireField(
      tag = 1,
      adapter = "co.galvarix.blackcoral.ActivityState$Activity#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Activity activity;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer confidence;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String startDate;

  public ActivityState(Activity activity, Integer confidence, String startDate) {
    this(activity, confidence, startDate, ByteString.EMPTY);
  }

  public ActivityState(Activity activity, Integer confidence, String startDate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activity = activity;
    this.confidence = confidence;
    this.startDate = startDate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activity = activity;
    builder.confidence = confidence;
    builder.startDate = startDate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActivityState)) return false;
    ActivityState o = (ActivityState) other;
    // activity is dereferenced directly, so this relies on a non-null activity, which build
    // guarantees; the optional fields go through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && activity.equals(o.activity)
        && Internal.equals(confidence, o.confidence)
        && Internal.equals(startDate, o.startDate);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 plus its hash, in field order, and nulls add 0.
      result = result * 37 + activity.hashCode();
      result = result * 37 + (confidence != null ? confidence.hashCode() : 0);
      result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // activity is appended unconditionally, so its leading ", " is what replace strips; for
    // example WALKING with confidence 80 prints ActivityState{activity=WALKING, confidence=80}.
    builder.append(", activity=").append(activity);
    if (confidence != null) builder.append(", confidence=").append(confidence);
    if (startDate != null) builder.append(", startDate=").append(startDate);
    return builder.replace(0, 2, "ActivityState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivityState, Builder> {
    public Activity activity;

    public Integer confidence;

    public String startDate;

    public Builder() {
    }

    public Builder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    public Builder confidence(Integer confidence) {
      this.confidence = confidence;
      return this;
    }

    public Builder startDate(String startDate) {
      this.startDate = startDate;
      return this;
    }

    @Override
    public ActivityState build() {
      // Required-field check: without it a message with a null activity could be built, and equals
      // or hashCode would then fail on it.
      if (activity == null) {
        throw Internal.missingRequiredFields(activity, "activity");
      }
      return new ActivityState(activity, confidence, startDate, super.buildUnknownFields());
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
      // Values outside 0 to 5 return null, which EnumAdapter turns into
      // EnumConstantNotFoundException during decode.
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

  private static final class ProtoAdapter_ActivityState extends ProtoAdapter<ActivityState> {
    public ProtoAdapter_ActivityState() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivityState.class);
    }

    @Override
    public int encodedSize(ActivityState value) {
      // An INT32 varint for a negative confidence takes ten bytes because it is sign-extended to
      // 64 bits; confidence 80 takes one key byte plus one value byte.
      return Activity.ADAPTER.encodedSizeWithTag(1, value.activity)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.confidence)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.startDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivityState value) throws IOException {
      // Fields are written in tag order and then the unknown-field bytes, which may include an
      // unrecognized activity number kept by decode.
      Activity.ADAPTER.encodeWithTag(writer, 1, value.activity);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.confidence);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.startDate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivityState decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.activity(Activity.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An activity number with no constant, say 9, is kept as a varint unknown field
              // under tag 1 instead of being lost; activity then stays null unless another tag 1
              // supplies a known value, and build throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.confidence(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.startDate(ProtoAdapter.STRING.decode(reader)); break;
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
    public ActivityState redact(ActivityState value) {
      Builder builder = value.newBuilder();
      // Keeps activity, confidence and startDate, and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
