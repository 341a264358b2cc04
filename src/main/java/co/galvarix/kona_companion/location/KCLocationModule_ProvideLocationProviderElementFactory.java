/*
 * Supplies the IAppElement contribution for the location feature by asking a LocationProvider
 * provider for its object and passing it through KCLocationModule.provideLocationProviderElement,
 * which returns it unchanged. The result is checked for null before it is returned, and this class
 * keeps no instance of its own.
 */
package co.galvarix.kona_companion.location;

import co.galvarix.kona_companion.IAppElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCLocationModule_ProvideLocationProviderElementFactory
    implements Factory<IAppElement> {
  private final KCLocationModule module;

  private final Provider<LocationProvider> locationProvider;

  public KCLocationModule_ProvideLocationProviderElementFactory(KCLocationModule module,
      Provider<LocationProvider> locationProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, locationProvider);
  }

  public static IAppElement provideInstance(
      KCLocationModule module, Provider<LocationProvider> locationProvider) {
    // The LocationProvider is fetched on each call, so whether the same object comes back depends
    // on the provider passed in.
    return proxyProvideLocationProviderElement(module, locationProvider.get());
  }

  public static KCLocationModule_ProvideLocationProviderElementFactory create(
      KCLocationModule module, Provider<LocationProvider> locationProvider) {
    return new KCLocationModule_ProvideLocationProviderElementFactory(module, locationProvider);
  }

  public static IAppElement proxyProvideLocationProviderElement(
      KCLocationModule instance, LocationProvider locationProvider) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.provideLocationProviderElement(locationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
