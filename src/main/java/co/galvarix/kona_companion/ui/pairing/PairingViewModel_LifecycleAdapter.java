/*
 * Forwards an owner's lifecycle events to a PairingViewModel. ON_START calls connectListener and
 * ON_STOP calls disconnectListener, so the listener stays connected only between start and stop,
 * and every other event does nothing.
 */
package co.galvarix.kona_companion.ui.pairing;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class PairingViewModel_LifecycleAdapter implements GeneratedAdapter {

    final PairingViewModel mReceiver;

    PairingViewModel_LifecycleAdapter(PairingViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A call with onAny set is ignored, so the receiver's methods run only from the call for
        // the specific event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the method runs only if approveCall accepts this name with
            // call type 1. Without a logger it always runs.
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
