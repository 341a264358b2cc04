/*
 * Supplies ILoginRequestController instances by resolving five dependency Providers and delegating
 * to KCControllersModule.provideLoginRequestController. get() forwards to the static
 * provideInstance, which calls get() on each Provider in parameter order. It passes the results,
 * including the companion request controller, to proxyProvideLoginRequestController, which rejects
 * a null return. create() builds the factory without calling the constructor directly. No instance
 * is kept, so every get() produces a new login controller from whatever the providers return at
 * that moment.
 */
package co.galvarix.kona_companion.controllers;

import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCControllersModule_ProvideLoginRequestControllerFactory implements Factory<ILoginRequestController> {
  private final KCControllersModule module;
  private final Provider<AuthenticationApi> authenticationApiProvider;
  private final Provider<IAccountStore> accountStoreProvider;
  private final Provider<ICurrentTimeProvider> currentTimeProvider;
  private final Provider<ICompanionRequestController> companionRequestControllerProvider;
  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  /**
   * Keeps the module and providers unresolved until get() is called, so the dependencies are
   * looked up lazily, once per controller built.
   */
  public KCControllersModule_ProvideLoginRequestControllerFactory(
      KCControllersModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<IAccountStore> accountStoreProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ICompanionRequestController> companionRequestControllerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.authenticationApiProvider = authenticationApiProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.companionRequestControllerProvider = companionRequestControllerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public ILoginRequestController get() {
    // Delegates so that the instance path and the static path share one construction route.
    return provideInstance(module, authenticationApiProvider, accountStoreProvider, currentTimeProvider, companionRequestControllerProvider, exceptionLoggerProvider);
  }

  /**
   * Resolves the authentication API, account store, clock, companion controller and logger in that
   * order, then builds through the null-checking proxy.
   */
  public static ILoginRequestController provideInstance(
      KCControllersModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<IAccountStore> accountStoreProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ICompanionRequestController> companionRequestControllerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return proxyProvideLoginRequestController(
        module,
        authenticationApiProvider.get(),
        accountStoreProvider.get(),
        currentTimeProvider.get(),
        companionRequestControllerProvider.get(),
        exceptionLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters and order.
   */
  public static KCControllersModule_ProvideLoginRequestControllerFactory create(
      KCControllersModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<IAccountStore> accountStoreProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ICompanionRequestController> companionRequestControllerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCControllersModule_ProvideLoginRequestControllerFactory(
        module,
        authenticationApiProvider,
        accountStoreProvider,
        currentTimeProvider,
        companionRequestControllerProvider,
        exceptionLoggerProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding concrete objects can reach the module
   * method with the same null check.
   */
  public static ILoginRequestController proxyProvideLoginRequestController(
      KCControllersModule instance,
      AuthenticationApi authenticationApi,
      IAccountStore accountStore,
      ICurrentTimeProvider currentTimeProvider,
      ICompanionRequestController companionRequestController,
      IExceptionLogger exceptionLogger) {
    // Throws with this message if the module returns null, since provideLoginRequestController is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLoginRequestController(authenticationApi, accountStore, currentTimeProvider, companionRequestController, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
