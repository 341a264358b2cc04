/*
 * Dagger factory for KonaDeviceFilter. get() reads a context and SharedPreferences from their
 * providers and calls provideKonaDeviceFilter, which constructs a new filter each time. The
 * factory caches nothing, so two direct get() calls give two filters, and any singleton sharing
 * has to come from whatever wraps it.
 */
package co.galvarix.kona_companion.pairing;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvideKonaDeviceFilterFactory implements Factory<KonaDeviceFilter> {
  private final KCPairingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public KCPairingModule_ProvideKonaDeviceFilterFactory(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override 
  public KonaDeviceFilter get() {  
    return provideInstance(module, contextProvider, sharedPreferencesProvider);  
  }

  public static KonaDeviceFilter provideInstance(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvideKonaDeviceFilter(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static KCPairingModule_ProvideKonaDeviceFilterFactory create(
      KCPairingModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KCPairingModule_ProvideKonaDeviceFilterFactory(module, contextProvider, sharedPreferencesProvider);
  }

  /**
   * A null from the module method raises NullPointerException with the message shown.
   */
  public static KonaDeviceFilter proxyProvideKonaDeviceFilter(KCPairingModule instance, Context context, SharedPreferences sharedPreferences) {  
    return Preconditions.checkNotNull(instance.provideKonaDeviceFilter(context, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
