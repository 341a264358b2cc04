/*
 * Produces the IKonaElement that InstabugModule.provideInstabugLogger contributes to the element
 * set. On each get, provideInstance resolves the preferences, debug-tools handler and device
 * providers in that order and passes them to the module, which builds a new InstabugLogger. The
 * static proxy turns a null result into a NullPointerException. The constructor and create only
 * store references.
 */
package co.galvarix.instabug;

import android.content.SharedPreferences;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstabugModule_ProvideInstabugLoggerFactory implements Factory<IKonaElement> {
  private final InstabugModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IDebugToolsMessageHandler> debugToolsMessageHandlerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  public InstabugModule_ProvideInstabugLoggerFactory(InstabugModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IDebugToolsMessageHandler> debugToolsMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.debugToolsMessageHandlerProvider = debugToolsMessageHandlerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, sharedPreferencesProvider, debugToolsMessageHandlerProvider, konaDeviceProvider);
  }

  public static IKonaElement provideInstance(InstabugModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IDebugToolsMessageHandler> debugToolsMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    // Each call resolves all three providers afresh, so an unscoped provider yields new
    // dependencies for every logger built.
    return proxyProvideInstabugLogger(module, sharedPreferencesProvider.get(), debugToolsMessageHandlerProvider.get(), konaDeviceProvider.get());
  }

  public static InstabugModule_ProvideInstabugLoggerFactory create(InstabugModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IDebugToolsMessageHandler> debugToolsMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    return new InstabugModule_ProvideInstabugLoggerFactory(module, sharedPreferencesProvider, debugToolsMessageHandlerProvider, konaDeviceProvider);
  }

  public static IKonaElement proxyProvideInstabugLogger(InstabugModule instance,
      SharedPreferences sharedPreferences, IDebugToolsMessageHandler debugToolsMessageHandler,
      IKonaDevice konaDevice) {
    // The module method is not @Nullable, so a null return fails here with the message shown.
    return Preconditions.checkNotNull(instance.provideInstabugLogger(sharedPreferences, debugToolsMessageHandler, konaDevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
