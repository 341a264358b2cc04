/*
 * Supplies IUberClient to Dagger by taking the initializer from its provider and passing it to
 * UberModule.provideUberClient. The chain of get, provideInstance and the proxy method ends in a
 * null check that throws a NullPointerException. Nothing is cached here, so each get asks the
 * provider again and builds a new client.
 */
package co.galvarix.uber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModule_ProvideUberClientFactory implements Factory<IUberClient> {
  private final UberModule module;

  private final Provider<IUberInitializer> uberInitializerProvider;

  public UberModule_ProvideUberClientFactory(UberModule module, Provider<IUberInitializer> uberInitializerProvider) {
    this.module = module;
    this.uberInitializerProvider = uberInitializerProvider;
  }

  @Override
  public IUberClient get() {
    return provideInstance(module, uberInitializerProvider);
  }

  public static IUberClient provideInstance(UberModule module, Provider<IUberInitializer> uberInitializerProvider) {
    // Whether this yields the shared initializer depends on the provider passed in, not on this
    // factory.
    return proxyProvideUberClient(module, uberInitializerProvider.get());
  }

  public static UberModule_ProvideUberClientFactory create(UberModule module, Provider<IUberInitializer> uberInitializerProvider) {
    return new UberModule_ProvideUberClientFactory(module, uberInitializerProvider);
  }

  public static IUberClient proxyProvideUberClient(UberModule instance, IUberInitializer uberInitializer) {
    return Preconditions.checkNotNull(instance.provideUberClient(uberInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
