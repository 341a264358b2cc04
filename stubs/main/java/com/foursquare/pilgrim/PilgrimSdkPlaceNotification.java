// Stand-in for com.foursquare.pilgrim.PilgrimSdkPlaceNotification of Foursquare's Pilgrim SDK.
package com.foursquare.pilgrim;

public class PilgrimSdkPlaceNotification {
    private final CurrentPlace currentPlace;

    public PilgrimSdkPlaceNotification(CurrentPlace currentPlace) {
        this.currentPlace = currentPlace;
    }

    public CurrentPlace getCurrentPlace() {
        return currentPlace;
    }
}
