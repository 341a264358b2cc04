/*
 * Root Dagger graph of the app, built from the listed modules and checked at build time so that
 * each requested type has exactly one binding. Objects created by Android rather than Dagger are
 * passed to the inject methods to have their fields filled, while the getters let code outside the
 * graph pull single objects. Fragments declared in FragmentsModule are injected through per-class
 * injector factories that AndroidSupportInjectionModule gathers into maps. Singleton scope ties
 * each @Singleton binding to one component instance, so a second component would hold a second set
 * of those objects.
 */
package co.galvarix.kona_companion;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.alexa.AlexaModule;
import co.galvarix.analytics.AnalyticsModule;
import co.galvarix.bluetooth.BluetoothModule;
import co.galvarix.bluetooth.IBluetoothPairingManager;
import co.galvarix.calendar.CalendarModule;
import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.IBaseUrlProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.cloud.api.FavouritePlaceApi;
import co.galvarix.dagger.ForApplication;
import co.galvarix.fabric.FabricModule;
import co.galvarix.firebase.AppFirebaseInstanceIDService;
import co.galvarix.firebase.AppFirebaseMessagingService;
import co.galvarix.firebase.FirebaseModule;
import co.galvarix.graphics.GraphicsModule;
import co.galvarix.instabug.InstabugModule;
import co.galvarix.io.IoModule;
import co.galvarix.io.file.IoFileModule;
import co.galvarix.io.net.IoNetModule;
import co.galvarix.io.socket.IoSocketModule;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaModule;
import co.galvarix.kona.KonaService;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.input.KonaInputModule;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.kona.launcher.KonaLauncherModule;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;
import co.galvarix.kona.messages.KonaMessagesModule;
import co.galvarix.kona.screenshot.KonaScreenshotProviderModule;
import co.galvarix.kona.time.KonaTimeModule;
import co.galvarix.kona_companion.connectors.KCConnectorsModule;
import co.galvarix.kona_companion.connectors.TroubleshootingConnector;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.kona_companion.controllers.KCControllersModule;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule;
import co.galvarix.kona_companion.location.KCLocationModule;
import co.galvarix.kona_companion.method_channels.KCMethodChannelsModule;
import co.galvarix.kona_companion.notifications.IAppNotificationFilterModel;
import co.galvarix.kona_companion.notifications.KCNotificationsModule;
import co.galvarix.kona_companion.pairing.BluetoothPairingDialogFragment;
import co.galvarix.kona_companion.pairing.IGattFailedBluetoothToggler;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.pairing.KCPairingModule;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;
import co.galvarix.kona_companion.repository.IPlacesRepository;
import co.galvarix.kona_companion.repository.KCRepositoryModule;
import co.galvarix.kona_companion.settings.ISimpleSettings;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.sms.KCSmsModule;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule;
import co.galvarix.kona_companion.socket.KCSocketModule;
import co.galvarix.kona_companion.ui.notifications.INotificationAccessChecker;
import co.galvarix.kona_companion.ui.notifications.KCUiNotificationsModule;
import co.galvarix.kona_companion.ui.onboarding.IOnboardingPreferences;
import co.galvarix.kona_companion.ui.onboarding.OnboardingModule;
import co.galvarix.kona_companion.ui.places.PlacesModule;
import co.galvarix.kona_companion.ui.splash.SplashModule;
import co.galvarix.kona_companion.updater.CheckForUpdateReceiver;
import co.galvarix.kona_companion.updater.ISoftwareUpdateInitiater;
import co.galvarix.kona_companion.updater.ISoftwareUpdater;
import co.galvarix.kona_companion.updater.KCUpdaterModule;
import co.galvarix.kona_companion.userpresent.UserPresentModule;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule;
import co.galvarix.leakcanary.LeakCanaryModule;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.location.LocationModule;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.logger.LoggerModule;
import co.galvarix.motion.ActivityTransitionModule;
import co.galvarix.motion.ActivityTransitionRecognitionReceiver;
import co.galvarix.navigation.NavigationModule;
import co.galvarix.notifications.INotificationListenerObserver;
import co.galvarix.notifications.NotificationsModule;
import co.galvarix.notifications.SystemNotificationChecker;
import co.galvarix.notifications.SystemNotificationListenerService;
import co.galvarix.pilgrim.IPilgrimManager;
import co.galvarix.pilgrim.PilgrimModule;
import co.galvarix.prototype.PrototypeActivityModule;
import co.galvarix.prototype.PrototypeManager;
import co.galvarix.prototype.screenshot.IScreenshotManager;
import co.galvarix.prototype.screenshot.KCScreenshotModule;
import co.galvarix.retail_demo.DemoNotificationPresenter;
import co.galvarix.retail_demo.RetailDemoModule;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.system.SystemModule;
import co.galvarix.task.KCTaskModule;
import co.galvarix.uber.IUberInitializer;
import co.galvarix.uber.IUberSDK;
import co.galvarix.uber.UberModule;

import com.google.android.gms.location.SettingsClient;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AlexaModule.class,
                AnalyticsModule.class,
                AppModule.class,
                BluetoothModule.class,
                CalendarModule.class,
                CloudApiModule.class,
                CloudModule.class,
                FabricModule.class,
                FirebaseModule.class,
                GraphicsModule.class,
                InstabugModule.class,
                IoFileModule.class,
                IoModule.class,
                IoNetModule.class,
                IoSocketModule.class,
                KCConnectorsModule.class,
                KCControllersModule.class,
                KCFileTransferModule.class,
                KCLocationModule.class,
                KCMethodChannelsModule.class,
                KCNotificationsModule.class,
                KCPairingModule.class,
                KCRepositoryModule.class,
                KCScreenshotModule.class,
                KCSettingsModule.class,
                KCSmsModule.class,
                KCSocketModule.class,
                KCTaskModule.class,
                KCUiNotificationsModule.class,
                KCUpdaterModule.class,
                KCViewModelModule.class,
                KonaInputModule.class,
                KonaLauncherModule.class,
                KonaMessagesModule.class,
                KonaModule.class,
                KonaTimeModule.class,
                LocationModule.class,
                LoggerModule.class,
                NavigationModule.class,
                NotificationsModule.class,
                PilgrimModule.class,
                PrototypeActivityModule.class,
                SystemModule.class,
                UberModule.class,
                UserPresentModule.class,
                OnboardingModule.class,
                RetailDemoModule.class,
                SmsObserverModule.class,
                ActivityTransitionModule.class,
                AndroidSupportInjectionModule.class,
                SplashModule.class,
                ActivitiesModule.class,
                FragmentsModule.class,
                LeakCanaryModule.class,
                PlacesModule.class,
                KonaScreenshotProviderModule.class,
        }
)
public interface ApplicationComponent extends AndroidInjector<KonaCompanionApplication> {
    // Members-injection methods fill the @Inject fields and methods of the passed object but do
    // not create it, so they suit objects constructed elsewhere.
    void inject(AppElementsContainer appElementsContainer);

    // Restates the inject inherited from AndroidInjector for the application type, so both resolve
    // to one method; the static helper in ApplicationComponent$_CC casts an Object and calls it.
    void inject(KonaCompanionApplication konaCompanionApplication);
    // This dialog fragment has no entry in FragmentsModule, so it is injected only by being passed
    // to this method directly.
    void inject(BluetoothPairingDialogFragment bluetoothPairingDialogFragment);
    // Receivers and services are instantiated by Android, so constructor injection cannot reach
    // them; these methods fill their fields once the instance exists.
    void inject(CheckForUpdateReceiver checkForUpdateReceiver);
    void inject(ActivityTransitionRecognitionReceiver activityTransitionRecognitionReceiver);
    void inject(SystemNotificationListenerService systemNotificationListenerService);
    void inject(AppFirebaseInstanceIDService appFirebaseInstanceIDService);
    void inject(AppFirebaseMessagingService appFirebaseMessagingService);
    void inject(KonaService konaService);

    // The @ForApplication qualifier selects the Context bound under that qualifier; an unqualified
    // Context is a different binding key and would not satisfy this getter.
    @ForApplication
    Context getApplicationContext();
    // SettingsClient is the Play services location type, handed out here so code without injection
    // can get it from the graph.
    SettingsClient getSettingsClient();
    SharedPreferences getSharedPreferences();

    // Each getter below returns whatever its module binds for that type; whether repeated calls
    // return the same object depends on that binding's scope, not on this interface.
    ISimpleSettings getSimpleSettings();

    IGattFailedBluetoothToggler getGattFailedBluetoothToggler();

    ILogger getLogger();

    IExceptionLogger getExceptionLogger();

    // AppElementsContainer can be provided here and can also be filled through
    // inject(AppElementsContainer) when an instance is built elsewhere.
    AppElementsContainer getAppElementsContainer();

    // Login and token-refresh controllers are exposed only as interfaces, so swapping the concrete
    // class needs only a change to the binding in its module.
    ILoginRequestController getLoginRequestController();

    IRefreshTokensRequestController getRefreshTokensRequestController();

    IKonaDevice getKonaDevice();

    SystemNotificationChecker getSystemNotificationChecker();

    IPairingProfileManager getPairingProfileManager();

    IAccessTokenClaimsProvider getAccessTokenClaimsProvider();

    IUberSDK getUberSDK();

    IUberInitializer getUberInitializer();

    ICalendarDataProvider getCalendarDataProvider();

    ISoftwareUpdater getSoftwareUpdater();

    ISoftwareUpdateInitiater getSoftwareUpdateInitiater();

    IInputDeviceManager getInputDeviceManager();

    IBluetoothPairingManager getBluetoothPairingManager();

    INotificationAccessChecker getNotificationAccessChecker();

    ILocationAccessChecker getLocationAccessChecker();

    IAppNotificationFilterModel getAppNotificationFilterModel();

    ICurrentTimeProvider getCurrentTimeProvider();

    FavouritePlaceApi getFavouritePlaceApi();

    IApplicationInfoProvider getApplicationInfoProvider();

    IHostProvider getHostProvider();

    TroubleshootingConnector getTroubleshootingConnector();

    DemoEventProducer getDemoEventProducer();

    DemoNotificationPresenter getDemoNotificationPresenter();

    INotificationListenerObserver getNotificationListenerObserver();

    IBaseUrlProvider getBaseUrlProvider();

    PrototypeManager getPrototypeManager();

    IPilgrimManager getPilgrimManager();

    // The graph supplies the ViewModelProvider.Factory, so code outside the graph creates
    // ViewModels through the same binding that injected code receives.
    ViewModelProvider.Factory getViewModelProviderFactory();

    IScreenshotManager getScreenshotManager();

    IExperienceLauncher getExperienceLauncher();

    IAccessTokenProvider getAccessTokenProvider();

    IOnboardingPreferences getIOnboardingPreferences();

    IAccountAuthenticationState getAccountAuthenticationState();

    IDeviceStateRepository getDeviceStateRepository();

    IPlacesRepository getPlacesRepository();

    IAccountStore getAccountStore();

    // A getter added for a type that no listed module binds is a build error, since Dagger
    // resolves each provision method when generating the component.
    IDebugToolsMessageHandler getDebugToolsMessageHandler();
}
