/*
 * Wire protobuf enum of four directions, with a nested ProtoAdapter that turns wire integers into
 * constants through fromValue, so an unknown number yields null instead of a constant.
 */
package co.galvarix.blackcoral.exitpupilalignment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Direction implements WireEnum {
  /**
   * Each value is a single bit: 1, 2, 4 and 8. fromValue matches only these exact numbers, so a
   * combined value such as 3 maps to null.
   */
  LEFT(1),
  UP(2),
  RIGHT(4),
  DOWN(8);

  public static final ProtoAdapter<Direction> ADAPTER = new ProtoAdapter_Direction();

  private final int value;

  private Direction(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Direction fromValue(int value) {
    switch (value) {
      case 1: return LEFT;
      case 2: return UP;
      case 4: return RIGHT;
      case 8: return DOWN;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Direction extends EnumAdapter<Direction> {
    ProtoAdapter_Direction() {
      super(Direction.class);
    }

    @Override protected Direction fromValue(int value) {
      return Direction.fromValue(value);
    }
  }
}
