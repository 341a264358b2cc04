/*
 * Runs an Android BLE scan and passes on only devices whose advertised solicitation UUIDs pass a
 * UUID filter and whose signal strength passes an RSSI threshold. startBleScan stores the
 * callback, UUID and threshold in fields and starts the platform scan with one shared
 * ScanCallback. Every result, single or batched, goes through processScanResult and then
 * checkDeviceProximity before it reaches the caller's callback. The scan callback reads those
 * fields, so a later startBleScan changes the criteria for results still arriving. stopScanning
 * stops the scan registered with that same callback instance.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import co.galvarix.logger.ILogger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Scans for Bluetooth Low Energy devices. Only devices soliciting the given UUID (or any UUID
 * when none is given) and within the RSSI threshold are reported.
 */
class BleDeviceScanner implements IBleDeviceScanner {
    private static final ILogger.Tag VERBOSE_TAG = ILogger.Tag.PAIRING_PROFILE;

    private final BluetoothAdapter mBluetoothAdapter;

    private final IScanRecordParser mScanRecordParser;
    /**
     * One instance serves the object's whole life. stopScan finds the scan to stop by callback
     * identity, so startScan and stopScan must receive the same object.
     */
    private final ScanCallback mLeScanCallback;
    private final ILogger mVerboseLogger;

    private BleScannerCallback mBleScannerCallback;
    private UUID mSolicitationUuid;
    private int mThresholdRSSI;

    BleDeviceScanner(final BluetoothAdapter bluetoothAdapter, final IScanRecordParser scanRecordParser,
                     final ILogger verboseLogger) {
        mBluetoothAdapter = bluetoothAdapter;
        mScanRecordParser = scanRecordParser;
        mVerboseLogger = verboseLogger;

        mLeScanCallback = new LeScanCallback();
    }

    @Override
    public void startBleScan(final UUID solicitationUuid, final int thresholdRSSI, final BleScannerCallback bleScannerCallback,
                             final int scanMode, @Nullable final String deviceAddress) {
        // These are stored before the availability checks, so even a start that fails replaces the
        // previous callback and criteria.
        mBleScannerCallback = bleScannerCallback;
        mSolicitationUuid = solicitationUuid;
        mThresholdRSSI = thresholdRSSI;

        if (mBluetoothAdapter == null) {
            bleScannerCallback.onFailure(new Throwable("Bluetooth is not available."));
            return;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            bleScannerCallback.onFailure(new Throwable("Bluetooth is disabled."));
            return;
        }

        ScanSettings settings =
            new ScanSettings.Builder()
                .setScanMode(scanMode)
                .build();
        // getBluetoothLeScanner can return null if Bluetooth turns off between the checks above
        // and this call. startScan on null then throws the NullPointerException caught below.
        final BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();

        try {
            final List<ScanFilter> filters = new ArrayList<>();
            // With no address the filter list stays empty, which the platform treats as no filter.
            // The UUID and RSSI checks below then do all the selection.
            if (deviceAddress != null) {
                ScanFilter filter = new ScanFilter.Builder().setDeviceAddress(deviceAddress).build();
                filters.add(filter);
            }
            bluetoothLeScanner.startScan(filters, settings, mLeScanCallback);
        } catch (IllegalArgumentException|NullPointerException e) {
            bleScannerCallback.onFailure(new Throwable("Couldn't initiate LE scan.", e));
        }
    }

    @Override
    public void stopScanning() {
        if (mBluetoothAdapter == null) {
            return;
        }

        BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.stopScan(mLeScanCallback);
        }
    }

    private class LeScanCallback extends ScanCallback {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            processScanResult(result);
        }

        @Override
        public void onBatchScanResults(final List<ScanResult> results) {
            for (final ScanResult result : results) {
                processScanResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Scan failures go through the same onFailure path as start errors, carrying the
            // platform error code.
            mBleScannerCallback.onFailure(new Throwable("Couldn't initiate LE scan. Error: " + errorCode));
        }

        private void processScanResult(final ScanResult result) {
                final ScanRecord scanRecord = result.getScanRecord();
                final List<UUID> solicitationUuids = mScanRecordParser.parseSolicitationUuids(scanRecord.getBytes());
                // Records that advertise no solicitation UUIDs are dropped, even when no UUID was
                // requested.
                if (solicitationUuids.isEmpty()) {
                    return;
                }

                // If a UUID is specified, then we check the solicitation
                // uuids to make sure the scanned device contains it in the map
                if (mSolicitationUuid == null || solicitationUuids.contains(mSolicitationUuid)) {
                    checkDeviceProximity(result);
                }
        }

        private void checkDeviceProximity(final ScanResult result) {
            final BluetoothDevice bluetoothDevice = result.getDevice();
            final int rssi = result.getRssi();

            mVerboseLogger.log(VERBOSE_TAG, "Found peripheral " + " with RSSI:" + rssi);
            mVerboseLogger.piiLog(VERBOSE_TAG, "Found peripheral " +
                bluetoothDevice.getName() + " with RSSI: " + rssi);

            // Keeps readings at or above the threshold that are also strictly negative. With a
            // threshold of -70, a reading of -65 is reported, while -80 and 0 are not.
            if (rssi >= mThresholdRSSI && rssi < 0) {
                mBleScannerCallback.onDeviceScanned(bluetoothDevice, rssi);
            }
        }
    }
}
