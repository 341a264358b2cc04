/*
 * Dagger factory for ILocationAccessChecker. On each get it resolves a Context and a
 * LocationManager from its two providers and hands them to
 * LocationModule.provideLocationAccessChecker. It fails with a NullPointerException if the module
 * returns null.
 */
package co.galvarix.location;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationAccessCheckerFactory implements Factory<ILocationAccessChecker> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationModule_ProvideLocationAccessCheckerFactory(LocationModule module,
      Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public ILocationAccessChecker get() {
    return provideInstance(module, contextProvider, locationManagerProvider);
  }

  public static ILocationAccessChecker provideInstance(LocationModule module,
      Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider) {
    // Providers are resolved left to right, Context first and LocationManager second; nothing is
    // cached, so each get may receive newly built dependencies.
    return proxyProvideLocationAccessChecker(module, contextProvider.get(), locationManagerProvider.get());
  }

  public static LocationModule_ProvideLocationAccessCheckerFactory create(LocationModule module,
      Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider) {
    return new LocationModule_ProvideLocationAccessCheckerFactory(module, contextProvider, locationManagerProvider);
  }

  public static ILocationAccessChecker proxyProvideLocationAccessChecker(LocationModule instance,
      Context context, LocationManager locationManager) {
    // A successful return is never null; a null from the module throws with the message shown.
    return Preconditions.checkNotNull(instance.provideLocationAccessChecker(context, locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
