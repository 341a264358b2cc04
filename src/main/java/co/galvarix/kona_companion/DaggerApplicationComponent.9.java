package co.galvarix.kona_companion;

import co.galvarix.alexa.AlexaModule;
import co.galvarix.analytics.AnalyticsModule;
import co.galvarix.bluetooth.BluetoothModule;
import co.galvarix.calendar.CalendarModule;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.fabric.FabricModule;
import co.galvarix.firebase.FirebaseModule;
import co.galvarix.graphics.GraphicsModule;
import co.galvarix.instabug.InstabugModule;
import co.galvarix.io.IoModule;
import co.galvarix.io.file.IoFileModule;
import co.galvarix.io.net.IoNetModule;
import co.galvarix.io.socket.IoSocketModule;
import co.galvarix.kona.KonaModule;
import co.galvarix.kona.input.KonaInputModule;
import co.galvarix.kona.launcher.KonaLauncherModule;
import co.galvarix.kona.messages.KonaMessagesModule;
import co.galvarix.kona.screenshot.KonaScreenshotProviderModule;
import co.galvarix.kona.time.KonaTimeModule;
import co.galvarix.kona_companion.connectors.KCConnectorsModule;
import co.galvarix.kona_companion.controllers.KCControllersModule;
import co.galvarix.kona_companion.filetransfer.KCFileTransferModule;
import co.galvarix.kona_companion.location.KCLocationModule;
import co.galvarix.kona_companion.method_channels.KCMethodChannelsModule;
import co.galvarix.kona_companion.notifications.KCNotificationsModule;
import co.galvarix.kona_companion.pairing.KCPairingModule;
import co.galvarix.kona_companion.repository.KCRepositoryModule;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.sms.KCSmsModule;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule;
import co.galvarix.kona_companion.socket.KCSocketModule;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.ui.notifications.KCUiNotificationsModule;
import co.galvarix.kona_companion.ui.onboarding.OnboardingModule;
import co.galvarix.kona_companion.ui.places.PlacesModule;
import co.galvarix.kona_companion.ui.splash.SplashModule;
import co.galvarix.kona_companion.updater.KCUpdaterModule;
import co.galvarix.kona_companion.userpresent.UserPresentModule;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule;
import co.galvarix.leakcanary.LeakCanaryModule;
import co.galvarix.location.LocationModule;
import co.galvarix.logger.LoggerModule;
import co.galvarix.motion.ActivityTransitionModule;
import co.galvarix.navigation.NavigationModule;
import co.galvarix.notifications.NotificationsModule;
import co.galvarix.pilgrim.PilgrimModule;
import co.galvarix.prototype.PrototypeActivityModule;
import co.galvarix.prototype.screenshot.KCScreenshotModule;
import co.galvarix.retail_demo.RetailDemoModule;
import co.galvarix.system.SystemModule;
import co.galvarix.task.KCTaskModule;
import co.galvarix.uber.UberModule;
import dagger.internal.Preconditions;

/**
 * Dagger's Builder is the only path shown that creates this ApplicationComponent: build() passes
 * the filled-in builder straight to this class's constructor.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * The component declares 35 module fields, while the Builder accepts 53 modules. A module set
     * on the builder has no matching field here unless it appears in this list.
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
    private NotificationsModule notificationsModule;
    private SplashModule splashModule;
    private BluetoothModule bluetoothModule;
    private LocationModule locationModule;
    private KCViewModelModule kCViewModelModule;
    private OnboardingModule onboardingModule;
    private KCRepositoryModule kCRepositoryModule;
    private KCMethodChannelsModule kCMethodChannelsModule;

    /**
     * Collects module instances before the component exists. Each setter stores its argument and
     * returns this, so calls can be chained in any order. If a setter is called twice for the same
     * module, the last call wins, because nothing checks for an earlier value.
     */
    public static final class Builder {
      private ActivityTransitionModule activityTransitionModule;
      private AlexaModule alexaModule;
      private AnalyticsModule analyticsModule;
      private AppModule appModule;
      private BluetoothModule bluetoothModule;
      private CalendarModule calendarModule;
      private CloudApiModule cloudApiModule;
      private CloudModule cloudModule;
      private FabricModule fabricModule;
      private FirebaseModule firebaseModule;
      private GraphicsModule graphicsModule;
      private InstabugModule instabugModule;
      private IoFileModule ioFileModule;
      private IoModule ioModule;
      private IoNetModule ioNetModule;
      private IoSocketModule ioSocketModule;
      private KCConnectorsModule kCConnectorsModule;
      private KCControllersModule kCControllersModule;
      private KCFileTransferModule kCFileTransferModule;
      private KCLocationModule kCLocationModule;
      private KCMethodChannelsModule kCMethodChannelsModule;
      private KCNotificationsModule kCNotificationsModule;
      private KCPairingModule kCPairingModule;
      private KCRepositoryModule kCRepositoryModule;
      private KCScreenshotModule kCScreenshotModule;
      private KCSettingsModule kCSettingsModule;
      private KCSmsModule kCSmsModule;
      private KCSocketModule kCSocketModule;
      private KCTaskModule kCTaskModule;
      private KCUiNotificationsModule kCUiNotificationsModule;
      private KCUpdaterModule kCUpdaterModule;
      private KCViewModelModule kCViewModelModule;
      private KonaInputModule konaInputModule;
      private KonaLauncherModule konaLauncherModule;
      private KonaMessagesModule konaMessagesModule;
      private KonaModule konaModule;
      private KonaScreenshotProviderModule konaScreenshotProviderModule;
      private KonaTimeModule konaTimeModule;
      private LeakCanaryModule leakCanaryModule;
      private LocationModule locationModule;
      private LoggerModule loggerModule;
      private NavigationModule navigationModule;
      private NotificationsModule notificationsModule;
      private OnboardingModule onboardingModule;
      private PilgrimModule pilgrimModule;
      private PlacesModule placesModule;
      private PrototypeActivityModule prototypeActivityModule;
      private RetailDemoModule retailDemoModule;
      private SmsObserverModule smsObserverModule;
      private SplashModule splashModule;
      private SystemModule systemModule;
      private UberModule uberModule;
      private UserPresentModule userPresentModule;

      /**
       * Because the constructor is private, only code inside DaggerApplicationComponent can create
       * a Builder; callers cannot instantiate one directly.
       */
      private Builder() {
      }

      // Every module except AppModule falls back to a default instance; AppModule must be supplied.
      public ApplicationComponent build() {
        // build() writes each default back into the builder's own field rather than into a local
        // variable. Calling build() twice on one builder therefore reuses the default instances
        // made by the first call, and two components from the same builder share those module
        // objects. Use a fresh builder if each component needs its own modules.
        if (leakCanaryModule == null) {
          this.leakCanaryModule = new LeakCanaryModule();
        }
        if (fabricModule == null) {
          this.fabricModule = new FabricModule();
        }
        // This throws IllegalStateException when appModule(...) was never called. The LeakCanary
        // and Fabric defaults above have already been stored by then, so a failed build() still
        // leaves them in the builder. A later build() after supplying AppModule reuses those two
        // instances.
        Preconditions.checkBuilderRequirement(appModule, AppModule.class);
        // The remaining checks are independent of one another: each reads and writes only its own
        // field. Their order has no effect on the result, and a new module can be defaulted at any
        // position after the AppModule check.
        if (instabugModule == null) {
          this.instabugModule = new InstabugModule();
        }
        if (loggerModule == null) {
          this.loggerModule = new LoggerModule();
        }
        if (konaMessagesModule == null) {
          this.konaMessagesModule = new KonaMessagesModule();
        }
        if (ioModule == null) {
          this.ioModule = new IoModule();
        }
        if (bluetoothModule == null) {
          this.bluetoothModule = new BluetoothModule();
        }
        if (konaModule == null) {
          this.konaModule = new KonaModule();
        }
        if (kCTaskModule == null) {
          this.kCTaskModule = new KCTaskModule();
        }
        if (systemModule == null) {
          this.systemModule = new SystemModule();
        }
        if (uberModule == null) {
          this.uberModule = new UberModule();
        }
        if (cloudModule == null) {
          this.cloudModule = new CloudModule();
        }
        if (analyticsModule == null) {
          this.analyticsModule = new AnalyticsModule();
        }
        if (userPresentModule == null) {
          this.userPresentModule = new UserPresentModule();
        }
        if (kCRepositoryModule == null) {
          this.kCRepositoryModule = new KCRepositoryModule();
        }
        if (cloudApiModule == null) {
          this.cloudApiModule = new CloudApiModule();
        }
        if (kCControllersModule == null) {
          this.kCControllersModule = new KCControllersModule();
        }
        if (firebaseModule == null) {
          this.firebaseModule = new FirebaseModule();
        }
        if (kCConnectorsModule == null) {
          this.kCConnectorsModule = new KCConnectorsModule();
        }
        if (kCSettingsModule == null) {
          this.kCSettingsModule = new KCSettingsModule();
        }
        if (kCPairingModule == null) {
          this.kCPairingModule = new KCPairingModule();
        }
        if (kCUpdaterModule == null) {
          this.kCUpdaterModule = new KCUpdaterModule();
        }
        if (ioNetModule == null) {
          this.ioNetModule = new IoNetModule();
        }
        if (ioFileModule == null) {
          this.ioFileModule = new IoFileModule();
        }
        if (kCNotificationsModule == null) {
          this.kCNotificationsModule = new KCNotificationsModule();
        }
        if (alexaModule == null) {
          this.alexaModule = new AlexaModule();
        }
        if (navigationModule == null) {
          this.navigationModule = new NavigationModule();
        }
        if (locationModule == null) {
          this.locationModule = new LocationModule();
        }
        if (kCLocationModule == null) {
          this.kCLocationModule = new KCLocationModule();
        }
        if (kCUiNotificationsModule == null) {
          this.kCUiNotificationsModule = new KCUiNotificationsModule();
        }
        if (notificationsModule == null) {
          this.notificationsModule = new NotificationsModule();
        }
        if (pilgrimModule == null) {
          this.pilgrimModule = new PilgrimModule();
        }
        if (prototypeActivityModule == null) {
          this.prototypeActivityModule = new PrototypeActivityModule();
        }
        if (activityTransitionModule == null) {
          this.activityTransitionModule = new ActivityTransitionModule();
        }
        if (kCSocketModule == null) {
          this.kCSocketModule = new KCSocketModule();
        }
        if (ioSocketModule == null) {
          this.ioSocketModule = new IoSocketModule();
        }
        if (konaTimeModule == null) {
          this.konaTimeModule = new KonaTimeModule();
        }
        if (calendarModule == null) {
          this.calendarModule = new CalendarModule();
        }
        if (konaInputModule == null) {
          this.konaInputModule = new KonaInputModule();
        }
        if (kCSmsModule == null) {
          this.kCSmsModule = new KCSmsModule();
        }
        if (retailDemoModule == null) {
          this.retailDemoModule = new RetailDemoModule();
        }
        if (kCFileTransferModule == null) {
          this.kCFileTransferModule = new KCFileTransferModule();
        }
        if (graphicsModule == null) {
          this.graphicsModule = new GraphicsModule();
        }
        if (smsObserverModule == null) {
          this.smsObserverModule = new SmsObserverModule();
        }
        if (konaLauncherModule == null) {
          this.konaLauncherModule = new KonaLauncherModule();
        }
        if (splashModule == null) {
          this.splashModule = new SplashModule();
        }
        if (kCViewModelModule == null) {
          this.kCViewModelModule = new KCViewModelModule();
        }
        if (onboardingModule == null) {
          this.onboardingModule = new OnboardingModule();
        }
        if (placesModule == null) {
          this.placesModule = new PlacesModule();
        }
        if (konaScreenshotProviderModule == null) {
          this.konaScreenshotProviderModule = new KonaScreenshotProviderModule();
        }
        if (kCScreenshotModule == null) {
          this.kCScreenshotModule = new KCScreenshotModule();
        }
        if (kCMethodChannelsModule == null) {
          this.kCMethodChannelsModule = new KCMethodChannelsModule();
        }
        // The builder itself is handed over, not a copy of its fields. Setting modules on this
        // builder after build() returns does not change the call that has already run.
        return new DaggerApplicationComponent(this);
      }

      /**
       * Every setter below follows this pattern. A null argument is rejected at the call with
       * NullPointerException instead of surfacing later in build(). As a result, passing null
       * cannot clear an earlier value or restore the default instance.
       */
      public DaggerApplicationComponent.Builder alexaModule(AlexaModule alexaModule) {
        this.alexaModule = Preconditions.checkNotNull(alexaModule);
        return this;
      }

      public DaggerApplicationComponent.Builder analyticsModule(AnalyticsModule analyticsModule) {
        this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
        return this;
      }

      /**
       * AppModule is the only module build() will not create itself. A Builder that skips this
       * call fails in build() with IllegalStateException.
       */
      public DaggerApplicationComponent.Builder appModule(AppModule appModule) {
        this.appModule = Preconditions.checkNotNull(appModule);
        return this;
      }

      public DaggerApplicationComponent.Builder bluetoothModule(BluetoothModule bluetoothModule) {
        this.bluetoothModule = Preconditions.checkNotNull(bluetoothModule);
        return this;
      }

      public DaggerApplicationComponent.Builder calendarModule(CalendarModule calendarModule) {
        this.calendarModule = Preconditions.checkNotNull(calendarModule);
        return this;
      }

      public DaggerApplicationComponent.Builder cloudApiModule(CloudApiModule cloudApiModule) {
        this.cloudApiModule = Preconditions.checkNotNull(cloudApiModule);
        return this;
      }

      public DaggerApplicationComponent.Builder cloudModule(CloudModule cloudModule) {
        this.cloudModule = Preconditions.checkNotNull(cloudModule);
        return this;
      }

      public DaggerApplicationComponent.Builder fabricModule(FabricModule fabricModule) {
        this.fabricModule = Preconditions.checkNotNull(fabricModule);
        return this;
      }

      public DaggerApplicationComponent.Builder firebaseModule(FirebaseModule firebaseModule) {
        this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
        return this;
      }

      public DaggerApplicationComponent.Builder graphicsModule(GraphicsModule graphicsModule) {
        this.graphicsModule = Preconditions.checkNotNull(graphicsModule);
        return this;
      }

      public DaggerApplicationComponent.Builder instabugModule(InstabugModule instabugModule) {
        this.instabugModule = Preconditions.checkNotNull(instabugModule);
        return this;
      }

      public DaggerApplicationComponent.Builder ioFileModule(IoFileModule ioFileModule) {
        this.ioFileModule = Preconditions.checkNotNull(ioFileModule);
        return this;
      }

      public DaggerApplicationComponent.Builder ioModule(IoModule ioModule) {
        this.ioModule = Preconditions.checkNotNull(ioModule);
        return this;
      }

      public DaggerApplicationComponent.Builder ioNetModule(IoNetModule ioNetModule) {
        this.ioNetModule = Preconditions.checkNotNull(ioNetModule);
        return this;
      }

      public DaggerApplicationComponent.Builder ioSocketModule(IoSocketModule ioSocketModule) {
        this.ioSocketModule = Preconditions.checkNotNull(ioSocketModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCConnectorsModule(KCConnectorsModule kCConnectorsModule) {
        this.kCConnectorsModule = Preconditions.checkNotNull(kCConnectorsModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCControllersModule(KCControllersModule kCControllersModule) {
        this.kCControllersModule = Preconditions.checkNotNull(kCControllersModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCFileTransferModule(KCFileTransferModule kCFileTransferModule) {
        this.kCFileTransferModule = Preconditions.checkNotNull(kCFileTransferModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCLocationModule(KCLocationModule kCLocationModule) {
        this.kCLocationModule = Preconditions.checkNotNull(kCLocationModule);
        return this;
      }

      /**
       * This signature is wrapped onto two lines only because of its length; the body matches the
       * other setters.
       */
      public DaggerApplicationComponent.Builder kCMethodChannelsModule(
          KCMethodChannelsModule kCMethodChannelsModule) {
        this.kCMethodChannelsModule = Preconditions.checkNotNull(kCMethodChannelsModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCNotificationsModule(KCNotificationsModule kCNotificationsModule) {
        this.kCNotificationsModule = Preconditions.checkNotNull(kCNotificationsModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCPairingModule(KCPairingModule kCPairingModule) {
        this.kCPairingModule = Preconditions.checkNotNull(kCPairingModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCRepositoryModule(KCRepositoryModule kCRepositoryModule) {
        this.kCRepositoryModule = Preconditions.checkNotNull(kCRepositoryModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCScreenshotModule(KCScreenshotModule kCScreenshotModule) {
        this.kCScreenshotModule = Preconditions.checkNotNull(kCScreenshotModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCSettingsModule(KCSettingsModule kCSettingsModule) {
        this.kCSettingsModule = Preconditions.checkNotNull(kCSettingsModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCSmsModule(KCSmsModule kCSmsModule) {
        this.kCSmsModule = Preconditions.checkNotNull(kCSmsModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCSocketModule(KCSocketModule kCSocketModule) {
        this.kCSocketModule = Preconditions.checkNotNull(kCSocketModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCTaskModule(KCTaskModule kCTaskModule) {
        this.kCTaskModule = Preconditions.checkNotNull(kCTaskModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCUiNotificationsModule(KCUiNotificationsModule kCUiNotificationsModule) {
        this.kCUiNotificationsModule = Preconditions.checkNotNull(kCUiNotificationsModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCUpdaterModule(KCUpdaterModule kCUpdaterModule) {
        this.kCUpdaterModule = Preconditions.checkNotNull(kCUpdaterModule);
        return this;
      }

      public DaggerApplicationComponent.Builder kCViewModelModule(KCViewModelModule kCViewModelModule) {
        this.kCViewModelModule = Preconditions.checkNotNull(kCViewModelModule);
        return this;
      }

      public DaggerApplicationComponent.Builder konaInputModule(KonaInputModule konaInputModule) {
        this.konaInputModule = Preconditions.checkNotNull(konaInputModule);
        return this;
      }

      public DaggerApplicationComponent.Builder konaLauncherModule(KonaLauncherModule konaLauncherModule) {
        this.konaLauncherModule = Preconditions.checkNotNull(konaLauncherModule);
        return this;
      }

      public DaggerApplicationComponent.Builder konaMessagesModule(KonaMessagesModule konaMessagesModule) {
        this.konaMessagesModule = Preconditions.checkNotNull(konaMessagesModule);
        return this;
      }

      public DaggerApplicationComponent.Builder konaModule(KonaModule konaModule) {
        this.konaModule = Preconditions.checkNotNull(konaModule);
        return this;
      }

      public DaggerApplicationComponent.Builder konaTimeModule(KonaTimeModule konaTimeModule) {
        this.konaTimeModule = Preconditions.checkNotNull(konaTimeModule);
        return this;
      }

      public DaggerApplicationComponent.Builder locationModule(LocationModule locationModule) {
        this.locationModule = Preconditions.checkNotNull(locationModule);
        return this;
      }

      public DaggerApplicationComponent.Builder loggerModule(LoggerModule loggerModule) {
        this.loggerModule = Preconditions.checkNotNull(loggerModule);
        return this;
      }

      public DaggerApplicationComponent.Builder navigationModule(NavigationModule navigationModule) {
        this.navigationModule = Preconditions.checkNotNull(navigationModule);
        return this;
      }

      public DaggerApplicationComponent.Builder notificationsModule(NotificationsModule notificationsModule) {
        this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
        return this;
      }

      public DaggerApplicationComponent.Builder pilgrimModule(PilgrimModule pilgrimModule) {
        this.pilgrimModule = Preconditions.checkNotNull(pilgrimModule);
        return this;
      }

      public DaggerApplicationComponent.Builder prototypeActivityModule(PrototypeActivityModule prototypeActivityModule) {
        this.prototypeActivityModule = Preconditions.checkNotNull(prototypeActivityModule);
        return this;
      }

      public DaggerApplicationComponent.Builder systemModule(SystemModule systemModule) {
        this.systemModule = Preconditions.checkNotNull(systemModule);
        return this;
      }

      public DaggerApplicationComponent.Builder uberModule(UberModule uberModule) {
        this.uberModule = Preconditions.checkNotNull(uberModule);
        return this;
      }

      public DaggerApplicationComponent.Builder userPresentModule(UserPresentModule userPresentModule) {
        this.userPresentModule = Preconditions.checkNotNull(userPresentModule);
        return this;
      }

      public DaggerApplicationComponent.Builder onboardingModule(OnboardingModule onboardingModule) {
        this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
        return this;
      }

      public DaggerApplicationComponent.Builder retailDemoModule(RetailDemoModule retailDemoModule) {
        this.retailDemoModule = Preconditions.checkNotNull(retailDemoModule);
        return this;
      }

      public DaggerApplicationComponent.Builder smsObserverModule(SmsObserverModule smsObserverModule) {
        this.smsObserverModule = Preconditions.checkNotNull(smsObserverModule);
        return this;
      }

      /**
       * This signature is wrapped onto two lines only because of its length; the body matches the
       * other setters.
       */
      public DaggerApplicationComponent.Builder activityTransitionModule(
          ActivityTransitionModule activityTransitionModule) {
        this.activityTransitionModule = Preconditions.checkNotNull(activityTransitionModule);
        return this;
      }

      public DaggerApplicationComponent.Builder splashModule(SplashModule splashModule) {
        this.splashModule = Preconditions.checkNotNull(splashModule);
        return this;
      }

      public DaggerApplicationComponent.Builder leakCanaryModule(LeakCanaryModule leakCanaryModule) {
        this.leakCanaryModule = Preconditions.checkNotNull(leakCanaryModule);
        return this;
      }

      public DaggerApplicationComponent.Builder placesModule(PlacesModule placesModule) {
        this.placesModule = Preconditions.checkNotNull(placesModule);
        return this;
      }

      /**
       * This signature is wrapped onto two lines only because of its length; the body matches the
       * other setters.
       */
      public DaggerApplicationComponent.Builder konaScreenshotProviderModule(
          KonaScreenshotProviderModule konaScreenshotProviderModule) {
        this.konaScreenshotProviderModule = Preconditions.checkNotNull(konaScreenshotProviderModule);
        return this;
      }
    }

    /**
     * This is an inner class, not a static nested one, so each builder keeps a reference to the
     * DaggerApplicationComponent that created it. It is private, so only this component can create
     * one and hand it out as the Builder type of the MainActivity subcomponent.
     */
    private final class MainActivitySubcomponentBuilder extends ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {

      /**
       * This holds the MainActivity that the subcomponent is built for. It stays null until
       * seedInstance(...) is called.
       */
      private MainActivity seedInstance;

      @Override
      public ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
        // seedInstance(...) must be called before build(). Otherwise this throws
        // IllegalStateException naming MainActivity, and no subcomponent is created.
        Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
        // Every build() call returns a new MainActivitySubcomponentImpl reading from this same
        // builder. Reusing the builder without reseeding gives a second subcomponent tied to the
        // same activity.
        return new MainActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
}
