/*
 * Starts location updates in two asynchronous stages. First SettingsClient checks the settings
 * against the caller's LocationRequest. On success, and only if fine location permission is
 * granted, requestLocationUpdates runs on the caller's fused client. Every failure, whether from
 * settings, permission or the update request, goes to the caller's LocationRequestCallback as a
 * LocationRequestException. The fields are final collaborators shared across calls and hold no
 * per-request state.
 */
package co.galvarix.location;

import android.content.Context;
import android.os.Looper;

import co.galvarix.logger.ILogger;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

class LocationRequestMaker implements ILocationRequestMaker {
    private final Context mContext;
    private final SettingsClient mSettingsClient;
    private final ILocationAccessChecker mLocationAccessChecker;
    private final ILogger mVerboseLogger;

    LocationRequestMaker(Context context,
                         SettingsClient settingsClient,
                         ILocationAccessChecker locationAccessChecker,
                         ILogger verboseLogger) {
        mContext = context;
        mSettingsClient = settingsClient;
        mLocationAccessChecker = locationAccessChecker;
        mVerboseLogger = verboseLogger;
    }

    @Override
    public void makeLocationRequest(FusedLocationProviderClient locationProviderClient,
                                    LocationRequest locationRequest,
                                    LocationRequestCallback callback,
                                    LocationCallback locationCallback) {

        // Wrapping the caller's own LocationRequest means settings are checked against the same
        // request the updates will later use.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();

        mVerboseLogger.log(ILogger.Tag.LOCATION, "Checking location settings");
        mSettingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> {
                    //Permission is checked only after the settings check has succeeded
                    if (!mLocationAccessChecker.isFineLocationPermissionGranted()) {
                        callback.onFailure(new PermissionDeniedException("Missing location permission"));
                        return;
                    }

                    mVerboseLogger.log(ILogger.Tag.LOCATION, "Settings are valid. Making location request");
                    // Looper.myLooper() is the looper of the thread running this success listener,
                    // and locationCallback results are delivered there; only failure of this
                    // request is reported to callback, and success has no signal besides the
                    // updates themselves.
                    locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper()).addOnFailureListener(e -> {
                        callback.onFailure(new LocationRequestException("Request failed", e));
                    });
                })
                .addOnFailureListener(e -> {
                    // RESOLUTION_REQUIRED and SETTINGS_CHANGE_UNAVAILABLE both mean device
                    // settings cannot serve the request and share one message. Any other status
                    // code is reported as a failed check. Every branch keeps the original
                    // exception as the cause.
                    switch (((ApiException) e).getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            callback.onFailure(new LocationRequestException("Location settings are not valid", e));
                            break;
                        default:
                            callback.onFailure(new LocationRequestException("Location settings check failed", e));
                            break;
                    }
                });

    }

    @Override
    public boolean isLocationPermissionGranted() {
        // Checks fine location only, the same permission makeLocationRequest requires, so coarse
        // permission alone yields false.
        return mLocationAccessChecker.isFineLocationPermissionGranted();
    }
}
