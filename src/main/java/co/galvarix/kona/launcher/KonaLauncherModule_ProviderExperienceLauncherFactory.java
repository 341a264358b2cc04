/*
 * Dagger factory that supplies IExperienceLauncher. get() resolves the message-handler provider
 * and passes the handler to KonaLauncherModule.providerExperienceLauncher, whose spelling the
 * factory's names follow. proxyProviderExperienceLauncher rejects a null return through
 * Preconditions.checkNotNull.
 */
package co.galvarix.kona.launcher;

import co.galvarix.kona.messages.IExperienceLauncherMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaLauncherModule_ProviderExperienceLauncherFactory
    implements Factory<IExperienceLauncher> {
  private final KonaLauncherModule module;

  /**
   * Supplies the handler that the new ExperienceLauncher sends start and stop requests through.
   */
  private final Provider<IExperienceLauncherMessageHandler> messageHandlerProvider;

  public KonaLauncherModule_ProviderExperienceLauncherFactory(
      KonaLauncherModule module,
      Provider<IExperienceLauncherMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IExperienceLauncher get() {
    // Nothing is cached here, so each call constructs a new launcher through the module.
    return provideInstance(module, messageHandlerProvider);
  }

  public static IExperienceLauncher provideInstance(
      KonaLauncherModule module,
      Provider<IExperienceLauncherMessageHandler> messageHandlerProvider) {
    return proxyProviderExperienceLauncher(module, messageHandlerProvider.get());
  }

  /**
   * Only wraps the module and the provider; no handler is requested until get() runs.
   */
  public static KonaLauncherModule_ProviderExperienceLauncherFactory create(
      KonaLauncherModule module,
      Provider<IExperienceLauncherMessageHandler> messageHandlerProvider) {
    return new KonaLauncherModule_ProviderExperienceLauncherFactory(
        module, messageHandlerProvider);
  }

  public static IExperienceLauncher proxyProviderExperienceLauncher(
      KonaLauncherModule instance,
      IExperienceLauncherMessageHandler messageHandler) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerExperienceLauncher(messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
