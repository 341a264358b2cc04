/*
 * Forwards an owner's lifecycle events to a PermissionStatusViewModel. Only ON_START has an
 * effect, calling connectListener, while ON_STOP and every other event run nothing on the
 * receiver.
 */
package co.galvarix.kona_companion.ui.permission;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class PermissionStatusViewModel_LifecycleAdapter implements GeneratedAdapter {

    final PermissionStatusViewModel mReceiver;

    PermissionStatusViewModel_LifecycleAdapter(PermissionStatusViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once, so connectListener is reached only through the call
        // for the ON_START event itself.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A present logger must approve the call under this name and call type 1. A null
            // logger lets it run unconditionally.
            if (!hasLogger || logger.approveCall("connectListener", 1)) {
                mReceiver.connectListener();
            }
            return;
        }
    }
}
