// Stand-in for the Google Play services location host in the app's own component (test scope): the app, with the
// fused location provider and settings check of StandInPlayServicesLocation in place of the Play services ones.
package co.galvarix.location;

import android.content.Context;

import co.galvarix.kona_companion.AppModule;
import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.DaggerApplicationComponent;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.standin.StandInPlayServicesLocation;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

/** KonaCompanionApplication whose LocationModule hands out the stand-in Play services location clients. */
public class StandInPlayServicesApp extends KonaCompanionApplication {

    @Override
    protected ApplicationComponent createApplicationComponent() {
        return DaggerApplicationComponent.builder()
                .appModule(new AppModule(this))
                .locationModule(new LocationModule() {
                    @Override
                    FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
                        return new StandInPlayServicesLocation.FusedLocationClient(context);
                    }

                    @Override
                    SettingsClient provideSettingsClient(Context context) {
                        return new StandInPlayServicesLocation.Settings(context);
                    }
                })
                .build();
    }
}
