/*
 * Supplies IKonaTimeSyncer values by resolving four dependencies from providers and passing them
 * to KonaTimeModule.provideKonaTimeSyncer. get forwards to provideInstance. That method calls each
 * provider's get and hands the results to proxyProvideKonaTimeSyncer, which rejects a null result
 * from the module. The factory caches nothing, so every get calls the module method again. Any
 * single shared instance must come from scoping applied where the factory is used.
 */
package co.galvarix.kona.time;

import android.content.Context;

import co.galvarix.kona.messages.ITimeSyncMessageHandler;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.system.ITimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaTimeModule_ProvideKonaTimeSyncerFactory implements Factory<IKonaTimeSyncer> {
  private final KonaTimeModule module;

  /**
   * Supplies the context that KonaTimeSyncer uses to register its broadcast receiver.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ITimeFormatter> timeFormatterProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider and is
   * read through get.
   */
  private final Provider<ICurrentTimeProvider> timeProvider;

  private final Provider<ITimeSyncMessageHandler> timeSyncMessageHandlerProvider;

  public KonaTimeModule_ProvideKonaTimeSyncerFactory(
      KonaTimeModule module,
      Provider<Context> contextProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<ICurrentTimeProvider> timeProvider,
      Provider<ITimeSyncMessageHandler> timeSyncMessageHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.timeProvider = timeProvider;
    this.timeSyncMessageHandlerProvider = timeSyncMessageHandlerProvider;
  }

  @Override
  public IKonaTimeSyncer get() {
    return provideInstance(
        module,
        contextProvider,
        timeFormatterProvider,
        timeProvider,
        timeSyncMessageHandlerProvider);
  }

  public static IKonaTimeSyncer provideInstance(
      KonaTimeModule module,
      Provider<Context> contextProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<ICurrentTimeProvider> timeProvider,
      Provider<ITimeSyncMessageHandler> timeSyncMessageHandlerProvider) {
    // Providers are resolved left to right: context, formatter, clock, then handler. If one
    // throws, the module method is never called.
    return proxyProvideKonaTimeSyncer(
        module,
        contextProvider.get(),
        timeFormatterProvider.get(),
        timeProvider.get(),
        timeSyncMessageHandlerProvider.get());
  }

  /**
   * Only stores the module and providers; no provider is called until get or provideInstance runs.
   */
  public static KonaTimeModule_ProvideKonaTimeSyncerFactory create(
      KonaTimeModule module,
      Provider<Context> contextProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<ICurrentTimeProvider> timeProvider,
      Provider<ITimeSyncMessageHandler> timeSyncMessageHandlerProvider) {
    return new KonaTimeModule_ProvideKonaTimeSyncerFactory(
        module,
        contextProvider,
        timeFormatterProvider,
        timeProvider,
        timeSyncMessageHandlerProvider);
  }

  /**
   * Takes already-resolved values, so callers that hold the dependencies can skip the providers.
   */
  public static IKonaTimeSyncer proxyProvideKonaTimeSyncer(
      KonaTimeModule instance,
      Context context,
      ITimeFormatter timeFormatter,
      ICurrentTimeProvider timeProvider,
      ITimeSyncMessageHandler timeSyncMessageHandler) {
    // A null from provideKonaTimeSyncer makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideKonaTimeSyncer(
            context,
            timeFormatter,
            timeProvider,
            timeSyncMessageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
