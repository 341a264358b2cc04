/*
 * Dagger factory that obtains the system LocationManager. get resolves the Context provider, and
 * the proxy method asks LocationModule for the location service, throwing if the module returns
 * null.
 */
package co.galvarix.location;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationManagerFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LocationManager provideInstance(LocationModule module,
      Provider<Context> contextProvider) {
    return proxyProvideLocationManager(module, contextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager proxyProvideLocationManager(LocationModule instance,
      Context context) {
    // If getSystemService returns null for the location service, this throws a
    // NullPointerException with the given message, so a LocationManager obtained through this
    // factory is never null.
    return Preconditions.checkNotNull(instance.provideLocationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
