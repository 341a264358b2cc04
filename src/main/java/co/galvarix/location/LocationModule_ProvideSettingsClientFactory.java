/*
 * Dagger factory for the SettingsClient that LocationRequestMaker uses to check location settings.
 * get resolves the Context provider, and the proxy method asks LocationModule for the client,
 * throwing on null.
 */
package co.galvarix.location;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideSettingsClientFactory implements Factory<SettingsClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideSettingsClientFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideInstance(module, contextProvider);
  }

  public static SettingsClient provideInstance(LocationModule module,
      Provider<Context> contextProvider) {
    // The Context is read from the provider on each call, so this factory holds no Context of its
    // own and requests a client from the module per get.
    return proxyProvideSettingsClient(module, contextProvider.get());
  }

  public static LocationModule_ProvideSettingsClientFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient proxyProvideSettingsClient(LocationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSettingsClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
