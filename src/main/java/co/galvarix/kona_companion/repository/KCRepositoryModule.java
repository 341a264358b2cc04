/*
 * Dagger module that builds each repository interface from its dependencies, keeping the
 * package-private implementations behind public interfaces. Methods marked @Singleton give one
 * shared instance per component. provideDeviceStateRepository carries no scope, so each request
 * for it builds a new DeviceStateRepository.
 */
package co.galvarix.kona_companion.repository;

import android.content.Context;

import co.galvarix.alexa.IAuthorizationManager;
import co.galvarix.cloud.api.DigitalHealthApi;
import co.galvarix.cloud.api.FavouritePlaceApi;
import co.galvarix.cloud.api.MapboxApi;
import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class KCRepositoryModule
{
    @Provides
    @Singleton
    IAlexaRepository provideAlexaRepository(IAuthorizationManager authorizationManager)
    {
        return new AlexaRepository(authorizationManager);
    }

    @Provides
    @Singleton
    IContactsRepository provideContactsRepository(@ForApplication Context context, IExceptionLogger exceptionLogger)
    {
        return new ContactsRepository(context.getContentResolver(), exceptionLogger);
    }

    @Provides
    @Singleton
    IMapboxRepository provideMapboxRepository(MapboxApi mapboxApi, IExceptionLogger exceptionLogger)
    {
        return new MapboxRepository(mapboxApi, exceptionLogger);
    }

    /**
     * Unscoped, unlike the other providers, so any state a DeviceStateRepository holds is not
     * shared between the places that inject it.
     */
    @Provides
    IDeviceStateRepository provideDeviceStateRepository(IPairingProfileManager pairingProfileManager,
                                                        IKonaDevice konaDevice,
                                                        IInputDeviceManager inputDeviceManager,
                                                        ILogger logger)
    {
        return new DeviceStateRepository(pairingProfileManager, konaDevice, inputDeviceManager, logger);
    }

    @Provides
    @Singleton
    IPlacesRepository providePlacesRepository(FavouritePlaceApi favouritePlaceApi, IExceptionLogger exceptionLogger)
    {
        return new PlacesRepository(favouritePlaceApi, exceptionLogger);
    }

    @Provides
    @Singleton
    IDigitalHealthRepository provideDigitalHealthRepository(DigitalHealthApi digitalHealthApi, IExceptionLogger exceptionLogger)
    {
        return new DigitalHealthRepository(digitalHealthApi, exceptionLogger);
    }
}
