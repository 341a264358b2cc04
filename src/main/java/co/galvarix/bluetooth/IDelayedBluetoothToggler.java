/*
 * Schedules a Bluetooth off-and-on cycle after a delay in milliseconds, or cancels it.
 */
package co.galvarix.bluetooth;

public interface IDelayedBluetoothToggler {
  void toggle(long delayMillis);
  void cancel();
}
