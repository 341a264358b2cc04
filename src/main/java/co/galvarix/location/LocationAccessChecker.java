/*
 * Answers location-access queries from live system state: a LocationManager says whether any
 * provider is on, and ContextCompat checks the permissions against the given Context. Nothing is
 * cached, so each call reflects the settings and grants at that moment.
 */
package co.galvarix.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

class LocationAccessChecker implements ILocationAccessChecker {
    private final Context mContext;
    private final LocationManager mLocationManager;

    LocationAccessChecker(Context context, LocationManager locationManager) {
        mContext = context;
        mLocationManager = locationManager;
    }

    @Override
    public boolean isLocationEnabled() {
        // True when either the GPS or the network provider is enabled; a null LocationManager
        // gives false rather than a NullPointerException.
        return (mLocationManager != null
                && (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
    }

    @Override
    public boolean isCoarseLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isFineLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
