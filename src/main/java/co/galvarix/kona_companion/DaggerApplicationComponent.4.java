package co.galvarix.kona_companion;

import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.location.LocationManager;
import co.galvarix.bluetooth.BluetoothModule;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothAdapterFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothDelayedTogglerFactory;
import co.galvarix.bluetooth.IDelayedBluetoothToggler;
import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.input.KonaInputModule;
import co.galvarix.kona.input.KonaInputModule_ProvideInputDeviceManagerKonaElementFactory;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.kona.launcher.KonaLauncherModule;
import co.galvarix.kona.launcher.KonaLauncherModule_ProvideExperienceLauncherElementFactory;
import co.galvarix.kona.messages.IFlutterMessageHandler;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.kona.messages.KonaMessagesModule;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideFlutterMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideNavigationMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideServiceAuthorizationMessageHandlerFactory;
import co.galvarix.kona_companion.connectors.FirebaseRemotePingConnector;
import co.galvarix.kona_companion.connectors.KCConnectorsModule;
import co.galvarix.kona_companion.connectors.KCConnectorsModule_ProvidePingConnectorFactory;
import co.galvarix.kona_companion.connectors.PingConnector;
import co.galvarix.kona_companion.method_channels.BcpChannelHandlerInitializer;
import co.galvarix.kona_companion.method_channels.KCMethodChannelsModule;
import co.galvarix.kona_companion.method_channels.KCMethodChannelsModule_ProvideBcpChannelHandlerFactory$Kona_productionReleaseFactory;
import co.galvarix.kona_companion.notifications.ISystemNotificationHandler;
import co.galvarix.kona_companion.notifications.KCNotificationsModule;
import co.galvarix.kona_companion.notifications.KCNotificationsModule_ProvideSystemNotificationHandlerElementFactory;
import co.galvarix.kona_companion.repository.IContactsRepository;
import co.galvarix.kona_companion.settings.ISimpleSettings;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideSimpleSettingsKonaElementFactory;
import co.galvarix.kona_companion.sms.observer.KCAContentObserver;
import co.galvarix.kona_companion.sms.observer.SmsFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule_ProvideSmsConnectorFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule_ProvideSmsFactoryFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule_ProvideSmsObserverFactory;
import co.galvarix.kona_companion.socket.ISocketManager;
import co.galvarix.kona_companion.socket.KCSocketModule;
import co.galvarix.kona_companion.socket.KCSocketModule_ProvideSocketManagerElementFactory;
import co.galvarix.kona_companion.ui.alexa.AlexaViewModel;
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentViewModel;
import co.galvarix.kona_companion.ui.experimental_features.ExperimentalFeaturesViewModel;
import co.galvarix.kona_companion.ui.friends.FriendsViewModel;
import co.galvarix.kona_companion.ui.home.HomeViewModel;
import co.galvarix.kona_companion.ui.lenscast.LenscastViewModel;
import co.galvarix.kona_companion.ui.onboarding.OnboardingViewModel;
import co.galvarix.kona_companion.ui.pairing.PairingViewModel;
import co.galvarix.kona_companion.ui.permission.PermissionStatusViewModel;
import co.galvarix.kona_companion.ui.places.AddressSearchViewModel;
import co.galvarix.kona_companion.ui.places.PlacesViewModel;
import co.galvarix.kona_companion.ui.settings.TemplatedSettingsViewModel;
import co.galvarix.kona_companion.ui.troubleshooting.RebootViewModel;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingViewModel;
import co.galvarix.kona_companion.ui.uber.UberViewModel;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideAddressSearchViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideAlexaViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideExitPupilAlignmentViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideExperimentalFeaturesViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideFriendsViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideHomeViewModelFactory;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideLenscastViewModelFactory;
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
import co.galvarix.location.LocationModule;
import co.galvarix.location.LocationModule_ProvideLocationManagerFactory;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.motion.ActivityStatusManager;
import co.galvarix.motion.ActivityTransitionModule;
import co.galvarix.motion.ActivityTransitionModule_ProvideActivityStatusSetterFactory;
import co.galvarix.motion.IActivityStatusSetter;
import co.galvarix.navigation.INavigationManager;
import co.galvarix.navigation.INavigationMessageHandler;
import co.galvarix.navigation.NavigationModule;
import co.galvarix.navigation.NavigationModule_ProvideNavigationServiceFactory;
import co.galvarix.notifications.NotificationsModule;
import co.galvarix.notifications.NotificationsModule_ProvideNotificationCacheFactory;
import co.galvarix.prototype.task_list.TaskListViewModel;
import co.galvarix.retail_demo.RetailDemoViewModel;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.uber.IUberClient;
import co.galvarix.uber.IUberInitializer;
import co.galvarix.uber.UberModule;
import co.galvarix.uber.UberModule_ProvideUberAuthorizationListenerFactory;
import co.galvarix.uber.UberModule_ProvideUberClientFactory;
import com.uber.sdk.android.core.auth.AccessTokenManager;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Assembles the application's object graph by passing each module and its providers to the
 * matching factory. Nothing is cached here: every getter builds a new object on each call, and any
 * sharing comes only from the providers themselves.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every module and provider field must be set before any getter below runs. The getters
   * dereference these fields without null checks, so an unset field raises a NullPointerException.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * The module instances are kept because each proxy call takes the module as its first argument.
   */
  private SmsObserverModule smsObserverModule;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<IExceptionLogger> provideErrorLoggerProvider;

  private Provider<IContactsRepository> provideContactsRepositoryProvider;

  private KonaMessagesModule konaMessagesModule;

  private Provider<ActivityStatusManager> provideActivityStatusManagerProvider;

  private Provider<ISystemNotificationHandler> provideSystemNotificationHandlerProvider;

  private KCNotificationsModule kCNotificationsModule;

  private Provider<ISimpleSettings> provideSimpleSettingsProvider;

  private KCSettingsModule kCSettingsModule;

  private Provider<ISocketManager> provideSocketManagerProvider;

  private KCSocketModule kCSocketModule;

  private Provider<IInputDeviceManager> provideInputDeviceManagerProvider;

  private KonaInputModule konaInputModule;

  private Provider<IExperienceLauncher> providerExperienceLauncherProvider;

  private KonaLauncherModule konaLauncherModule;

  private Provider<INavigationManager> provideNavigationManagerProvider;

  private Provider<IKonaDevice> provideKonaDeviceProvider;

  private NavigationModule navigationModule;

  private Provider<IUberInitializer> provideUberInitializerProvider;

  private Provider<AccessTokenManager> provideAccessTokenManagerProvider;

  private Provider<IConnectivityStatusProvider> provideConnectivityStatusProvider;

  private UberModule uberModule;

  private Provider<ITimeFormatter> provideTimeFormatterProvider;

  private KCViewModelModule_ProvideAlexaViewModelFactory provideAlexaViewModelProvider;

  private KCViewModelModule_ProvideUberViewModelFactory provideUberViewModelProvider;

  private KCViewModelModule_ProvideOnboardingViewModelFactory provideOnboardingViewModelProvider;

  private KCViewModelModule_ProvidePermissionStatusViewModelFactory providePermissionStatusViewModelProvider;

  private KCViewModelModule_ProvidePairingViewModelFactory providePairingViewModelProvider;

  private KCViewModelModule_ProvideExitPupilAlignmentViewModelFactory provideExitPupilAlignmentViewModelProvider;

  private KCViewModelModule_ProvidePlacesViewModelFactory providePlacesViewModelProvider;

  private KCViewModelModule_ProvideExperimentalFeaturesViewModelFactory provideExperimentalFeaturesViewModelProvider;

  private KCViewModelModule_ProvideAddressSearchViewModelFactory provideAddressSearchViewModelProvider;

  private KCViewModelModule_ProvideRetailDemoViewModelFactory provideRetailDemoViewModelProvider;

  private KCViewModelModule_ProvideTroubleshootingViewModelFactory provideTroubleshootingViewModelProvider;

  private KCViewModelModule_ProvideHomeViewModelFactory provideHomeViewModelProvider;

  private KCViewModelModule_ProvideFriendsViewModelFactory provideFriendsViewModelProvider;

  private KCViewModelModule_ProvideTaskListViewModelFactory provideTaskListViewModelProvider;

  private KCViewModelModule_ProvideRebootViewModelFactory provideRebootViewModelProvider;

  private BluetoothModule bluetoothModule;

  private ActivityTransitionModule activityTransitionModule;

  private KCViewModelModule_ProvideTemplatedSettingsViewModelFactory provideTemplatedSettingsViewModelProvider;

  private KCViewModelModule_ProvideLenscastViewModelFactory provideLenscastViewModelProvider;

  private Provider<FirebaseRemotePingConnector> provideFirebaseRemotePingConnectorProvider;

  private KCConnectorsModule kCConnectorsModule;

  private LocationModule locationModule;

  /**
   * This provider is raw, so the value it returns is typed only as Object.
   */
  private Provider provideNotificationCacheImplProvider;

  private NotificationsModule notificationsModule;

  private KCMethodChannelsModule kCMethodChannelsModule;

  private IKonaElement getIKonaElement17() {
    // Elements 17 to 24 each wrap a single dependency taken from a provider. The wrapper is built
    // anew on every call, even when the provider returns a shared instance.
    return KCNotificationsModule_ProvideSystemNotificationHandlerElementFactory.proxyProvideSystemNotificationHandlerElement(kCNotificationsModule, provideSystemNotificationHandlerProvider.get());
  }

  private IKonaElement getIKonaElement18() {
    return KCSettingsModule_ProvideSimpleSettingsKonaElementFactory.proxyProvideSimpleSettingsKonaElement(kCSettingsModule, provideSimpleSettingsProvider.get());
  }

  private IKonaElement getIKonaElement19() {
    return KCSocketModule_ProvideSocketManagerElementFactory.proxyProvideSocketManagerElement(kCSocketModule, provideSocketManagerProvider.get());
  }

  private IKonaElement getIKonaElement20() {
    return KonaInputModule_ProvideInputDeviceManagerKonaElementFactory.proxyProvideInputDeviceManagerKonaElement(konaInputModule, provideInputDeviceManagerProvider.get());
  }

  private IKonaElement getIKonaElement21() {
    return KonaLauncherModule_ProvideExperienceLauncherElementFactory.proxyProvideExperienceLauncherElement(konaLauncherModule, providerExperienceLauncherProvider.get());
  }

  private INavigationMessageHandler getINavigationMessageHandler() {
    // The navigation, service authorization and Flutter handlers all wrap the result of
    // getProtobufMessageHandler(). Each is built separately for its own role, and each call makes
    // a new wrapper.
    return KonaMessagesModule_ProvideNavigationMessageHandlerFactory.proxyProvideNavigationMessageHandler(konaMessagesModule, getProtobufMessageHandler());
  }

  private IKonaElement getIKonaElement22() {
    // The navigation service needs three things: a new message handler, the navigation manager and
    // the Kona device. The device comes from the same provider that the SMS connector and the
    // channel handler use.
    return NavigationModule_ProvideNavigationServiceFactory.proxyProvideNavigationService(navigationModule, getINavigationMessageHandler(), provideNavigationManagerProvider.get(), provideKonaDeviceProvider.get());
  }

  private IServiceAuthorizationMessageHandler getIServiceAuthorizationMessageHandler() {
    return KonaMessagesModule_ProvideServiceAuthorizationMessageHandlerFactory.proxyProvideServiceAuthorizationMessageHandler(konaMessagesModule, getProtobufMessageHandler());
  }

  private IUberClient getIUberClient() {
    return UberModule_ProvideUberClientFactory.proxyProvideUberClient(uberModule, provideUberInitializerProvider.get());
  }

  private IKonaElement getIKonaElement23() {
    // A new IUberClient is created for each listener from the shared initializer. The client is
    // not reused between calls to this method.
    return UberModule_ProvideUberAuthorizationListenerFactory.proxyProvideUberAuthorizationListener(uberModule, getIServiceAuthorizationMessageHandler(), provideLoggerProvider.get(), provideAccessTokenManagerProvider.get(), provideConnectivityStatusProvider.get(), provideErrorLoggerProvider.get(), getIUberClient());
  }

  private SmsFactory getSmsFactory() {
    return SmsObserverModule_ProvideSmsFactoryFactory.proxyProvideSmsFactory(smsObserverModule, provideApplicationContextProvider.get(), provideContactsRepositoryProvider.get(), provideLoggerProvider.get(), provideErrorLoggerProvider.get());
  }

  private KCAContentObserver getKCAContentObserver() {
    // Building the observer also builds a new SmsFactory through getSmsFactory(), so every
    // observer gets its own factory. The context, logger and contacts repository still come from
    // the shared providers.
    return SmsObserverModule_ProvideSmsObserverFactory.proxyProvideSmsObserver(smsObserverModule, provideApplicationContextProvider.get(), provideLoggerProvider.get(), getSmsFactory(), getSharedPreferences());
  }

  private IKonaElement getIKonaElement24() {
    // This is the deepest chain in the set. The connector needs the observer, the observer needs
    // the SmsFactory, and the factory needs the contacts repository and both loggers. A failure
    // anywhere in that chain surfaces when the element set is built.
    return SmsObserverModule_ProvideSmsConnectorFactory.proxyProvideSmsConnector(smsObserverModule, getKCAContentObserver(), getISmsMessageHandler(), provideTimeFormatterProvider.get(), provideErrorLoggerProvider.get(), provideKonaDeviceProvider.get());
  }

  private Set<IKonaElement> getSetOfIKonaElement() {
    // The builder is sized for exactly 24 contributions, matching the 24 add calls. If a
    // contribution is added or removed, change the size to match. Each element is built fresh on
    // every call, so two calls return sets of distinct wrapper objects. Because the result is a
    // Set, two elements that are equal under equals() appear only once.
    return SetBuilder.<IKonaElement>newSetBuilder(24).add(getIKonaElement()).add(getIKonaElement2()).add(getIKonaElement3()).add(getIKonaElement4()).add(getIKonaElement5()).add(getIKonaElement6()).add(getIKonaElement7()).add(getIKonaElement8()).add(getIKonaElement9()).add(getIKonaElement10()).add(getIKonaElement11()).add(getIKonaElement12()).add(getIKonaElement13()).add(getIKonaElement14()).add(getIKonaElement15()).add(getIKonaElement16()).add(getIKonaElement17()).add(getIKonaElement18()).add(getIKonaElement19()).add(getIKonaElement20()).add(getIKonaElement21()).add(getIKonaElement22()).add(getIKonaElement23()).add(getIKonaElement24()).build();
  }

  /**
   * The cache is returned as Object, so callers must cast it to the type they expect.
   */
  private Object getINotificationCache() {
    return NotificationsModule_ProvideNotificationCacheFactory.proxyProvideNotificationCache(notificationsModule, provideNotificationCacheImplProvider.get());
  }

  private PingConnector getPingConnector() {
    // Passes the Firebase ping connector through the module, so callers depend on PingConnector
    // rather than on the concrete type.
    return KCConnectorsModule_ProvidePingConnectorFactory.proxyProvidePingConnector(kCConnectorsModule, provideFirebaseRemotePingConnectorProvider.get());
  }

  private IActivityStatusSetter getIActivityStatusSetter() {
    return ActivityTransitionModule_ProvideActivityStatusSetterFactory.proxyProvideActivityStatusSetter(activityTransitionModule, provideActivityStatusManagerProvider.get());
  }

  private IDelayedBluetoothToggler getIDelayedBluetoothToggler() {
    BluetoothModule bluetoothModule = this.bluetoothModule;
    // The adapter comes straight from the module on every call rather than from a stored provider,
    // so each toggler receives whatever the module returns at that moment. The local copy lets the
    // same module instance serve both calls.
    return BluetoothModule_ProvideBluetoothDelayedTogglerFactory.proxyProvideBluetoothDelayedToggler(bluetoothModule, BluetoothModule_ProvideBluetoothAdapterFactory.proxyProvideBluetoothAdapter(bluetoothModule), provideErrorLoggerProvider.get());
  }

  private LocationManager getLocationManager() {
    return LocationModule_ProvideLocationManagerFactory.proxyProvideLocationManager(locationModule, provideApplicationContextProvider.get());
  }

  /**
   * Maps each ViewModel class to the provider that creates it. The factories are held as fields,
   * so every call hands out the same provider objects inside a new map.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // Each factory implements Provider of its own view model type, not Provider<ViewModel>. Java
    // generics are invariant, so the raw (Provider) cast is needed for put to compile. The builder
    // is sized for the 17 entries; keep that count in step when a view model is added. Looking up
    // a class that is not a key gives null from Map.get, so a screen whose view model is missing
    // here gets no provider.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(AlexaViewModel.class, (Provider) provideAlexaViewModelProvider).put(UberViewModel.class, (Provider) provideUberViewModelProvider).put(PermissionStatusViewModel.class, (Provider) providePermissionStatusViewModelProvider).put(PairingViewModel.class, (Provider) providePairingViewModelProvider).put(OnboardingViewModel.class, (Provider) provideOnboardingViewModelProvider).put(ExitPupilAlignmentViewModel.class, (Provider) provideExitPupilAlignmentViewModelProvider).put(PlacesViewModel.class, (Provider) providePlacesViewModelProvider).put(ExperimentalFeaturesViewModel.class, (Provider) provideExperimentalFeaturesViewModelProvider).put(AddressSearchViewModel.class, (Provider) provideAddressSearchViewModelProvider).put(RetailDemoViewModel.class, (Provider) provideRetailDemoViewModelProvider).put(TroubleshootingViewModel.class, (Provider) provideTroubleshootingViewModelProvider).put(HomeViewModel.class, (Provider) provideHomeViewModelProvider).put(FriendsViewModel.class, (Provider) provideFriendsViewModelProvider).put(TaskListViewModel.class, (Provider) provideTaskListViewModelProvider).put(RebootViewModel.class, (Provider) provideRebootViewModelProvider).put(TemplatedSettingsViewModel.class, (Provider) provideTemplatedSettingsViewModelProvider).put(LenscastViewModel.class, (Provider) provideLenscastViewModelProvider).build();
  }

  private IFlutterMessageHandler getIFlutterMessageHandler() {
    return KonaMessagesModule_ProvideFlutterMessageHandlerFactory.proxyProvideFlutterMessageHandler(konaMessagesModule, getProtobufMessageHandler());
  }

  private BcpChannelHandlerInitializer getBcpChannelHandlerInitializer() {
    // The channel handler initializer receives the Kona device and a new Flutter message handler
    // each time this method is called.
    return KCMethodChannelsModule_ProvideBcpChannelHandlerFactory$Kona_productionReleaseFactory.proxyProvideBcpChannelHandlerFactory$Kona_productionRelease(kCMethodChannelsModule, provideKonaDeviceProvider.get(), getIFlutterMessageHandler());
  }
}
