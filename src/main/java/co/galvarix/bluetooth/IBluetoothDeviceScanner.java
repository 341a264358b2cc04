/*
 * Scans for one given device and reports through a Callback; stopScanning ends the scan.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothDevice;

import co.galvarix.task.Callback;

public interface IBluetoothDeviceScanner {
    void scanDevice(BluetoothDevice device, Callback callback);
    void stopScanning();
}
