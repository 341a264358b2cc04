/*
 * Contract for a Bluetooth connection that reports its open result and unrequested closes on its
 * EventBus: OpenedEvent, OpenFailedEvent with a failure type and cause, and
 * ClosedUnrequestedEvent.
 */
package co.galvarix.bluetooth;

import android.support.annotation.NonNull;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public interface IBluetoothConnection {

  class OpenFailedEvent {
    public final Throwable cause;
    public final FailureType failureType;

    public enum FailureType {
      BLUETOOTH_NOT_ENABLED,
      BONDING_FAILED,
      OTHER
    }

    /**
     * A failure with no known category is reported as OTHER.
     */
    public OpenFailedEvent(Throwable cause) {
      this(FailureType.OTHER, cause);
    }

    public OpenFailedEvent(FailureType failureType, Throwable cause) {
      this.failureType = failureType;
      this.cause = cause;
    }
  }

  class OpenedEvent {}
  class ClosedUnrequestedEvent {}

  EventBus getEventBus();
  boolean isOpen();
  IDevice open(@NonNull String bluetoothAddress, @NonNull UUID serviceUuid);
  void close();
  boolean isBonded(String bluetoothAddress);
}
