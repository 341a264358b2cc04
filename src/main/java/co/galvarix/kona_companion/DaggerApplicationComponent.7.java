package co.galvarix.kona_companion;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.SharedPreferences;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.bluetooth.BluetoothModule;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothAdapterFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothPairingManagerFactory;
import co.galvarix.bluetooth.IBluetoothPairingManager;
import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.CloudModule_ProvideAccessTokenClaimsProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideBaseUrlProviderFactory;
import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.IBaseUrlProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.cloud.api.FavouritePlaceApi;
import co.galvarix.firebase.AppFirebaseInstanceIDService;
import co.galvarix.firebase.AppFirebaseMessagingService;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaService;
import co.galvarix.kona.KonaService_MembersInjector;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;
import co.galvarix.kona.messages.KonaMessagesModule;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory;
import co.galvarix.kona_companion.connectors.TroubleshootingConnector;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.kona_companion.controllers.KCControllersModule;
import co.galvarix.kona_companion.controllers.KCControllersModule_ProvideLoginRequestControllerFactory;
import co.galvarix.kona_companion.notifications.IAppNotificationFilterModel;
import co.galvarix.kona_companion.pairing.BluetoothPairingDialogFragment;
import co.galvarix.kona_companion.pairing.BluetoothPairingDialogFragment_MembersInjector;
import co.galvarix.kona_companion.pairing.IGattFailedBluetoothToggler;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.pairing.KCPairingModule;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvideGattFailedBluetoothTogglerFactory;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;
import co.galvarix.kona_companion.repository.IPlacesRepository;
import co.galvarix.kona_companion.repository.KCRepositoryModule;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvideDeviceStateRepositoryFactory;
import co.galvarix.kona_companion.settings.ISimpleSettings;
import co.galvarix.kona_companion.ui.notifications.INotificationAccessChecker;
import co.galvarix.kona_companion.ui.onboarding.IOnboardingPreferences;
import co.galvarix.kona_companion.ui.onboarding.OnboardingModule;
import co.galvarix.kona_companion.ui.onboarding.OnboardingModule_ProvideOnboardingPreferencesFactory;
import co.galvarix.kona_companion.updater.CheckForUpdateReceiver;
import co.galvarix.kona_companion.updater.ISoftwareUpdateInitiater;
import co.galvarix.kona_companion.updater.ISoftwareUpdater;
import co.galvarix.kona_companion.updater.KCUpdaterModule;
import co.galvarix.kona_companion.updater.KCUpdaterModule_ProvideISoftwareUpdaterFactory;
import co.galvarix.kona_companion.updater.KCUpdaterModule_ProvideSoftwareUpdateTestInitiaterFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvidesViewModelFactoryFactory;
import co.galvarix.leakcanary.LeakCanaryConfigurer;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.location.LocationModule;
import co.galvarix.location.LocationModule_ProvideLocationAccessCheckerFactory;
import co.galvarix.location.LocationModule_ProvideSettingsClientFactory;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.logger.TimberConfigurer;
import co.galvarix.motion.ActivityTransitionRecognitionReceiver;
import co.galvarix.notifications.INotificationListenerObserver;
import co.galvarix.notifications.NotificationsModule;
import co.galvarix.notifications.NotificationsModule_ProvideNotificationListenerObserverFactory;
import co.galvarix.notifications.SystemNotificationChecker;
import co.galvarix.notifications.SystemNotificationListenerService;
import co.galvarix.notifications.SystemNotificationListenerService_MembersInjector;
import co.galvarix.pilgrim.IPilgrimManager;
import co.galvarix.prototype.PrototypeManager;
import co.galvarix.prototype.screenshot.IScreenshotManager;
import co.galvarix.retail_demo.DemoNotificationPresenter;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.uber.IUberInitializer;
import co.galvarix.uber.IUberSDK;
import com.google.android.gms.location.SettingsClient;
import com.instabug.library.Instabug;
import dagger.android.DaggerApplication_MembersInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Application-wide object graph. Values read through a held Provider field come from that
 * provider's get(), while getters that call a module factory directly run the module method again
 * on every call. Whether two callers share an instance therefore depends on which of these two
 * paths the getter takes.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AuthenticationApi> provideAuthenticationApiProvider;

  private Provider<FavouritePlaceApi> provideFavouritePlaceApiProvider;

  private Provider<IHostProvider> provideHostProvider;

  private Provider<IAccountStore> provideIAccountStoreProvider;

  private Provider<ICurrentTimeProvider> provideCurrentTimeProvider;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<ICalendarDataProvider> provideCalendarDataProvider;

  private Provider<IExceptionLogger> provideErrorLoggerProvider;

  private Provider<IAppNotificationFilterModel> provideIAppNotificationFilterModelProvider;

  private Provider<INotificationAccessChecker> provideNotificationAccessCheckerProvider;

  private Provider<IAccountAuthenticationState> provideIAccountAuthenticationStateProvider;

  private Provider<IApplicationInfoProvider> provideApplicationInfoProvider;

  private Provider<IPilgrimManager> providePilgrimManagerProvider;

  private Provider<IUberInitializer> provideUberInitializerProvider;

  private Provider<IUberSDK> provideUberSDKProvider;

  private Provider<IInputDeviceManager> provideInputDeviceManagerProvider;

  private Provider<ISimpleSettings> provideSimpleSettingsProvider;

  private Provider<DemoEventProducer> provideDemoEventProducerProvider;

  private Provider<PrototypeManager> providePrototypeManagerProvider;

  private Provider<IPairingProfileManager> providePairingProfileManagerProvider;

  private Provider<IKonaDevice> provideKonaDeviceProvider;

  private Provider<TroubleshootingConnector> provideTroubleshootingConnectorProvider;

  private Provider<IExperienceLauncher> providerExperienceLauncherProvider;

  private Provider<SystemNotificationChecker> provideSystemNotificationCheckerProvider;

  private Provider<IAccessTokenProvider> provideAccessTokenProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<DemoNotificationPresenter> provideDemoNotificationPresenterProvider;

  private Provider<Fabric> provideFabricProvider;

  private Provider<Instabug> provideInstabugProvider;

  /**
   * Raw Provider with no type argument, so the compiler does not check what KonaService receives
   * as its mKonaDevice. It is a separate provider from provideKonaDeviceProvider, which backs
   * getKonaDevice().
   */
  private Provider provideInternalKonaDeviceProvider;

  private Provider<LeakCanaryConfigurer> provideLeakCanaryConfigurerProvider;

  private Provider<EventBus> provideNotificationsEventBusProvider;

  private Provider<IPlacesRepository> providePlacesRepositoryProvider;

  private Provider<IRefreshTokensRequestController> provideRefreshTokensRequestControllerProvider;

  private Provider<IScreenshotManager> provideScreenshotManagerProvider;

  /**
   * Raw Provider shared by getSoftwareUpdateInitiater() and getSoftwareUpdater(). Its result is
   * passed unchecked into two different module methods, so one underlying value feeds both
   * interfaces.
   */
  private Provider provideSoftwareUpdaterProvider;

  private Provider<TimberConfigurer> provideTimberConfigurerProvider;

  private AppModule appModule;

  private CloudModule cloudModule;

  private KCUpdaterModule kCUpdaterModule;

  private KCPairingModule kCPairingModule;

  private KonaMessagesModule konaMessagesModule;

  private KCControllersModule kCControllersModule;

  private NotificationsModule notificationsModule;

  private BluetoothModule bluetoothModule;

  private LocationModule locationModule;

  private KCViewModelModule kCViewModelModule;

  private OnboardingModule onboardingModule;

  private KCRepositoryModule kCRepositoryModule;

  /**
   * Each public inject overload hands off to a private injectX method. That method returns the
   * same instance it was given, and the return value is dropped here.
   */
  @Override
  public void inject(KonaCompanionApplication application) {
    injectKonaCompanionApplication(application);
  }

  @Override
  public void inject(AppElementsContainer appContainer) {
    injectAppElementsContainer(appContainer);
  }

  @Override
  public void inject(BluetoothPairingDialogFragment fragment) {
    injectBluetoothPairingDialogFragment(fragment);
  }

  @Override
  public void inject(KonaService service) {
    injectKonaService(service);
  }

  @Override
  public void inject(SystemNotificationListenerService service) {
    injectSystemNotificationListenerService(service);
  }

  @Override
  public void inject(AppFirebaseInstanceIDService appFirebaseInstanceIDService) {
    injectAppFirebaseInstanceIDService(appFirebaseInstanceIDService);
  }

  @Override
  public void inject(AppFirebaseMessagingService appFirebaseMessagingService) {
    injectAppFirebaseMessagingService(appFirebaseMessagingService);
  }

  @Override
  public void inject(CheckForUpdateReceiver receiver) {
    injectCheckForUpdateReceiver(receiver);
  }

  @Override
  public void inject(ActivityTransitionRecognitionReceiver activityTransitionRecognitionReceiver) {
    injectActivityTransitionRecognitionReceiver(activityTransitionRecognitionReceiver);
  }

  @Override
  public Context getApplicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public AppElementsContainer getAppElementsContainer() {
    // The module method runs on every call. The container handed to the application during
    // injection comes from a separate call, so it is the same object only if AppModule returns
    // one.
    return AppModule_ProvideAppElementsContainerFactory.proxyProvideAppElementsContainer(appModule);
  }

  @Override
  public IExperienceLauncher getExperienceLauncher() {
    return providerExperienceLauncherProvider.get();
  }

  @Override
  public IBluetoothPairingManager getBluetoothPairingManager() {
    // A new pairing manager is assembled on each call, pulling context, adapter, delayed toggler
    // and event bus at that moment. BluetoothPairingDialogFragment injection goes through this
    // getter, so each fragment gets the result of its own call.
    return BluetoothModule_ProvideBluetoothPairingManagerFactory.proxyProvideBluetoothPairingManager(
        bluetoothModule,
        provideApplicationContextProvider.get(),
        BluetoothModule_ProvideBluetoothAdapterFactory.proxyProvideBluetoothAdapter(bluetoothModule),
        getIDelayedBluetoothToggler(),
        AppModule_ProvideEventBusFactory.proxyProvideEventBus(appModule));
  }

  @Override
  public IPairingProfileManager getPairingProfileManager() {
    return providePairingProfileManagerProvider.get();
  }

  @Override
  public IGattFailedBluetoothToggler getGattFailedBluetoothToggler() {
    // getIDelayedBluetoothToggler() is called here and again inside getBluetoothPairingManager().
    // The two objects share a toggler only if that method returns a shared one.
    return KCPairingModule_ProvideGattFailedBluetoothTogglerFactory.proxyProvideGattFailedBluetoothToggler(kCPairingModule, getIDelayedBluetoothToggler());
  }

  @Override
  public IKonaDevice getKonaDevice() {
    return provideKonaDeviceProvider.get();
  }

  @Override
  public INotificationAccessChecker getNotificationAccessChecker() {
    return provideNotificationAccessCheckerProvider.get();
  }

  @Override
  public IExceptionLogger getExceptionLogger() {
    return provideErrorLoggerProvider.get();
  }

  @Override
  public ILogger getLogger() {
    return provideLoggerProvider.get();
  }

  @Override
  public ILoginRequestController getLoginRequestController() {
    // All five dependencies are read at call time, so the login controller reflects the current
    // account store and time provider. The component does not keep it, so every call builds a new
    // controller.
    return KCControllersModule_ProvideLoginRequestControllerFactory.proxyProvideLoginRequestController(kCControllersModule, provideAuthenticationApiProvider.get(), provideIAccountStoreProvider.get(), provideCurrentTimeProvider.get(), getICompanionRequestController(), provideErrorLoggerProvider.get());
  }

  @Override
  public IAccountStore getAccountStore() {
    return provideIAccountStoreProvider.get();
  }

  @Override
  public IAppNotificationFilterModel getAppNotificationFilterModel() {
    return provideIAppNotificationFilterModelProvider.get();
  }

  @Override
  public IApplicationInfoProvider getApplicationInfoProvider() {
    return provideApplicationInfoProvider.get();
  }

  @Override
  public IAccountAuthenticationState getAccountAuthenticationState() {
    return provideIAccountAuthenticationStateProvider.get();
  }

  @Override
  public IInputDeviceManager getInputDeviceManager() {
    return provideInputDeviceManagerProvider.get();
  }

  @Override
  public ISoftwareUpdateInitiater getSoftwareUpdateInitiater() {
    // Wraps the same updater value as getSoftwareUpdater() via a different module method. Changing
    // the type that provideSoftwareUpdaterProvider yields affects both getters.
    return KCUpdaterModule_ProvideSoftwareUpdateTestInitiaterFactory.proxyProvideSoftwareUpdateTestInitiater(kCUpdaterModule, provideSoftwareUpdaterProvider.get());
  }

  @Override
  public ISoftwareUpdater getSoftwareUpdater() {
    return KCUpdaterModule_ProvideISoftwareUpdaterFactory.proxyProvideISoftwareUpdater(kCUpdaterModule, provideSoftwareUpdaterProvider.get());
  }

  @Override
  public IDebugToolsMessageHandler getDebugToolsMessageHandler() {
    return KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory.proxyProvideDebugToolsMessageHandler(konaMessagesModule, getProtobufMessageHandler());
  }

  @Override
  public ICalendarDataProvider getCalendarDataProvider() {
    return provideCalendarDataProvider.get();
  }

  @Override
  public FavouritePlaceApi getFavouritePlaceApi() {
    return provideFavouritePlaceApiProvider.get();
  }

  @Override
  public SettingsClient getSettingsClient() {
    return LocationModule_ProvideSettingsClientFactory.proxyProvideSettingsClient(locationModule, provideApplicationContextProvider.get());
  }

  @Override
  public ILocationAccessChecker getLocationAccessChecker() {
    return LocationModule_ProvideLocationAccessCheckerFactory.proxyProvideLocationAccessChecker(locationModule, provideApplicationContextProvider.get(), getLocationManager());
  }

  @Override
  public ViewModelProvider.Factory getViewModelProviderFactory() {
    return KCViewModelModule_ProvidesViewModelFactoryFactory.proxyProvidesViewModelFactory(kCViewModelModule, getMapOfClassOfAndProviderOfViewModel());
  }

  @Override
  public IHostProvider getHostProvider() {
    return provideHostProvider.get();
  }

  @Override
  public IBaseUrlProvider getBaseUrlProvider() {
    return CloudModule_ProvideBaseUrlProviderFactory.proxyProvideBaseUrlProvider(cloudModule);
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // Shared preferences are built with the exception logger, so the error logger provider must be
    // usable before preferences are first requested.
    return AppModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(appModule, provideApplicationContextProvider.get(), provideErrorLoggerProvider.get());
  }

  @Override
  public IPilgrimManager getPilgrimManager() {
    return providePilgrimManagerProvider.get();
  }

  @Override
  public IUberInitializer getUberInitializer() {
    return provideUberInitializerProvider.get();
  }

  @Override
  public IUberSDK getUberSDK() {
    return provideUberSDKProvider.get();
  }

  @Override
  public PrototypeManager getPrototypeManager() {
    return providePrototypeManagerProvider.get();
  }

  @Override
  public INotificationListenerObserver getNotificationListenerObserver() {
    return NotificationsModule_ProvideNotificationListenerObserverFactory.proxyProvideNotificationListenerObserver(notificationsModule, provideApplicationContextProvider.get());
  }

  @Override
  public IOnboardingPreferences getIOnboardingPreferences() {
    return OnboardingModule_ProvideOnboardingPreferencesFactory.proxyProvideOnboardingPreferences(onboardingModule, provideApplicationContextProvider.get());
  }

  @Override
  public IDeviceStateRepository getDeviceStateRepository() {
    // Built from the public provideKonaDeviceProvider, not the internal one given to KonaService.
    // The repository and the service may therefore see different device objects.
    return KCRepositoryModule_ProvideDeviceStateRepositoryFactory.proxyProvideDeviceStateRepository(kCRepositoryModule, providePairingProfileManagerProvider.get(), provideKonaDeviceProvider.get(), provideInputDeviceManagerProvider.get(), provideLoggerProvider.get());
  }

  @Override
  public DemoEventProducer getDemoEventProducer() {
    return provideDemoEventProducerProvider.get();
  }

  @Override
  public IPlacesRepository getPlacesRepository() {
    return providePlacesRepositoryProvider.get();
  }

  @Override
  public IAccessTokenClaimsProvider getAccessTokenClaimsProvider() {
    // Claims are derived from the current access token provider on each call. Nothing here caches
    // them, so a token change is seen on the next call.
    return CloudModule_ProvideAccessTokenClaimsProviderFactory.proxyProvideAccessTokenClaimsProvider(cloudModule, provideAccessTokenProvider.get(), provideErrorLoggerProvider.get());
  }

  @Override
  public SystemNotificationChecker getSystemNotificationChecker() {
    return provideSystemNotificationCheckerProvider.get();
  }

  @Override
  public IScreenshotManager getScreenshotManager() {
    return provideScreenshotManagerProvider.get();
  }

  @Override
  public TroubleshootingConnector getTroubleshootingConnector() {
    return provideTroubleshootingConnectorProvider.get();
  }

  @Override
  public ISimpleSettings getSimpleSettings() {
    return provideSimpleSettingsProvider.get();
  }

  @Override
  public DemoNotificationPresenter getDemoNotificationPresenter() {
    return provideDemoNotificationPresenterProvider.get();
  }

  @Override
  public IAccessTokenProvider getAccessTokenProvider() {
    return provideAccessTokenProvider.get();
  }

  @Override
  public IRefreshTokensRequestController getRefreshTokensRequestController() {
    return provideRefreshTokensRequestControllerProvider.get();
  }

  @Override
  public ICurrentTimeProvider getCurrentTimeProvider() {
    return provideCurrentTimeProvider.get();
  }

  /**
   * Framework dispatch injectors are set first, then the instance is marked injected, then the
   * support-fragment injector and app fields follow. Every field is filled before this method
   * returns, but the setInjected call comes before the last injections.
   */
  private KonaCompanionApplication injectKonaCompanionApplication(KonaCompanionApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the instance as injected. It sits after the five framework injectors so they are all
    // in place by the time the flag is set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Support-library fragment injector, separate from the platform fragment injector set above;
    // both are needed for the two fragment class families.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    KonaCompanionApplication_MembersInjector.injectLeakCanaryConfigurer(instance, provideLeakCanaryConfigurerProvider.get());
    KonaCompanionApplication_MembersInjector.injectMFabric(instance, provideFabricProvider.get());
    KonaCompanionApplication_MembersInjector.injectMInstabug(instance, provideInstabugProvider.get());
    KonaCompanionApplication_MembersInjector.injectMSubscriberExceptionLogger(instance, getSubscriberExceptionLogger());
    // A fresh call to the module method rather than getAppElementsContainer(). The effect on
    // identity is the same, since both go through the factory directly.
    KonaCompanionApplication_MembersInjector.injectMAppElementsContainer(instance, AppModule_ProvideAppElementsContainerFactory.proxyProvideAppElementsContainer(appModule));
    KonaCompanionApplication_MembersInjector.injectMInstabugLauncher(instance, getInstabugLauncher());
    KonaCompanionApplication_MembersInjector.injectMUberInitialize(instance, provideUberInitializerProvider.get());
    KonaCompanionApplication_MembersInjector.injectMTimberConfigurer(instance, provideTimberConfigurerProvider.get());
    KonaCompanionApplication_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    KonaCompanionApplication_MembersInjector.injectMPhoneScreenOnDurationSender(instance, getPhoneScreenOnDurationSender());
    return instance;
  }

  /**
   * The container receives the whole set of app elements and default value setters at once. An
   * empty set leaves it with nothing to run rather than null.
   */
  private AppElementsContainer injectAppElementsContainer(AppElementsContainer instance) {
    AppElementsContainer_MembersInjector.injectMAppElements(instance, getSetOfIAppElement());
    AppElementsContainer_MembersInjector.injectMDefaultValueSetters(instance, getSetOfIDefaultValueSetter());
    return instance;
  }

  /**
   * Each injection builds its own pairing manager, device filter and location access checker
   * through the getters. Only the Kona device comes from a held provider.
   */
  private BluetoothPairingDialogFragment injectBluetoothPairingDialogFragment(BluetoothPairingDialogFragment instance) {
    BluetoothPairingDialogFragment_MembersInjector.injectMPairingManager(instance, getBluetoothPairingManager());
    BluetoothPairingDialogFragment_MembersInjector.injectMKonaDevice(instance, provideKonaDeviceProvider.get());
    BluetoothPairingDialogFragment_MembersInjector.injectMDeviceFilter(instance, getIDeviceFilter());
    BluetoothPairingDialogFragment_MembersInjector.injectMLocationAccessChecker(instance, getLocationAccessChecker());
    return instance;
  }

  private KonaService injectKonaService(KonaService instance) {
    // The service receives the internal Kona device and the full set of Kona elements. This
    // differs from the device handed to the pairing fragment and the device state repository.
    KonaService_MembersInjector.injectMKonaDevice(instance, provideInternalKonaDeviceProvider.get());
    KonaService_MembersInjector.injectMKonaElements(instance, getSetOfIKonaElement());
    return instance;
  }

  private SystemNotificationListenerService injectSystemNotificationListenerService(SystemNotificationListenerService instance) {
    // The notification listener posts to a dedicated notifications event bus, distinct from the
    // AppModule event bus given to the pairing manager.
    SystemNotificationListenerService_MembersInjector.injectMEventBus(instance, provideNotificationsEventBusProvider.get());
    SystemNotificationListenerService_MembersInjector.injectMExceptionLogger(instance, provideErrorLoggerProvider.get());
    SystemNotificationListenerService_MembersInjector.injectMNotificationCache(instance, getINotificationCache());
    SystemNotificationListenerService_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }
}
