/*
 * Makes sure a Bluetooth device is bonded and reports the outcome once through a Callback. bond
 * first cancels any earlier request. It then either succeeds at once, or starts or joins bonding
 * and registers a receiver that waits for the broadcast carrying the final state. After reporting,
 * the receiver unregisters itself through cancel.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import co.galvarix.task.Callback;

class BluetoothDeviceBonder implements IBluetoothDeviceBonder {

    private final Context mContext;
    private DeviceBondStateReceiver mReceiver;

    BluetoothDeviceBonder(final Context context) {
        mContext = context;
    }

    @Override
    public void bond(BluetoothDevice device, final Callback bondCallBack) {
        // Only one request is tracked at a time: a new bond call drops the listener of the
        // previous one, whose callback then never fires.
        cancel();
        mReceiver = new DeviceBondStateReceiver(device, bondCallBack);
        final int bondState = device.getBondState();
        if (bondState == BluetoothDevice.BOND_BONDED) {
            bondCallBack.onSuccess();
            return;
        }

        boolean bondingInitiated = false;
        if (bondState == BluetoothDevice.BOND_NONE) {
            bondingInitiated = device.createBond();
        }
        else if (bondState == BluetoothDevice.BOND_BONDING) {
            bondingInitiated = true;
        }

        // Any state other than none or bonding, or a createBond that returns false, ends in
        // onFailure with no receiver registered.
        if (bondingInitiated) {
            mContext.registerReceiver(
                    mReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        } else {
            bondCallBack.onFailure(new Throwable("Failed to start creating bond."));
        }
    }

    @Override
    public void cancel() {
        if (mReceiver != null) {
            // The receiver may never have been registered, after an immediate success or failure,
            // or may already be unregistered. In those cases the exception from unregisterReceiver
            // is ignored.
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    private class DeviceBondStateReceiver extends BroadcastReceiver {
        final BluetoothDevice device;
        final Callback bondCallBack;

        public DeviceBondStateReceiver(BluetoothDevice device, Callback bondCallBack) {
            this.device = device;
            this.bondCallBack = bondCallBack;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final BluetoothDevice extraDevice =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);

            if (extraDevice != null && extraDevice.equals(device)) {
                // BOND_BONDING and a missing state, read as -1, are ignored, so the callback fires
                // only for a final state.
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    bondCallBack.onSuccess();
                    BluetoothDeviceBonder.this.cancel();
                } else if (bondState == BluetoothDevice.BOND_NONE) {
                    bondCallBack.onFailure(new Throwable("Bonding Failed"));
                    BluetoothDeviceBonder.this.cancel();
                }
            }
        }
    }
}
