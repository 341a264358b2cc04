package co.galvarix.kona_companion;

import co.galvarix.alexa.AlexaModule;
import co.galvarix.analytics.AnalyticsModule_ProvideSubjectUpdaterFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideTrackerBuilderFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvidePersistentBleScannerFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideScanRecordParserFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvidesBluetoothDeviceScannerFactory;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.CloudModule_ProvideRetrofitBuilderFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitBuilderNoAuthFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForCloudHostFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForIoliteHostFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForIridiumHostFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForIridiumHostNoAuthFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForMapboxFactory;
import co.galvarix.cloud.api.RetailDemoApi;
import co.galvarix.cloud.api.SettingsApi;
import co.galvarix.cloud.api.SoftwareUpdateApi;
import co.galvarix.firebase.FirebaseModule;
import co.galvarix.instabug.InstabugModule;
import co.galvarix.instabug.InstabugModule_ProvideSharedPreferencesFactory;
import co.galvarix.io.socket.IoSocketModule_ProvideSocketAddressFactoryFactory;
import co.galvarix.io.socket.IoSocketModule_ProvideSocketFactoryFactory;
import co.galvarix.io.socket.IoSocketModule_ProvideSocketHolderFactoryFactory;
import co.galvarix.kona.input.KonaInputModule;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.kona.launcher.KonaLauncherModule;
import co.galvarix.kona.messages.KonaMessagesModule;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideNavigationMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideNotificationMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideProtobufMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideRebootMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideRemotePingMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideScreenshotMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideServiceAuthorizationMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideSettingsMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideSmsMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideSocketMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideSoftwareUpdateMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideTemplatedSettingsMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideTimeSyncMessageHandlerFactory;
import co.galvarix.kona.screenshot.IScreenshotProvider;
import co.galvarix.kona_companion.connectors.KCConnectorsModule;
import co.galvarix.kona_companion.connectors.TroubleshootingConnector;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.kona_companion.controllers.KCControllersModule;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule_ProvideNotificationActionTransferFileProviderFactory;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule_ProvideNotificationIconTransferFileProviderFactory;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule_ProvideTransferFileFactoryFactory;
import co.galvarix.kona_companion.location.KCLocationModule;
import co.galvarix.kona_companion.method_channels.NativeSettingsMethodCallHandler;
import co.galvarix.kona_companion.notifications.ISystemNotificationHandler;
import co.galvarix.kona_companion.notifications.KCNotificationsModule;
import co.galvarix.kona_companion.notifications.KCNotificationsModule_ProvideNotificationFactoryFactory;
import co.galvarix.kona_companion.notifications.KCNotificationsModule_ProvideSystemNotificationFilterFactory;
import co.galvarix.kona_companion.notifications.SilentNotificationIndicator;
import co.galvarix.kona_companion.notifications.SpecificNotificationFilter;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.pairing.KCPairingModule;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvidePairingProfileServerControllerFactory;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvideProximityDeviceSelectorFactory;
import co.galvarix.kona_companion.repository.IPlacesRepository;
import co.galvarix.kona_companion.settings.ILoadedSettingsApplier;
import co.galvarix.kona_companion.settings.ISettingsSyncer;
import co.galvarix.kona_companion.settings.ISimpleSettings;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideValueApplierFactory;
import co.galvarix.kona_companion.sms.KCSmsModule;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideSmsFactoryFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule_ProvideSmsDatabaseFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule_ProvideSystemNotificationMatcherFactory;
import co.galvarix.kona_companion.socket.ISocketManager;
import co.galvarix.kona_companion.socket.KCSocketModule;
import co.galvarix.kona_companion.ui.notifications.INotificationAccessChecker;
import co.galvarix.kona_companion.ui.notifications.KCUiNotificationsModule;
import co.galvarix.kona_companion.ui.onboarding.OnboardingModule_ProvideOnboardingPreferencesFactory;
import co.galvarix.kona_companion.updater.KCUpdaterModule;
import co.galvarix.kona_companion.userpresent.UserPresentModule;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideOnboardingViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvidePairingViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvidePermissionStatusViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvidePlacesViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideRebootViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideRetailDemoViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideTaskListViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideTemplatedSettingsViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideTroubleshootingViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideUberViewModelFactory;
import co.galvarix.location.LocationModule_ProvideSettingsClientFactory;
import co.galvarix.logger.LoggerModule;
import co.galvarix.logger.TimberConfigurer;
import co.galvarix.motion.ActivityTransitionModule;
import co.galvarix.navigation.INavigationManager;
import co.galvarix.navigation.NavigationModule;
import co.galvarix.navigation.NavigationModule_ProvideMockLocationEngineFactory;
import co.galvarix.navigation.NavigationModule_ProvideNavigationControllerFactoryFactory;
import co.galvarix.navigation.NavigationModule_ProvideNavigationConverterFactory;
import co.galvarix.navigation.NavigationModule_ProvideNavigationEstimationFactory;
import co.galvarix.navigation.NavigationModule_ProvideNavigationRequestValidatorFactory;
import co.galvarix.navigation.NavigationModule_ProvideRouteComputerFactory;
import co.galvarix.notifications.NotificationsModule_ProvideNotificationFinderFactory;
import co.galvarix.notifications.NotificationsModule_ProvideNotificationListenerObserverFactory;
import co.galvarix.notifications.NotificationsModule_ProvideNotificationRemoverFactory;
import co.galvarix.notifications.NotificationsModule_ProvidePropertyExtractorFactory;
import co.galvarix.notifications.SystemNotificationChecker;
import co.galvarix.pilgrim.IPilgrimManager;
import co.galvarix.pilgrim.PilgrimModule;
import co.galvarix.prototype.PrototypeActivityModule;
import co.galvarix.prototype.PrototypeManager;
import co.galvarix.prototype.screenshot.IScreenshotManager;
import co.galvarix.retail_demo.RetailDemoModule_ProvideRetailDemoRepositoryFactory;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.task.KCTaskModule_ProvideTaskRetrierFactory;
import co.galvarix.uber.IUberInitializer;
import co.galvarix.uber.IUberLogoutHandler;
import co.galvarix.uber.IUberSDK;
import co.galvarix.uber.UberApi;
import co.galvarix.uber.UberModule;
import co.galvarix.util.RebootTimerKeeper;
import com.uber.sdk.android.core.auth.LoginCallback;
import java.util.Set;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements ApplicationComponent and holds every module instance and provider it needs as a
 * field. The class is final, so changes in behaviour go through the modules and bindings rather
 * than through subclasses. None of the fields is final. Each stays null until it is assigned, so
 * reading one earlier yields null, not an empty provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Module instances are kept as fields, not as locals, so that provisions built later can still
   * reach the same module object.
   */
  private LoggerModule loggerModule;

  private AppModule appModule;

  private InstabugModule instabugModule;

  private UserPresentModule userPresentModule;

  private FirebaseModule firebaseModule;

  private KCConnectorsModule kCConnectorsModule;

  private CloudModule cloudModule;

  private KCUpdaterModule kCUpdaterModule;

  private KCLocationModule kCLocationModule;

  private KCPairingModule kCPairingModule;

  private KCUiNotificationsModule kCUiNotificationsModule;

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

  private KCNotificationsModule kCNotificationsModule;

  private KCSocketModule kCSocketModule;

  private KonaInputModule konaInputModule;

  private KonaLauncherModule konaLauncherModule;

  private NavigationModule navigationModule;

  private SmsObserverModule smsObserverModule;

  /**
   * Typed as the javax.inject.Provider interface rather than a concrete factory class. Any
   * Provider implementation can be assigned here, including a wrapper that returns one shared
   * instance.
   */
  private Provider<EventBus> provideNotificationsEventBusProvider;

  private NotificationsModule_ProvidePropertyExtractorFactory providePropertyExtractorProvider;

  private NotificationsModule_ProvideNotificationFinderFactory provideNotificationFinderProvider;

  private NotificationsModule_ProvideNotificationRemoverFactory provideNotificationRemoverProvider;

  private NotificationsModule_ProvideNotificationListenerObserverFactory
      provideNotificationListenerObserverProvider;

  private Provider<INotificationAccessChecker> provideNotificationAccessCheckerProvider;

  private BluetoothModule_ProvideScanRecordParserFactory provideScanRecordParserProvider;

  private BluetoothModule_ProvidesBluetoothDeviceScannerFactory providesBluetoothDeviceScannerProvider;

  private BluetoothModule_ProvidePersistentBleScannerFactory providePersistentBleScannerProvider;

  private LocationModule_ProvideSettingsClientFactory provideSettingsClientProvider;

  private KCPairingModule_ProvideProximityDeviceSelectorFactory
      provideProximityDeviceSelectorProvider;

  private KCPairingModule_ProvidePairingProfileServerControllerFactory
      providePairingProfileServerControllerProvider;

  private Provider<IPairingProfileManager> providePairingProfileManagerProvider;

  private AnalyticsModule_ProvideTrackerBuilderFactory provideTrackerBuilderProvider;

  private AnalyticsModule_ProvideSubjectUpdaterFactory provideSubjectUpdaterProvider;

  private KCTaskModule_ProvideTaskRetrierFactory provideTaskRetrierProvider;

  private NavigationModule_ProvideMockLocationEngineFactory provideMockLocationEngineProvider;

  private NavigationModule_ProvideRouteComputerFactory provideRouteComputerProvider;

  private NavigationModule_ProvideNavigationEstimationFactory
      provideNavigationEstimationProvider;

  private NavigationModule_ProvideNavigationConverterFactory provideNavigationConverterProvider;

  private NavigationModule_ProvideNavigationControllerFactoryFactory
      provideNavigationControllerFactoryProvider;

  private NavigationModule_ProvideNavigationRequestValidatorFactory
      provideNavigationRequestValidatorProvider;

  private Provider<INavigationManager> provideNavigationManagerProvider;

  private Provider<SystemNotificationChecker> provideSystemNotificationCheckerProvider;

  private AppModule_ProvideSingleThreadExecutorFactory provideSingleThreadExecutorProvider;

  private Provider<IPilgrimManager> providePilgrimManagerProvider;

  /**
   * Raw Provider with no type argument, like the Pilgrim callback, software updater and
   * notification cache fields. get() returns Object, so every reader must cast. A wrong cast shows
   * up only at run time as a ClassCastException, not at compile time.
   */
  private Provider providePilgrimSdkProxyProvider;

  private Provider providePilgrimSdkNotificationCallbackProvider;

  private Provider<TimberConfigurer> provideTimberConfigurerProvider;

  private SmsObserverModule_ProvideSmsDatabaseFactory provideSmsDatabaseProvider;

  private KCSmsModule_ProvideSmsFactoryFactory provideSmsFactoryProvider;

  private Provider provideSoftwareUpdaterProvider;

  /**
   * The field name begins with "provider", not "provide" like its neighbours. Search for it under
   * this exact spelling.
   */
  private Provider<IExperienceLauncher> providerExperienceLauncherProvider;

  private Provider<IRefreshTokensRequestController> provideRefreshTokensRequestControllerProvider;

  /**
   * Named without the "provide" prefix used by most other fields. Look for it under this exact
   * name.
   */
  private Provider<RebootTimerKeeper> rebootTimerKeeperProvider;

  private Provider provideNotificationCacheImplProvider;

  /**
   * Two shared-preferences factories come from different modules, AppModule and InstabugModule.
   * The trailing 2 on the second field only keeps the names apart. Wiring a consumer to the wrong
   * one hands it the other module's preferences.
   */
  private AppModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider;

  private InstabugModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider2;

  /**
   * Multibound sets such as this one, the Timber.Tree set and the ILoadedSettingsApplier set hold
   * each element at most once by equals. The Set type promises no iteration order, so consumers
   * must not rely on any order of filters, trees or appliers.
   */
  private Provider<Set<SpecificNotificationFilter>> setOfSpecificNotificationFilterProvider;

  private Provider<SilentNotificationIndicator> provideSilentNotificationIndicatorProvider;

  private Provider<ISocketManager> provideSocketManagerProvider;

  private AppModule_ProvideSchedulerFactory provideSchedulerProvider;

  /**
   * Kept apart from the NoAuth builder. Each builder can feed different Retrofit instances, so
   * which of the two a consumer gets decides how that consumer's requests are built.
   */
  private CloudModule_ProvideRetrofitBuilderFactory provideRetrofitBuilderProvider;

  private CloudModule_ProvideRetrofitForCloudHostFactory provideRetrofitForCloudHostProvider;

  private Provider<SettingsApi> provideSettingsApiProvider;

  /**
   * Holds Timber.Tree instances as a Set. Adding an element that is equal to one already present
   * does not plant a second tree.
   */
  private Provider<Set<Timber.Tree>> setOfTreeProvider;

  private Provider<TroubleshootingConnector> provideTroubleshootingConnectorProvider;

  private Provider<UberApi> provideUberServiceProvider;

  private Provider<IUberSDK> provideUberSDKProvider;

  private Provider<IUberInitializer> provideUberInitializerProvider;

  private Provider<LoginCallback> provideUberLoginHandlerProvider;

  private Provider<IUberLogoutHandler> provideUberLogoutHandlerProvider;

  private Provider<PrototypeManager> providePrototypeManagerProvider;

  private Provider<ISimpleSettings> provideSimpleSettingsProvider;

  private Provider<ITimeFormatter> provideTimeFormatterProvider;

  private KCNotificationsModule_ProvideSystemNotificationFilterFactory
      provideSystemNotificationFilterProvider;

  private KCNotificationsModule_ProvideNotificationFactoryFactory provideNotificationFactoryProvider;

  private Provider<ISystemNotificationHandler> provideSystemNotificationHandlerProvider;

  private Provider<IPlacesRepository> providePlacesRepositoryProvider;

  private KCFileTransferModule_ProvideNotificationActionTransferFileProviderFactory
      provideNotificationActionTransferFileProvider;

  private KCFileTransferModule_ProvideNotificationIconTransferFileProviderFactory
      provideNotificationIconTransferFileProvider;

  private KCFileTransferModule_ProvideTransferFileFactoryFactory provideTransferFileFactoryProvider;

  private Provider<IScreenshotManager> provideScreenshotManagerProvider;

  private Provider<RetailDemoApi> provideRetailDemoApiProvider;

  private RetailDemoModule_ProvideRetailDemoRepositoryFactory provideRetailDemoRepositoryProvider;

  private SmsObserverModule_ProvideSystemNotificationMatcherFactory
      provideSystemNotificationMatcherProvider;

  private Provider<SoftwareUpdateApi> provideSoftwareUpdateApiProvider;

  /**
   * The dollar sign is a legal Java identifier character. Keep this name exactly as written,
   * including the suffix after the dollar, when referring to it.
   */
  private Provider<IScreenshotProvider> provideScreenshotProvider$Kona_productionReleaseProvider;

  private KCSettingsModule_ProvideValueApplierFactory provideValueApplierProvider;

  /**
   * The Iridium host has an authenticated factory and a NoAuth factory in separate fields.
   * Swapping them changes which Retrofit instance callers receive for that host.
   */
  private CloudModule_ProvideRetrofitForIridiumHostNoAuthFactory
      provideRetrofitForIridiumHostNoAuthProvider;

  private CloudModule_ProvideRetrofitForIridiumHostFactory provideRetrofitForIridiumHostProvider;

  private CloudModule_ProvideRetrofitBuilderNoAuthFactory provideRetrofitBuilderNoAuthProvider;

  private CloudModule_ProvideRetrofitForIoliteHostFactory provideRetrofitForIoliteHostProvider;

  /**
   * Each host, Cloud, Iridium, Iolite and Mapbox, has its own Retrofit factory field. A consumer
   * bound to one host's instance does not see another host's configuration.
   */
  private CloudModule_ProvideRetrofitForMapboxFactory provideRetrofitForMapboxProvider;

  private IoSocketModule_ProvideSocketFactoryFactory provideSocketFactoryProvider;

  private IoSocketModule_ProvideSocketAddressFactoryFactory provideSocketAddressFactoryProvider;

  private IoSocketModule_ProvideSocketHolderFactoryFactory provideSocketHolderFactoryProvider;

  /**
   * The settings syncer below sits next to this set of appliers. Any new applier must join the set
   * to be part of it, since a duplicate by equals is dropped.
   */
  private Provider<Set<ILoadedSettingsApplier>> setOfILoadedSettingsApplierProvider;

  private Provider<ISettingsSyncer> provideSettingsSyncerProvider;

  /**
   * Same dollar-sign naming as the screenshot provider field above. Refer to it by its full name.
   */
  private Provider<NativeSettingsMethodCallHandler>
      provideNativeSettingsMethodCallHandler$Kona_productionReleaseProvider;

  private KCViewModelModule_ProvideTaskListViewModelFactory provideTaskListViewModelProvider;

  private KCViewModelModule_ProvidePairingViewModelFactory providePairingViewModelProvider;

  private KCViewModelModule_ProvidePlacesViewModelFactory providePlacesViewModelProvider;

  private KCViewModelModule_ProvideRetailDemoViewModelFactory provideRetailDemoViewModelProvider;

  private KCViewModelModule_ProvideUberViewModelFactory provideUberViewModelProvider;

  private KCViewModelModule_ProvideTemplatedSettingsViewModelFactory
      provideTemplatedSettingsViewModelProvider;

  private KCViewModelModule_ProvidePermissionStatusViewModelFactory
      providePermissionStatusViewModelProvider;

  private KCViewModelModule_ProvideRebootViewModelFactory provideRebootViewModelProvider;

  private KCViewModelModule_ProvideTroubleshootingViewModelFactory
      provideTroubleshootingViewModelProvider;

  private OnboardingModule_ProvideOnboardingPreferencesFactory provideOnboardingPreferencesProvider;

  private KCViewModelModule_ProvideOnboardingViewModelFactory provideOnboardingViewModelProvider;

  /**
   * Each of these fields supplies a Builder for a fragment subcomponent, not the fragment or its
   * dependencies. Through javax.inject.Provider, an unscoped binding may return a new builder on
   * each get(), so call get() once per injection target rather than sharing a builder.
   */
  private Provider<FragmentsModule_ContributeShowcaseFragmentInjector.ShowcaseFragmentSubcomponent.Builder> showcaseFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeTaskListFragmentInjector.TaskListFragmentSubcomponent.Builder> taskListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeTemplatedSettingsFragmentInjector.TemplatedSettingsFragmentSubcomponent.Builder> templatedSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeRetailDemoFragmentInjector.RetailDemoFragmentSubcomponent.Builder> retailDemoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeRebootFragmentInjector.RebootFragmentSubcomponent.Builder> rebootFragmentSubcomponentBuilderProvider;

  /**
   * This is the only activity subcomponent builder held here, next to the fragment builders above.
   */
  private Provider<ActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  /**
   * Each kind of device message, such as notifications, socket, reboot, navigation and time sync,
   * has its own handler factory field. A new message kind needs its own field here.
   */
  private KonaMessagesModule_ProvideNotificationMessageHandlerFactory
      provideNotificationMessageHandlerProvider;

  private KonaMessagesModule_ProvideSocketMessageHandlerFactory provideSocketMessageHandlerProvider;

  private KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory
      provideNoteTakerMessageHandlerProvider;

  private KonaMessagesModule_ProvideRemotePingMessageHandlerFactory
      provideRemotePingMessageHandlerProvider;

  private KonaMessagesModule_ProvideProtobufMessageHandlerFactory
      provideProtobufMessageHandlerProvider;

  private KonaMessagesModule_ProvideRebootMessageHandlerFactory provideRebootMessageHandlerProvider;

  private KonaMessagesModule_ProvideNavigationMessageHandlerFactory
      provideNavigationMessageHandlerProvider;

  private KonaMessagesModule_ProvideServiceAuthorizationMessageHandlerFactory
      provideServiceAuthorizationMessageHandlerProvider;

  private KonaMessagesModule_ProvideSoftwareUpdateMessageHandlerFactory
      provideSoftwareUpdateMessageHandlerProvider;

  private KonaMessagesModule_ProvideScreenshotMessageHandlerFactory
      provideScreenshotMessageHandlerProvider;

  private KonaMessagesModule_ProvideSettingsMessageHandlerFactory
      provideSettingsMessageHandlerProvider;

  private KonaMessagesModule_ProvideSmsMessageHandlerFactory provideSmsMessageHandlerProvider;

  private KonaMessagesModule_ProvideTemplatedSettingsMessageHandlerFactory
      provideTemplatedSettingsMessageHandlerProvider;

  /**
   * The closing brace ends the field list, so this handler factory is the last field the class
   * holds.
   */
  private KonaMessagesModule_ProvideTimeSyncMessageHandlerFactory
      provideTimeSyncMessageHandlerProvider;

}
