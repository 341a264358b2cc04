/*
 * Supplies the IUpdateCheckTimeProvider by handing the SoftwareUpdater from its provider to the
 * module's provideUpdateCheckTimeProvider, so the check-time source is derived from the updater
 * rather than built separately. create wraps the module and the provider, get resolves the updater
 * on each call, and the proxy method calls the module and rejects a null result.
 */
package co.galvarix.kona_companion.updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUpdaterModule_ProvideUpdateCheckTimeProviderFactory implements Factory<IUpdateCheckTimeProvider> {
  private final KCUpdaterModule module;

  private final Provider<SoftwareUpdater> softwareUpdaterProvider;

  public KCUpdaterModule_ProvideUpdateCheckTimeProviderFactory(KCUpdaterModule module,
      Provider<SoftwareUpdater> softwareUpdaterProvider) {
    this.module = module;
    this.softwareUpdaterProvider = softwareUpdaterProvider;
  }

  @Override
  public IUpdateCheckTimeProvider get() {
    return provideInstance(module, softwareUpdaterProvider);
  }

  public static IUpdateCheckTimeProvider provideInstance(KCUpdaterModule module,
      Provider<SoftwareUpdater> softwareUpdaterProvider) {
    // The updater provider is resolved only here, so a SoftwareUpdater is requested each time this
    // runs unless its provider caches one.
    return proxyProvideUpdateCheckTimeProvider(module, softwareUpdaterProvider.get());
  }

  public static KCUpdaterModule_ProvideUpdateCheckTimeProviderFactory create(
      KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    return new KCUpdaterModule_ProvideUpdateCheckTimeProviderFactory(module, softwareUpdaterProvider);
  }

  /**
   * The updater parameter is typed Object and cast back to SoftwareUpdater, so passing anything
   * else fails with a ClassCastException.
   */
  public static IUpdateCheckTimeProvider proxyProvideUpdateCheckTimeProvider(
      KCUpdaterModule instance, Object softwareUpdater) {
    return Preconditions.checkNotNull(
        instance.provideUpdateCheckTimeProvider((SoftwareUpdater) softwareUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
