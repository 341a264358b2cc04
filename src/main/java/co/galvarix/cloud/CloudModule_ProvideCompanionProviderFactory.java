/*
 * Supplies an ICompanionProvider by passing the CompanionStore from its Provider to
 * CloudModule.provideCompanionProvider. get() runs through provideInstance, which reads the store,
 * into proxyProvideCompanionProvider, which calls the module and throws on a null result.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideCompanionProviderFactory implements Factory<ICompanionProvider> {
  private final CloudModule module;

  private final Provider<CompanionStore> storeProvider;

  public CloudModule_ProvideCompanionProviderFactory(
      CloudModule module, Provider<CompanionStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ICompanionProvider get() {
    return provideInstance(module, storeProvider);
  }

  public static ICompanionProvider provideInstance(
      CloudModule module, Provider<CompanionStore> storeProvider) {
    return proxyProvideCompanionProvider(module, storeProvider.get());
  }

  public static CloudModule_ProvideCompanionProviderFactory create(
      CloudModule module, Provider<CompanionStore> storeProvider) {
    return new CloudModule_ProvideCompanionProviderFactory(module, storeProvider);
  }

  /**
   * The store parameter is typed Object and cast to CompanionStore, so an argument of another type
   * fails with ClassCastException, while a null store passes the cast and reaches the module
   * unchanged.
   */
  public static ICompanionProvider proxyProvideCompanionProvider(
      CloudModule instance, Object store) {
    return Preconditions.checkNotNull(
        instance.provideCompanionProvider((CompanionStore) store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
