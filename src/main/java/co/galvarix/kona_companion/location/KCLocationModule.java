/*
 * Wires the location feature for injection by building one scoped LocationProvider from its
 * dependencies and adding that same object to the set of app elements. Callers needing
 * LocationProvider and code reading the IAppElement set therefore share one object.
 */
package co.galvarix.kona_companion.location;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.ILocationMessageHandler;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.location.ILocationRequestMaker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ITimeFormatter;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module
public class KCLocationModule {

  @Provides
  @Singleton
  LocationProvider provideLocationProvider(ILocationMessageHandler messageHandler,
                                           FusedLocationProviderClient fusedLocationClient,
                                           ILocationRequestMaker locationRequestMaker,
                                           IKonaDevice konaDevice,
                                           IExceptionLogger exceptionLogger,
                                           ILogger verboseLogger,
                                           ITimeFormatter timeFormatter) {
    // Only the device's event bus is passed on, so LocationProvider can react to connection
    // changes without keeping the IKonaDevice itself.
    return new LocationProvider(messageHandler, fusedLocationClient, locationRequestMaker,
        konaDevice.getEventBus(), exceptionLogger, verboseLogger, timeFormatter);
  }

  @Provides
  @IntoSet
  IAppElement provideLocationProviderElement(LocationProvider locationProvider) {
    return locationProvider;
  }

}
