/*
 * Supplies an IScreenshotProvider by calling provideScreenshotProvider$Kona_productionRelease on a
 * KonaScreenshotProviderModule with a message handler. The factory keeps the module and a provider
 * for the handler. Each get fetches the handler at that moment, calls the module method and
 * rejects a null result. The static methods let a caller get the same value without building a
 * factory.
 */
package co.galvarix.kona.screenshot;

import co.galvarix.kona.messages.IScreenshotMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaScreenshotProviderModule_ProvideScreenshotProvider$Kona_productionReleaseFactory
    implements Factory<IScreenshotProvider> {
  private final KonaScreenshotProviderModule module;

  /**
   * Read only inside provideInstance, so the handler is fetched each time a provider is requested,
   * not when the factory is built.
   */
  private final Provider<IScreenshotMessageHandler> messageHandlerProvider;

  public KonaScreenshotProviderModule_ProvideScreenshotProvider$Kona_productionReleaseFactory(
      KonaScreenshotProviderModule module,
      Provider<IScreenshotMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IScreenshotProvider get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IScreenshotProvider provideInstance(
      KonaScreenshotProviderModule module,
      Provider<IScreenshotMessageHandler> messageHandlerProvider) {
    return proxyProvideScreenshotProvider$Kona_productionRelease(module, messageHandlerProvider.get());
  }

  public static KonaScreenshotProviderModule_ProvideScreenshotProvider$Kona_productionReleaseFactory create(
      KonaScreenshotProviderModule module,
      Provider<IScreenshotMessageHandler> messageHandlerProvider) {
    return new KonaScreenshotProviderModule_ProvideScreenshotProvider$Kona_productionReleaseFactory(module, messageHandlerProvider);
  }

  public static IScreenshotProvider proxyProvideScreenshotProvider$Kona_productionRelease(
      KonaScreenshotProviderModule instance, IScreenshotMessageHandler messageHandler) {
    // A null from the module method makes this throw NullPointerException with the message below,
    // so a null provider never reaches injection.
    return Preconditions.checkNotNull(instance.provideScreenshotProvider$Kona_productionRelease(messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
