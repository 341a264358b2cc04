/*
 * Routes lifecycle events from a LifecycleOwner to a RetailDemoViewModel. Only ON_CREATE has an
 * effect: it calls fetchCannedData with the owner, and calls flagged onAny are ignored.
 */
package co.galvarix.retail_demo;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class RetailDemoViewModel_LifecycleAdapter implements GeneratedAdapter {

    final RetailDemoViewModel mReceiver;

    RetailDemoViewModel_LifecycleAdapter(RetailDemoViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger present, the call runs only if approveCall allows it, which keeps the
            // same method from running twice for one event; without a logger, it always runs.
            if (!hasLogger || logger.approveCall("fetchCannedData", 2)) {
                mReceiver.fetchCannedData(owner);
            }
            return;
        }
    }
}
