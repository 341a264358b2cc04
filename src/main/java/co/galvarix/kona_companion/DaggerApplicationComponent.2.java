package co.galvarix.kona_companion;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.alexa.AlexaModule;
import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.bluetooth.BluetoothModule;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.CloudModule_ProvideICompanionStoreFactory;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.ICompanionStore;
import co.galvarix.firebase.FirebaseModule;
import co.galvarix.firebase.FirebaseModule_ProvideFirebaseTokenManagerElementFactory;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.instabug.InstabugLauncher;
import co.galvarix.instabug.InstabugModule;
import co.galvarix.instabug.InstabugModule_ProvideInstabugLauncherFactory;
import co.galvarix.instabug.InstabugModule_ProvideInstabugOnSDKDismissedCallbackFactory;
import co.galvarix.instabug.InstabugModule_ProvideSharedPreferencesFactory;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.KonaInputModule;
import co.galvarix.kona.launcher.KonaLauncherModule;
import co.galvarix.kona.messages.KonaMessagesModule;
import co.galvarix.kona_companion.connectors.KCConnectorsModule;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideAccountIdRecordingConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideLoadSettingsConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideLogoutConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvidePairingProfileConnectorFactory;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvideSaveSettingsConnectorFactory;
import co.galvarix.kona_companion.controllers.KCControllersModule;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule;
import co.galvarix.kona_companion.location.KCLocationModule;
import co.galvarix.kona_companion.location.KCLocationModule_ProvideLocationProviderElementFactory;
import co.galvarix.kona_companion.location.LocationProvider;
import co.galvarix.kona_companion.method_channels.KCMethodChannelsModule;
import co.galvarix.kona_companion.notifications.IAppNotificationFilterClearer;
import co.galvarix.kona_companion.notifications.KCNotificationsModule;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.pairing.KCPairingModule;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvidePairingProfileManagerElementFactory;
import co.galvarix.kona_companion.repository.IDigitalHealthRepository;
import co.galvarix.kona_companion.repository.KCRepositoryModule;
import co.galvarix.kona_companion.settings.ISettingsSyncer;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.sms.KCSmsModule;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule;
import co.galvarix.kona_companion.socket.KCSocketModule;
import co.galvarix.kona_companion.ui.FlutterFragment;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.ui.friends.FriendsFragment;
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment;
import co.galvarix.kona_companion.ui.notifications.INotificationAccessChecker;
import co.galvarix.kona_companion.ui.notifications.KCUiNotificationsModule;
import co.galvarix.kona_companion.ui.notifications.KCUiNotificationsModule_ProvideNotificationAccessCheckerKonaElementFactory;
import co.galvarix.kona_companion.ui.onboarding.OnboardingModule;
import co.galvarix.kona_companion.ui.settings.TemplatedSettingsFragment;
import co.galvarix.kona_companion.ui.showcase.ShowcaseFragment;
import co.galvarix.kona_companion.ui.splash.SplashActivity;
import co.galvarix.kona_companion.ui.splash.SplashModule;
import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment;
import co.galvarix.kona_companion.updater.ISoftwareUpdateClearer;
import co.galvarix.kona_companion.updater.KCUpdaterModule;
import co.galvarix.kona_companion.updater.KCUpdaterModule_ProvideSoftwareUpdateCleanerFactory;
import co.galvarix.kona_companion.updater.KCUpdaterModule_ProvideSoftwareUpdatePeriodicCheckerFactory;
import co.galvarix.kona_companion.updater.KCUpdaterModule_ProvideSoftwareUpdaterElementFactory;
import co.galvarix.kona_companion.updater.KCUpdaterModule_ProvideUpdateCheckTimeProviderFactory;
import co.galvarix.kona_companion.userpresent.PhoneScreenOnDurationSender;
import co.galvarix.kona_companion.userpresent.UserPresentModule;
import co.galvarix.kona_companion.userpresent.UserPresentModule_ProvidePhoneScreenOnDurationSenderFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule;
import co.galvarix.location.LocationModule;
import co.galvarix.logger.ICrashlyticsInfoLogger;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.IInstabugInfoLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.logger.LoggerModule;
import co.galvarix.logger.LoggerModule_SubscriberExceptionLoggerFactory;
import co.galvarix.logger.SubscriberExceptionLogger;
import co.galvarix.motion.ActivityTransitionModule;
import co.galvarix.navigation.INavigationManager;
import co.galvarix.navigation.NavigationModule;
import co.galvarix.notifications.NotificationsModule;
import co.galvarix.pilgrim.PilgrimModule;
import co.galvarix.prototype.PrototypeActivityModule;
import co.galvarix.prototype.task_list.TaskListFragment;
import co.galvarix.retail_demo.RetailDemoFragment;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.uber.IUberLogoutHandler;
import co.galvarix.uber.UberModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injection graph of the app. It holds one field per module supplied by the Builder and one
 * Provider per shared binding. It also dispatches member injection for the listed activities and
 * fragments through their subcomponent Builders.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<FragmentsModule_ContributeFlutterFragmentInjector.FlutterFragmentSubcomponent.Builder>
      flutterFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeFriendsFragmentInjector.FriendsFragmentSubcomponent.Builder>
      friendsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeLenscastFragmenttInjector.LenscastFragmentSubcomponent.Builder>
      lenscastFragmentSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<IAlexaAuthState> provideAlexaAuthStateProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<IAppNotificationFilterClearer>
      provideAppNotificationFilterClearerProvider;

  private Provider<Context> provideApplicationContextProvider;

  /**
   * Raw type, so get() returns Object and casts are left to the methods that consume it.
   */
  private Provider provideCompanionStoreProvider;

  private Provider<ICrashlyticsInfoLogger> provideCrashlyticsInfoLoggerProvider;

  private Provider<ICurrentTimeProvider> provideCurrentTimeProvider;

  private Provider<IDigitalHealthRepository> provideDigitalHealthRepositoryProvider;

  private Provider<IExceptionLogger> provideErrorLoggerProvider;

  private Provider<IFirebaseTokenManager> provideFirebaseTokenManagerProvider;

  private Provider<IAccountAuthenticationState> provideIAccountAuthenticationStateProvider;

  private Provider<IAccountProvider> provideIAccountProvider;

  private Provider<IInstabugInfoLogger> provideInstabugInfoLoggerProvider;

  private Provider<IKonaDevice> provideKonaDeviceProvider;

  private Provider<LocationProvider> provideLocationProvider;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<INavigationManager> provideNavigationManagerProvider;

  private Provider<INotificationAccessChecker> provideNotificationAccessCheckerProvider;

  private Provider<IPairingProfileManager> providePairingProfileManagerProvider;

  private Provider<ISettingsSyncer> provideSettingsSyncerProvider;

  /**
   * Raw type as well. Its get() result feeds the update clearer and the update-check time
   * provider.
   */
  private Provider provideSoftwareUpdaterProvider;

  private Provider<ITimeFormatter> provideTimeFormatterProvider;

  private Provider<IUberLogoutHandler> provideUberLogoutHandlerProvider;

  private Provider<FragmentsModule_ContributeRebootFragmentInjector.RebootFragmentSubcomponent.Builder>
      rebootFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeRetailDemoFragmentInjector.RetailDemoFragmentSubcomponent.Builder>
      retailDemoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeShowcaseFragmentInjector.ShowcaseFragmentSubcomponent.Builder>
      showcaseFragmentSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeTaskListFragmentInjector.TaskListFragmentSubcomponent.Builder>
      taskListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeTemplatedSettingsFragmentInjector.TemplatedSettingsFragmentSubcomponent.Builder>
      templatedSettingsFragmentSubcomponentBuilderProvider;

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

  private NotificationsModule notificationsModule;

  private SplashModule splashModule;

  private BluetoothModule bluetoothModule;

  private LocationModule locationModule;

  private KCViewModelModule kCViewModelModule;

  private OnboardingModule onboardingModule;

  private KCRepositoryModule kCRepositoryModule;

  private KCMethodChannelsModule kCMethodChannelsModule;

  /**
   * Private, so instances come only from Builder via builder(). Module fields are copied as the
   * builder holds them, and a null module is stored as null.
   */
  private DaggerApplicationComponent(Builder builder) {
    this.loggerModule = builder.loggerModule;
    this.appModule = builder.appModule;
    this.instabugModule = builder.instabugModule;
    this.userPresentModule = builder.userPresentModule;
    this.firebaseModule = builder.firebaseModule;
    this.kCConnectorsModule = builder.kCConnectorsModule;
    this.cloudModule = builder.cloudModule;
    this.kCUpdaterModule = builder.kCUpdaterModule;
    this.kCLocationModule = builder.kCLocationModule;
    this.kCPairingModule = builder.kCPairingModule;
    this.kCUiNotificationsModule = builder.kCUiNotificationsModule;
    this.pilgrimModule = builder.pilgrimModule;
    this.prototypeActivityModule = builder.prototypeActivityModule;
    this.uberModule = builder.uberModule;
    this.activityTransitionModule = builder.activityTransitionModule;
    this.konaMessagesModule = builder.konaMessagesModule;
    this.kCSettingsModule = builder.kCSettingsModule;
    this.alexaModule = builder.alexaModule;
    this.kCControllersModule = builder.kCControllersModule;
    this.kCSmsModule = builder.kCSmsModule;
    this.kCFileTransferModule = builder.kCFileTransferModule;
    this.kCNotificationsModule = builder.kCNotificationsModule;
    this.kCSocketModule = builder.kCSocketModule;
    this.konaInputModule = builder.konaInputModule;
    this.konaLauncherModule = builder.konaLauncherModule;
    this.navigationModule = builder.navigationModule;
    this.smsObserverModule = builder.smsObserverModule;
    this.notificationsModule = builder.notificationsModule;
    this.splashModule = builder.splashModule;
    this.bluetoothModule = builder.bluetoothModule;
    this.locationModule = builder.locationModule;
    this.kCViewModelModule = builder.kCViewModelModule;
    this.onboardingModule = builder.onboardingModule;
    this.kCRepositoryModule = builder.kCRepositoryModule;
    this.kCMethodChannelsModule = builder.kCMethodChannelsModule;
    // Keep this order: every module field is copied from the builder first, then initialize,
    // initialize2 and initialize3 run one after another with the same builder. Moving an
    // initialize call above the copies, or reordering the three, changes what each call sees. The
    // getters below dereference provider fields that this constructor never assigns itself, so
    // none of them may run before initialize3 returns.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Entry point for creating the component. Each call returns a new, independent Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, so each dispatching injector gets its own instance. Keys are
   * only the two activities and eight fragments listed here, and each maps to the provider of that
   * class's subcomponent Builder. A class missing from this map has no injector to dispatch to.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The 10 passed to newMapBuilder matches the ten put calls below, so add or remove an entry
    // together with this count. Each raw (Provider) cast is needed because a Provider of a
    // specific subcomponent Builder is not a Provider<AndroidInjector.Factory<?>> under Java's
    // invariant generics. The cast makes it fit without copying the provider.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(FriendsFragment.class, (Provider) friendsFragmentSubcomponentBuilderProvider)
        .put(RetailDemoFragment.class, (Provider) retailDemoFragmentSubcomponentBuilderProvider)
        .put(RebootFragment.class, (Provider) rebootFragmentSubcomponentBuilderProvider)
        .put(TaskListFragment.class, (Provider) taskListFragmentSubcomponentBuilderProvider)
        .put(
            TemplatedSettingsFragment.class,
            (Provider) templatedSettingsFragmentSubcomponentBuilderProvider)
        .put(FlutterFragment.class, (Provider) flutterFragmentSubcomponentBuilderProvider)
        .put(ShowcaseFragment.class, (Provider) showcaseFragmentSubcomponentBuilderProvider)
        .put(LenscastFragment.class, (Provider) lenscastFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Activity, BroadcastReceiver, Fragment, Service, ContentProvider and support Fragment injectors
   * all receive this same class-keyed map. Only the Activity and Fragment entries can match
   * instances of their own type. The receiver, service and content-provider injectors hold no keys
   * of their own types. The second argument is always an empty map, so no string-keyed factories
   * are registered.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * This targets the support-library Fragment, distinct from the framework android.app.Fragment
   * handled by getDispatchingAndroidInjectorOfFragment. Both receive the same map, and which one
   * applies depends on the base class a fragment extends.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Calls the module method each time with the current error logger, so the result is never cached
   * by this class.
   */
  private SubscriberExceptionLogger getSubscriberExceptionLogger() {
    return LoggerModule_SubscriberExceptionLoggerFactory.proxySubscriberExceptionLogger(
        loggerModule, provideErrorLoggerProvider.get());
  }

  /**
   * Preferences obtained through the Instabug module from the application context. They are
   * separate from the preferences that getSharedPreferences hands to the settings and logout
   * connectors.
   */
  private SharedPreferences getNamedSharedPreferences() {
    return InstabugModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(
        instabugModule, provideApplicationContextProvider.get());
  }

  /**
   * Assembles the callback from five collaborators in the module method's parameter order. It
   * calls getNamedSharedPreferences and getDebugToolsMessageHandler each time, so nothing is
   * cached between calls to this getter.
   */
  private Object getInstabugOnSdkDismissedCallback() {
    return InstabugModule_ProvideInstabugOnSDKDismissedCallbackFactory
        .proxyProvideInstabugOnSDKDismissedCallback(
            instabugModule,
            provideInstabugInfoLoggerProvider.get(),
            getDebugToolsMessageHandler(),
            provideKonaDeviceProvider.get(),
            getNamedSharedPreferences(),
            provideApplicationContextProvider.get());
  }

  /**
   * Each call builds a new dismissed-callback before asking the module for a launcher.
   */
  private InstabugLauncher getInstabugLauncher() {
    return InstabugModule_ProvideInstabugLauncherFactory.proxyProvideInstabugLauncher(
        instabugModule, getInstabugOnSdkDismissedCallback());
  }

  private PhoneScreenOnDurationSender getPhoneScreenOnDurationSender() {
    return UserPresentModule_ProvidePhoneScreenOnDurationSenderFactory
        .proxyProvidePhoneScreenOnDurationSender(
            userPresentModule,
            provideDigitalHealthRepositoryProvider.get(),
            provideTimeFormatterProvider.get());
  }

  /**
   * Each numbered getIAppElement getter asks one module for a single IAppElement and caches
   * nothing. Calling one twice invokes its module method twice.
   */
  private IAppElement getIAppElement() {
    return AppModule_ProvideBluetoothStateReceiverFactory.proxyProvideBluetoothStateReceiver(
        appModule, provideApplicationContextProvider.get());
  }

  private IAppElement getIAppElement2() {
    return FirebaseModule_ProvideFirebaseTokenManagerElementFactory
        .proxyProvideFirebaseTokenManagerElement(
            firebaseModule, provideFirebaseTokenManagerProvider.get());
  }

  /**
   * Saves settings through the settings syncer using getSharedPreferences. getIAppElement4 takes
   * the same syncer provider for loading, so both connectors share whatever instance that provider
   * returns.
   */
  private IAppElement getIAppElement3() {
    return KCConnectorsModule_ProvideSaveSettingsConnectorFactory
        .proxyProvideSaveSettingsConnector(
            kCConnectorsModule, getSharedPreferences(), provideSettingsSyncerProvider.get());
  }

  private IAppElement getIAppElement4() {
    return KCConnectorsModule_ProvideLoadSettingsConnectorFactory
        .proxyProvideLoadSettingsConnector(
            kCConnectorsModule,
            provideIAccountAuthenticationStateProvider.get(),
            provideSettingsSyncerProvider.get());
  }

  /**
   * Records the account id into both the Crashlytics and Instabug info loggers. The two loggers
   * are passed in that fixed order.
   */
  private IAppElement getIAppElement5() {
    return KCConnectorsModule_ProvideAccountIdRecordingConnectorFactory
        .proxyProvideAccountIdRecordingConnector(
            kCConnectorsModule,
            provideIAccountProvider.get(),
            provideCrashlyticsInfoLoggerProvider.get(),
            provideInstabugInfoLoggerProvider.get());
  }

  /**
   * provideCompanionStoreProvider is a raw Provider, so the value it yields is not type-checked
   * here. The only check is against the parameter type of proxyProvideICompanionStore.
   */
  private ICompanionStore getICompanionStore() {
    return CloudModule_ProvideICompanionStoreFactory.proxyProvideICompanionStore(
        cloudModule, provideCompanionStoreProvider.get());
  }

  private ISoftwareUpdateClearer getISoftwareUpdateClearer() {
    return KCUpdaterModule_ProvideSoftwareUpdateCleanerFactory.proxyProvideSoftwareUpdateCleaner(
        kCUpdaterModule, provideSoftwareUpdaterProvider.get());
  }

  /**
   * Builds the logout connector from thirteen collaborators after the module. The arguments are
   * positional and must stay in the module method's parameter order. Swapping two of the same
   * interface type would still compile. getICompanionStore and getISoftwareUpdateClearer are
   * invoked afresh on each call. The shared preferences come from getSharedPreferences, not the
   * Instabug-named preferences.
   */
  private IAppElement getIAppElement6() {
    return KCConnectorsModule_ProvideLogoutConnectorFactory.proxyProvideLogoutConnector(
        kCConnectorsModule,
        provideIAccountAuthenticationStateProvider.get(),
        provideFirebaseTokenManagerProvider.get(),
        getICompanionStore(),
        getISoftwareUpdateClearer(),
        provideErrorLoggerProvider.get(),
        provideAppNotificationFilterClearerProvider.get(),
        provideAlexaAuthStateProvider.get(),
        provideNavigationManagerProvider.get(),
        getSharedPreferences(),
        provideApplicationContextProvider.get(),
        provideUberLogoutHandlerProvider.get(),
        getAccessTokenClaimsProvider());
  }

  private IAppElement getIAppElement7() {
    return KCConnectorsModule_ProvidePairingProfileConnectorFactory
        .proxyProvidePairingProfileConnector(
            kCConnectorsModule,
            provideApplicationContextProvider.get(),
            provideKonaDeviceProvider.get(),
            providePairingProfileManagerProvider.get(),
            provideAnalyticsManagerProvider.get());
  }

  private IAppElement getIAppElement8() {
    return KCLocationModule_ProvideLocationProviderElementFactory
        .proxyProvideLocationProviderElement(kCLocationModule, provideLocationProvider.get());
  }

  private IAppElement getIAppElement9() {
    return KCPairingModule_ProvidePairingProfileManagerElementFactory
        .proxyProvidePairingProfileManagerElement(
            kCPairingModule, providePairingProfileManagerProvider.get());
  }

  /**
   * Wraps the notification access checker as an element. The checker's lifetime is whatever
   * provideNotificationAccessCheckerProvider gives.
   */
  private IAppElement getIAppElement10() {
    return KCUiNotificationsModule_ProvideNotificationAccessCheckerKonaElementFactory
        .proxyProvideNotificationAccessCheckerKonaElement(
            kCUiNotificationsModule, provideNotificationAccessCheckerProvider.get());
  }

  private IAppElement getIAppElement11() {
    return KCUpdaterModule_ProvideSoftwareUpdaterElementFactory
        .proxyProvideSoftwareUpdaterElement(kCUpdaterModule, getSoftwareUpdater());
  }

  /**
   * Returned as Object, and handed on untyped to the periodic checker in getIAppElement12.
   */
  private Object getIUpdateCheckTimeProvider() {
    return KCUpdaterModule_ProvideUpdateCheckTimeProviderFactory
        .proxyProvideUpdateCheckTimeProvider(
            kCUpdaterModule, provideSoftwareUpdaterProvider.get());
  }

  /**
   * The periodic checker takes six arguments in this order: context, error logger, current time,
   * update-check time provider, then logger. A new time provider is built on each call.
   */
  private IAppElement getIAppElement12() {
    return KCUpdaterModule_ProvideSoftwareUpdatePeriodicCheckerFactory
        .proxyProvideSoftwareUpdatePeriodicChecker(
            kCUpdaterModule,
            provideApplicationContextProvider.get(),
            provideErrorLoggerProvider.get(),
            provideCurrentTimeProvider.get(),
            getIUpdateCheckTimeProvider(),
            provideLoggerProvider.get());
  }

}
