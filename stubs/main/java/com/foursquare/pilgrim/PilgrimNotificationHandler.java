// Stand-in for com.foursquare.pilgrim.PilgrimNotificationHandler of Foursquare's Pilgrim SDK: told
// of each visit; nearby and backfill notifications are ignored unless overridden.
package com.foursquare.pilgrim;

import android.content.Context;

public abstract class PilgrimNotificationHandler {
    public abstract void handlePlaceNotification(Context context, PilgrimSdkPlaceNotification notification);

    public void handleNearbyNotification(Context context, PilgrimSdkNearbyNotification notification) {
    }

    public void handleBackfillNotification(Context context, PilgrimSdkBackfillNotification notification) {
    }
}
