/*
 * Supplies ISoftwareUpdateClearer. get forwards the stored module and SoftwareUpdater provider to
 * provideInstance, which fetches the updater and passes it through the proxy to
 * provideSoftwareUpdateCleaner. Whatever updater the provider yields is returned, seen only as a
 * clearer.
 */
package co.galvarix.kona_companion.updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUpdaterModule_ProvideSoftwareUpdateCleanerFactory implements Factory<ISoftwareUpdateClearer> {
  private final KCUpdaterModule module;
  private final Provider<SoftwareUpdater> softwareUpdaterProvider;

  public KCUpdaterModule_ProvideSoftwareUpdateCleanerFactory(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    this.module = module;
    this.softwareUpdaterProvider = softwareUpdaterProvider;
  }

  @Override
  public ISoftwareUpdateClearer get() {
    return provideInstance(module, softwareUpdaterProvider);
  }

  public static ISoftwareUpdateClearer provideInstance(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    // Asks the provider for the updater on each call instead of holding one.
    return proxyProvideSoftwareUpdateCleaner(module, softwareUpdaterProvider.get());
  }

  public static KCUpdaterModule_ProvideSoftwareUpdateCleanerFactory create(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    return new KCUpdaterModule_ProvideSoftwareUpdateCleanerFactory(module, softwareUpdaterProvider);
  }

  /**
   * The Object argument is cast to SoftwareUpdater, so a wrong type fails with ClassCastException,
   * and a null module result fails checkNotNull with NullPointerException carrying this message.
   */
  public static ISoftwareUpdateClearer proxyProvideSoftwareUpdateCleaner(KCUpdaterModule instance, Object softwareUpdater) {
    return Preconditions.checkNotNull(instance.provideSoftwareUpdateCleaner((SoftwareUpdater) softwareUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
