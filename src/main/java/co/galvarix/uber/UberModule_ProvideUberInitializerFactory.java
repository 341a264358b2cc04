/*
 * Supplies IUberInitializer to Dagger: the SDK wrapper and the host provider are taken from their
 * providers and passed to UberModule.provideUberInitializer. The proxy method turns a null result
 * into a NullPointerException. This factory keeps nothing, so each get builds a new
 * UberInitializer, and holding one per component is left to whoever calls it.
 */
package co.galvarix.uber;

import co.galvarix.cloud.IHostProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModule_ProvideUberInitializerFactory implements Factory<IUberInitializer> {
  private final UberModule module;

  private final Provider<IUberSDK> uberSDKProvider;

  private final Provider<IHostProvider> hostProviderProvider;

  public UberModule_ProvideUberInitializerFactory(UberModule module, Provider<IUberSDK> uberSDKProvider, Provider<IHostProvider> hostProviderProvider) {
    this.module = module;
    this.uberSDKProvider = uberSDKProvider;
    this.hostProviderProvider = hostProviderProvider;
  }

  @Override
  public IUberInitializer get() {
    return provideInstance(module, uberSDKProvider, hostProviderProvider);
  }

  public static IUberInitializer provideInstance(UberModule module, Provider<IUberSDK> uberSDKProvider, Provider<IHostProvider> hostProviderProvider) {
    // The SDK provider is asked before the host provider, matching the module's parameter order.
    return proxyProvideUberInitializer(module, uberSDKProvider.get(), hostProviderProvider.get());
  }

  public static UberModule_ProvideUberInitializerFactory create(UberModule module, Provider<IUberSDK> uberSDKProvider, Provider<IHostProvider> hostProviderProvider) {
    return new UberModule_ProvideUberInitializerFactory(module, uberSDKProvider, hostProviderProvider);
  }

  public static IUberInitializer proxyProvideUberInitializer(UberModule instance, IUberSDK uberSDK, IHostProvider hostProvider) {
    return Preconditions.checkNotNull(instance.provideUberInitializer(uberSDK, hostProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
