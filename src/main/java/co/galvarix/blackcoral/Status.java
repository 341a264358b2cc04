/*
 * Two-valued wire enum, with OK encoded as 0 and ERROR as 1; its adapter turns numbers read from
 * the wire back into constants through fromValue().
 */
package co.galvarix.blackcoral;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Status implements WireEnum {
  OK(0),

  ERROR(1);

  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  /**
   * The number written on the wire; getValue() returns this value, not ordinal().
   */
  private final int value;

  Status(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Status fromValue(int value) {
    switch (value) {
      case 0: return OK;
      case 1: return ERROR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
    ProtoAdapter_Status() {
      super(Status.class);
    }

    @Override
    protected Status fromValue(int value) {
      // Unlisted numbers give null, and the EnumAdapter superclass decides how a null result is
      // handled.
      return Status.fromValue(value);
    }
  }
}
