package co.galvarix.kona_companion;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import co.galvarix.bluetooth.BluetoothStateChangedEvent;
import co.galvarix.bluetooth.BluetoothToggleEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the adapter's state changes on the default EventBus while started.
 */
class BluetoothStateReceiver extends BroadcastReceiver implements IAppElement {

    private final Context mContext;

    BluetoothStateReceiver(Context context) {
        mContext = context;
    }

    @Override
    public void onStart() {
        mContext.registerReceiver(this, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public void onStop() {
        mContext.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        EventBus.getDefault().post(new BluetoothStateChangedEvent(state));
        if (state == BluetoothAdapter.STATE_OFF) {
            EventBus.getDefault().post(new BluetoothToggleEvent());
        }
    }
}
