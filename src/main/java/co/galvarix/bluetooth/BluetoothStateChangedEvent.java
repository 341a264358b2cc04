/*
 * Carries an adapter state that DelayedBluetoothToggler checks against STATE_OFF and STATE_ON.
 */
package co.galvarix.bluetooth;

public class BluetoothStateChangedEvent {
  public final int state;

  public BluetoothStateChangedEvent(int state) {
    this.state = state;
  }
}
