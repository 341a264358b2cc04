/*
 * Supplies ISoftwareUpdateInitiater, the interface for setting an available update from supplied
 * data. get sends the stored module and SoftwareUpdater provider to provideInstance, which fetches
 * the updater and passes it through the proxy to provideSoftwareUpdateTestInitiater. The result is
 * the provider's updater itself, not a new object.
 */
package co.galvarix.kona_companion.updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUpdaterModule_ProvideSoftwareUpdateTestInitiaterFactory implements Factory<ISoftwareUpdateInitiater> {
  private final KCUpdaterModule module;
  private final Provider<SoftwareUpdater> softwareUpdaterProvider;

  public KCUpdaterModule_ProvideSoftwareUpdateTestInitiaterFactory(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    this.module = module;
    this.softwareUpdaterProvider = softwareUpdaterProvider;
  }

  @Override
  public ISoftwareUpdateInitiater get() {
    return provideInstance(module, softwareUpdaterProvider);
  }

  public static ISoftwareUpdateInitiater provideInstance(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    // The updater is fetched anew from the provider each time; this factory stores no instance.
    return proxyProvideSoftwareUpdateTestInitiater(module, softwareUpdaterProvider.get());
  }

  public static KCUpdaterModule_ProvideSoftwareUpdateTestInitiaterFactory create(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    return new KCUpdaterModule_ProvideSoftwareUpdateTestInitiaterFactory(module, softwareUpdaterProvider);
  }

  /**
   * The Object argument is cast to SoftwareUpdater, so any other type throws ClassCastException. A
   * null from the module makes checkNotNull throw NullPointerException with the message shown.
   */
  public static ISoftwareUpdateInitiater proxyProvideSoftwareUpdateTestInitiater(KCUpdaterModule instance, Object softwareUpdater) {
    return Preconditions.checkNotNull(instance.provideSoftwareUpdateTestInitiater((SoftwareUpdater) softwareUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
