// Stand-in for com.foursquare.pilgrim.PilgrimSdkNearbyNotification of Foursquare's Pilgrim SDK.
package com.foursquare.pilgrim;

public class PilgrimSdkNearbyNotification {
}
