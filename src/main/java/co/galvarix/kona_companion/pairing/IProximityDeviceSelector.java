/*
 * Callback-based proximity scan. scanDevice takes a service UUID, an RSSI threshold and a points
 * threshold, and reports selection, changes of closest device or failure through the callback.
 * stopScanning ends a scan.
 */
package co.galvarix.kona_companion.pairing;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public interface IProximityDeviceSelector {
    interface ProximityDeviceSelectorCallback
    {
        void onDeviceSelected();
        void onClosestDeviceChanged(BluetoothDevice device);
        void onFailure(Throwable e);
    }

    void scanDevice(UUID serviceUuid, int thresholdRssi, int thresholdPoints,
                    ProximityDeviceSelectorCallback callback);
    void stopScanning();
}
