/*
 * Dagger module that builds the navigation graph. It contributes the navigation service into the
 * set of IKonaElements and builds it from the shared manager, message handler and device. The
 * manager is the only binding here marked @Singleton, so one session state backs every injection.
 * The estimator, validator, controller factory, location engines, route computer, directions
 * client, converter, sampler and map-matching builder are unscoped and are rebuilt on each
 * injection. Context arguments come from the @ForApplication binding.
 */
package co.galvarix.navigation

import android.content.Context
import android.content.SharedPreferences

import co.galvarix.dagger.ForApplication
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.IKonaElement
import co.galvarix.kona_companion.repository.IMapboxRepository
import co.galvarix.kona_companion.settings.ISimpleSettings
import co.galvarix.location.ILocationRequestMaker
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger

import com.google.android.gms.location.FusedLocationProviderClient
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.api.matching.v5.MapboxMapMatching
import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
open class NavigationModule {
    @Provides
    @IntoSet
    fun provideNavigationService(messageHandler: INavigationMessageHandler,
                                 navigationManager: INavigationManager,
                                 konaDevice: IKonaDevice) : IKonaElement = NavigationService(messageHandler, navigationManager, konaDevice)

    /**
     * As a singleton, the manager's controller, progress and reroute state outlive any single
     * injection point, so start, stop and status requests all act on the same session.
     */
    @Provides
    @Singleton
    fun provideNavigationManager(routeComputer: IRouteComputer,
                                 logger: ILogger, locationEngineProvider: ILocationEngineProvider,
                                 navigationControllerFactory: INavigationControllerFactory,
                                 messageHandler: INavigationMessageHandler,
                                 navigationRequestValidator: INavigationRequestValidator,
                                 mapBoxRepositry : IMapboxRepository,
                                 navigationConverter: INavigationConverter,
                                 navigationEstimation: INavigationEstimation) : INavigationManager  =
            NavigationManager(routeComputer, logger, locationEngineProvider, navigationControllerFactory, messageHandler, navigationRequestValidator, mapBoxRepositry, navigationConverter, navigationEstimation)

    /**
     * Unscoped, so each injection gets a new estimator; it holds no mutable state.
     */
    @Provides
    fun provideNavigationEstimation(routeComputer: IRouteComputer,
                                    logger: ILogger,
                                    messageHandler: INavigationMessageHandler,
                                    navigationRequestValidator: INavigationRequestValidator): INavigationEstimation =
            NavigationEstimation(routeComputer, logger, messageHandler, navigationRequestValidator)

    @Provides
    fun provideNavigationRequestValidator(): INavigationRequestValidator = NavigationRequestValidator()

    @Provides
    fun provideNavigationControllerFactory(@ForApplication context: Context) : INavigationControllerFactory = NavigationControllerFactory(context)

    /**
     * Both the device's best real engine and the replay engine are handed to the configurable
     * provider, along with the default preferences.
     */
    @Provides
    fun provideLocationEngineProvider(@ForApplication context: Context, defaultPreferences: SharedPreferences,
                                      mockLocationEngine: ReplayRouteLocationEngine, bestLocationEngine: LocationEngine, exceptionLogger: IExceptionLogger) : ILocationEngineProvider =
            ConfigurableLocationEngineProvider(context, defaultPreferences, bestLocationEngine, mockLocationEngine, exceptionLogger)

    /**
     * Unscoped, so each request for the replay engine creates a new instance.
     */
    @Provides
    fun provideMockLocationEngine() = ReplayRouteLocationEngine()

    /**
     * Asks Mapbox core for the best location engine available on the device.
     */
    @Provides
    fun provideBestLocationEngine(@ForApplication context: Context): LocationEngine = LocationEngineProvider(context).obtainBestLocationEngineAvailable()

    @Provides
    fun provideRouteComputer(directions: IDirections,
                             logger: ILogger,
                             fusedLocationProviderClient: FusedLocationProviderClient,
                             locationRequestMaker: ILocationRequestMaker,
                             exceptionLogger: IExceptionLogger,
                             @ForApplication context: Context): IRouteComputer =
            RouteComputer(directions, logger, fusedLocationProviderClient, locationRequestMaker, exceptionLogger, context)

    @Provides
    fun provideDirections(logger: IExceptionLogger, settings: ISimpleSettings) : IDirections = Directions(logger, settings)

    @Provides
    fun provideNavigationConverter(logger: ILogger) : INavigationConverter = NavigationConverter(logger)

    @Provides
    fun provideLocationSampler(logger: ILogger) : ILocationSampler = LocationSampler(logger)

    /**
     * A new map-matching builder is returned for each injection.
     */
    @Provides
    fun provideMapboxMapMatchingBuilder(): MapboxMapMatching.Builder = MapboxMapMatching.builder()
}
