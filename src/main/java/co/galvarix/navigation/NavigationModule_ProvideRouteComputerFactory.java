/*
 * Supplies an IRouteComputer through NavigationModule.provideRouteComputer, giving it directions,
 * a logger, a FusedLocationProviderClient, a location request maker, an exception logger and an
 * Android Context. get() goes through provideInstance, which resolves the six providers in
 * argument order. It then calls proxyProvideRouteComputer, which invokes the module and refuses a
 * null result. Nothing is cached, so every get() resolves all six providers again and calls the
 * module again.
 */
package co.galvarix.navigation;

import android.content.Context;

import co.galvarix.location.ILocationRequestMaker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class  NavigationModule_ProvideRouteComputerFactory implements Factory<IRouteComputer> {
  private final NavigationModule module;

  private final Provider<IDirections> directionsProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Supplies the Google Play services client for fused location. It is read afresh on each get()
   * and passed through unchanged.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<ILocationRequestMaker> locationRequestMakerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  /**
   * Supplies the Android Context handed to the route computer. This factory only passes it along
   * and keeps no reference to it after get() returns.
   */
  private final Provider<Context> contextProvider;

  public NavigationModule_ProvideRouteComputerFactory(NavigationModule module, Provider<IDirections> directionsProvider, Provider<ILogger> loggerProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<ILocationRequestMaker> locationRequestMakerProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.directionsProvider = directionsProvider;
    this.loggerProvider = loggerProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationRequestMakerProvider = locationRequestMakerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new route computer per call from freshly resolved dependencies.
   */
  @Override
  public IRouteComputer get() {
    return provideInstance(module, directionsProvider, loggerProvider, fusedLocationProviderClientProvider, locationRequestMakerProvider, exceptionLoggerProvider, contextProvider);
  }

  /**
   * Providers are read left to right, from directions to context. An exception from any of them
   * stops the later reads, and the module is not called.
   */
  public static IRouteComputer provideInstance(NavigationModule module, Provider<IDirections> directionsProvider, Provider<ILogger> loggerProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<ILocationRequestMaker> locationRequestMakerProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<Context> contextProvider) {
    return proxyProvideRouteComputer(module, directionsProvider.get(), loggerProvider.get(), fusedLocationProviderClientProvider.get(), locationRequestMakerProvider.get(), exceptionLoggerProvider.get(), contextProvider.get());
  }

  /**
   * Same effect as the constructor; the providers are stored but not read until get() or
   * provideInstance runs.
   */
  public static NavigationModule_ProvideRouteComputerFactory create(NavigationModule module, Provider<IDirections> directionsProvider, Provider<ILogger> loggerProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<ILocationRequestMaker> locationRequestMakerProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<Context> contextProvider) {
    return new NavigationModule_ProvideRouteComputerFactory(module, directionsProvider, loggerProvider, fusedLocationProviderClientProvider, locationRequestMakerProvider, exceptionLoggerProvider, contextProvider);
  }

  /**
   * The parameter names (locationProviderClient, iLocationRequestMaker, iExceptionLogger) differ
   * from the field names, but each sits in the same position as in provideInstance. A null return
   * from the module raises a NullPointerException with the given message.
   */
  public static IRouteComputer proxyProvideRouteComputer(NavigationModule instance, IDirections directions, ILogger logger, FusedLocationProviderClient locationProviderClient, ILocationRequestMaker iLocationRequestMaker, IExceptionLogger iExceptionLogger, Context context) {
    return Preconditions.checkNotNull(instance.provideRouteComputer(directions, logger, locationProviderClient, iLocationRequestMaker, iExceptionLogger, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
