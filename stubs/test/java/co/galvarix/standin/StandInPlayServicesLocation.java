// Stand-in for the Google Play services location host (fused location, settings check) that Robolectric lacks (test scope).
package co.galvarix.standin;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Google Play services location host (the fused location provider and its settings check), which
 * the phone's Play services app serves and the Robolectric host lacks. Locations come from Android's LocationManager
 * (the GPS provider, fed by Robolectric's shadow); the settings check passes while that provider is on.
 */
public class StandInPlayServicesLocation {

    public static class FusedLocationClient extends FusedLocationProviderClient {
        private final LocationManager mLocationManager;
        private final Map<LocationCallback, LocationListener> mListeners = new HashMap<>();

        public FusedLocationClient(Context context) {
            super(context);
            mLocationManager = context.getSystemService(LocationManager.class);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            removeLocationUpdates(callback);
            int[] updatesLeft = {request.getNumUpdates()};
            LocationListener listener = location -> {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                if (--updatesLeft[0] == 0) {
                    removeLocationUpdates(callback);
                }
            };
            mListeners.put(callback, listener);
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
                    request.getSmallestDisplacement(), listener, looper);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = mListeners.remove(callback);
            if (listener != null) {
                mLocationManager.removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }
    }

    public static class Settings extends SettingsClient {
        private final LocationManager mLocationManager;

        public Settings(Context context) {
            super(context);
            mLocationManager = context.getSystemService(LocationManager.class);
        }

        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? Tasks.forResult(new LocationSettingsResponse())
                    : Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
    }
}
