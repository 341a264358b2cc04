/*
 * Runs at most one low-power BLE scan at a time and stops it once the requested address is seen or
 * Bluetooth turns off. scanOverBle sets the shared in-progress flag and hands the scanner a
 * per-scan callback; the callback, the Bluetooth-off handler and outside callers all stop the scan
 * through endBleScan, which clears the flag. Results go out on the default EventBus, which the
 * constructor registers this instance with so it receives Bluetooth state changes.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanSettings;

import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersistentBleScanner implements IPersistentBleScanner {

    private static final String TAG = "PersistentBleScanner";
    private final IBleDeviceScanner mScanner;
    private final IExceptionLogger mExceptionLogger;
    private final ILogger mVerboseLogger;
    private final BluetoothAdapter mBluetoothAdapter;
    /**
     * True from just before startBleScan until endBleScan runs; blocks overlapping scans.
     */
    private boolean mScanInProgress;

    PersistentBleScanner(BluetoothAdapter bluetoothAdapter, IBleDeviceScanner scanner, IExceptionLogger exceptionLogger, ILogger verboseLogger) {
        this.mScanner = scanner;
        this.mExceptionLogger = exceptionLogger;
        this.mVerboseLogger = verboseLogger;
        this.mBluetoothAdapter = bluetoothAdapter;
        this.mScanInProgress = false;
        EventBus.getDefault().register(this);
    }

    @Override
    public void scanOverBle(String address) {

        if (!mBluetoothAdapter.isEnabled()) {
            mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "Cannot scan over BLE if bluetooth is turned off.");
            return;
        }

        // A second request while one is running is logged as an exception and ignored, and the
        // running scan keeps its original address.
        if (mScanInProgress) {
            mExceptionLogger.logException(TAG, "BLE scan not started.", new RuntimeException("BlE scan already in progress. Can't start new scan."));
            return;
        }

        mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "BLE scan started. Waiting for device " + address);
        // Set before starting so that, if the callback reports failure before startBleScan
        // returns, endBleScan finds a scan to stop and clears the flag again.
        mScanInProgress = true;
        mScanner.startBleScan(null, Integer.MIN_VALUE, new BleScannerCallback(address), ScanSettings.SCAN_MODE_LOW_POWER, address);
        // Rechecked so that no started event is posted for a scan that has already failed and been
        // ended.
        if (mScanInProgress) {
            EventBus.getDefault().post(new DeviceScanStartedEvent(address));
        }
    }

    @Override
    public void endBleScan() {

        // Makes repeated calls, and calls after a scan has already ended, no-ops.
        if (!mScanInProgress) {
            return;
        }

        mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "BLE scan stopped.");
        mScanner.stopScanning();
        mScanInProgress = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothStateChangedEvent(BluetoothStateChangedEvent event) {
        // Only STATE_OFF is acted on; other state changes leave a running scan alone.
        if (event.state == BluetoothAdapter.STATE_OFF) {
            mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "Notification for Bluetooth turned off.");
            endBleScan();
        }
    }

    private class BleScannerCallback implements IBleDeviceScanner.BleScannerCallback {

        private final String mAddress;

        private BleScannerCallback(String address) {
            mAddress = address;
        }

        @Override
        public void onDeviceScanned(BluetoothDevice bluetoothDevice, int rssi) {

            BluetoothDeviceWrapper device = new BluetoothDeviceWrapper(bluetoothDevice);

            if (!device.getAddress().equals(mAddress)) {
                // Only care about the device this scan was started for.
                return;
            }

            mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "Device " + mAddress + " now in range");

            // Ending before posting means subscribers see the flag already cleared and can start a
            // new scan from their handler.
            endBleScan();
            EventBus.getDefault().post(new DeviceFoundEvent(device));
        }

        @Override
        public void onFailure(Throwable throwable) {
            mExceptionLogger.logException(TAG, "Error during BLE scanning", throwable);
            // Any scanner error, at start or later, ends the scan and posts the failure event.
            endBleScan();
            EventBus.getDefault().post(new BleScanFailedToStartEvent());
        }
    }
}
