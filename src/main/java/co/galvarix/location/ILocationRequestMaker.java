/*
 * Defines the contract for starting location updates. Callers pass the fused client, the request
 * and two callbacks. Failures are not thrown to the caller; they reach it through
 * LocationRequestCallback as a LocationRequestException or its PermissionDeniedException subtype.
 */
package co.galvarix.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

public interface ILocationRequestMaker {
    /**
     * Unchecked, so it passes through listeners without throws clauses; its constructors are
     * package-private, so only code in this package can create or subclass it.
     */
    class LocationRequestException extends RuntimeException {
        LocationRequestException(String message) {
            super(message);
        }

        LocationRequestException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    class PermissionDeniedException extends LocationRequestException {
        PermissionDeniedException(String message) {
            super(message);
        }
    }

    interface LocationRequestCallback {
        /**
         * Receives each failure; location results go to the separate LocationCallback instead.
         */
        void onFailure(Exception exception);
    }

    boolean isLocationPermissionGranted();

    /**
     * Requests location - only if location access granted and location settings are valid
     */
    void makeLocationRequest(FusedLocationProviderClient locationProviderClient,
                             LocationRequest locationRequest,
                             LocationRequestCallback callback,
                             LocationCallback locationCallback);
}
