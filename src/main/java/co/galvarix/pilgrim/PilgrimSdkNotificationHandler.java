/*
 * Receives Pilgrim SDK visit callbacks and writes place visits to the logger given at
 * construction. Nearby and backfill notifications keep the base handler's behaviour unchanged, and
 * every place callback uses the same logger instance.
 */
package co.galvarix.pilgrim;

import android.content.Context;

import co.galvarix.logger.ILogger;

import com.foursquare.api.types.Venue;
import com.foursquare.pilgrim.CurrentPlace;
import com.foursquare.pilgrim.PilgrimNotificationHandler;
import com.foursquare.pilgrim.PilgrimSdkBackfillNotification;
import com.foursquare.pilgrim.PilgrimSdkNearbyNotification;
import com.foursquare.pilgrim.PilgrimSdkPlaceNotification;

class PilgrimSdkNotificationHandler extends PilgrimNotificationHandler {
    private final ILogger mVerboseLogger;

    public PilgrimSdkNotificationHandler(ILogger logger)
    {
        mVerboseLogger = logger;
    }

    @Override
    public void handlePlaceNotification(Context context, PilgrimSdkPlaceNotification placeNotification) {
        CurrentPlace place = placeNotification.getCurrentPlace();
        Venue venue = place.getVenue();
        // A short marker line goes out through log first. The visit details then go separately
        // through piiLog as one newline-separated message: name, type, departure, confidence and
        // visit ID.
        mVerboseLogger.log(ILogger.Tag.LOCATION, "Pilgrim Place Notification Handler");
        mVerboseLogger.piiLog(ILogger.Tag.LOCATION, "Visited Venue:\n" +
                "Name: " + venue.getName() + "\n" +
                "Type: " + place.getType().toString() + "\n" +
                "Departure: " + place.getDeparture() + "\n" +
                "Confidence: " + place.getConfidence().toString() + "\n" +
                "Visit ID: " + place.getPilgrimVisitId());
    }

    @Override
    public void handleNearbyNotification(Context context, PilgrimSdkNearbyNotification nearbyNotification) {
        // Nearby and backfill callbacks add nothing here and defer to PilgrimNotificationHandler.
        super.handleNearbyNotification(context, nearbyNotification);
    }

    @Override
    public void handleBackfillNotification(Context context, PilgrimSdkBackfillNotification backfillNotification) {
        super.handleBackfillNotification(context, backfillNotification);
    }
}
