/*
 * Dagger factory that supplies the IKonaElement built by SmsObserverModule.provideSmsConnector.
 * Each get() call fetches the content observer, SMS message handler, time formatter, exception
 * logger and device from their providers and hands them to the module. The factory keeps no
 * instance of its own. create builds the factory, and the static provideInstance and
 * proxyProvideSmsConnector allow the same construction without one.
 */
package co.galvarix.kona_companion.sms.observer;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.system.ITimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsObserverModule_ProvideSmsConnectorFactory implements Factory<IKonaElement> {
  /**
   * Module whose provideSmsConnector method does the actual construction.
   */
  private final SmsObserverModule module;

  /**
   * Providers are stored and only resolved inside get(), so each call fetches the dependencies
   * again.
   */
  private final Provider<KCAContentObserver> contentObserverProvider;

  private final Provider<ISmsMessageHandler> smsMessageHandlerProvider;

  private final Provider<ITimeFormatter> timeFormatterProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  public SmsObserverModule_ProvideSmsConnectorFactory(SmsObserverModule module, Provider<KCAContentObserver> contentObserverProvider, Provider<ISmsMessageHandler> smsMessageHandlerProvider, Provider<ITimeFormatter> timeFormatterProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    this.module = module;
    this.contentObserverProvider = contentObserverProvider;
    this.smsMessageHandlerProvider = smsMessageHandlerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, contentObserverProvider, smsMessageHandlerProvider, timeFormatterProvider, exceptionLoggerProvider, konaDeviceProvider);
  }

  public static IKonaElement provideInstance(SmsObserverModule module, Provider<KCAContentObserver> contentObserverProvider, Provider<ISmsMessageHandler> smsMessageHandlerProvider, Provider<ITimeFormatter> timeFormatterProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    // Resolves the five providers in argument order before calling the module.
    return proxyProvideSmsConnector(module, contentObserverProvider.get(), smsMessageHandlerProvider.get(), timeFormatterProvider.get(), exceptionLoggerProvider.get(), konaDeviceProvider.get());
  }

  public static SmsObserverModule_ProvideSmsConnectorFactory create(SmsObserverModule module, Provider<KCAContentObserver> contentObserverProvider, Provider<ISmsMessageHandler> smsMessageHandlerProvider, Provider<ITimeFormatter> timeFormatterProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    // Static entry point; the constructor does no work beyond storing the references.
    return new SmsObserverModule_ProvideSmsConnectorFactory(module, contentObserverProvider, smsMessageHandlerProvider, timeFormatterProvider, exceptionLoggerProvider, konaDeviceProvider);
  }

  public static IKonaElement proxyProvideSmsConnector(SmsObserverModule instance, KCAContentObserver contentObserver, ISmsMessageHandler smsMessageHandler, ITimeFormatter timeFormatter, IExceptionLogger exceptionLogger, IKonaDevice konaDevice) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // element.
    return Preconditions.checkNotNull(instance.provideSmsConnector(contentObserver, smsMessageHandler, timeFormatter, exceptionLogger, konaDevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
