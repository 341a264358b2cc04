/*
 * Removes the pairing with the device at a given Bluetooth address.
 */
package co.galvarix.bluetooth;

public interface IBondRemover {
  void removeBond(String bluetoothAddress);
}
