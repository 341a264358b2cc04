// Stand-in for com.foursquare.pilgrim.PilgrimSdkBackfillNotification of Foursquare's Pilgrim SDK.
package com.foursquare.pilgrim;

public class PilgrimSdkBackfillNotification {
}
