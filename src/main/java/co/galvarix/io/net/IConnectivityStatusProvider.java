/*
 * Connectivity contract: an event bus carrying change notifications, and a reachability check.
 */
package co.galvarix.io.net;

import org.greenrobot.eventbus.EventBus;

public interface IConnectivityStatusProvider {
    class ConnectivityStatusChangedEvent { }
    
    EventBus getEventBus();
    boolean isNetworkReachable();
}
