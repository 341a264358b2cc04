/*
 * Supplies an INavigationManager by passing nine dependencies to
 * NavigationModule.provideNavigationManager. Those dependencies are the route computer, logger,
 * location engine provider, navigation controller factory, message handler, request validator, map
 * repository, converter and estimation. get() delegates to provideInstance, which resolves each
 * Provider, and then to proxyProvideNavigationManager, which calls the module and refuses a null
 * result. The providers are held only as references until get() runs, so building this factory
 * does not construct any dependency. Every get() resolves all nine providers again and invokes the
 * module again.
 */
package co.galvarix.navigation;

import co.galvarix.kona_companion.repository.IMapboxRepository;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class  NavigationModule_ProvideNavigationManagerFactory implements Factory<INavigationManager> {
  /**
   * Owner of provideNavigationManager; a null value here surfaces as a NullPointerException only
   * when get() is first called.
   */
  private final NavigationModule module;

  private final Provider<IRouteComputer> routeComputerProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Provides an ILocationEngineProvider; the field name drops the usual "Provider" suffix, so this
   * Provider wraps a type that is itself named as a provider.
   */
  private final Provider<ILocationEngineProvider> locationEngineProvider;

  private final Provider<INavigationControllerFactory> navigationControllerFactoryProvider;

  private final Provider<INavigationMessageHandler> messageHandlerProvider;

  private final Provider<INavigationRequestValidator> navigationRequestValidatorProvider;

  /**
   * Provider of the IMapboxRepository dependency; the spelling mapBoxRepositryProvider is used
   * consistently by the constructor, get() and create(), so a rename must touch all three.
   */
  private final Provider<IMapboxRepository> mapBoxRepositryProvider;

  private final Provider<INavigationConverter> navigationConverterProvider;

  /**
   * The estimation is injected as a dependency rather than created here. Whatever this provider
   * returns on each call is what the manager receives.
   */
  private final Provider<INavigationEstimation> navigationEstimationProvider;

  public NavigationModule_ProvideNavigationManagerFactory(NavigationModule module, Provider<IRouteComputer> routeComputerProvider, Provider<ILogger> loggerProvider, Provider<ILocationEngineProvider> locationEngineProvider, Provider<INavigationControllerFactory> navigationControllerFactoryProvider, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationRequestValidator> navigationRequestValidatorProvider, Provider<IMapboxRepository> mapBoxRepositryProvider, Provider<INavigationConverter> navigationConverterProvider, Provider<INavigationEstimation> navigationEstimationProvider) {
    this.module = module;
    this.routeComputerProvider = routeComputerProvider;
    this.loggerProvider = loggerProvider;
    this.locationEngineProvider = locationEngineProvider;
    this.navigationControllerFactoryProvider = navigationControllerFactoryProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.navigationRequestValidatorProvider = navigationRequestValidatorProvider;
    this.mapBoxRepositryProvider = mapBoxRepositryProvider;
    this.navigationConverterProvider = navigationConverterProvider;
    this.navigationEstimationProvider = navigationEstimationProvider;
  }

  /**
   * Each call yields a manager built from freshly resolved dependencies; this class never stores
   * the result.
   */
  @Override
  public INavigationManager get() {
    return provideInstance(module, routeComputerProvider, loggerProvider, locationEngineProvider, navigationControllerFactoryProvider, messageHandlerProvider, navigationRequestValidatorProvider, mapBoxRepositryProvider, navigationConverterProvider, navigationEstimationProvider);
  }

  /**
   * The ten arguments must stay in the same positional order as in proxyProvideNavigationManager,
   * because both are matched by position, not by name. The providers are read left to right, so if
   * one throws, the ones after it and the module are skipped.
   */
  public static INavigationManager provideInstance(NavigationModule module, Provider<IRouteComputer> routeComputerProvider, Provider<ILogger> loggerProvider, Provider<ILocationEngineProvider> locationEngineProvider, Provider<INavigationControllerFactory> navigationControllerFactoryProvider, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationRequestValidator> navigationRequestValidatorProvider, Provider<IMapboxRepository> mapBoxRepositryProvider, Provider<INavigationConverter> navigationConverterProvider, Provider<INavigationEstimation> navigationEstimationProvider) {
    return proxyProvideNavigationManager(module, routeComputerProvider.get(), loggerProvider.get(), locationEngineProvider.get(), navigationControllerFactoryProvider.get(), messageHandlerProvider.get(), navigationRequestValidatorProvider.get(), mapBoxRepositryProvider.get(), navigationConverterProvider.get(), navigationEstimationProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no provider is read at this point.
   */
  public static NavigationModule_ProvideNavigationManagerFactory create(NavigationModule module, Provider<IRouteComputer> routeComputerProvider, Provider<ILogger> loggerProvider, Provider<ILocationEngineProvider> locationEngineProvider, Provider<INavigationControllerFactory> navigationControllerFactoryProvider, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationRequestValidator> navigationRequestValidatorProvider, Provider<IMapboxRepository> mapBoxRepositryProvider, Provider<INavigationConverter> navigationConverterProvider, Provider<INavigationEstimation> navigationEstimationProvider) {
    return new NavigationModule_ProvideNavigationManagerFactory(module, routeComputerProvider, loggerProvider, locationEngineProvider, navigationControllerFactoryProvider, messageHandlerProvider, navigationRequestValidatorProvider, mapBoxRepositryProvider, navigationConverterProvider, navigationEstimationProvider);
  }

  /**
   * The iX parameter names differ from the provider field names, but the positions line up one to
   * one with provideInstance. checkNotNull converts a null return from the module into a
   * NullPointerException with the given message.
   */
  public static INavigationManager proxyProvideNavigationManager(NavigationModule instance, IRouteComputer routeComputer, ILogger logger, ILocationEngineProvider locationEngineProvider, INavigationControllerFactory iNavigationControllerFactory, INavigationMessageHandler iNavigationMessageHandler, INavigationRequestValidator iNavigationRequestValidator, IMapboxRepository iMapboxRepository, INavigationConverter iNavigationConverter, INavigationEstimation iNavigationEstimation) {
    return Preconditions.checkNotNull(instance.provideNavigationManager(routeComputer, logger, locationEngineProvider, iNavigationControllerFactory, iNavigationMessageHandler, iNavigationRequestValidator, iMapboxRepository, iNavigationConverter, iNavigationEstimation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
