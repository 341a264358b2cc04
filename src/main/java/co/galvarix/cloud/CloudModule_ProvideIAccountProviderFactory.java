/*
 * Exposes an AccountStore as IAccountProvider via CloudModule.provideIAccountProvider. get() calls
 * provideInstance, which reads the store from its Provider and passes it to
 * proxyProvideIAccountProvider for the module call and the null check.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideIAccountProviderFactory implements Factory<IAccountProvider> {
  private final CloudModule module;

  private final Provider<AccountStore> storeProvider;

  public CloudModule_ProvideIAccountProviderFactory(
      CloudModule module, Provider<AccountStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IAccountProvider get() {
    return provideInstance(module, storeProvider);
  }

  /**
   * The store is read anew on every call.
   */
  public static IAccountProvider provideInstance(
      CloudModule module, Provider<AccountStore> storeProvider) {
    return proxyProvideIAccountProvider(module, storeProvider.get());
  }

  public static CloudModule_ProvideIAccountProviderFactory create(
      CloudModule module, Provider<AccountStore> storeProvider) {
    return new CloudModule_ProvideIAccountProviderFactory(module, storeProvider);
  }

  /**
   * Casting the Object parameter to AccountStore throws ClassCastException for any other type. A
   * null return from the module throws NullPointerException.
   */
  public static IAccountProvider proxyProvideIAccountProvider(
      CloudModule instance, Object store) {
    return Preconditions.checkNotNull(
        instance.provideIAccountProvider((AccountStore) store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
