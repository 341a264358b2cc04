/*
 * Dagger module that builds the location classes from the application Context. The Play services
 * clients and the system LocationManager come straight from that Context. The LocationManager
 * feeds LocationAccessChecker, and that checker, the SettingsClient and a logger together build
 * LocationRequestMaker. No method carries a scope annotation.
 */
package co.galvarix.location;

import android.content.Context;
import android.location.LocationManager;

import co.galvarix.dagger.ForApplication;
import co.galvarix.logger.ILogger;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationModule {
    @Provides
    FusedLocationProviderClient provideFusedLocationProviderClient(@ForApplication Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    @Provides
    SettingsClient provideSettingsClient(@ForApplication Context context) {
        return LocationServices.getSettingsClient(context);
    }

    @Provides
    ILocationRequestMaker provideLocationRequestMaker(@ForApplication Context context, SettingsClient settingsClient, ILocationAccessChecker locationAccessChecker, ILogger verboseLogger) {
        return new LocationRequestMaker(context, settingsClient, locationAccessChecker, verboseLogger);
    }

    @Provides
    LocationManager provideLocationManager(@ForApplication Context context) {
        // getSystemService can return null; the matching factory's null check then throws, so
        // consumers of this binding never receive null.
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    ILocationAccessChecker provideLocationAccessChecker(@ForApplication Context context, LocationManager locationManager) {
        return new LocationAccessChecker(context, locationManager);
    }
}
