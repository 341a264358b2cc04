/*
 * Supplies IDevicePreferences by asking KonaModule.provideDevicePreferences to build one from a
 * Context. A null result from the module is turned into a NullPointerException carrying the
 * message shown. The factory stores only the module and the provider, never a built instance, so
 * each get() call goes back to the module.
 */
package co.galvarix.kona;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaModule_ProvideDevicePreferencesFactory implements Factory<IDevicePreferences> {
  private final KonaModule module;

  private final Provider<Context> contextProvider;

  public KonaModule_ProvideDevicePreferencesFactory(
      KonaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDevicePreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static IDevicePreferences provideInstance(
      KonaModule module, Provider<Context> contextProvider) {
    // The Context is fetched from its provider on every call, not at construction, so that
    // provider's own scoping decides whether the same Context is reused.
    return proxyProvideDevicePreferences(module, contextProvider.get());
  }

  public static KonaModule_ProvideDevicePreferencesFactory create(
      KonaModule module, Provider<Context> contextProvider) {
    return new KonaModule_ProvideDevicePreferencesFactory(module, contextProvider);
  }

  public static IDevicePreferences proxyProvideDevicePreferences(
      KonaModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDevicePreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
