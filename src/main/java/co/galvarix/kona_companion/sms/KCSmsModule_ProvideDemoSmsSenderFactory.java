/*
 * Dagger factory for DemoSmsSender. Each get() asks four providers for a value: context, chat bot
 * API, exception logger and event producer. It passes them in that order to
 * KCSmsModule.provideDemoSmsSender. The providers, not this factory, decide whether those values
 * are shared or new. create only stores the module and the providers.
 */
package co.galvarix.kona_companion.sms;

import android.content.Context;

import co.galvarix.logger.IExceptionLogger;
import co.galvarix.retail_demo.canned_data.ChatBotApi;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSmsModule_ProvideDemoSmsSenderFactory implements Factory<DemoSmsSender> {
  private final KCSmsModule module;

  /**
   * Providers are held rather than values, so every dependency is looked up again on each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ChatBotApi> chatBotApiProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<DemoEventProducer> demoEventProducerProvider;

  public KCSmsModule_ProvideDemoSmsSenderFactory(KCSmsModule module,
      Provider<Context> contextProvider, Provider<ChatBotApi> chatBotApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<DemoEventProducer> demoEventProducerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatBotApiProvider = chatBotApiProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.demoEventProducerProvider = demoEventProducerProvider;
  }

  @Override
  public DemoSmsSender get() {
    return provideInstance(module, contextProvider, chatBotApiProvider, exceptionLoggerProvider, demoEventProducerProvider);
  }

  public static DemoSmsSender provideInstance(KCSmsModule module, Provider<Context> contextProvider,
      Provider<ChatBotApi> chatBotApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<DemoEventProducer> demoEventProducerProvider) {
    // Values are resolved left to right in the order the module method takes them. If one provider
    // throws, the later ones are not called and the module method never runs.
    return proxyProvideDemoSmsSender(module, contextProvider.get(), chatBotApiProvider.get(), exceptionLoggerProvider.get(), demoEventProducerProvider.get());
  }

  public static KCSmsModule_ProvideDemoSmsSenderFactory create(KCSmsModule module,
      Provider<Context> contextProvider, Provider<ChatBotApi> chatBotApiProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<DemoEventProducer> demoEventProducerProvider) {
    return new KCSmsModule_ProvideDemoSmsSenderFactory(module, contextProvider, chatBotApiProvider, exceptionLoggerProvider, demoEventProducerProvider);
  }

  public static DemoSmsSender proxyProvideDemoSmsSender(KCSmsModule instance, Context context,
      ChatBotApi chatBotApi, IExceptionLogger exceptionLogger,
      DemoEventProducer demoEventProducer) {
    // checkNotNull throws NullPointerException with this message if provideDemoSmsSender returns
    // null, so callers of get() always receive a sender.
    return Preconditions.checkNotNull(instance.provideDemoSmsSender(context, chatBotApi, exceptionLogger, demoEventProducer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
