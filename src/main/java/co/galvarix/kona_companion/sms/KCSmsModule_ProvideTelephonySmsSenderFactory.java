/*
 * Dagger factory for TelephonySmsSender. Each get() resolves a context, an ISmsMessageHandler and
 * an exception logger from their providers and passes them to
 * KCSmsModule.provideTelephonySmsSender. create only stores the module and providers.
 */
package co.galvarix.kona_companion.sms;

import android.content.Context;

import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSmsModule_ProvideTelephonySmsSenderFactory implements Factory<TelephonySmsSender> {
  private final KCSmsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ISmsMessageHandler passed to the module method as smsMessageHandler.
   */
  private final Provider<ISmsMessageHandler> messageHandlerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCSmsModule_ProvideTelephonySmsSenderFactory(KCSmsModule module,
      Provider<Context> contextProvider, Provider<ISmsMessageHandler> messageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public TelephonySmsSender get() {
    return provideInstance(module, contextProvider, messageHandlerProvider, exceptionLoggerProvider);
  }

  public static TelephonySmsSender provideInstance(KCSmsModule module,
      Provider<Context> contextProvider, Provider<ISmsMessageHandler> messageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Only three values come from providers; the module method fetches the SmsManager by itself,
    // so no provider for it is held here.
    return proxyProvideTelephonySmsSender(module, contextProvider.get(), messageHandlerProvider.get(), exceptionLoggerProvider.get());
  }

  public static KCSmsModule_ProvideTelephonySmsSenderFactory create(KCSmsModule module,
      Provider<Context> contextProvider, Provider<ISmsMessageHandler> messageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCSmsModule_ProvideTelephonySmsSenderFactory(module, contextProvider, messageHandlerProvider, exceptionLoggerProvider);
  }

  public static TelephonySmsSender proxyProvideTelephonySmsSender(KCSmsModule instance,
      Context context, ISmsMessageHandler smsMessageHandler, IExceptionLogger exceptionLogger) {
    // checkNotNull throws NullPointerException with this message if provideTelephonySmsSender
    // returns null, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideTelephonySmsSender(context, smsMessageHandler, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
