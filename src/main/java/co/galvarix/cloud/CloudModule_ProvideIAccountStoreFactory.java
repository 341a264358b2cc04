/*
 * Exposes an AccountStore as IAccountStore via CloudModule.provideIAccountStore. get() runs
 * provideInstance, which reads the store from its Provider, then proxyProvideIAccountStore, which
 * invokes the module and throws if it returns null.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideIAccountStoreFactory implements Factory<IAccountStore> {
  private final CloudModule module;

  private final Provider<AccountStore> storeProvider;

  public CloudModule_ProvideIAccountStoreFactory(
      CloudModule module, Provider<AccountStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IAccountStore get() {
    return provideInstance(module, storeProvider);
  }

  public static IAccountStore provideInstance(
      CloudModule module, Provider<AccountStore> storeProvider) {
    return proxyProvideIAccountStore(module, storeProvider.get());
  }

  public static CloudModule_ProvideIAccountStoreFactory create(
      CloudModule module, Provider<AccountStore> storeProvider) {
    return new CloudModule_ProvideIAccountStoreFactory(module, storeProvider);
  }

  /**
   * The store is typed Object and cast to AccountStore, so a wrong type fails with
   * ClassCastException before the module is called, while a null store passes the cast unchanged.
   */
  public static IAccountStore proxyProvideIAccountStore(CloudModule instance, Object store) {
    return Preconditions.checkNotNull(
        instance.provideIAccountStore((AccountStore) store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
