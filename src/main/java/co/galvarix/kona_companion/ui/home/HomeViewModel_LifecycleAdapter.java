/*
 * Forwards lifecycle events from the observed owner to the view model: ON_START connects its
 * listener and ON_STOP disconnects it, so the listener is attached only between start and stop.
 * Any other event does nothing.
 */
package co.galvarix.kona_companion.ui.home;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class HomeViewModel_LifecycleAdapter implements GeneratedAdapter {
    final HomeViewModel mReceiver;

    HomeViewModel_LifecycleAdapter(HomeViewModel mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass is ignored because no method here listens to every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given it can veto the call, so the method is not run twice for one
            // event; without a logger the call always runs.
            if (!hasLogger || logger.approveCall("connectListener", 1)) {
                mReceiver.connectListener();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("disconnectListener", 1)) {
                mReceiver.disconnectListener();
            }
            return;
        }
    }
}
