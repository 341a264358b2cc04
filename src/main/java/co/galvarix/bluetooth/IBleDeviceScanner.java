package co.galvarix.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

import javax.annotation.Nullable;

public interface IBleDeviceScanner {
    /**
     * timeoutSec is in seconds, and deviceAddress may be null.
     */
    void startBleScan(UUID serviceUuid, int scanMode, BleScannerCallback callback, int timeoutSec, @Nullable String deviceAddress);
    void stopScanning();

    interface BleScannerCallback {
        void onDeviceScanned(BluetoothDevice bleBondingDevice, int rssi);
        void onFailure(Throwable error);
    }
}
