/*
 * Supplies ISoftwareUpdater on request. get passes the stored module and SoftwareUpdater provider
 * to provideInstance, which fetches the updater and calls the module's provideISoftwareUpdater
 * through the proxy. A null result is rejected there. Nothing is cached here, so each get repeats
 * the whole chain.
 */
package co.galvarix.kona_companion.updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUpdaterModule_ProvideISoftwareUpdaterFactory implements Factory<ISoftwareUpdater> {
  private final KCUpdaterModule module;
  private final Provider<SoftwareUpdater> softwareUpdaterProvider;

  public KCUpdaterModule_ProvideISoftwareUpdaterFactory(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    this.module = module;
    this.softwareUpdaterProvider = softwareUpdaterProvider;
  }

  @Override
  public ISoftwareUpdater get() {
    return provideInstance(module, softwareUpdaterProvider);
  }

  public static ISoftwareUpdater provideInstance(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    // The provider is queried on every call; any reuse of one instance comes from the provider,
    // not from this factory.
    return proxyProvideISoftwareUpdater(module, softwareUpdaterProvider.get());
  }

  public static KCUpdaterModule_ProvideISoftwareUpdaterFactory create(KCUpdaterModule module, Provider<SoftwareUpdater> softwareUpdaterProvider) {
    return new KCUpdaterModule_ProvideISoftwareUpdaterFactory(module, softwareUpdaterProvider);
  }

  /**
   * The updater arrives as Object and is cast back to SoftwareUpdater, so any other type throws
   * ClassCastException. If the module returns null, checkNotNull throws NullPointerException with
   * the given message.
   */
  public static ISoftwareUpdater proxyProvideISoftwareUpdater(KCUpdaterModule instance, Object softwareUpdater) {
    return Preconditions.checkNotNull(instance.provideISoftwareUpdater((SoftwareUpdater) softwareUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
