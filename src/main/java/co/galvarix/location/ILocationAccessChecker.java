/*
 * Queries whether device location is on and which location permissions the app currently holds.
 */
package co.galvarix.location;

public interface ILocationAccessChecker {
    boolean isLocationEnabled();
    boolean isCoarseLocationPermissionGranted();
    boolean isFineLocationPermissionGranted();
}
