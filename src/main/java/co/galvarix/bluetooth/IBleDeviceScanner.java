package co.galvarix.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

import javax.annotation.Nullable;

public interface IBleDeviceScanner {
    /**
     * scanMode is one of ScanSettings' scan modes, and deviceAddress may be null.
     */
    void startBleScan(UUID solicitationUuid, int thresholdRSSI, BleScannerCallback callback, int scanMode, @Nullable String deviceAddress);
    void stopScanning();

    interface BleScannerCallback {
        void onDeviceScanned(BluetoothDevice bleBondingDevice, int rssi);
        void onFailure(Throwable error);
    }
}
