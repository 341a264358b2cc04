/*
 * Read-only view of a Bluetooth device: its address and its name.
 */
package co.galvarix.bluetooth;

public interface IDevice {
    String getAddress();
    String getName();
}
