package co.galvarix.kona_companion;
import android.content.Context;

import co.galvarix.alexa.AlexaModule;
import co.galvarix.alexa.AlexaModule_ProvideAlexaKonaElementFactory;
import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.bluetooth.IBluetoothPairingManager;
import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.CloudModule_ProvideCompanionProviderFactory;
import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.ICompanionProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.cloud.api.CompanionsApi;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.instabug.InstabugModule;
import co.galvarix.instabug.InstabugModule_ProvideInstabugLoggerFactory;
import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.messages.IActivityMessageHandler;
import co.galvarix.kona.messages.ICalendarMessageHandler;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.kona.messages.IStateMessageHandler;
import co.galvarix.kona.messages.ISyncMessageHandler;
import co.galvarix.kona.messages.IWebMessageHandler;
import co.galvarix.kona.messages.KonaMessagesModule;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideActivityStateChangedMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideCalendarMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideProtobufMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideSmsMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideStateMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideSyncMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideWebMessageHandlerFactory;
import co.galvarix.kona.time.IKonaTimeSyncer;
import co.galvarix.kona_companion.connectors.FirebaseRemotePingConnector;
import co.galvarix.kona_companion.connectors.KCConnectorsModule;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideAnalyticsConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideAuthTokenConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideCalendarConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideCloudConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideCompanionRegistrationConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideConnectivityConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideFirebaseRemotePingConnectorIKonaElementFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideKonaInfoRecordingConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideKonaSocketConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideSmsSenderConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideSyncConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideTokenRefreshConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideTroubleshootingConnectorKonaElementFactory;
import co.galvarix.kona_companion.connectors.TroubleshootingConnector;
import co.galvarix.kona_companion.controllers.ICompanionRequestController;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.kona_companion.controllers.KCControllersModule;
import co.galvarix.kona_companion.controllers.KCControllersModule_ProvideCompanionRequestControllerFactory;
import co.galvarix.kona_companion.filetransfer.IFileTransferManager;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule_ProvideFileTransferManagerElementFactory;
import co.galvarix.kona_companion.pairing.KCPairingModule;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvideBluetoothDeviceFilterFactory;
import co.galvarix.kona_companion.settings.ISimpleSettings;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideSimpleSettingsDefaultValueSetterFactory;
import co.galvarix.kona_companion.sms.DemoSmsSender;
import co.galvarix.kona_companion.sms.KCSmsModule;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideDemoSmsSenderFactory;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideSmsSenderDispatcherFactory;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideTelephonySmsSenderFactory;
import co.galvarix.kona_companion.sms.SmsSenderDispatcher;
import co.galvarix.kona_companion.sms.TelephonySmsSender;
import co.galvarix.kona_companion.socket.ISocketManager;
import co.galvarix.kona_companion.updater.KCUpdaterModule;
import co.galvarix.kona_companion.updater.KCUpdaterModule_ProvideSoftwareUpdateNotificationCreatorFactory;
import co.galvarix.logger.ICrashlyticsInfoLogger;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.IInstabugInfoLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.motion.ActivityStatusManager;
import co.galvarix.motion.ActivityTransitionModule;
import co.galvarix.motion.ActivityTransitionModule_ProvideActivityStatusProviderFactory;
import co.galvarix.motion.ActivityTransitionModule_ProvideActivityTransitionConnectorFactory;
import co.galvarix.motion.ActivityTransitionModule_ProvideActivityTransitionRecognitionFactory;
import co.galvarix.motion.IActivityStatusProvider;
import co.galvarix.pilgrim.IPilgrimManager;
import co.galvarix.pilgrim.PilgrimModule;
import co.galvarix.pilgrim.PilgrimModule_ProvidePilgrimManagerElementFactory;
import co.galvarix.preference.IDefaultValueSetter;
import co.galvarix.prototype.PrototypeActivityModule;
import co.galvarix.prototype.PrototypeActivityModule_ProvideActivityProviderElementFactory;
import co.galvarix.prototype.PrototypeActivityModule_ProvidePrototypeManagerElementFactory;
import co.galvarix.prototype.PrototypeManager;
import co.galvarix.prototype.activity.ActivityProvider;
import co.galvarix.retail_demo.canned_data.ChatBotApi;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.uber.IUberInitializer;
import co.galvarix.uber.UberModule;
import co.galvarix.uber.UberModule_ProvideUberInitializerElementFactory;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one Provider per binding that is reused across graph lookups, plus the module instances
 * that the factory calls receive as their first argument. The private getters below hold no cache:
 * each call invokes the factory again, and whether that yields a new object is up to the module
 * method.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<IAccessTokenProvider> provideAccessTokenProvider;

    private Provider<ActivityProvider> provideActivityProvider;

    private Provider<ActivityStatusManager> provideActivityStatusManagerProvider;

    private Provider<IAlexaAuthState> provideAlexaAuthStateProvider;

    private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<Context> provideApplicationContextProvider;

    /**
     * Declared as a raw Provider, so nothing checks at compile time what get() returns. The type
     * is only checked, if at all, by the factory that receives the value.
     * provideCompanionStoreProvider and provideKonaDeviceFilterProvider are the same.
     */
    private Provider provideBlackCoralMessageTransmitterProvider;

    private Provider<ICalendarDataProvider> provideCalendarDataProvider;

    private Provider<ChatBotApi> provideChatBotApiProvider;

    private Provider provideCompanionStoreProvider;

    private Provider<CompanionsApi> provideCompanionsApiProvider;

    private Provider<IConnectivityStatusProvider> provideConnectivityStatusProvider;

    private Provider<ICrashlyticsInfoLogger> provideCrashlyticsInfoLoggerProvider;

    private Provider<DemoEventProducer> provideDemoEventProducerProvider;

    private Provider<IExceptionLogger> provideErrorLoggerProvider;

    private Provider<IFileTransferManager> provideFileTransferManagerProvider;

    private Provider<EventBus> provideFirebaseEventBusProvider;

    private Provider<FirebaseRemotePingConnector> provideFirebaseRemotePingConnectorProvider;

    private Provider<IFirebaseTokenManager> provideFirebaseTokenManagerProvider;

    private Provider<IHostProvider> provideHostProvider;

    private Provider<IAccountProvider> provideIAccountProvider;

    private Provider<IAccountStore> provideIAccountStoreProvider;

    private Provider<IInputDeviceManager> provideInputDeviceManagerProvider;

    private Provider<IInstabugInfoLogger> provideInstabugInfoLoggerProvider;

    private Provider provideKonaDeviceFilterProvider;

    private Provider<IKonaDevice> provideKonaDeviceProvider;

    private Provider<IKonaTimeSyncer> provideKonaTimeSyncerProvider;

    private Provider<ILogger> provideLoggerProvider;

    private Provider<IPilgrimManager> providePilgrimManagerProvider;

    private Provider<PrototypeManager> providePrototypeManagerProvider;

    private Provider<IRefreshTokensRequestController> provideRefreshTokensRequestControllerProvider;

    private Provider<ISimpleSettings> provideSimpleSettingsProvider;

    private Provider<ISocketManager> provideSocketManagerProvider;

    private Provider<ITimeFormatter> provideTimeFormatterProvider;

    private Provider<TroubleshootingConnector> provideTroubleshootingConnectorProvider;

    private Provider<IUberInitializer> provideUberInitializerProvider;

    /**
     * Every factory call passes one of these module instances, so each must be set before any
     * getter runs. A null here reaches the factory unchecked.
     */
    private InstabugModule instabugModule;

    private KCConnectorsModule kCConnectorsModule;

    private CloudModule cloudModule;

    private KCUpdaterModule kCUpdaterModule;

    private KCPairingModule kCPairingModule;

    private PilgrimModule pilgrimModule;

    private PrototypeActivityModule prototypeActivityModule;

    private UberModule uberModule;

    private ActivityTransitionModule activityTransitionModule;

    private KonaMessagesModule konaMessagesModule;

    private KCSettingsModule kCSettingsModule;

    private AlexaModule alexaModule;

    private KCControllersModule kCControllersModule;

    private KCSmsModule kCSmsModule;

    private KCFileTransferModule kCFileTransferModule;

    /**
     * App elements 13 to 19 follow the same pattern as the earlier ones. Each asks its module for
     * one element built from provider values fetched at the moment of the call.
     */
    private IAppElement getIAppElement13() {
        return KCUpdaterModule_ProvideSoftwareUpdateNotificationCreatorFactory.proxyProvideSoftwareUpdateNotificationCreator(this.kCUpdaterModule, getSoftwareUpdater(), provideApplicationContextProvider.get(), provideLoggerProvider.get());
    }

    private IAppElement getIAppElement14() {
        return PilgrimModule_ProvidePilgrimManagerElementFactory.proxyProvidePilgrimManagerElement(this.pilgrimModule, providePilgrimManagerProvider.get());
    }

    private IAppElement getIAppElement15() {
        return PrototypeActivityModule_ProvideActivityProviderElementFactory.proxyProvideActivityProviderElement(this.prototypeActivityModule, provideActivityProvider.get());
    }

    private IAppElement getIAppElement16() {
        return PrototypeActivityModule_ProvidePrototypeManagerElementFactory.proxyProvidePrototypeManagerElement(this.prototypeActivityModule, providePrototypeManagerProvider.get());
    }

    private IAppElement getIAppElement17() {
        return UberModule_ProvideUberInitializerElementFactory.proxyProvideUberInitializerElement(this.uberModule, provideUberInitializerProvider.get());
    }

    private IAppElement getIAppElement18() {
        // Needs only the application context and logger. Unlike the connector in getIAppElement19,
        // it takes no status provider or message handler.
        return ActivityTransitionModule_ProvideActivityTransitionRecognitionFactory.proxyProvideActivityTransitionRecognition(this.activityTransitionModule, provideApplicationContextProvider.get(), provideLoggerProvider.get());
    }

    /**
     * Returns Object because its only use is as an argument to the typed handler factories below.
     * Activity, web, sync, state, calendar and SMS handlers each call this separately. Each one
     * triggers its own module call over the same transmitter provider.
     */
    private Object getProtobufMessageHandler() {
        return KonaMessagesModule_ProvideProtobufMessageHandlerFactory.proxyProvideProtobufMessageHandler(this.konaMessagesModule, provideBlackCoralMessageTransmitterProvider.get());
    }

    /**
     * Wraps a freshly obtained protobuf handler, so it shares no handler instance created here
     * with the other message handlers.
     */
    private IActivityMessageHandler getIActivityMessageHandler() {
        return KonaMessagesModule_ProvideActivityStateChangedMessageHandlerFactory.proxyProvideActivityStateChangedMessageHandler(this.konaMessagesModule, getProtobufMessageHandler());
    }

    private IActivityStatusProvider getIActivityStatusProvider() {
        return ActivityTransitionModule_ProvideActivityStatusProviderFactory.proxyProvideActivityStatusProvider(this.activityTransitionModule, provideActivityStatusManagerProvider.get());
    }

    /**
     * Combines a freshly built activity message handler with a status provider that wraps the
     * shared activity status manager. The time formatter and logger come from the providers.
     */
    private IAppElement getIAppElement19() {
        return ActivityTransitionModule_ProvideActivityTransitionConnectorFactory.proxyProvideActivityTransitionConnector(this.activityTransitionModule, getIActivityMessageHandler(), getIActivityStatusProvider(), provideTimeFormatterProvider.get(), provideLoggerProvider.get());
    }

    /**
     * The 19 is the expected number of contributions and matches the 19 add calls. Keep the two in
     * step when adding or removing an element. This is a Set, so two getters returning equal
     * objects collapse into one entry, and no start-up order follows from the order of the add
     * calls. Every call rebuilds all 19 elements through their getters.
     */
    private Set<IAppElement> getSetOfIAppElement() {
        return SetBuilder.<IAppElement>newSetBuilder(19).add(getIAppElement()).add(getIAppElement2())
                .add(getIAppElement3()).add(getIAppElement4()).add(getIAppElement5()).add(getIAppElement6())
                .add(getIAppElement7()).add(getIAppElement8()).add(getIAppElement9()).add(getIAppElement10())
                .add(getIAppElement11()).add(getIAppElement12()).add(getIAppElement13()).add(getIAppElement14())
                .add(getIAppElement15()).add(getIAppElement16()).add(getIAppElement17()).add(getIAppElement18())
                .add(getIAppElement19()).build();
    }

    private IDefaultValueSetter getIDefaultValueSetter() {
        return KCSettingsModule_ProvideSimpleSettingsDefaultValueSetterFactory.proxyProvideSimpleSettingsDefaultValueSetter(this.kCSettingsModule, provideSimpleSettingsProvider.get());
    }

    /**
     * Only one default-value setter contributes, so a singleton set is enough. It is immutable,
     * and callers cannot add to it.
     */
    private Set<IDefaultValueSetter> getSetOfIDefaultValueSetter() {
        return Collections.singleton(getIDefaultValueSetter());
    }

    /**
     * Hands the shared Kona device filter to the pairing module, which adapts it to the Bluetooth
     * pairing manager's IDeviceFilter type.
     */
    private IBluetoothPairingManager.IDeviceFilter getIDeviceFilter() {
        return KCPairingModule_ProvideBluetoothDeviceFilterFactory.proxyProvideBluetoothDeviceFilter(this.kCPairingModule, provideKonaDeviceFilterProvider.get());
    }

    private IKonaElement getIKonaElement() {
        return AlexaModule_ProvideAlexaKonaElementFactory.proxyProvideAlexaKonaElement(this.alexaModule, provideAlexaAuthStateProvider.get());
    }

    /**
     * The Instabug logger is contributed as a Kona element, not an app element. It depends on
     * named shared preferences, the debug-tools message handler and the Kona device.
     */
    private IKonaElement getIKonaElement2() {
        return InstabugModule_ProvideInstabugLoggerFactory.proxyProvideInstabugLogger(this.instabugModule, getNamedSharedPreferences(), getDebugToolsMessageHandler(), provideKonaDeviceProvider.get());
    }

    private ICompanionRequestController getICompanionRequestController() {
        return KCControllersModule_ProvideCompanionRequestControllerFactory.proxyProvideCompanionRequestController(this.kCControllersModule, provideFirebaseTokenManagerProvider.get(), provideCompanionsApiProvider.get(), getICompanionStore(), provideErrorLoggerProvider.get());
    }

    private IKonaElement getIKonaElement3() {
        return KCConnectorsModule_ProvideCompanionRegistrationConnectorFactory.proxyProvideCompanionRegistrationConnector(this.kCConnectorsModule, getICompanionRequestController(), provideFirebaseEventBusProvider.get());
    }

    /**
     * The ping connector comes from its own provider and is only adapted to IKonaElement here.
     * Repeated calls return whatever that provider returns, not a new connector built here.
     */
    private IKonaElement getIKonaElement4() {
        return KCConnectorsModule_ProvideFirebaseRemotePingConnectorIKonaElementFactory.proxyProvideFirebaseRemotePingConnectorIKonaElement(this.kCConnectorsModule, provideFirebaseRemotePingConnectorProvider.get());
    }

    /**
     * Called separately by the auth-token, connectivity, cloud and token-refresh connectors. Each
     * connector gets its own handler from its own call.
     */
    private IWebMessageHandler getIWebMessageHandler() {
        return KonaMessagesModule_ProvideWebMessageHandlerFactory.proxyProvideWebMessageHandler(this.konaMessagesModule, getProtobufMessageHandler());
    }

    private IKonaElement getIKonaElement5() {
        return KCConnectorsModule_ProvideAuthTokenConnectorFactory.proxyProvideAuthTokenConnector(this.kCConnectorsModule, provideAccessTokenProvider.get(), getIWebMessageHandler());
    }

    private IKonaElement getIKonaElement6() {
        return KCConnectorsModule_ProvideConnectivityConnectorFactory.proxyProvideConnectivityConnector(this.kCConnectorsModule, provideConnectivityStatusProvider.get(), getIWebMessageHandler());
    }

    private IKonaElement getIKonaElement7() {
        return KCConnectorsModule_ProvideKonaSocketConnectorFactory.proxyProvideKonaSocketConnector(this.kCConnectorsModule, provideKonaDeviceProvider.get(), provideSocketManagerProvider.get());
    }

    private ISyncMessageHandler getISyncMessageHandler() {
        return KonaMessagesModule_ProvideSyncMessageHandlerFactory.proxyProvideSyncMessageHandler(this.konaMessagesModule, getProtobufMessageHandler());
    }

    private IStateMessageHandler getIStateMessageHandler() {
        return KonaMessagesModule_ProvideStateMessageHandlerFactory.proxyProvideStateMessageHandler(this.konaMessagesModule, getProtobufMessageHandler());
    }

    /**
     * Built from the companion store provider. The request controller in
     * getICompanionRequestController takes the store from getICompanionStore instead.
     */
    private ICompanionProvider getICompanionProvider() {
        return CloudModule_ProvideCompanionProviderFactory.proxyProvideCompanionProvider(this.cloudModule, provideCompanionStoreProvider.get());
    }

    /**
     * The sync connector has the widest dependency list in this class. Adding a dependency means
     * extending this argument list in the factory's parameter order, since the arguments are
     * matched by position, not by type.
     */
    private IKonaElement getIKonaElement8() {
        return KCConnectorsModule_ProvideSyncConnectorFactory.proxyProvideSyncConnector(this.kCConnectorsModule, provideKonaDeviceProvider.get(), getISyncMessageHandler(), getIStateMessageHandler(), provideConnectivityStatusProvider.get(), provideHostProvider.get(), provideAccessTokenProvider.get(), provideKonaTimeSyncerProvider.get(), provideSimpleSettingsProvider.get(), provideIAccountProvider.get(), getICompanionProvider(), provideCalendarDataProvider.get());
    }

    private IKonaElement getIKonaElement9() {
        return KCConnectorsModule_ProvideCloudConnectorFactory.proxyProvideCloudConnector(this.kCConnectorsModule, provideHostProvider.get(), getIWebMessageHandler(), provideIAccountStoreProvider.get());
    }

    private IKonaElement getIKonaElement10() {
        return KCConnectorsModule_ProvideKonaInfoRecordingConnectorFactory.proxyProvideKonaInfoRecordingConnector(this.kCConnectorsModule, provideKonaDeviceProvider.get(), provideCrashlyticsInfoLoggerProvider.get(), provideInstabugInfoLoggerProvider.get(), provideInputDeviceManagerProvider.get());
    }

    private IKonaElement getIKonaElement11() {
        return KCConnectorsModule_ProvideTokenRefreshConnectorFactory.proxyProvideTokenRefreshConnector(this.kCConnectorsModule, getIWebMessageHandler(), provideRefreshTokensRequestControllerProvider.get());
    }

    private ICalendarMessageHandler getICalendarMessageHandler() {
        return KonaMessagesModule_ProvideCalendarMessageHandlerFactory.proxyProvideCalendarMessageHandler(this.konaMessagesModule, getProtobufMessageHandler());
    }

    private IKonaElement getIKonaElement12() {
        return KCConnectorsModule_ProvideCalendarConnectorFactory.proxyProvideCalendarConnector(this.kCConnectorsModule, provideCalendarDataProvider.get(), getICalendarMessageHandler(), provideTimeFormatterProvider.get(), provideKonaDeviceProvider.get());
    }

    /**
     * Used twice along the SMS path: once directly by the SMS sender connector and once inside the
     * telephony sender. The two calls are separate and each wraps its own protobuf handler.
     */
    private ISmsMessageHandler getISmsMessageHandler() {
        return KonaMessagesModule_ProvideSmsMessageHandlerFactory.proxyProvideSmsMessageHandler(this.konaMessagesModule, getProtobufMessageHandler());
    }

    private DemoSmsSender getDemoSmsSender() {
        return KCSmsModule_ProvideDemoSmsSenderFactory.proxyProvideDemoSmsSender(this.kCSmsModule, provideApplicationContextProvider.get(), provideChatBotApiProvider.get(), provideErrorLoggerProvider.get(), provideDemoEventProducerProvider.get());
    }

    /**
     * The telephony sender gets its own SMS message handler, obtained separately from the one the
     * connector receives.
     */
    private TelephonySmsSender getTelephonySmsSender() {
        return KCSmsModule_ProvideTelephonySmsSenderFactory.proxyProvideTelephonySmsSender(this.kCSmsModule, provideApplicationContextProvider.get(), getISmsMessageHandler(), provideErrorLoggerProvider.get());
    }

    /**
     * Both the demo sender and the telephony sender are always built here, whichever one the
     * dispatcher ends up using. Building this dispatcher therefore builds both of them and their
     * dependencies, including the chat bot API and the demo event producer.
     */
    private SmsSenderDispatcher getSmsSenderDispatcher() {
        return KCSmsModule_ProvideSmsSenderDispatcherFactory.proxyProvideSmsSenderDispatcher(this.kCSmsModule, getDemoSmsSender(), getTelephonySmsSender(), provideLoggerProvider.get());
    }

    /**
     * Receives the application context, an SMS message handler and the dispatcher. The dispatcher
     * carries the demo and telephony senders built in getSmsSenderDispatcher.
     */
    private IKonaElement getIKonaElement13() {
        return KCConnectorsModule_ProvideSmsSenderConnectorFactory.proxyProvideSmsSenderConnector(this.kCConnectorsModule, provideApplicationContextProvider.get(), getISmsMessageHandler(), getSmsSenderDispatcher());
    }

    private IKonaElement getIKonaElement14() {
        return KCConnectorsModule_ProvideAnalyticsConnectorFactory.proxyProvideAnalyticsConnector(this.kCConnectorsModule, provideApplicationContextProvider.get(), provideKonaDeviceProvider.get(), provideAnalyticsManagerProvider.get());
    }

    /**
     * Same pattern as getIKonaElement4: an existing provider's troubleshooting connector is
     * exposed as a Kona element.
     */
    private IKonaElement getIKonaElement15() {
        return KCConnectorsModule_ProvideTroubleshootingConnectorKonaElementFactory.proxyProvideTroubleshootingConnectorKonaElement(this.kCConnectorsModule, provideTroubleshootingConnectorProvider.get());
    }

    /**
     * Exposes the file transfer manager from its provider as a Kona element.
     */
    private IKonaElement getIKonaElement16() {
        return KCFileTransferModule_ProvideFileTransferManagerElementFactory.proxyProvideFileTransferManagerElement(this.kCFileTransferModule, provideFileTransferManagerProvider.get());
    }
}
