/*
 * Supplies IRefreshTokensRequestController instances by resolving four dependency Providers and
 * delegating to KCControllersModule.provideRefreshTokensRequestController. get() forwards to the
 * static provideInstance, which resolves every Provider and passes the results to
 * proxyProvideRefreshTokensRequestController. That proxy rejects a null return. create() is a
 * static alternative to the constructor. Nothing here caches the controller, so each get() call
 * builds a new one.
 */
package co.galvarix.kona_companion.controllers;

import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCControllersModule_ProvideRefreshTokensRequestControllerFactory implements Factory<IRefreshTokensRequestController> {
  private final KCControllersModule module;
  private final Provider<AuthenticationApi> authenticationApiProvider;
  private final Provider<IAccountStore> accountStoreProvider;
  private final Provider<ICurrentTimeProvider> currentTimeProvider;
  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  /**
   * Stores the providers only; resolution waits until get() is called.
   */
  public KCControllersModule_ProvideRefreshTokensRequestControllerFactory(
      KCControllersModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<IAccountStore> accountStoreProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.authenticationApiProvider = authenticationApiProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public IRefreshTokensRequestController get() {
    return provideInstance(module, authenticationApiProvider, accountStoreProvider, currentTimeProvider, exceptionLoggerProvider);
  }

  /**
   * Resolves the authentication API, account store, clock and logger in that order on every call,
   * then builds through the null-checking proxy.
   */
  public static IRefreshTokensRequestController provideInstance(
      KCControllersModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<IAccountStore> accountStoreProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return proxyProvideRefreshTokensRequestController(
        module,
        authenticationApiProvider.get(),
        accountStoreProvider.get(),
        currentTimeProvider.get(),
        exceptionLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with matching parameters.
   */
  public static KCControllersModule_ProvideRefreshTokensRequestControllerFactory create(
      KCControllersModule module,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<IAccountStore> accountStoreProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCControllersModule_ProvideRefreshTokensRequestControllerFactory(
        module,
        authenticationApiProvider,
        accountStoreProvider,
        currentTimeProvider,
        exceptionLoggerProvider);
  }

  public static IRefreshTokensRequestController proxyProvideRefreshTokensRequestController(
      KCControllersModule instance,
      AuthenticationApi authenticationApi,
      IAccountStore accountStore,
      ICurrentTimeProvider currentTimeProvider,
      IExceptionLogger exceptionLogger) {
    // Throws with this message when the module returns null, because the @Provides method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.provideRefreshTokensRequestController(authenticationApi, accountStore, currentTimeProvider, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
