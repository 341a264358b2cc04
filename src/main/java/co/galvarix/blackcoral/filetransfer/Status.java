/*
 * Wire protobuf enum of three status codes numbered 0 to 2, with a nested ProtoAdapter that
 * decodes wire integers through fromValue.
 */
package co.galvarix.blackcoral.filetransfer;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//
// File transfer
//
public enum Status implements WireEnum {
  OK(0),
  INVALID_REQUEST(1),
  ERROR(2);

  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  private final int value;

  private Status(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Status fromValue(int value) {
    // Numbers outside 0 to 2, such as 3, return null instead of throwing, and the adapter's
    // fromValue passes that null through unchanged.
    switch (value) {
      case 0: return OK;
      case 1: return INVALID_REQUEST;
      case 2: return ERROR;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
    ProtoAdapter_Status() {
      super(Status.class);
    }

    @Override protected Status fromValue(int value) {
      return Status.fromValue(value);
    }
  }
}
