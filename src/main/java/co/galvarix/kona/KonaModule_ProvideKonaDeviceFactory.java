/*
 * Exposes the concrete KonaDevice under the IKonaDevice type through KonaModule.provideKonaDevice,
 * in the same way the IInternalKonaDevice factory does. Each get() fetches the device from its
 * provider and calls the module again. A null result raises NullPointerException.
 */
package co.galvarix.kona;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaModule_ProvideKonaDeviceFactory implements Factory<IKonaDevice> {
  private final KonaModule module;

  private final Provider<KonaDevice> konaDeviceProvider;

  public KonaModule_ProvideKonaDeviceFactory(
      KonaModule module, Provider<KonaDevice> konaDeviceProvider) {
    this.module = module;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public IKonaDevice get() {
    return provideInstance(module, konaDeviceProvider);
  }

  public static IKonaDevice provideInstance(
      KonaModule module, Provider<KonaDevice> konaDeviceProvider) {
    return proxyProvideKonaDevice(module, konaDeviceProvider.get());
  }

  public static KonaModule_ProvideKonaDeviceFactory create(
      KonaModule module, Provider<KonaDevice> konaDeviceProvider) {
    return new KonaModule_ProvideKonaDeviceFactory(module, konaDeviceProvider);
  }

  /**
   * The Object parameter is cast to KonaDevice, so passing anything else throws ClassCastException
   * before the module is reached.
   */
  public static IKonaDevice proxyProvideKonaDevice(KonaModule instance, Object konaDevice) {
    return Preconditions.checkNotNull(
        instance.provideKonaDevice((KonaDevice) konaDevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
