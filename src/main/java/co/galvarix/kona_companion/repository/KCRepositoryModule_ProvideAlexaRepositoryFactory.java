/*
 * Supplies IAlexaRepository by calling KCRepositoryModule.provideAlexaRepository. get() takes an
 * IAuthorizationManager from its provider and calls the module method every time, caching nothing,
 * so each call yields a new AlexaRepository. create builds the factory, and provideInstance and
 * the proxy method run the same steps without an instance.
 */
package co.galvarix.kona_companion.repository;

import co.galvarix.alexa.IAuthorizationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCRepositoryModule_ProvideAlexaRepositoryFactory implements Factory<IAlexaRepository> {
  private final KCRepositoryModule module;

  /**
   * Read only inside provideInstance, so the manager is resolved at each get(), not at
   * construction.
   */
  private final Provider<IAuthorizationManager> authorizationManagerProvider;

  public KCRepositoryModule_ProvideAlexaRepositoryFactory(
      KCRepositoryModule module,
      Provider<IAuthorizationManager> authorizationManagerProvider) {
    this.module = module;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  @Override
  public IAlexaRepository get() {
    return provideInstance(module, authorizationManagerProvider);
  }

  public static IAlexaRepository provideInstance(
      KCRepositoryModule module,
      Provider<IAuthorizationManager> authorizationManagerProvider) {
    return proxyProvideAlexaRepository(module, authorizationManagerProvider.get());
  }

  public static KCRepositoryModule_ProvideAlexaRepositoryFactory create(
      KCRepositoryModule module,
      Provider<IAuthorizationManager> authorizationManagerProvider) {
    return new KCRepositoryModule_ProvideAlexaRepositoryFactory(module, authorizationManagerProvider);
  }

  public static IAlexaRepository proxyProvideAlexaRepository(
      KCRepositoryModule instance, IAuthorizationManager authorizationManager) {
    return Preconditions.checkNotNull(
        instance.provideAlexaRepository(authorizationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
