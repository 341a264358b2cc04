package co.galvarix.kona_companion;
import android.app.Application;
import android.content.Context;
import co.galvarix.analytics.AnalyticsModule_ProvideAnalyticsManagerFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideContextBuilderFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideSubjectUpdaterFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideTrackerBuilderFactory;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.bluetooth.BluetoothModule_ProvideBLEDeviceScannerFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothAdapterFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothConnectionFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothConnectionImplFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBondRemoverFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideDataTransmitterFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvidePersistentBleScannerFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideScanRecordParserFactory;
import co.galvarix.bluetooth.IBluetoothConnection;
import co.galvarix.cloud.CloudModule_ProvideAccessTokenProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideAccountStoreFactory;
import co.galvarix.cloud.CloudModule_ProvideAuthorizationHeaderAdderFactory;
import co.galvarix.cloud.CloudModule_ProvideBaseUrlProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideCallFactoryFactory;
import co.galvarix.cloud.CloudModule_ProvideCallFactoryNoAuthFactory;
import co.galvarix.cloud.CloudModule_ProvideCompanionStoreFactory;
import co.galvarix.cloud.CloudModule_ProvideConverterFactoryFactory;
import co.galvarix.cloud.CloudModule_ProvideDynamicHttpLoggingInterceptorFactory;
import co.galvarix.cloud.CloudModule_ProvideHostProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideHostUrlReplacerFactory;
import co.galvarix.cloud.CloudModule_ProvideIAccountAuthenticationStateFactory;
import co.galvarix.cloud.CloudModule_ProvideIAccountProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideIAccountStoreFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitBuilderFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitBuilderNoAuthFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForCloudHostFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForIoliteHostFactory;
import co.galvarix.cloud.CloudModule_ProvideRetrofitForIridiumHostNoAuthFactory;
import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.cloud.api.CloudApiModule_ProvideAuthenticationApiNoAuthFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideDigitalHealthApiFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideSettingsApiFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideSoftwareUpdateApiFactory;
import co.galvarix.cloud.api.DigitalHealthApi;
import co.galvarix.fabric.FabricModule_ProvideCrashlyticsFactory;
import co.galvarix.fabric.FabricModule_ProvideFabricFactory;
import co.galvarix.firebase.FirebaseModule_ProvideFirebaseEventBusFactory;
import co.galvarix.firebase.FirebaseModule_ProvideFirebaseInstanceIdFactory;
import co.galvarix.firebase.FirebaseModule_ProvideFirebaseTokenManagerFactory;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.instabug.InstabugModule_ProvideInstabugFactory;
import co.galvarix.instabug.InstabugModule_ProvideInstabugOnSDKDismissedCallbackFactory;
import co.galvarix.instabug.InstabugModule_ProvideSharedPreferencesFactory;
import co.galvarix.io.IDataTransmitter;
import co.galvarix.io.IoModule_ProvideDataReaderFactory;
import co.galvarix.io.IoModule_ProvideDataTransmitterFactory;
import co.galvarix.io.file.IoFileModule_ProvideFileManagerFactory;
import co.galvarix.io.net.IoNetModule_BackgroundFileDownloaderFactory;
import co.galvarix.kona.KonaModule_ProvideDevicePreferencesFactory;
import co.galvarix.kona.KonaModule_ProvideKonaDeviceFactory;
import co.galvarix.kona.KonaModule_ProvideKonaDeviceImplFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideBlackCoralMessageTransmitterFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideHandshakeMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideKonaDeviceMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideMessageTransmitterFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideProtobufMessageHandlerFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideSoftwareUpdateMessageHandlerFactory;
import co.galvarix.kona_companion.controllers.KCControllersModule_ProvideRefreshTokensRequestControllerFactory;
import co.galvarix.kona_companion.notifications.AppNotificationFilterModel;
import co.galvarix.kona_companion.notifications.KCNotificationsModule_ProvideAppNotificationFilterModelFactory;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvideKonaDeviceFilterFactory;
import co.galvarix.kona_companion.pairing.KCPairingModule_ProvideLoadedSettingsApplierFactory;
import co.galvarix.kona_companion.repository.IDigitalHealthRepository;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvideDigitalHealthRepositoryFactory;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideSettingsSyncerFactory;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideValueApplierFactory;
import co.galvarix.kona_companion.updater.KCUpdaterModule_ProvideSoftwareUpdaterFactory;
import co.galvarix.leakcanary.LeakCanaryModule_ProvideLeakCanaryConfigurerFactory;
import co.galvarix.logger.ICrashlyticsInfoLogger;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.IInstabugInfoLogger;
import co.galvarix.logger.LoggerModule_ProvideConsoleLoggingTreeFactory;
import co.galvarix.logger.LoggerModule_ProvideCrashlyticsInfoLoggerFactory;
import co.galvarix.logger.LoggerModule_ProvideErrorLoggerFactory;
import co.galvarix.logger.LoggerModule_ProvideErrorTreeFactory;
import co.galvarix.logger.LoggerModule_ProvideInstabugInfoLoggerFactory;
import co.galvarix.logger.LoggerModule_ProvideLogCaptureTreeFactory;
import co.galvarix.logger.LoggerModule_ProvideLoggerFactory;
import co.galvarix.logger.LoggerModule_ProvideTimberConfigurerFactory;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.system.SystemModule_ProvideCurrentTimeProviderFactory;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;
import co.galvarix.task.KCTaskModule_ProvideTaskRetrierFactory;
import co.galvarix.uber.UberModule_ProvideUberInitializerFactory;
import co.galvarix.uber.UberModule_ProvideUberSDKFactory;

import com.crashlytics.android.Crashlytics;
import com.instabug.library.Instabug;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import io.fabric.sdk.android.Fabric;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Application-wide component. Each field holds one binding's provider and is assigned once, inside
 * initialize.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private IoNetModule_BackgroundFileDownloaderFactory backgroundFileDownloaderProvider;

  private AppModule_DownloadManagerFactory downloadManagerProvider;

  private Provider<FragmentsModule_ContributeFlutterFragmentInjector.FlutterFragmentSubcomponent.Builder> flutterFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeFriendsFragmentInjector.FriendsFragmentSubcomponent.Builder> friendsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ContributeLenscastFragmenttInjector.LenscastFragmentSubcomponent.Builder> lenscastFragmentSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider2;

  private Provider<IAccessTokenProvider> provideAccessTokenProvider;

  private Provider provideAccountStoreProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<AppNotificationFilterModel> provideAppNotificationFilterModelProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<AuthenticationApi> provideAuthenticationApiNoAuthProvider;

  private CloudModule_ProvideAuthorizationHeaderAdderFactory provideAuthorizationHeaderAdderProvider;

  private BluetoothModule_ProvideBLEDeviceScannerFactory provideBLEDeviceScannerProvider;

  private CloudModule_ProvideBaseUrlProviderFactory provideBaseUrlProvider;

  private Provider provideBlackCoralMessageTransmitterProvider;

  private BluetoothModule_ProvideBluetoothAdapterFactory provideBluetoothAdapterProvider;

  private Provider provideBluetoothConnectionImplProvider;

  private Provider<IBluetoothConnection> provideBluetoothConnectionProvider;

  private BluetoothModule_ProvideBondRemoverFactory provideBondRemoverProvider;

  private CloudModule_ProvideCallFactoryNoAuthFactory provideCallFactoryNoAuthProvider;

  private CloudModule_ProvideCallFactoryFactory provideCallFactoryProvider;

  private Provider provideCompanionStoreProvider;

  private Provider<Timber.Tree> provideConsoleLoggingTreeProvider;

  private AnalyticsModule_ProvideContextBuilderFactory provideContextBuilderProvider;

  private CloudModule_ProvideConverterFactoryFactory provideConverterFactoryProvider;

  private Provider<ICrashlyticsInfoLogger> provideCrashlyticsInfoLoggerProvider;

  private Provider<Crashlytics> provideCrashlyticsProvider;

  private Provider<ICurrentTimeProvider> provideCurrentTimeProvider;

  private IoModule_ProvideDataReaderFactory provideDataReaderProvider;

  private Provider<IDataTransmitter> provideDataTransmitterProvider;

  private Provider<IDataTransmitter> provideDataTransmitterProvider2;

  private KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory provideDebugToolsMessageHandlerProvider;

  private Provider provideDevicePreferencesProvider;

  private Provider<DigitalHealthApi> provideDigitalHealthApiProvider;

  private Provider<IDigitalHealthRepository> provideDigitalHealthRepositoryProvider;

  private CloudModule_ProvideDynamicHttpLoggingInterceptorFactory provideDynamicHttpLoggingInterceptorProvider;

  private Provider<IExceptionLogger> provideErrorLoggerProvider;

  private Provider<Timber.Tree> provideErrorTreeProvider;

  private AppModule_ProvideEventBusFactory provideEventBusProvider;

  private Provider<Fabric> provideFabricProvider;

  private IoFileModule_ProvideFileManagerFactory provideFileManagerProvider;

  private Provider<EventBus> provideFirebaseEventBusProvider;

  private Provider provideFirebaseInstanceIdProvider;

  private Provider<IFirebaseTokenManager> provideFirebaseTokenManagerProvider;

  private KonaMessagesModule_ProvideHandshakeMessageHandlerFactory provideHandshakeMessageHandlerProvider;

  private Provider<IHostProvider> provideHostProvider;

  private CloudModule_ProvideHostUrlReplacerFactory provideHostUrlReplacerProvider;

  private Provider<IAccountAuthenticationState> provideIAccountAuthenticationStateProvider;

  private Provider<IAccountProvider> provideIAccountProvider;

  private Provider<IAccountStore> provideIAccountStoreProvider;

  private Provider<IInstabugInfoLogger> provideInstabugInfoLoggerProvider;

  private Provider<Instabug> provideInstabugProvider;

  private Provider provideKonaDeviceFilterProvider;

  /**
   * Wires every binding once. Each statement reads only fields assigned above it. Moving a line
   * above the line that assigns a provider it uses would pass null into that factory, so any
   * reordering must keep dependencies first. Every module field on the builder named here is read
   * during this call.
   */
  private void initialize(final Builder builder) {
    // These anonymous providers cache nothing. Every get() returns a new subcomponent builder, so
    // each activity or fragment injection starts from its own builder.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.friendsFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeFriendsFragmentInjector.FriendsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModule_ContributeFriendsFragmentInjector.FriendsFragmentSubcomponent.Builder get() {
        return new FriendsFragmentSubcomponentBuilder();
      }
    };
    this.retailDemoFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeRetailDemoFragmentInjector.RetailDemoFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModule_ContributeRetailDemoFragmentInjector.RetailDemoFragmentSubcomponent.Builder get() {
        return new RetailDemoFragmentSubcomponentBuilder();
      }
    };
    this.rebootFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeRebootFragmentInjector.RebootFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModule_ContributeRebootFragmentInjector.RebootFragmentSubcomponent.Builder get() {
        return new RebootFragmentSubcomponentBuilder();
      }
    };
    this.taskListFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeTaskListFragmentInjector.TaskListFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModule_ContributeTaskListFragmentInjector.TaskListFragmentSubcomponent.Builder get() {
        return new TaskListFragmentSubcomponentBuilder();
      }
    };
    this.templatedSettingsFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeTemplatedSettingsFragmentInjector.TemplatedSettingsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModule_ContributeTemplatedSettingsFragmentInjector.TemplatedSettingsFragmentSubcomponent.Builder get() {
        return new TemplatedSettingsFragmentSubcomponentBuilder();
      }
    };
    this.flutterFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeFlutterFragmentInjector.FlutterFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModule_ContributeFlutterFragmentInjector.FlutterFragmentSubcomponent.Builder get() {
        return new FlutterFragmentSubcomponentBuilder();
      }
    };
    this.showcaseFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeShowcaseFragmentInjector.ShowcaseFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModule_ContributeShowcaseFragmentInjector.ShowcaseFragmentSubcomponent.Builder get() {
        return new ShowcaseFragmentSubcomponentBuilder();
      }
    };
    this.lenscastFragmentSubcomponentBuilderProvider = new Provider<FragmentsModule_ContributeLenscastFragmenttInjector.LenscastFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModule_ContributeLenscastFragmenttInjector.LenscastFragmentSubcomponent.Builder get() {
        return new LenscastFragmentSubcomponentBuilder();
      }
    };
    // DoubleCheck.provider makes get() run the wrapped factory at most once and return the same
    // object afterwards, also across threads. Bindings assigned without it run their module method
    // again on every get().
    this.provideLeakCanaryConfigurerProvider = DoubleCheck.provider(LeakCanaryModule_ProvideLeakCanaryConfigurerFactory.create(builder.leakCanaryModule));
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideCrashlyticsProvider = DoubleCheck.provider(FabricModule_ProvideCrashlyticsFactory.create(builder.fabricModule));
    // Fabric depends on the cached application context and the cached Crashlytics instance, so
    // both exist before Fabric is built.
    this.provideFabricProvider = DoubleCheck.provider(FabricModule_ProvideFabricFactory.create(builder.fabricModule, provideApplicationContextProvider, provideCrashlyticsProvider));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideInstabugInfoLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideInstabugInfoLoggerFactory.create(builder.loggerModule));
    this.provideBluetoothAdapterProvider = BluetoothModule_ProvideBluetoothAdapterFactory.create(builder.bluetoothModule);
    // Not wrapped in DoubleCheck. Every get() on this provider, including those made by the data
    // reader, connection, host provider, account store and Firebase bus factories, calls the app
    // module again. Whether those calls share one bus depends on the module alone.
    this.provideEventBusProvider = AppModule_ProvideEventBusFactory.create(builder.appModule);
    this.provideSingleThreadExecutorProvider = AppModule_ProvideSingleThreadExecutorFactory.create(builder.appModule);
    this.provideDataReaderProvider = IoModule_ProvideDataReaderFactory.create(builder.ioModule, provideEventBusProvider);
    this.provideErrorLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideErrorLoggerFactory.create(builder.loggerModule));
    // Wrapped in DoubleCheck, so one connection instance is created on first get() and reused. The
    // data transmitter and IBluetoothConnection bindings below both read this provider, so they
    // share that single connection instead of opening their own.
    this.provideBluetoothConnectionImplProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothConnectionImplFactory.create(builder.bluetoothModule, provideApplicationContextProvider, provideBluetoothAdapterProvider, provideEventBusProvider, provideSingleThreadExecutorProvider, provideDataReaderProvider, provideErrorLoggerProvider));
    // The Bluetooth module's transmitter is built on the shared connection. The Io module then
    // wraps it into provideDataTransmitterProvider2, which is the one the message transmitter
    // uses. Both transmitters are cached.
    this.provideDataTransmitterProvider = DoubleCheck.provider(BluetoothModule_ProvideDataTransmitterFactory.create(builder.bluetoothModule, provideBluetoothConnectionImplProvider));
    this.provideDataTransmitterProvider2 = DoubleCheck.provider(IoModule_ProvideDataTransmitterFactory.create(builder.ioModule, provideDataTransmitterProvider));
    this.provideMessageTransmitterProvider = DoubleCheck.provider(KonaMessagesModule_ProvideMessageTransmitterFactory.create(builder.konaMessagesModule, provideDataTransmitterProvider2));
    this.provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideApplicationContextProvider, provideErrorLoggerProvider);
    this.provideLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideLoggerFactory.create(builder.loggerModule, provideApplicationContextProvider, provideSharedPreferencesProvider));
    this.provideBlackCoralMessageTransmitterProvider = DoubleCheck.provider(KonaMessagesModule_ProvideBlackCoralMessageTransmitterFactory.create(builder.konaMessagesModule, provideMessageTransmitterProvider, provideLoggerProvider));
    // Not cached. The debug-tools, handshake, Kona device and software-update handler factories
    // each call get() on this provider, so each of them asks the module again for a protobuf
    // handler.
    this.provideProtobufMessageHandlerProvider = KonaMessagesModule_ProvideProtobufMessageHandlerFactory.create(builder.konaMessagesModule, provideBlackCoralMessageTransmitterProvider);
    this.provideDebugToolsMessageHandlerProvider = KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory.create(builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    this.provideDevicePreferencesProvider = DoubleCheck.provider(KonaModule_ProvideDevicePreferencesFactory.create(builder.konaModule, provideApplicationContextProvider));
    this.provideBluetoothConnectionProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothConnectionFactory.create(builder.bluetoothModule, provideBluetoothConnectionImplProvider));
    this.provideBondRemoverProvider = BluetoothModule_ProvideBondRemoverFactory.create(builder.bluetoothModule, provideBluetoothAdapterProvider, provideErrorLoggerProvider);
    this.provideHandshakeMessageHandlerProvider = KonaMessagesModule_ProvideHandshakeMessageHandlerFactory.create(builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    this.provideKonaDeviceMessageHandlerProvider = KonaMessagesModule_ProvideKonaDeviceMessageHandlerFactory.create(builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    this.provideCurrentTimeProvider = DoubleCheck.provider(SystemModule_ProvideCurrentTimeProviderFactory.create(builder.systemModule));
    this.provideTaskRetrierProvider = KCTaskModule_ProvideTaskRetrierFactory.create(builder.kCTaskModule, provideApplicationContextProvider, provideCurrentTimeProvider, provideLoggerProvider);
    this.provideScanRecordParserProvider = BluetoothModule_ProvideScanRecordParserFactory.create(builder.bluetoothModule);
    this.provideBLEDeviceScannerProvider = BluetoothModule_ProvideBLEDeviceScannerFactory.create(builder.bluetoothModule, provideBluetoothAdapterProvider, provideScanRecordParserProvider, provideLoggerProvider);
    this.providePersistentBleScannerProvider = BluetoothModule_ProvidePersistentBleScannerFactory.create(builder.bluetoothModule, provideBluetoothAdapterProvider, provideBLEDeviceScannerProvider, provideErrorLoggerProvider, provideLoggerProvider);
    // Cached, so the whole device graph (connection, bond remover, handlers, task retrier,
    // scanner) is built once, the first time the device is requested. Scanner, retrier, bond
    // remover and handler providers passed in are uncached, but only this single construction
    // reads them.
    this.provideKonaDeviceImplProvider = DoubleCheck.provider(KonaModule_ProvideKonaDeviceImplFactory.create(builder.konaModule, provideEventBusProvider, provideDevicePreferencesProvider, provideBluetoothConnectionProvider, provideBondRemoverProvider, provideHandshakeMessageHandlerProvider, provideKonaDeviceMessageHandlerProvider, provideErrorLoggerProvider, provideTaskRetrierProvider, provideLoggerProvider, providePersistentBleScannerProvider));
    // Derived from the cached implementation above, so every consumer of the device binding
    // (analytics context, Instabug callback, software updater) gets the same underlying device.
    this.provideKonaDeviceProvider = DoubleCheck.provider(KonaModule_ProvideKonaDeviceFactory.create(builder.konaModule, provideKonaDeviceImplProvider));
    // A second SharedPreferences binding, taken from the Instabug module. It is distinct from
    // provideSharedPreferencesProvider, which the logger, interceptor, device filter, settings
    // syncer and updater use.
    this.provideSharedPreferencesProvider2 = InstabugModule_ProvideSharedPreferencesFactory.create(builder.instabugModule, provideApplicationContextProvider);
    // The dismiss callback needs the debug-tools handler and the cached Kona device, so Instabug
    // construction pulls in the Bluetooth and device graph.
    this.provideInstabugOnSDKDismissedCallbackProvider = InstabugModule_ProvideInstabugOnSDKDismissedCallbackFactory.create(builder.instabugModule, provideInstabugInfoLoggerProvider, provideDebugToolsMessageHandlerProvider, provideKonaDeviceProvider, provideSharedPreferencesProvider2, provideApplicationContextProvider);
    // Built on first get() from the application and the dismiss callback. The callback provider is
    // uncached, but only this single construction reads it.
    this.provideInstabugProvider = DoubleCheck.provider(InstabugModule_ProvideInstabugFactory.create(builder.instabugModule, provideApplicationProvider, provideInstabugOnSDKDismissedCallbackProvider));
    this.provideUberSDKProvider = DoubleCheck.provider(UberModule_ProvideUberSDKFactory.create(builder.uberModule));
    this.provideHostProvider = DoubleCheck.provider(CloudModule_ProvideHostProviderFactory.create(builder.cloudModule, provideEventBusProvider));
    // Depends on the cached host provider, which the tracker builder, host URL replacer and
    // software updater also read, so all of them see one host setting.
    this.provideUberInitializerProvider = DoubleCheck.provider(UberModule_ProvideUberInitializerFactory.create(builder.uberModule, provideUberSDKProvider, provideHostProvider));
    // The error tree is built from the same cached Crashlytics instance that Fabric and the
    // Crashlytics info logger use.
    this.provideErrorTreeProvider = DoubleCheck.provider(LoggerModule_ProvideErrorTreeFactory.create(builder.loggerModule, provideCrashlyticsProvider));
    this.provideConsoleLoggingTreeProvider = DoubleCheck.provider(LoggerModule_ProvideConsoleLoggingTreeFactory.create(builder.loggerModule));
    this.provideLogCaptureTreeProvider = DoubleCheck.provider(LoggerModule_ProvideLogCaptureTreeFactory.create(builder.loggerModule));
    // Sizes given to the builder are the number of single providers (3) and collection providers
    // (0) added after it. Each tree provider is cached, but the set itself is assembled again on
    // every get() from those three cached trees.
    this.setOfTreeProvider = SetFactory.<Timber.Tree>builder(3, 0).addProvider(provideErrorTreeProvider).addProvider(provideConsoleLoggingTreeProvider).addProvider(provideLogCaptureTreeProvider).build();
    this.provideTimberConfigurerProvider = DoubleCheck.provider(LoggerModule_ProvideTimberConfigurerFactory.create(builder.loggerModule, setOfTreeProvider));
    this.provideTrackerBuilderProvider = AnalyticsModule_ProvideTrackerBuilderFactory.create(builder.analyticsModule, provideApplicationContextProvider, provideHostProvider);
    this.provideContextBuilderProvider = AnalyticsModule_ProvideContextBuilderFactory.create(builder.analyticsModule, provideKonaDeviceProvider);
    // Cached. IAccountProvider, IAccessTokenProvider, IAccountStore and
    // IAccountAuthenticationState below are all derived from this one provider, so they all see
    // the same store instance.
    this.provideAccountStoreProvider = DoubleCheck.provider(CloudModule_ProvideAccountStoreFactory.create(builder.cloudModule, provideApplicationContextProvider, provideEventBusProvider));
    this.provideIAccountProvider = DoubleCheck.provider(CloudModule_ProvideIAccountProviderFactory.create(builder.cloudModule, provideAccountStoreProvider));
    this.provideSubjectUpdaterProvider = AnalyticsModule_ProvideSubjectUpdaterFactory.create(builder.analyticsModule, provideIAccountProvider);
    // Cached. The tracker builder, context builder and subject updater it receives are uncached,
    // but only this single construction reads them.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(builder.analyticsModule, provideLoggerProvider, provideTrackerBuilderProvider, provideContextBuilderProvider, provideSubjectUpdaterProvider));
    this.provideConverterFactoryProvider = CloudModule_ProvideConverterFactoryFactory.create(builder.cloudModule);
    this.provideDynamicHttpLoggingInterceptorProvider = CloudModule_ProvideDynamicHttpLoggingInterceptorFactory.create(builder.cloudModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideLoggerProvider);
    // Holds one element, the dynamic HTTP logging interceptor. Both call factories receive it as
    // their first interceptor set.
    this.namedSetOfInterceptorProvider = SetFactory.<Interceptor>builder(1, 0).addProvider(provideDynamicHttpLoggingInterceptorProvider).build();
    this.provideHostUrlReplacerProvider = CloudModule_ProvideHostUrlReplacerFactory.create(builder.cloudModule, provideHostProvider);
    // Holds one element, the host URL replacer, which reads the cached host provider. Both call
    // factories receive it as their second set.
    this.namedSetOfInterceptorProvider2 = SetFactory.<Interceptor>builder(1, 0).addProvider(provideHostUrlReplacerProvider).build();
    this.provideAccessTokenProvider = DoubleCheck.provider(CloudModule_ProvideAccessTokenProviderFactory.create(builder.cloudModule, provideAccountStoreProvider));
    // The no-auth call factory takes only the logging and host-replacing interceptor sets. Unlike
    // the factory built a few lines below, it never takes the authorization header adder, so calls
    // made through it carry only what those two sets add.
    this.provideCallFactoryNoAuthProvider = CloudModule_ProvideCallFactoryNoAuthFactory.create(builder.cloudModule, namedSetOfInterceptorProvider, namedSetOfInterceptorProvider2);
    this.provideRetrofitBuilderNoAuthProvider = CloudModule_ProvideRetrofitBuilderNoAuthFactory.create(builder.cloudModule, provideConverterFactoryProvider, provideCallFactoryNoAuthProvider);
    this.provideBaseUrlProvider = CloudModule_ProvideBaseUrlProviderFactory.create(builder.cloudModule);
    // Iridium, cloud and Iolite Retrofit instances share a base URL provider. Only this one uses
    // the no-auth builder, so AuthenticationApi requests carry no header from the adder.
    this.provideRetrofitForIridiumHostNoAuthProvider = CloudModule_ProvideRetrofitForIridiumHostNoAuthFactory.create(builder.cloudModule, provideRetrofitBuilderNoAuthProvider, provideBaseUrlProvider);
    this.provideAuthenticationApiNoAuthProvider = DoubleCheck.provider(CloudApiModule_ProvideAuthenticationApiNoAuthFactory.create(builder.cloudApiModule, provideRetrofitForIridiumHostNoAuthProvider));
    this.provideIAccountStoreProvider = DoubleCheck.provider(CloudModule_ProvideIAccountStoreFactory.create(builder.cloudModule, provideAccountStoreProvider));
    // Cached, so all authenticated calls share one refresh-token controller. It writes refreshed
    // tokens through the cached IAccountStore and reads time from the shared current-time
    // provider.
    this.provideRefreshTokensRequestControllerProvider = DoubleCheck.provider(KCControllersModule_ProvideRefreshTokensRequestControllerFactory.create(builder.kCControllersModule, provideAuthenticationApiNoAuthProvider, provideIAccountStoreProvider, provideCurrentTimeProvider, provideErrorLoggerProvider));
    // The header adder needs the refresh-token controller, which reaches the server through
    // AuthenticationApi, the no-auth Retrofit and the no-auth call factory. None of those links
    // leads back to this adder. If the no-auth chain were ever given this adder, the bindings
    // would form a cycle, and a token refresh would have to pass through the same header logic
    // that started it.
    this.provideAuthorizationHeaderAdderProvider = CloudModule_ProvideAuthorizationHeaderAdderFactory.create(builder.cloudModule, provideAccessTokenProvider, provideCurrentTimeProvider, provideRefreshTokensRequestControllerProvider);
    this.provideCallFactoryProvider = CloudModule_ProvideCallFactoryFactory.create(builder.cloudModule, namedSetOfInterceptorProvider, namedSetOfInterceptorProvider2, provideAuthorizationHeaderAdderProvider);
    this.provideRetrofitBuilderProvider = CloudModule_ProvideRetrofitBuilderFactory.create(builder.cloudModule, provideConverterFactoryProvider, provideCallFactoryProvider);
    // DigitalHealthApi and the settings API are both created from this provider. The provider is
    // not cached, but each API is, so each API's Retrofit is built once.
    this.provideRetrofitForCloudHostProvider = CloudModule_ProvideRetrofitForCloudHostFactory.create(builder.cloudModule, provideRetrofitBuilderProvider, provideBaseUrlProvider);
    this.provideDigitalHealthApiProvider = DoubleCheck.provider(CloudApiModule_ProvideDigitalHealthApiFactory.create(builder.cloudApiModule, provideRetrofitForCloudHostProvider));
    this.provideDigitalHealthRepositoryProvider = DoubleCheck.provider(KCRepositoryModule_ProvideDigitalHealthRepositoryFactory.create(builder.kCRepositoryModule, provideDigitalHealthApiProvider, provideErrorLoggerProvider));
    this.provideTimeFormatterProvider = DoubleCheck.provider(SystemModule_ProvideTimeFormatterFactory.create(builder.systemModule));
    this.provideFirebaseInstanceIdProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseInstanceIdFactory.create(builder.firebaseModule));
    // The Firebase bus is produced from the general event bus binding and then cached, so the
    // token manager always works with the same Firebase bus object.
    this.provideFirebaseEventBusProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseEventBusFactory.create(builder.firebaseModule, provideEventBusProvider));
    this.provideFirebaseTokenManagerProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseTokenManagerFactory.create(builder.firebaseModule, provideFirebaseInstanceIdProvider, provideFirebaseEventBusProvider, provideLoggerProvider, provideApplicationContextProvider));
    this.provideSettingsApiProvider = DoubleCheck.provider(CloudApiModule_ProvideSettingsApiFactory.create(builder.cloudApiModule, provideRetrofitForCloudHostProvider));
    // Cached device filter, read by the loaded-settings applier. It uses the app module's
    // SharedPreferences, not the Instabug ones.
    this.provideKonaDeviceFilterProvider = DoubleCheck.provider(KCPairingModule_ProvideKonaDeviceFilterFactory.create(builder.kCPairingModule, provideApplicationContextProvider, provideSharedPreferencesProvider));
    this.provideLoadedSettingsApplierProvider = KCPairingModule_ProvideLoadedSettingsApplierFactory.create(builder.kCPairingModule, provideKonaDeviceFilterProvider);
    // A one-element set holding the loaded-settings applier. It is built without a type argument,
    // so the element type is not checked at this line. The settings syncer receives the set.
    this.setOfILoadedSettingsApplierProvider = SetFactory.builder(1, 0).addProvider(provideLoadedSettingsApplierProvider).build();
    this.provideValueApplierProvider = KCSettingsModule_ProvideValueApplierFactory.create(builder.kCSettingsModule, provideErrorLoggerProvider);
    // Cached. It receives the settings API, the set of loaded-settings appliers and the uncached
    // value applier, each read only when the syncer is first built.
    this.provideSettingsSyncerProvider = DoubleCheck.provider(KCSettingsModule_ProvideSettingsSyncerFactory.create(builder.kCSettingsModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideSettingsApiProvider, setOfILoadedSettingsApplierProvider, provideValueApplierProvider, provideErrorLoggerProvider));
    this.provideIAccountAuthenticationStateProvider = DoubleCheck.provider(CloudModule_ProvideIAccountAuthenticationStateFactory.create(builder.cloudModule, provideAccountStoreProvider));
    this.provideCrashlyticsInfoLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideCrashlyticsInfoLoggerFactory.create(builder.loggerModule, provideCrashlyticsProvider));
    this.provideCompanionStoreProvider = DoubleCheck.provider(CloudModule_ProvideCompanionStoreFactory.create(builder.cloudModule, provideApplicationContextProvider));
    this.provideFileManagerProvider = IoFileModule_ProvideFileManagerFactory.create(builder.ioFileModule, provideApplicationContextProvider);
    this.downloadManagerProvider = AppModule_DownloadManagerFactory.create(builder.appModule, provideApplicationContextProvider);
    this.provideMainHandlerProvider = AppModule_ProvideMainHandlerFactory.create(builder.appModule);
    // Uncached. Every get() asks the module for a downloader built from the file manager, the
    // download manager and the main handler, none of which are cached here either.
    this.backgroundFileDownloaderProvider = IoNetModule_BackgroundFileDownloaderFactory.create(builder.ioNetModule, provideFileManagerProvider, downloadManagerProvider, provideMainHandlerProvider);
    this.provideSoftwareUpdateMessageHandlerProvider = KonaMessagesModule_ProvideSoftwareUpdateMessageHandlerFactory.create(builder.konaMessagesModule, provideProtobufMessageHandlerProvider);
    // Uses the same authenticated Retrofit builder as the cloud host. The software update API
    // built from it is cached.
    this.provideRetrofitForIoliteHostProvider = CloudModule_ProvideRetrofitForIoliteHostFactory.create(builder.cloudModule, provideRetrofitBuilderProvider, provideBaseUrlProvider);
    this.provideSoftwareUpdateApiProvider = DoubleCheck.provider(CloudApiModule_ProvideSoftwareUpdateApiFactory.create(builder.cloudApiModule, provideRetrofitForIoliteHostProvider));
    // Cached. The fourteen inputs are read once, at first get(). The device, access token, host,
    // update API, time and logger inputs are themselves cached, so the updater shares them with
    // the rest of the graph.
    this.provideSoftwareUpdaterProvider = DoubleCheck.provider(KCUpdaterModule_ProvideSoftwareUpdaterFactory.create(builder.kCUpdaterModule, provideApplicationContextProvider, backgroundFileDownloaderProvider, provideSoftwareUpdateMessageHandlerProvider, provideKonaDeviceProvider, provideAccessTokenProvider, provideHostProvider, provideFileManagerProvider, provideSoftwareUpdateApiProvider, provideSharedPreferencesProvider, provideBluetoothAdapterProvider, provideCurrentTimeProvider, provideTaskRetrierProvider, provideLoggerProvider, provideErrorLoggerProvider));
    // Cached. The filter model reads the event bus binding once, at construction.
    this.provideAppNotificationFilterModelProvider = DoubleCheck.provider(KCNotificationsModule_ProvideAppNotificationFilterModelFactory.create(builder.kCNotificationsModule, provideApplicationContextProvider, provideEventBusProvider, provideLoggerProvider));
  }

}
