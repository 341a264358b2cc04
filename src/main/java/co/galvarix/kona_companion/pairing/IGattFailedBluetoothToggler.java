/*
 * Single-method toggle contract, which KCPairingModule binds to GattFailedBluetoothToggler.
 */
package co.galvarix.kona_companion.pairing;

public interface IGattFailedBluetoothToggler {
    void toggle();
}
