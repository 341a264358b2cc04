/*
 * Exposes a CompanionStore as ICompanionStore through CloudModule.provideICompanionStore. get()
 * calls provideInstance, which reads the store from its Provider and passes it on to
 * proxyProvideICompanionStore, where the module runs and a null result is refused.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideICompanionStoreFactory implements Factory<ICompanionStore> {
  private final CloudModule module;

  private final Provider<CompanionStore> storeProvider;

  public CloudModule_ProvideICompanionStoreFactory(
      CloudModule module, Provider<CompanionStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ICompanionStore get() {
    return provideInstance(module, storeProvider);
  }

  public static ICompanionStore provideInstance(
      CloudModule module, Provider<CompanionStore> storeProvider) {
    return proxyProvideICompanionStore(module, storeProvider.get());
  }

  public static CloudModule_ProvideICompanionStoreFactory create(
      CloudModule module, Provider<CompanionStore> storeProvider) {
    return new CloudModule_ProvideICompanionStoreFactory(module, storeProvider);
  }

  /**
   * The Object parameter is cast to CompanionStore, so any other type throws ClassCastException.
   * Null from the module becomes NullPointerException.
   */
  public static ICompanionStore proxyProvideICompanionStore(
      CloudModule instance, Object store) {
    return Preconditions.checkNotNull(
        instance.provideICompanionStore((CompanionStore) store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
