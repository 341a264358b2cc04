/*
 * Adapts the concrete KonaDevice into the IInternalKonaDevice view by passing it through
 * KonaModule.provideInternalKonaDevice. The device is pulled from its provider each time get()
 * runs. A null from the module call becomes a NullPointerException instead of being returned.
 */
package co.galvarix.kona;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaModule_ProvideInternalKonaDeviceFactory
    implements Factory<IInternalKonaDevice> {
  private final KonaModule module;

  private final Provider<KonaDevice> konaDeviceProvider;

  public KonaModule_ProvideInternalKonaDeviceFactory(
      KonaModule module, Provider<KonaDevice> konaDeviceProvider) {
    this.module = module;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public IInternalKonaDevice get() {
    return provideInstance(module, konaDeviceProvider);
  }

  public static IInternalKonaDevice provideInstance(
      KonaModule module, Provider<KonaDevice> konaDeviceProvider) {
    return proxyProvideInternalKonaDevice(module, konaDeviceProvider.get());
  }

  public static KonaModule_ProvideInternalKonaDeviceFactory create(
      KonaModule module, Provider<KonaDevice> konaDeviceProvider) {
    return new KonaModule_ProvideInternalKonaDeviceFactory(module, konaDeviceProvider);
  }

  /**
   * The device arrives typed as Object and is cast to KonaDevice before the module call, so an
   * argument of any other type fails here with a ClassCastException rather than inside the module.
   */
  public static IInternalKonaDevice proxyProvideInternalKonaDevice(
      KonaModule instance, Object internalKonaDevice) {
    return Preconditions.checkNotNull(
        instance.provideInternalKonaDevice((KonaDevice) internalKonaDevice),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
