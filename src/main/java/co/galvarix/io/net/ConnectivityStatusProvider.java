/*
 * Answers whether an active network is connected, and posts a ConnectivityStatusChangedEvent on
 * the injected EventBus for each connectivity broadcast, through a receiver registered on the
 * Context at construction. The event carries no data, so subscribers call isNetworkReachable to
 * learn the new status.
 */
package co.galvarix.io.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

class ConnectivityStatusProvider implements IConnectivityStatusProvider {

    private final ConnectivityManager mConnectivityManager;
    private final EventBus mEventBus;

    ConnectivityStatusProvider(Context androidContext, EventBus eventBus) {
        mEventBus = eventBus;
        mConnectivityManager = (ConnectivityManager) androidContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        androidContext.registerReceiver(new ConnectivityReceiver(), filter);
    }

    @Override
    public EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    public boolean isNetworkReachable() {
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        // When there is no active network, the info is null and the result is reported as
        // unreachable.
        return netInfo != null && netInfo.isConnected();
    }

    private class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast matching the filter posts an event, even when reachability has not
            // changed.
            mEventBus.post(new ConnectivityStatusChangedEvent());
        }
    }
}
