/*
 * The listener receives the other side's location requests, and sendLocation answers with a status
 * and a position; the boxed interval and distance arguments allow null.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.Location;

public interface ILocationMessageHandler {
    interface ILocationMessageListener {
        void getCurrentLocation();
        void subscribeLocationUpdates(Integer minUpdateInterval, Float minDistance);
        void unsubscribeLocationUpdates();
    }

    void sendLocation(Location.Status status, Location.Position position);

    void setLocationListener(ILocationMessageListener listener);
}
