/*
 * Serves the device's location requests from the phone's fused location client and returns
 * positions or error statuses through the message handler. While started, a message listener turns
 * subscribe, unsubscribe and current-location requests into location requests on the client. Every
 * result reaching a callback becomes an OK position message, and a failed request becomes a
 * permission-denied or location-unavailable status with no position. A connection-change
 * subscriber on the event bus ends the shared subscription when the device disconnects.
 */
package co.galvarix.kona_companion.location;

import co.galvarix.blackcoral.Location;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.ILocationMessageHandler;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.location.ILocationRequestMaker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ITimeFormatter;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationProvider extends BaseElement implements IAppElement {

  private static final String TAG = "LocationProvider";

  /**
   * Created once and registered in onStart, so the same listener object is set and later cleared.
   */
  private final MessageListener mMessageListener = new MessageListener();
  private final KonaDeviceEventSubscriber mEventSubscriber = new KonaDeviceEventSubscriber();

  private final ILocationMessageHandler mMessageHandler;
  private final FusedLocationProviderClient mFusedLocationClient;
  private final ILocationRequestMaker mLocationRequestMaker;
  private final IExceptionLogger mExceptionLogger;
  private final ILogger mVerboseLogger;
  private final ITimeFormatter mTimeFormatter;

  /**
   * Shared callback for continuous subscriptions; removing updates uses this exact reference, so
   * requests made with any other callback are not affected by stopLocationUpdates.
   */
  private LocationCallback mLocationCallback;


  LocationProvider(ILocationMessageHandler messageHandler, FusedLocationProviderClient fusedLocationClient,
                   ILocationRequestMaker locationRequestMaker, EventBus eventBus,
                   IExceptionLogger exceptionLogger, ILogger verboseLogger, ITimeFormatter timeFormatter) {
    mMessageHandler = messageHandler;
    mFusedLocationClient = fusedLocationClient;
    mLocationRequestMaker = locationRequestMaker;
    mExceptionLogger = exceptionLogger;
    mVerboseLogger = verboseLogger;
    mTimeFormatter = timeFormatter;

    // One callback object is used for every subscription, so stopLocationUpdates removes updates
    // registered by any earlier subscribe through this same reference.
    mLocationCallback = new LocationUpdateCallback();
    // The bus and subscriber are handed to the base class, which receives the connection-status
    // events handled below.
    setEventBusSubscriber(eventBus, mEventSubscriber);
  }

  @Override
  public void onStart() {
    super.onStart();
    // From here on, location messages from the device are routed to this object's listener.
    mMessageHandler.setLocationListener(mMessageListener);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Clearing the listener stops new requests from reaching this object but does not remove a
    // running subscription; only an unsubscribe message or a disconnect event calls
    // stopLocationUpdates.
    mMessageHandler.setLocationListener(null);
  }

  /**
   * Continuous-update variant that always uses the shared callback, so the subscription it starts
   * can later be removed.
   */
  private void startLocationUpdates(Integer updateInterval, Float minDistance, Integer numberOfUpdates) {
    startLocationUpdates(updateInterval, minDistance, numberOfUpdates, mLocationCallback);
  }

  private void startLocationUpdates(Integer updateInterval, Float minDistance, Integer numberOfUpdates,
                                    LocationCallback callback) {
    // Every request asks for high accuracy; each parameter left null keeps the request's own
    // default for that setting.
    LocationRequest locationRequest = new LocationRequest();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    if (updateInterval != null) {
      // The interval arrives in seconds and the client takes milliseconds, e.g. 5 becomes 5000.
      long intervalMillis = updateInterval * 1000;
      locationRequest.setInterval(intervalMillis);
      // Setting the fastest interval equal to the interval keeps updates from arriving more often
      // than the device asked for.
      locationRequest.setFastestInterval(intervalMillis);
    }
    if (minDistance != null) {
      locationRequest.setSmallestDisplacement(minDistance);
    }
    if (numberOfUpdates != null) {
      // A count of 1 makes the client deliver a single fix and then stop, which is how
      // getCurrentLocation gets one position.
      locationRequest.setNumUpdates(numberOfUpdates);
    }

    // Runs only when the request fails; a permission denial and any other failure map to two
    // different statuses, both sent with a null position.
    ILocationRequestMaker.LocationRequestCallback errorCallback = e -> {
      mExceptionLogger.logException(TAG, "Location request failed", e);
      if (e instanceof ILocationRequestMaker.PermissionDeniedException) {
        sendPermissionDenied();
      } else {
        sendLocationUnavailable();
      }
    };

    mVerboseLogger.log(ILogger.Tag.LOCATION, "Making location request: " + locationRequest);
    // Success results go to the callback passed in, and failures to errorCallback, so the same
    // path serves subscriptions and one-off requests.
    mLocationRequestMaker.makeLocationRequest(mFusedLocationClient, locationRequest, errorCallback, callback);
  }

  private void stopLocationUpdates() {
    mVerboseLogger.log(ILogger.Tag.LOCATION, "Unsubscribing from location updates");
    // Removes only requests made with mLocationCallback, so a one-off request using its own
    // callback still delivers its single fix.
    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
  }

  private void sendPermissionDenied() {
    mMessageHandler.sendLocation(Location.Status.PERMISSION_DENIED, null);
  }

  private void sendLocationUnavailable() {
    mMessageHandler.sendLocation(Location.Status.LOCATION_UNAVAILABLE, null);
  }

  private void sendLocation(android.location.Location location) {
    // The fix's time is in milliseconds since the epoch, and the formatter turns it into the text
    // form carried by the message.
    String timestamp = mTimeFormatter.format(location.getTime());
    Location.Position.Builder positionBuilder = new Location.Position.Builder()
        .latitude(location.getLatitude())
        .longitude(location.getLongitude())
        .timestamp(timestamp);
    // Accuracy is added only when the fix reports one, so a message can carry a position without
    // an accuracy value.
    if (location.hasAccuracy()) {
      positionBuilder.accuracy(location.getAccuracy());
    }
    mMessageHandler.sendLocation(Location.Status.OK, positionBuilder.build());
  }

  public class KonaDeviceEventSubscriber {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionStatusChangedEvent(IKonaDevice.ConnectionStatusChangedEvent event) {
      // Only a DISCONNECTED status ends the subscription; other status changes leave running
      // updates alone.
      if (event.connectionStatus == IKonaDevice.ConnectionStatus.DISCONNECTED) {
        stopLocationUpdates();
      }
    }

  }

  private class MessageListener implements ILocationMessageHandler.ILocationMessageListener {

    @Override
    public void subscribeLocationUpdates(Integer minUpdateInterval, Float minDistance) {
      mVerboseLogger.log(ILogger.Tag.LOCATION, "Subscribing to location updates");
      // Passing null as the count asks for continuous updates that run until they are removed.
      startLocationUpdates(minUpdateInterval, minDistance, null);
    }

    @Override
    public void unsubscribeLocationUpdates() {
      stopLocationUpdates();
    }

    @Override
    public void getCurrentLocation() {
      mVerboseLogger.log(ILogger.Tag.LOCATION, "Requesting current location");
      // A fresh callback is used so this request is independent of the shared subscription and
      // survives stopLocationUpdates; its single result still goes out as an OK position.
      startLocationUpdates(null, null, 1, new LocationUpdateCallback());
    }

  }

  private class LocationUpdateCallback extends LocationCallback {

    @Override
    public void onLocationResult(LocationResult result) {
      mVerboseLogger.log(ILogger.Tag.LOCATION, "Received location result");
      mVerboseLogger.piiLog(ILogger.Tag.LOCATION, "Result: " + result);
      // Only the most recent fix in a result is sent, even when the result holds several.
      sendLocation(result.getLastLocation());
    }

  }

}
