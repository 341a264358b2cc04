/*
 * Supplies an ILoadedSettingsApplier to Dagger by fetching a KonaDeviceFilter from its provider
 * and passing it to KCPairingModule.provideLoadedSettingsApplier. Nothing is cached here, so every
 * get() repeats both the fetch and the module call.
 */
package co.galvarix.kona_companion.pairing;

import co.galvarix.kona_companion.settings.ILoadedSettingsApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvideLoadedSettingsApplierFactory implements Factory<ILoadedSettingsApplier> {
  private final KCPairingModule module;

  private final Provider<KonaDeviceFilter> filterProvider;

  public KCPairingModule_ProvideLoadedSettingsApplierFactory(
      KCPairingModule module,
      Provider<KonaDeviceFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public ILoadedSettingsApplier get() {
    return provideInstance(module, filterProvider);
  }

  public static ILoadedSettingsApplier provideInstance(
      KCPairingModule module,
      Provider<KonaDeviceFilter> filterProvider) {
    // The filter is fetched before the module method runs, so a failure inside the filter provider
    // surfaces here and the module is never called.
    return proxyProvideLoadedSettingsApplier(module, filterProvider.get());
  }

  public static KCPairingModule_ProvideLoadedSettingsApplierFactory create(
      KCPairingModule module,
      Provider<KonaDeviceFilter> filterProvider) {
    return new KCPairingModule_ProvideLoadedSettingsApplierFactory(module, filterProvider);
  }

  /**
   * The filter arrives typed as Object and is cast on the next line, so anything that is not a
   * KonaDeviceFilter throws ClassCastException; a null result from the module throws
   * NullPointerException with the given message.
   */
  public static ILoadedSettingsApplier proxyProvideLoadedSettingsApplier(KCPairingModule instance,
      Object filter) {
    return Preconditions.checkNotNull(instance.provideLoadedSettingsApplier((KonaDeviceFilter) filter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
