/*
 * Exposes an AccountStore as IAccountAuthenticationState through
 * CloudModule.provideIAccountAuthenticationState. get() hands the Provider to provideInstance,
 * which reads the AccountStore and calls proxyProvideIAccountAuthenticationState, where the module
 * runs and a null result is refused.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideIAccountAuthenticationStateFactory
    implements Factory<IAccountAuthenticationState> {
  private final CloudModule module;

  private final Provider<AccountStore> storeProvider;

  public CloudModule_ProvideIAccountAuthenticationStateFactory(
      CloudModule module, Provider<AccountStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IAccountAuthenticationState get() {
    return provideInstance(module, storeProvider);
  }

  public static IAccountAuthenticationState provideInstance(
      CloudModule module, Provider<AccountStore> storeProvider) {
    return proxyProvideIAccountAuthenticationState(module, storeProvider.get());
  }

  public static CloudModule_ProvideIAccountAuthenticationStateFactory create(
      CloudModule module, Provider<AccountStore> storeProvider) {
    return new CloudModule_ProvideIAccountAuthenticationStateFactory(module, storeProvider);
  }

  /**
   * The store comes in as Object and is cast to AccountStore, so another type throws
   * ClassCastException. A null result from the module throws NullPointerException with the message
   * below.
   */
  public static IAccountAuthenticationState proxyProvideIAccountAuthenticationState(
      CloudModule instance, Object store) {
    return Preconditions.checkNotNull(
        instance.provideIAccountAuthenticationState((AccountStore) store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
