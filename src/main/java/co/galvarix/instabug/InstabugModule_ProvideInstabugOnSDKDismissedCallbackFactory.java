/*
 * Builds the InstabugOnSdkDismissedCallback through
 * InstabugModule.provideInstabugOnSDKDismissedCallback. Each get call resolves five providers in
 * order: the Instabug info logger, the debug-tools handler, the device, the named preferences and
 * the application context. It passes their values to the module, which creates a new callback with
 * its own RandomUuidGenerator. A null from the module becomes a NullPointerException.
 */
package co.galvarix.instabug;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;
import co.galvarix.logger.IInstabugInfoLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstabugModule_ProvideInstabugOnSDKDismissedCallbackFactory implements Factory<InstabugOnSdkDismissedCallback> {
  private final InstabugModule module;

  private final Provider<IInstabugInfoLogger> instabugInfoLoggerProvider;

  private final Provider<IDebugToolsMessageHandler> debugToolsMessageHandlerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public InstabugModule_ProvideInstabugOnSDKDismissedCallbackFactory(InstabugModule module,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider,
      Provider<IDebugToolsMessageHandler> debugToolsMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.instabugInfoLoggerProvider = instabugInfoLoggerProvider;
    this.debugToolsMessageHandlerProvider = debugToolsMessageHandlerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstabugOnSdkDismissedCallback get() {
    return provideInstance(module, instabugInfoLoggerProvider, debugToolsMessageHandlerProvider, konaDeviceProvider, sharedPreferencesProvider, contextProvider);
  }

  public static InstabugOnSdkDismissedCallback provideInstance(InstabugModule module,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider,
      Provider<IDebugToolsMessageHandler> debugToolsMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    // Resolution follows the parameter order of the module method, and any provider that throws
    // stops the call before the callback is built.
    return proxyProvideInstabugOnSDKDismissedCallback(module, instabugInfoLoggerProvider.get(), debugToolsMessageHandlerProvider.get(), konaDeviceProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * create only stores the six references, so calling it twice gives two independent factories.
   */
  public static InstabugModule_ProvideInstabugOnSDKDismissedCallbackFactory create(InstabugModule module,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider,
      Provider<IDebugToolsMessageHandler> debugToolsMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new InstabugModule_ProvideInstabugOnSDKDismissedCallbackFactory(module, instabugInfoLoggerProvider, debugToolsMessageHandlerProvider, konaDeviceProvider, sharedPreferencesProvider, contextProvider);
  }

  public static InstabugOnSdkDismissedCallback proxyProvideInstabugOnSDKDismissedCallback(
      InstabugModule instance, IInstabugInfoLogger instabugInfoLogger,
      IDebugToolsMessageHandler debugToolsMessageHandler, IKonaDevice konaDevice,
      SharedPreferences sharedPreferences, Context appContext) {
    // The returned callback is new on every call, because the module method constructs it each
    // time and nothing here caches it.
    return Preconditions.checkNotNull(instance.provideInstabugOnSDKDismissedCallback(instabugInfoLogger, debugToolsMessageHandler, konaDevice, sharedPreferences, appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
