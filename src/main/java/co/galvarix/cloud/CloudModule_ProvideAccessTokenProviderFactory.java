/*
 * Dagger Factory that binds IAccessTokenProvider to the AccountStore from its provider through
 * CloudModule.provideAccessTokenProvider, with a null check on the result.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideAccessTokenProviderFactory implements Factory<IAccessTokenProvider> {
  private final CloudModule module;

  private final Provider<AccountStore> storeProvider;

  public CloudModule_ProvideAccessTokenProviderFactory(
      CloudModule module,
      Provider<AccountStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IAccessTokenProvider get() {
    return provideInstance(module, storeProvider);
  }

  public static IAccessTokenProvider provideInstance(
      CloudModule module,
      Provider<AccountStore> storeProvider) {
    // The returned instance is whatever the AccountStore provider supplies, and the module marks
    // that store singleton.
    return proxyProvideAccessTokenProvider(module, storeProvider.get());
  }

  public static CloudModule_ProvideAccessTokenProviderFactory create(
      CloudModule module,
      Provider<AccountStore> storeProvider) {
    return new CloudModule_ProvideAccessTokenProviderFactory(module, storeProvider);
  }

  public static IAccessTokenProvider proxyProvideAccessTokenProvider(
      CloudModule instance,
      Object store) {
    // The store arrives as Object and is cast to AccountStore; an argument of another type fails
    // with ClassCastException before the module method runs.
    return Preconditions.checkNotNull(instance.provideAccessTokenProvider((AccountStore) store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
