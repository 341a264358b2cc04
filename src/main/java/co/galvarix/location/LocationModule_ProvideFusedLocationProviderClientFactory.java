/*
 * Dagger factory that yields a FusedLocationProviderClient. get pulls a Context from the injected
 * provider and passes it, through provideInstance and the proxy method, to LocationModule; a null
 * result is rejected. The static create and proxy methods let a component build the factory or
 * call the module without holding an instance.
 */
package co.galvarix.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideInstance(module, contextProvider);
  }

  public static FusedLocationProviderClient provideInstance(LocationModule module,
      Provider<Context> contextProvider) {
    // The Context provider is queried on every call rather than once at construction, so that
    // provider's own scoping decides which Context each client is built from.
    return proxyProvideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient proxyProvideFusedLocationProviderClient(
      LocationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFusedLocationProviderClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
