/*
 * Adds the updater to the IAppElement set. get passes the module and an ISoftwareUpdater provider
 * to provideInstance, which fetches the updater and returns it through the proxy after a null
 * check. Unlike the factories that take a SoftwareUpdater provider, this one depends on the
 * interface binding, which in turn resolves to the singleton.
 */
package co.galvarix.kona_companion.updater;

import co.galvarix.kona_companion.IAppElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUpdaterModule_ProvideSoftwareUpdaterElementFactory implements Factory<IAppElement> {
  private final KCUpdaterModule module;
  private final Provider<ISoftwareUpdater> softwareUpdaterProvider;

  public KCUpdaterModule_ProvideSoftwareUpdaterElementFactory(KCUpdaterModule module, Provider<ISoftwareUpdater> softwareUpdaterProvider) {
    this.module = module;
    this.softwareUpdaterProvider = softwareUpdaterProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, softwareUpdaterProvider);
  }

  public static IAppElement provideInstance(KCUpdaterModule module, Provider<ISoftwareUpdater> softwareUpdaterProvider) {
    // Fetches from the provider on every call; the element is whatever updater that provider
    // returns.
    return proxyProvideSoftwareUpdaterElement(module, softwareUpdaterProvider.get());
  }

  public static KCUpdaterModule_ProvideSoftwareUpdaterElementFactory create(KCUpdaterModule module, Provider<ISoftwareUpdater> softwareUpdaterProvider) {
    return new KCUpdaterModule_ProvideSoftwareUpdaterElementFactory(module, softwareUpdaterProvider);
  }

  /**
   * The parameter is already typed as ISoftwareUpdater, so no cast happens. Only a null return
   * from the module can fail, with NullPointerException and this message.
   */
  public static IAppElement proxyProvideSoftwareUpdaterElement(KCUpdaterModule instance, ISoftwareUpdater softwareUpdater) {
    return Preconditions.checkNotNull(instance.provideSoftwareUpdaterElement(softwareUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
