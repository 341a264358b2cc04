/*
 * Produces a DemoEventProducer from three providers: the SMS message handler, the calendar message
 * handler and the time formatter. get() forwards to provideInstance, which resolves the three
 * providers in that order. It then passes them to proxyProvideDemoEventProducer, which calls the
 * module's method and throws if that returns null. Nothing is stored here, so every get() builds a
 * new producer through the module.
 */
package co.galvarix.retail_demo;

import co.galvarix.kona.messages.ICalendarMessageHandler;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.system.ITimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetailDemoModule_ProvideDemoEventProducerFactory implements Factory<DemoEventProducer> {
  /**
   * The module is held as an instance because provideDemoEventProducer is a non-static method on
   * it.
   */
  private final RetailDemoModule module;

  private final Provider<ISmsMessageHandler> messageHandlerProvider;

  private final Provider<ICalendarMessageHandler> calendarMessageHandlerProvider;

  private final Provider<ITimeFormatter> timeFormatterProvider;

  public RetailDemoModule_ProvideDemoEventProducerFactory(
      RetailDemoModule module,
      Provider<ISmsMessageHandler> messageHandlerProvider,
      Provider<ICalendarMessageHandler> calendarMessageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.calendarMessageHandlerProvider = calendarMessageHandlerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public DemoEventProducer get() {
    return provideInstance(
        module, messageHandlerProvider, calendarMessageHandlerProvider, timeFormatterProvider);
  }

  public static DemoEventProducer provideInstance(
      RetailDemoModule module,
      Provider<ISmsMessageHandler> messageHandlerProvider,
      Provider<ICalendarMessageHandler> calendarMessageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    // The argument order matches the module method's parameters: SMS handler, then calendar
    // handler, then time formatter. Swapping the two handler providers would not compile, because
    // their types differ.
    return proxyProvideDemoEventProducer(
        module,
        messageHandlerProvider.get(),
        calendarMessageHandlerProvider.get(),
        timeFormatterProvider.get());
  }

  public static RetailDemoModule_ProvideDemoEventProducerFactory create(
      RetailDemoModule module,
      Provider<ISmsMessageHandler> messageHandlerProvider,
      Provider<ICalendarMessageHandler> calendarMessageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider) {
    return new RetailDemoModule_ProvideDemoEventProducerFactory(
        module, messageHandlerProvider, calendarMessageHandlerProvider, timeFormatterProvider);
  }

  public static DemoEventProducer proxyProvideDemoEventProducer(
      RetailDemoModule instance,
      ISmsMessageHandler messageHandler,
      ICalendarMessageHandler calendarMessageHandler,
      ITimeFormatter timeFormatter) {
    // A null result raises NullPointerException with the message below, so null never reaches an
    // injected field.
    return Preconditions.checkNotNull(
        instance.provideDemoEventProducer(messageHandler, calendarMessageHandler, timeFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
