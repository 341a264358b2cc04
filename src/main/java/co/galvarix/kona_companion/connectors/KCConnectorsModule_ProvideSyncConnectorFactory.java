/*
 * Assembles the sync connector, an IKonaElement, from eleven collaborators, ranging from the
 * IKonaDevice and message handlers to host, token, account, companion and calendar sources.
 * Control runs from get() to provideInstance, which resolves each Provider once per call. It then
 * goes to proxyProvideSyncConnector, which calls KCConnectorsModule.provideSyncConnector and
 * refuses a null result. Only the module and the unresolved Providers are stored, so nothing is
 * built before get().
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.ICompanionProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IStateMessageHandler;
import co.galvarix.kona.messages.ISyncMessageHandler;
import co.galvarix.kona.time.IKonaTimeSyncer;
import co.galvarix.kona_companion.settings.ISimpleSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Offers no scoping itself: two get() calls mean two module calls. Instance sharing, if any, is up
 * to the Providers and the module.
 */
public final class KCConnectorsModule_ProvideSyncConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;
  private final Provider<IKonaDevice> konaDeviceProvider;
  private final Provider<ISyncMessageHandler> syncMessageHandlerProvider;
  private final Provider<IStateMessageHandler> stateMessageHandlerProvider;
  /**
   * Several fields reuse the name of the interface they supply. connectivityStatusProvider,
   * hostProvider, accountProvider, companionProvider and calendarDataProvider are javax.inject
   * Providers wrapping those objects, while the proxy parameters of the same names hold the
   * resolved objects.
   */
  private final Provider<IConnectivityStatusProvider> connectivityStatusProvider;
  private final Provider<IHostProvider> hostProvider;
  /**
   * Supplies an IAccessTokenProvider, whose resolved object reaches the module as its sixth
   * argument.
   */
  private final Provider<IAccessTokenProvider> tokenProvider;
  private final Provider<IKonaTimeSyncer> konaTimeSyncerProvider;
  /**
   * Supplies ISimpleSettings, passed to the module under the parameter name settings.
   */
  private final Provider<ISimpleSettings> settingsProvider;
  private final Provider<IAccountProvider> accountProvider;
  private final Provider<ICompanionProvider> companionProvider;
  private final Provider<ICalendarDataProvider> calendarDataProvider;

  /**
   * Stores the module and all eleven Providers unchecked. A null among them fails only when get()
   * reaches it.
   */
  public KCConnectorsModule_ProvideSyncConnectorFactory(KCConnectorsModule module, Provider<IKonaDevice> konaDeviceProvider, Provider<ISyncMessageHandler> syncMessageHandlerProvider, Provider<IStateMessageHandler> stateMessageHandlerProvider, Provider<IConnectivityStatusProvider> connectivityStatusProvider, Provider<IHostProvider> hostProvider, Provider<IAccessTokenProvider> tokenProvider, Provider<IKonaTimeSyncer> konaTimeSyncerProvider, Provider<ISimpleSettings> settingsProvider, Provider<IAccountProvider> accountProvider, Provider<ICompanionProvider> companionProvider, Provider<ICalendarDataProvider> calendarDataProvider) {
    this.module = module;
    this.konaDeviceProvider = konaDeviceProvider;
    this.syncMessageHandlerProvider = syncMessageHandlerProvider;
    this.stateMessageHandlerProvider = stateMessageHandlerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.hostProvider = hostProvider;
    this.tokenProvider = tokenProvider;
    this.konaTimeSyncerProvider = konaTimeSyncerProvider;
    this.settingsProvider = settingsProvider;
    this.accountProvider = accountProvider;
    this.companionProvider = companionProvider;
    this.calendarDataProvider = calendarDataProvider;
  }

  @Override
  public IKonaElement get() {
    // Forwards the fields in the order provideSyncConnector expects, device first and calendar
    // data last.
    return provideInstance(module, konaDeviceProvider, syncMessageHandlerProvider, stateMessageHandlerProvider, connectivityStatusProvider, hostProvider, tokenProvider, konaTimeSyncerProvider, settingsProvider, accountProvider, companionProvider, calendarDataProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module, Provider<IKonaDevice> konaDeviceProvider, Provider<ISyncMessageHandler> syncMessageHandlerProvider, Provider<IStateMessageHandler> stateMessageHandlerProvider, Provider<IConnectivityStatusProvider> connectivityStatusProvider, Provider<IHostProvider> hostProvider, Provider<IAccessTokenProvider> tokenProvider, Provider<IKonaTimeSyncer> konaTimeSyncerProvider, Provider<ISimpleSettings> settingsProvider, Provider<IAccountProvider> accountProvider, Provider<ICompanionProvider> companionProvider, Provider<ICalendarDataProvider> calendarDataProvider) {
    // These get() calls run left to right. If, say, the host Provider throws, the token, time
    // syncer, settings, account, companion and calendar Providers are never asked and no connector
    // is built.
    return proxyProvideSyncConnector(module, konaDeviceProvider.get(), syncMessageHandlerProvider.get(), stateMessageHandlerProvider.get(), connectivityStatusProvider.get(), hostProvider.get(), tokenProvider.get(), konaTimeSyncerProvider.get(), settingsProvider.get(), accountProvider.get(), companionProvider.get(), calendarDataProvider.get());
  }

  public static KCConnectorsModule_ProvideSyncConnectorFactory create(KCConnectorsModule module, Provider<IKonaDevice> konaDeviceProvider, Provider<ISyncMessageHandler> syncMessageHandlerProvider, Provider<IStateMessageHandler> stateMessageHandlerProvider, Provider<IConnectivityStatusProvider> connectivityStatusProvider, Provider<IHostProvider> hostProvider, Provider<IAccessTokenProvider> tokenProvider, Provider<IKonaTimeSyncer> konaTimeSyncerProvider, Provider<ISimpleSettings> settingsProvider, Provider<IAccountProvider> accountProvider, Provider<ICompanionProvider> companionProvider, Provider<ICalendarDataProvider> calendarDataProvider) {
    // Equivalent to the constructor. It resolves nothing, so it can be called while the graph is
    // still being wired.
    return new KCConnectorsModule_ProvideSyncConnectorFactory(module, konaDeviceProvider, syncMessageHandlerProvider, stateMessageHandlerProvider, connectivityStatusProvider, hostProvider, tokenProvider, konaTimeSyncerProvider, settingsProvider, accountProvider, companionProvider, calendarDataProvider);
  }

  public static IKonaElement proxyProvideSyncConnector(KCConnectorsModule instance, IKonaDevice konaDevice, ISyncMessageHandler syncMessageHandler, IStateMessageHandler stateMessageHandler, IConnectivityStatusProvider connectivityStatusProvider, IHostProvider hostProvider, IAccessTokenProvider tokenProvider, IKonaTimeSyncer konaTimeSyncer, ISimpleSettings settings, IAccountProvider accountProvider, ICompanionProvider companionProvider, ICalendarDataProvider calendarDataProvider) {
    // Throws a NullPointerException with this message if provideSyncConnector returns null, so the
    // graph never holds a null sync connector.
    return Preconditions.checkNotNull(instance.provideSyncConnector(konaDevice, syncMessageHandler, stateMessageHandler, connectivityStatusProvider, hostProvider, tokenProvider, konaTimeSyncer, settings, accountProvider, companionProvider, calendarDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
