/*
 * Looks for one specific Bluetooth Classic device by running adapter discovery and listening for
 * ACTION_FOUND broadcasts through an inner receiver. scanDevice drops any earlier receiver and
 * reports failure through the callback when the adapter is missing or off. Otherwise it restarts
 * discovery and registers the new receiver only after discovery has started. When a broadcast
 * carries the wanted device, the receiver reports success and calls stopScanning, which cancels
 * discovery and unregisters it. mReceiver is the state these paths share.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import co.galvarix.logger.ILogger;
import co.galvarix.task.Callback;

class BluetoothDeviceScanner implements IBluetoothDeviceScanner {

    private final Context             		  mContext;
    private final BluetoothAdapter    		  mBluetoothAdapter;
    /**
     * Holds the latest receiver even after stopScanning has unregistered it, so a later unregister
     * can target a receiver that is no longer registered.
     */
    private       BluetoothScanReceiver       mReceiver;
    private final ILogger 					  mLogger;

    BluetoothDeviceScanner(Context context, BluetoothAdapter bluetoothAdapter, ILogger logger) {
        mContext = context;
        mBluetoothAdapter = bluetoothAdapter;
        mLogger = logger;
    }

    @Override
    public void scanDevice(BluetoothDevice device, Callback scanCallback) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, and the
        // empty catch absorbs it so a second scan or stop does not fail.
        if (mReceiver != null)
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
        mReceiver = new BluetoothScanReceiver(device, scanCallback);
        if (mBluetoothAdapter == null) {
            scanCallback.onFailure(new Throwable("Bluetooth is not available."));
            return;
        } else if (!mBluetoothAdapter.isEnabled()) {
            scanCallback.onFailure(new Throwable("Bluetooth is disabled."));
            return;
        }

        if (mBluetoothAdapter.isDiscovering()) {
            mLogger.log(ILogger.Tag.PAIRING_PROFILE, "Cancelling Discovery as one is already in progress");
            // Discovery is cancelled first so the startDiscovery call below begins a fresh run
            // instead of joining the old one.
            mBluetoothAdapter.cancelDiscovery();
        }

        if (mBluetoothAdapter.startDiscovery()) {
            // Only ACTION_FOUND is filtered, so if discovery ends without a matching device no
            // callback fires at all.
            mContext.registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        } else {
            scanCallback.onFailure(new Throwable("Can't start discovering over BT Classic."));
        }
    }

    @Override
    public void stopScanning() {
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }

        if (mReceiver != null)
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    private class BluetoothScanReceiver extends BroadcastReceiver {

        final BluetoothDevice device;
        final Callback scanCallBack;

        public BluetoothScanReceiver(BluetoothDevice device, Callback scanCallBack) {
            this.device = device;
            this.scanCallBack = scanCallBack;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice foundDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // BluetoothDevice equality compares hardware addresses, so a device delivered in the
            // broadcast matches even though it is a different object.
            if (device.equals(foundDevice)) {
                scanCallBack.onSuccess();
                stopScanning();
            }
        }
    }
}
