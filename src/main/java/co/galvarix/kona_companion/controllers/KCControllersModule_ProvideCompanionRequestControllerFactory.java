/*
 * Supplies ICompanionRequestController instances by resolving each dependency Provider and
 * delegating to KCControllersModule.provideCompanionRequestController. get() forwards to the
 * static provideInstance. provideInstance calls get() on every Provider and hands the results to
 * proxyProvideCompanionRequestController, which rejects a null return. create() is a static
 * alternative to the constructor. Nothing in this class caches a result, so each get() asks the
 * module for a new controller.
 */
package co.galvarix.kona_companion.controllers;

import co.galvarix.cloud.ICompanionStore;
import co.galvarix.cloud.api.CompanionsApi;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCControllersModule_ProvideCompanionRequestControllerFactory implements Factory<ICompanionRequestController> {
  private final KCControllersModule module;
  private final Provider<IFirebaseTokenManager> tokenManagerProvider;
  private final Provider<CompanionsApi> companionsApiProvider;
  private final Provider<ICompanionStore> companionStoreProvider;
  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  /**
   * Only stores the module and providers; no dependency is resolved until get() is called.
   */
  public KCControllersModule_ProvideCompanionRequestControllerFactory(
      KCControllersModule module,
      Provider<IFirebaseTokenManager> tokenManagerProvider,
      Provider<CompanionsApi> companionsApiProvider,
      Provider<ICompanionStore> companionStoreProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.companionsApiProvider = companionsApiProvider;
    this.companionStoreProvider = companionStoreProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public ICompanionRequestController get() {
    // Delegates so that the instance path and the static path build the controller the same way.
    return provideInstance(module, tokenManagerProvider, companionsApiProvider, companionStoreProvider, exceptionLoggerProvider);
  }

  /**
   * Resolves each of the four providers on every call, then delegates to the module through the
   * null-checking proxy. Callers that already hold the providers can use it without a factory
   * instance.
   */
  public static ICompanionRequestController provideInstance(
      KCControllersModule module,
      Provider<IFirebaseTokenManager> tokenManagerProvider,
      Provider<CompanionsApi> companionsApiProvider,
      Provider<ICompanionStore> companionStoreProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return proxyProvideCompanionRequestController(
        module,
        tokenManagerProvider.get(),
        companionsApiProvider.get(),
        companionStoreProvider.get(),
        exceptionLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static KCControllersModule_ProvideCompanionRequestControllerFactory create(
      KCControllersModule module,
      Provider<IFirebaseTokenManager> tokenManagerProvider,
      Provider<CompanionsApi> companionsApiProvider,
      Provider<ICompanionStore> companionStoreProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCControllersModule_ProvideCompanionRequestControllerFactory(
        module,
        tokenManagerProvider,
        companionsApiProvider,
        companionStoreProvider,
        exceptionLoggerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies reach the module method directly, with
   * the same null check.
   */
  public static ICompanionRequestController proxyProvideCompanionRequestController(
      KCControllersModule instance,
      IFirebaseTokenManager tokenManager,
      CompanionsApi companionsApi,
      ICompanionStore companionStore,
      IExceptionLogger exceptionLogger) {
    // Preconditions.checkNotNull throws with this message when the module method returns null,
    // because the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCompanionRequestController(tokenManager, companionsApi, companionStore, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
