package co.galvarix.kona_companion;
import android.content.Context;
import co.galvarix.alexa.AlexaModule_ProvideAuthorizationManagerProxyFactory;
import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.alexa.IAuthorizationManager;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothAdapterFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothDelayedTogglerFactory;
import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.CloudModule_ProvideBaseUrlProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForIridiumHostFactory;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.cloud.api.CloudApiModule_ProvideAuthenticationApiFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideFavouritePlaceApiFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideRetailDemoApiFactory;
import co.galvarix.cloud.api.FavouritePlaceApi;
import co.galvarix.graphics.GraphicsModule_BitmapConverter$Kona_productionReleaseFactory;
import co.galvarix.io.file.IoFileModule_ProvideFileManagerFactory;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.launcher.KonaLauncherModule_ProviderExperienceLauncherFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideExitPupilAlignmentMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideExperienceLauncherMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideExperimentalFeatureMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideFavouriteContactMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideNotificationMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideScreenshotMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideTemplatedSettingsMessageHandlerFactory;
import co.galvarix.kona.screenshot.KonaScreenshotProviderModule_ProvideScreenshotProvider$Kona_productionReleaseFactory;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule_ProvideFileIdFactoryFactory;
import co.galvarix.kona_companion.method_channels.KCMethodChannelsModule_ProvideNativeSettingsMethodCallHandler$Kona_productionReleaseFactory;
import co.galvarix.kona_companion.method_channels.NativeSettingsMethodCallHandler;
import co.galvarix.kona_companion.notifications.IAppNotificationFilterModel;
import co.galvarix.kona_companion.notifications.KCNotificationsModule_ProvideKonaNotificationMapFactory;
import co.galvarix.kona_companion.notifications.KCNotificationsModule_ProvideNotificationFactoryFactory;
import co.galvarix.kona_companion.notifications.KCNotificationsModule_ProvideSystemNotificationHandlerFactory;
import co.galvarix.kona_companion.notifications.KonaNotificationMap;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvideGattFailedBluetoothTogglerFactory;
import co.galvarix.kona_companion.repository.IAlexaRepository;
import co.galvarix.kona_companion.repository.IContactsRepository;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvideAlexaRepositoryFactory;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvideContactsRepositoryFactory;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvideDeviceStateRepositoryFactory;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvidePlacesRepositoryFactory;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideContactMatcherFactory;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideSmsFactoryFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule_ProvideSmsDatabaseFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule_ProvideSystemNotificationMatcherFactory;
import co.galvarix.kona_companion.ui.onboarding.OnboardingModule_ProvideOnboardingPreferencesFactory;
import co.galvarix.kona_companion.ui.places.PlacesModule_ProvideCarmenFeatureParserFactory;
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
import co.galvarix.location.LocationModule_ProvideLocationAccessCheckerFactory;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.notifications.NotificationsModule_ProvideActiveNotificationProviderFactory;
import co.galvarix.notifications.NotificationsModule_ProvideNotificationFinderFactory;
import co.galvarix.notifications.NotificationsModule_ProvideNotificationRemoverFactory;
import co.galvarix.prototype.screenshot.KCScreenshotModule_ProvideScreenshotManagerFactory;
import co.galvarix.retail_demo.DemoNotificationPresenter;
import co.galvarix.retail_demo.RetailDemoModule_ProvideCalendarEventProducerFactory;
import co.galvarix.retail_demo.RetailDemoModule_ProvideDemoNotificationPresenterFactory;
import co.galvarix.retail_demo.RetailDemoModule_ProvideRetailDemoRepositoryFactory;
import co.galvarix.retail_demo.RetailDemoModule_ProvideUberServiceFactory;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.system.IDefaultSmsPackageProvider;
import co.galvarix.system.SystemModule_ProvideDefaultSmsPackageProviderFactory;
import co.galvarix.uber.UberModule_ProvideUberLoginHandlerFactory;
import com.uber.sdk.android.core.auth.AccessTokenManager;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each field holds the provider for one binding. Fields wrapped
 * with DoubleCheck.provider hand out one shared instance for the life of the component. Bare
 * factory fields call their module method again on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Fields typed as a concrete factory class are never wrapped in DoubleCheck, so every consumer
   * that calls get() on them receives a fresh object.
   */
  private GraphicsModule_BitmapConverter$Kona_productionReleaseFactory bitmapConverter$Kona_productionReleaseProvider;

  private Provider<AccessTokenManager> provideAccessTokenManagerProvider;

  private NotificationsModule_ProvideActiveNotificationProviderFactory provideActiveNotificationProvider;

  private KCViewModelModule_ProvideAddressSearchViewModelFactory provideAddressSearchViewModelProvider;

  private Provider<IAlexaAuthState> provideAlexaAuthStateProvider;

  private Provider<IAlexaRepository> provideAlexaRepositoryProvider;

  private KCViewModelModule_ProvideAlexaViewModelFactory provideAlexaViewModelProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<IApplicationInfoProvider> provideApplicationInfoProvider;

  private Provider<AuthenticationApi> provideAuthenticationApiProvider;

  private Provider<IAuthorizationManager> provideAuthorizationManagerProxyProvider;

  private CloudModule_ProvideBaseUrlProviderFactory provideBaseUrlProvider;

  private BluetoothModule_ProvideBluetoothAdapterFactory provideBluetoothAdapterProvider;

  private BluetoothModule_ProvideBluetoothDelayedTogglerFactory provideBluetoothDelayedTogglerProvider;

  private Provider<ICalendarDataProvider> provideCalendarDataProvider;

  private RetailDemoModule_ProvideCalendarEventProducerFactory provideCalendarEventProducerProvider;

  private PlacesModule_ProvideCarmenFeatureParserFactory provideCarmenFeatureParserProvider;

  private KCSmsModule_ProvideContactMatcherFactory provideContactMatcherProvider;

  private Provider<IContactsRepository> provideContactsRepositoryProvider;

  private Provider<IDefaultSmsPackageProvider> provideDefaultSmsPackageProvider;

  private Provider<DemoNotificationPresenter> provideDemoNotificationPresenterProvider;

  private KCRepositoryModule_ProvideDeviceStateRepositoryFactory provideDeviceStateRepositoryProvider;

  private Provider<IExceptionLogger> provideErrorLoggerProvider;

  private KonaMessagesModule_ProvideExitPupilAlignmentMessageHandlerFactory provideExitPupilAlignmentMessageHandlerProvider;

  private KCViewModelModule_ProvideExitPupilAlignmentViewModelFactory provideExitPupilAlignmentViewModelProvider;

  private KonaMessagesModule_ProvideExperienceLauncherMessageHandlerFactory provideExperienceLauncherMessageHandlerProvider;

  private KonaMessagesModule_ProvideExperimentalFeatureMessageHandlerFactory provideExperimentalFeatureMessageHandlerProvider;

  private KCViewModelModule_ProvideExperimentalFeaturesViewModelFactory provideExperimentalFeaturesViewModelProvider;

  private KonaMessagesModule_ProvideFavouriteContactMessageHandlerFactory provideFavouriteContactMessageHandlerProvider;

  private Provider<FavouritePlaceApi> provideFavouritePlaceApiProvider;

  private KCFileTransferModule_ProvideFileIdFactoryFactory provideFileIdFactoryProvider;

  private IoFileModule_ProvideFileManagerFactory provideFileManagerProvider;

  private KCViewModelModule_ProvideFriendsViewModelFactory provideFriendsViewModelProvider;

  private KCPairingModule_ProvideGattFailedBluetoothTogglerFactory provideGattFailedBluetoothTogglerProvider;

  private KCViewModelModule_ProvideHomeViewModelFactory provideHomeViewModelProvider;

  private Provider<IAccountAuthenticationState> provideIAccountAuthenticationStateProvider;

  private Provider<IAppNotificationFilterModel> provideIAppNotificationFilterModelProvider;

  private Provider<IInputDeviceManager> provideInputDeviceManagerProvider;

  private Provider<IKonaDevice> provideKonaDeviceProvider;

  private Provider<KonaNotificationMap> provideKonaNotificationMapProvider;

  private KCViewModelModule_ProvideLenscastViewModelFactory provideLenscastViewModelProvider;

  private LocationModule_ProvideLocationAccessCheckerFactory provideLocationAccessCheckerProvider;

  private Provider<ILogger> provideLoggerProvider;

  private Provider<NativeSettingsMethodCallHandler> provideNativeSettingsMethodCallHandler$Kona_productionReleaseProvider;

  private KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory provideNoteTakerMessageHandlerProvider;

  private KCNotificationsModule_ProvideNotificationFactoryFactory provideNotificationFactoryProvider;

  private NotificationsModule_ProvideNotificationFinderFactory provideNotificationFinderProvider;

  private KonaMessagesModule_ProvideNotificationMessageHandlerFactory provideNotificationMessageHandlerProvider;

  /**
   * This module instance is kept on the component itself; the other modules are only read from the
   * builder while providers are wired.
   */
  private CloudModule cloudModule;

  /**
   * Wires the third batch of providers. A factory captures the provider references it is handed at
   * create() time, so a field must be assigned before it is passed on. A field that is still null
   * at that moment stays null inside the factory and only fails on the first get(). Fields read
   * here but not assigned here must already be set before this method runs. Nothing is built here;
   * objects are created lazily on get().
   */
  private void initialize3(final Builder builder) {
    // Assigned first because the system notification handler below takes it as an argument.
    this.provideNotificationRemoverProvider =
        NotificationsModule_ProvideNotificationRemoverFactory.create(
            builder.notificationsModule,
            provideActiveNotificationProvider,
            provideNotificationsEventBusProvider);
    // Scoped, so the system notification handler and any other consumer share the same map
    // instance.
    this.provideKonaNotificationMapProvider =
        DoubleCheck.provider(
            KCNotificationsModule_ProvideKonaNotificationMapFactory.create(
                builder.kCNotificationsModule));
    // One shared instance; the SMS factory and the system notification handler both receive this
    // same provider.
    this.provideDefaultSmsPackageProvider =
        DoubleCheck.provider(
            SystemModule_ProvideDefaultSmsPackageProviderFactory.create(
                builder.systemModule, provideApplicationContextProvider));
    // Unscoped, so each get() produces a new instance from the application context and error
    // logger.
    this.provideSmsDatabaseProvider =
        SmsObserverModule_ProvideSmsDatabaseFactory.create(
            builder.smsObserverModule,
            provideApplicationContextProvider,
            provideErrorLoggerProvider);
    // Must precede the contact matcher, which captures this provider. Scoped, so the matcher and
    // the friends view model share one repository.
    this.provideContactsRepositoryProvider =
        DoubleCheck.provider(
            KCRepositoryModule_ProvideContactsRepositoryFactory.create(
                builder.kCRepositoryModule,
                provideApplicationContextProvider,
                provideErrorLoggerProvider));
    // Must precede the SMS factory below, which takes it as an argument.
    this.provideContactMatcherProvider =
        KCSmsModule_ProvideContactMatcherFactory.create(
            builder.kCSmsModule, provideContactsRepositoryProvider);
    // Unscoped, so the system notification matcher and the handler each get their own SMS factory
    // instance from this provider.
    this.provideSmsFactoryProvider =
        KCSmsModule_ProvideSmsFactoryFactory.create(
            builder.kCSmsModule, provideDefaultSmsPackageProvider, provideContactMatcherProvider);
    // Depends on the SMS database and SMS factory providers, both assigned just above.
    this.provideSystemNotificationMatcherProvider =
        SmsObserverModule_ProvideSystemNotificationMatcherFactory.create(
            builder.smsObserverModule,
            provideSmsDatabaseProvider,
            provideSmsFactoryProvider,
            provideLoggerProvider);
    // Assigned only after the remover, notification map, default SMS package, SMS factory and
    // matcher providers have been set above. Scoped, so a single handler serves the whole
    // component.
    this.provideSystemNotificationHandlerProvider =
        DoubleCheck.provider(
            KCNotificationsModule_ProvideSystemNotificationHandlerFactory.create(
                builder.kCNotificationsModule,
                provideNotificationMessageHandlerProvider,
                provideSystemNotificationFilterProvider,
                provideSilentNotificationIndicatorProvider,
                provideNotificationFactoryProvider,
                provideNotificationFinderProvider,
                provideNotificationRemoverProvider,
                provideIAppNotificationFilterModelProvider,
                provideApplicationInfoProvider,
                provideApplicationContextProvider,
                provideFileIdFactoryProvider,
                provideKonaNotificationMapProvider,
                provideDefaultSmsPackageProvider,
                provideLoggerProvider,
                provideNotificationsEventBusProvider,
                provideSystemNotificationMatcherProvider,
                provideSmsFactoryProvider));
    // Shares the protobuf message handler provider with the exit pupil, favourite contact, note
    // taker, templated settings and screenshot handlers below.
    this.provideExperienceLauncherMessageHandlerProvider =
        KonaMessagesModule_ProvideExperienceLauncherMessageHandlerFactory.create(
            builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    // Scoped launcher built on the handler assigned just above.
    this.providerExperienceLauncherProvider =
        DoubleCheck.provider(
            KonaLauncherModule_ProviderExperienceLauncherFactory.create(
                builder.konaLauncherModule, provideExperienceLauncherMessageHandlerProvider));
    // Unscoped, but its only consumer here is the scoped authentication API, so it runs once for
    // that consumer.
    this.provideRetrofitForIridiumHostProvider =
        CloudModule_ProvideRetrofitForIridiumHostFactory.create(
            builder.cloudModule, provideRetrofitBuilderProvider, provideBaseUrlProvider);
    // Authentication calls use the Retrofit instance above, while favourite places and the retail
    // demo use the cloud-host Retrofit.
    this.provideAuthenticationApiProvider =
        DoubleCheck.provider(
            CloudApiModule_ProvideAuthenticationApiFactory.create(
                builder.cloudApiModule, provideRetrofitForIridiumHostProvider));
    // Uses the cloud-host Retrofit, not the one assigned above.
    this.provideFavouritePlaceApiProvider =
        DoubleCheck.provider(
            CloudApiModule_ProvideFavouritePlaceApiFactory.create(
                builder.cloudApiModule, provideRetrofitForCloudHostProvider));
    // Takes no dependency from this component beyond its module.
    this.provideAuthorizationManagerProxyProvider =
        DoubleCheck.provider(
            AlexaModule_ProvideAuthorizationManagerProxyFactory.create(builder.alexaModule));
    // Shares the single authorization manager proxy assigned just above.
    this.provideAlexaRepositoryProvider =
        DoubleCheck.provider(
            KCRepositoryModule_ProvideAlexaRepositoryFactory.create(
                builder.kCRepositoryModule, provideAuthorizationManagerProxyProvider));
    // Unscoped like every view model provider here, so each request yields a new view model.
    this.provideAlexaViewModelProvider =
        KCViewModelModule_ProvideAlexaViewModelFactory.create(
            builder.kCViewModelModule,
            provideAlexaRepositoryProvider,
            provideServiceAuthorizationMessageHandlerProvider,
            provideErrorLoggerProvider,
            provideKonaDeviceProvider,
            provideAlexaAuthStateProvider,
            provideApplicationContextProvider,
            provideLoggerProvider);
    // Scoped; takes the same service authorization message handler provider as the Alexa view
    // model.
    this.provideUberLoginHandlerProvider =
        DoubleCheck.provider(
            UberModule_ProvideUberLoginHandlerFactory.create(
                builder.uberModule,
                provideServiceAuthorizationMessageHandlerProvider,
                provideLoggerProvider));
    // The access token manager provider is shared with the Uber service used by the retail demo.
    this.provideUberViewModelProvider =
        KCViewModelModule_ProvideUberViewModelFactory.create(
            builder.kCViewModelModule,
            provideUberLoginHandlerProvider,
            provideAccessTokenManagerProvider,
            provideUberLogoutHandlerProvider);
    // Shares the location access checker provider with the onboarding view model.
    this.providePermissionStatusViewModelProvider =
        KCViewModelModule_ProvidePermissionStatusViewModelFactory.create(
            builder.kCViewModelModule,
            provideApplicationContextProvider,
            provideCalendarDataProvider,
            provideLocationAccessCheckerProvider);
    // Unscoped toggler over the Bluetooth adapter provider; each get() builds a new one.
    this.provideBluetoothDelayedTogglerProvider =
        BluetoothModule_ProvideBluetoothDelayedTogglerFactory.create(
            builder.bluetoothModule, provideBluetoothAdapterProvider, provideErrorLoggerProvider);
    // Wraps the delayed toggler assigned just above, so that one must come first.
    this.provideGattFailedBluetoothTogglerProvider =
        KCPairingModule_ProvideGattFailedBluetoothTogglerFactory.create(
            builder.kCPairingModule, provideBluetoothDelayedTogglerProvider);
    this.providePairingViewModelProvider =
        KCViewModelModule_ProvidePairingViewModelFactory.create(
            builder.kCViewModelModule,
            provideDeviceStateRepositoryProvider,
            provideGattFailedBluetoothTogglerProvider,
            providePairingProfileManagerProvider,
            provideInputDeviceManagerProvider,
            provideKonaDeviceProvider,
            provideLoggerProvider);
    // Unscoped, so each get() calls the module again with the application context.
    this.provideOnboardingPreferencesProvider =
        OnboardingModule_ProvideOnboardingPreferencesFactory.create(
            builder.onboardingModule, provideApplicationContextProvider);
    // Must follow the onboarding preferences provider, which it captures.
    this.provideOnboardingViewModelProvider =
        KCViewModelModule_ProvideOnboardingViewModelFactory.create(
            builder.kCViewModelModule,
            provideLocationAccessCheckerProvider,
            provideApplicationContextProvider,
            provideOnboardingPreferencesProvider);
    // Must precede the exit pupil alignment view model, which captures it.
    this.provideExitPupilAlignmentMessageHandlerProvider =
        KonaMessagesModule_ProvideExitPupilAlignmentMessageHandlerFactory.create(
            builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    this.provideExitPupilAlignmentViewModelProvider =
        KCViewModelModule_ProvideExitPupilAlignmentViewModelFactory.create(
            builder.kCViewModelModule,
            provideExitPupilAlignmentMessageHandlerProvider,
            provideInputDeviceManagerProvider);
    // Scoped, and must precede both the places and address search view models, which capture it.
    this.providePlacesRepositoryProvider =
        DoubleCheck.provider(
            KCRepositoryModule_ProvidePlacesRepositoryFactory.create(
                builder.kCRepositoryModule,
                provideFavouritePlaceApiProvider,
                provideErrorLoggerProvider));
    // The view model receives the scoped repository, so it never builds its own.
    this.providePlacesViewModelProvider =
        KCViewModelModule_ProvidePlacesViewModelFactory.create(
            builder.kCViewModelModule, providePlacesRepositoryProvider);
    this.provideExperimentalFeaturesViewModelProvider =
        KCViewModelModule_ProvideExperimentalFeaturesViewModelFactory.create(
            builder.kCViewModelModule,
            provideExperimentalFeatureMessageHandlerProvider,
            provideKonaDeviceProvider);
    // The parser needs nothing but its module.
    this.provideCarmenFeatureParserProvider =
        PlacesModule_ProvideCarmenFeatureParserFactory.create(builder.placesModule);
    // Same scoped places repository as the places view model, so both operate on one repository
    // instance.
    this.provideAddressSearchViewModelProvider =
        KCViewModelModule_ProvideAddressSearchViewModelFactory.create(
            builder.kCViewModelModule,
            provideApplicationContextProvider,
            providePlacesRepositoryProvider,
            provideLoggerProvider,
            provideCarmenFeatureParserProvider);
    // Scoped, and assigned before the retail demo repository that captures it.
    this.provideRetailDemoApiProvider =
        DoubleCheck.provider(
            CloudApiModule_ProvideRetailDemoApiFactory.create(
                builder.cloudApiModule, provideRetrofitForCloudHostProvider));
    // Unscoped, so each retail demo view model gets its own repository, while the API beneath it
    // stays shared.
    this.provideRetailDemoRepositoryProvider =
        RetailDemoModule_ProvideRetailDemoRepositoryFactory.create(
            builder.retailDemoModule,
            provideRetailDemoApiProvider,
            provideErrorLoggerProvider);
    this.provideCalendarEventProducerProvider =
        RetailDemoModule_ProvideCalendarEventProducerFactory.create(builder.retailDemoModule);
    // Scoped Uber service over the shared access token manager provider.
    this.provideUberServiceProvider = DoubleCheck.provider(
        RetailDemoModule_ProvideUberServiceFactory
            .create(builder.retailDemoModule, provideAccessTokenManagerProvider));
    // All four inputs are assigned above: context, repository, calendar event producer and Uber
    // service.
    this.provideRetailDemoViewModelProvider =
        KCViewModelModule_ProvideRetailDemoViewModelFactory.create(
            builder.kCViewModelModule,
            provideApplicationContextProvider,
            provideRetailDemoRepositoryProvider,
            provideCalendarEventProducerProvider,
            provideUberServiceProvider);
    // The device state repository provider is a bare factory, so the troubleshooting, home and
    // pairing view models each get their own instance.
    this.provideTroubleshootingViewModelProvider =
        KCViewModelModule_ProvideTroubleshootingViewModelFactory.create(
            builder.kCViewModelModule,
            provideDeviceStateRepositoryProvider,
            provideIAccountAuthenticationStateProvider,
            provideAnalyticsManagerProvider);
    this.provideHomeViewModelProvider =
        KCViewModelModule_ProvideHomeViewModelFactory.create(
            builder.kCViewModelModule,
            provideDeviceStateRepositoryProvider,
            provideKonaDeviceProvider,
            provideInputDeviceManagerProvider,
            provideAnalyticsManagerProvider);
    // Must precede the friends view model, which captures it.
    this.provideFavouriteContactMessageHandlerProvider =
        KonaMessagesModule_ProvideFavouriteContactMessageHandlerFactory.create(
            builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    this.provideFriendsViewModelProvider =
        KCViewModelModule_ProvideFriendsViewModelFactory.create(
            builder.kCViewModelModule,
            provideContactsRepositoryProvider,
            provideFavouriteContactMessageHandlerProvider);
    // Must precede the task list view model, which captures it.
    this.provideNoteTakerMessageHandlerProvider =
        KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory.create(
            builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    this.provideTaskListViewModelProvider =
        KCViewModelModule_ProvideTaskListViewModelFactory.create(
            builder.kCViewModelModule,
            provideNoteTakerMessageHandlerProvider,
            provideTimeFormatterProvider);
    this.provideRebootViewModelProvider =
        KCViewModelModule_ProvideRebootViewModelFactory.create(
            builder.kCViewModelModule, rebootTimerKeeperProvider);
    // Must precede the templated settings view model, which captures it.
    this.provideTemplatedSettingsMessageHandlerProvider =
        KonaMessagesModule_ProvideTemplatedSettingsMessageHandlerFactory.create(
            builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    this.provideTemplatedSettingsViewModelProvider =
        KCViewModelModule_ProvideTemplatedSettingsViewModelFactory.create(
            builder.kCViewModelModule,
            provideTemplatedSettingsMessageHandlerProvider,
            provideKonaDeviceProvider);
    // Assigned before both the screenshot provider and the screenshot manager, which each capture
    // it.
    this.provideScreenshotMessageHandlerProvider =
        KonaMessagesModule_ProvideScreenshotMessageHandlerFactory.create(
            builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    // Scoped, so the lenscast view model and any other caller share one screenshot provider.
    this.provideScreenshotProvider$Kona_productionReleaseProvider =
        DoubleCheck.provider(
            KonaScreenshotProviderModule_ProvideScreenshotProvider$Kona_productionReleaseFactory.create(
                builder.konaScreenshotProviderModule, provideScreenshotMessageHandlerProvider));
    this.provideLenscastViewModelProvider =
        KCViewModelModule_ProvideLenscastViewModelFactory.create(
            builder.kCViewModelModule, provideScreenshotProvider$Kona_productionReleaseProvider);
    // Scoped; shares the screenshot message handler provider with the screenshot provider above.
    this.provideScreenshotManagerProvider =
        DoubleCheck.provider(
            KCScreenshotModule_ProvideScreenshotManagerFactory.create(
                builder.kCScreenshotModule,
                provideScreenshotMessageHandlerProvider,
                provideLoggerProvider,
                provideFileManagerProvider,
                provideApplicationContextProvider));
    // The bitmap converter is a bare factory, so this presenter gets its own converter instance.
    // That instance is created once, because the presenter is scoped.
    this.provideDemoNotificationPresenterProvider =
        DoubleCheck.provider(
            RetailDemoModule_ProvideDemoNotificationPresenterFactory.create(
                builder.retailDemoModule,
                provideApplicationContextProvider,
                bitmapConverter$Kona_productionReleaseProvider));
    // Scoped handler built on the simple settings provider, which must be set before this line.
    this.provideNativeSettingsMethodCallHandler$Kona_productionReleaseProvider =
        DoubleCheck.provider(
            KCMethodChannelsModule_ProvideNativeSettingsMethodCallHandler$Kona_productionReleaseFactory
                .create(builder.kCMethodChannelsModule, provideSimpleSettingsProvider));
  }

}
