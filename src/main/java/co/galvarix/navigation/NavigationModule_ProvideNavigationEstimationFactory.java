/*
 * Supplies an INavigationEstimation by asking NavigationModule.provideNavigationEstimation for
 * one. It takes a route computer, a logger, a message handler and a request validator, each read
 * from its Provider. A call to get() goes through provideInstance, which resolves the four
 * providers, and then through proxyProvideNavigationEstimation, which calls the module method and
 * rejects a null result. The class keeps no instance of its own, so each get() reads every
 * provider again and calls the module again.
 */
package co.galvarix.navigation;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class  NavigationModule_ProvideNavigationEstimationFactory implements Factory<INavigationEstimation> {
  /**
   * The module that holds the real construction logic. The constructor does not check it, so a
   * null module only fails later, with a NullPointerException inside
   * proxyProvideNavigationEstimation.
   */
  private final NavigationModule module;

  private final Provider<IRouteComputer> routeComputerProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<INavigationMessageHandler> messageHandlerProvider;

  private final Provider<INavigationRequestValidator> navigationRequestValidatorProvider;

  public NavigationModule_ProvideNavigationEstimationFactory(NavigationModule module, Provider<IRouteComputer> routeComputerProvider, Provider<ILogger> loggerProvider, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationRequestValidator> navigationRequestValidatorProvider) {
    this.module = module;
    this.routeComputerProvider = routeComputerProvider;
    this.loggerProvider = loggerProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.navigationRequestValidatorProvider = navigationRequestValidatorProvider;
  }

  /**
   * Nothing is cached here: each call asks all four providers again and builds a new estimation
   * through the module.
   */
  @Override
  public INavigationEstimation get() {
    return provideInstance(module, routeComputerProvider, loggerProvider, messageHandlerProvider, navigationRequestValidatorProvider);
  }

  /**
   * Arguments are evaluated left to right, so the providers are read in the order route computer,
   * logger, message handler, validator. If any get() throws, the providers after it are not read
   * and the module method is never called.
   */
  public static INavigationEstimation provideInstance(NavigationModule module, Provider<IRouteComputer> routeComputerProvider, Provider<ILogger> loggerProvider, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationRequestValidator> navigationRequestValidatorProvider) {
    return proxyProvideNavigationEstimation(module, routeComputerProvider.get(), loggerProvider.get(), messageHandlerProvider.get(), navigationRequestValidatorProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it only stores the module and the
   * providers and reads none of them.
   */
  public static NavigationModule_ProvideNavigationEstimationFactory create(NavigationModule module, Provider<IRouteComputer> routeComputerProvider, Provider<ILogger> loggerProvider, Provider<INavigationMessageHandler> messageHandlerProvider, Provider<INavigationRequestValidator> navigationRequestValidatorProvider) {
    return new NavigationModule_ProvideNavigationEstimationFactory(module, routeComputerProvider, loggerProvider, messageHandlerProvider, navigationRequestValidatorProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
   * module method returns null, so a caller of get() never receives null.
   */
  public static INavigationEstimation proxyProvideNavigationEstimation(NavigationModule instance, IRouteComputer routeComputer, ILogger logger, INavigationMessageHandler messageHandler, INavigationRequestValidator navigationRequestValidator) {
    return Preconditions.checkNotNull(instance.provideNavigationEstimation(routeComputer, logger, messageHandler, navigationRequestValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
