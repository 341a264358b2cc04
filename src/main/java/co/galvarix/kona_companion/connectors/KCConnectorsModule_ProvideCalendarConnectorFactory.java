/*
 * Builds the calendar IKonaElement by calling KCConnectorsModule.provideCalendarConnector with
 * four resolved dependencies. Construction only stores the module and the provider references.
 * Resolution happens in provideInstance on each get(), and proxyProvideCalendarConnector fails
 * fast on a null return. The static create and proxy methods let callers build the factory, or
 * invoke the module method with ready instances, without going through get().
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.ICalendarMessageHandler;
import co.galvarix.system.ITimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideCalendarConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  private final Provider<ICalendarDataProvider> calendarDataProvider;

  private final Provider<ICalendarMessageHandler> messageHandlerProvider;

  private final Provider<ITimeFormatter> timeFormatterProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  /**
   * The four providers are stored unresolved, so building this factory needs no calendar source,
   * handler, formatter or device to exist yet.
   */
  public KCConnectorsModule_ProvideCalendarConnectorFactory(KCConnectorsModule module,
      Provider<ICalendarDataProvider> calendarDataProvider,
      Provider<ICalendarMessageHandler> messageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    this.module = module;
    this.calendarDataProvider = calendarDataProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public IKonaElement get() {
    // Each call reaches the module method afresh because no result is kept in this factory.
    return provideInstance(module, calendarDataProvider, messageHandlerProvider, timeFormatterProvider, konaDeviceProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<ICalendarDataProvider> calendarDataProvider,
      Provider<ICalendarMessageHandler> messageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    // Arguments are evaluated left to right, so lookups run in this order: data provider, message
    // handler, time formatter, device. An exception from one stops the lookups after it.
    return proxyProvideCalendarConnector(module, calendarDataProvider.get(), messageHandlerProvider.get(), timeFormatterProvider.get(), konaDeviceProvider.get());
  }

  public static KCConnectorsModule_ProvideCalendarConnectorFactory create(KCConnectorsModule module,
      Provider<ICalendarDataProvider> calendarDataProvider,
      Provider<ICalendarMessageHandler> messageHandlerProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<IKonaDevice> konaDeviceProvider) {
    return new KCConnectorsModule_ProvideCalendarConnectorFactory(module, calendarDataProvider, messageHandlerProvider, timeFormatterProvider, konaDeviceProvider);
  }

  public static IKonaElement proxyProvideCalendarConnector(KCConnectorsModule instance,
      ICalendarDataProvider calendarDataProvider, ICalendarMessageHandler messageHandler,
      ITimeFormatter timeFormatter, IKonaDevice konaDevice) {
    // A null from provideCalendarConnector raises a NullPointerException with this message instead
    // of passing null on.
    return Preconditions.checkNotNull(instance.provideCalendarConnector(calendarDataProvider, messageHandler, timeFormatter, konaDevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
