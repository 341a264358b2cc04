/*
 * Wire protobuf enum of four steps numbered 0 to 3, with a nested ProtoAdapter that decodes wire
 * integers through fromValue.
 */
package co.galvarix.blackcoral.exitpupilalignment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Step implements WireEnum {
  INTRO(0),
  SIZING_CHECK(1),
  TASK_INTRO(2),
  TASK(3);

  public static final ProtoAdapter<Step> ADAPTER = new ProtoAdapter_Step();

  private final int value;

  private Step(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Step fromValue(int value) {
    // Only 0 through 3 map to a constant. Any other number, such as 4 or -1, returns null, and the
    // adapter's fromValue passes that null on unchanged.
    switch (value) {
      case 0: return INTRO;
      case 1: return SIZING_CHECK;
      case 2: return TASK_INTRO;
      case 3: return TASK;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Step extends EnumAdapter<Step> {
    ProtoAdapter_Step() {
      super(Step.class);
    }

    @Override protected Step fromValue(int value) {
      return Step.fromValue(value);
    }
  }
}
