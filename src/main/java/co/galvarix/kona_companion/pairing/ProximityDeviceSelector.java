package co.galvarix.kona_companion.pairing;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import co.galvarix.bluetooth.IBleDeviceScanner;
import co.galvarix.companion.R;
import co.galvarix.logger.ILogger;

import java.util.HashMap;
import java.util.UUID;

/**
 * Provides the ability to select a device by proximity given the following parameters:
 *      - thresholdPoints: The number of points a glass must have before it is declared a winner
 *      - thresholdRssi: The amount of baseline RSSI we consider to have no bearing on proximity.
 *
 *  Each advertisement is scored to obtain the point value. Rssi values higher than the threshold
 *  RSSI rack points, and points are subtracted if the Rssi is lower. The points are then
 *  compared with the thresholdPoints to determine if a proximity declaration of a winner has been met.
 */
class ProximityDeviceSelector implements IProximityDeviceSelector {
    private final IBleDeviceScanner mBleDeviceScanner;
    private final ILogger mVerboseLogger;
    private final SharedPreferences mSharedPreferences;
    private final Context mContext;

    ProximityDeviceSelector(IBleDeviceScanner bleDeviceScanner,
                            ILogger verboseLogger,
                            SharedPreferences sharedPreferences,
                            Context context) {
        mBleDeviceScanner = bleDeviceScanner;
        mVerboseLogger = verboseLogger;
        mSharedPreferences = sharedPreferences;
        mContext = context;
    }

    @Override
    public void scanDevice(UUID serviceUUID,
                           int thresholdRssi,
                           int thresholdPoints,
                           @NonNull ProximityDeviceSelectorCallback callback) {
        // Scores start empty for every scan, so nothing carries over from an earlier scanDevice
        // call.
        HashMap<String, Integer> scoreMap = new HashMap<>();
        // The callback constructor takes thresholdPoints before thresholdRssi, the reverse of this
        // method's parameter order.
        BleScannerCallback bleScannerCallback = new BleScannerCallback(scoreMap, thresholdPoints, thresholdRssi, callback);
        mBleDeviceScanner.
                startBleScan(serviceUUID, thresholdRssi, bleScannerCallback, ScanSettings.SCAN_MODE_LOW_LATENCY, null);
    }

    @Override
    public void stopScanning() {
        mBleDeviceScanner.stopScanning();
    }

    private class BleScannerCallback implements IBleDeviceScanner.BleScannerCallback {
        private final HashMap<String, Integer> scoreMap;
        private final int thresholdRssi;
        private final int thresholdScore;
        private final ProximityDeviceSelectorCallback callback;
        /**
         * closestDevice starts null and closestDeviceScore starts at 0. A device must therefore
         * reach a net score of at least 0 before it is reported as closest.
         */
        private BluetoothDevice closestDevice;
        private int closestDeviceScore;

        private BleScannerCallback(HashMap<String, Integer> scoreMap, int thresholdScore, int thresholdRssi, ProximityDeviceSelectorCallback callback) {
            this.scoreMap = scoreMap;
            this.thresholdRssi = thresholdRssi;
            this.thresholdScore = thresholdScore;
            this.callback = callback;
        }

        @Override
        public void onDeviceScanned(@NonNull BluetoothDevice scannedDevice, int rssi) {
            // Skipping nameless devices here also keeps allowDevice from calling toLowerCase() on
            // null.
            if(scannedDevice.getName() == null)
                return;

            //Filter devices by name if the filter has been specified
            if (!allowDevice(scannedDevice.getName())) {
                mVerboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Ignoring peripheral: " + scannedDevice.getName() + " because it does not contain the scan filter name.");
                return;
            }

            int newScore = updateScore(scannedDevice, rssi);

            //If our score is not < than max score and this device
            //isn't already the closest, make it the closest
            if (scannedDevice.equals(closestDevice)) {
                closestDeviceScore = newScore;
            }
            if (newScore >= closestDeviceScore && !scannedDevice.equals(closestDevice)) {
                closestDevice = scannedDevice;
                closestDeviceScore = newScore;

                mVerboseLogger.log(ILogger.Tag.PAIRING_PROFILE, scannedDevice.getName() + " is now closer with points: " + newScore);
                callback.onClosestDeviceChanged(scannedDevice);
            }

            // Any device that reaches the threshold ends the scan, even one that is not the
            // closest. onDeviceSelected names no device, so the caller relies on what
            // onClosestDeviceChanged last reported.
            if (newScore >= thresholdScore) {
                //Stop the scan since a selection has been made
                stopScanning();
                //Notify the callback that a selection has been made
                callback.onDeviceSelected();
            }
        }

        @Override
        public void onFailure(Throwable ex) {
            callback.onFailure(ex);
        }

        /**
         * Scores are keyed by address, so two devices with the same name are scored apart.
         * Example: with thresholdRssi -70, an rssi of -60 adds 10 points and -80 subtracts 10.
         * With thresholdPoints 30, three adverts at -60 select a device.
         */
        private int updateScore(BluetoothDevice scannedDevice, int rssi){
            int score = 0;
            if (scoreMap.containsKey(scannedDevice.getAddress())) {
                score = scoreMap.get(scannedDevice.getAddress());
            }

            score += rssi - thresholdRssi;

            mVerboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Net score for " + scannedDevice.getName() + " = " + score);

            scoreMap.put(scannedDevice.getAddress(), score);

            return score;
        }

        private boolean allowDevice(String deviceName){
            // The filter is read on every advertisement, so a changed filter applies mid-scan. A
            // missing or blank value allows every device; otherwise the test is a case-insensitive
            // substring match.
            String filteredValue = mSharedPreferences.getString(mContext.getString(R.string.key_device_selection_filter), "")
                    .trim()
                    .toLowerCase();

            if(filteredValue.isEmpty())
                return true;

            return deviceName.toLowerCase().contains(filteredValue);
        }
    }
}
