/*
 * Supplies the Uber initializer to Dagger as an IAppElement. The initializer from its provider
 * goes through UberModule.provideUberInitializerElement, which returns it unchanged, and the proxy
 * method throws a NullPointerException if that result is null.
 */
package co.galvarix.uber;

import co.galvarix.kona_companion.IAppElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModule_ProvideUberInitializerElementFactory implements Factory<IAppElement> {
  private final UberModule module;

  private final Provider<IUberInitializer> uberInitializerProvider;

  public UberModule_ProvideUberInitializerElementFactory(UberModule module, Provider<IUberInitializer> uberInitializerProvider) {
    this.module = module;
    this.uberInitializerProvider = uberInitializerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, uberInitializerProvider);
  }

  public static IAppElement provideInstance(UberModule module, Provider<IUberInitializer> uberInitializerProvider) {
    // The element is whatever the provider returns, so this factory adds no instance of its own;
    // one get is one provider call.
    return proxyProvideUberInitializerElement(module, uberInitializerProvider.get());
  }

  public static UberModule_ProvideUberInitializerElementFactory create(UberModule module, Provider<IUberInitializer> uberInitializerProvider) {
    return new UberModule_ProvideUberInitializerElementFactory(module, uberInitializerProvider);
  }

  public static IAppElement proxyProvideUberInitializerElement(UberModule instance, IUberInitializer uberInitializer) {
    return Preconditions.checkNotNull(instance.provideUberInitializerElement(uberInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
