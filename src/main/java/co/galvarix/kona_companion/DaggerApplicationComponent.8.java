package co.galvarix.kona_companion;

import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.firebase.AppFirebaseInstanceIDService;
import co.galvarix.firebase.AppFirebaseInstanceIDService_MembersInjector;
import co.galvarix.firebase.AppFirebaseMessagingService;
import co.galvarix.firebase.AppFirebaseMessagingService_MembersInjector;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.kona_companion.method_channels.NativeSettingsMethodCallHandler;
import co.galvarix.kona_companion.notifications.SurveyNotification;
import co.galvarix.kona_companion.ui.FlutterFragment;
import co.galvarix.kona_companion.ui.FlutterFragment_MembersInjector;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.ui.MainActivity_MembersInjector;
import co.galvarix.kona_companion.ui.friends.FriendsFragment;
import co.galvarix.kona_companion.ui.friends.FriendsFragment_MembersInjector;
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment;
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment_MembersInjector;
import co.galvarix.kona_companion.ui.notifications.INotificationAccessChecker;
import co.galvarix.kona_companion.ui.settings.TemplatedSettingsFragment;
import co.galvarix.kona_companion.ui.settings.TemplatedSettingsFragment_MembersInjector;
import co.galvarix.kona_companion.ui.showcase.ShowcaseFragment;
import co.galvarix.kona_companion.ui.showcase.ShowcaseFragment_MembersInjector;
import co.galvarix.kona_companion.ui.splash.PushNotificationIntent;
import co.galvarix.kona_companion.ui.splash.SplashActivity;
import co.galvarix.kona_companion.ui.splash.SplashActivity_MembersInjector;
import co.galvarix.kona_companion.ui.splash.SplashModule;
import co.galvarix.kona_companion.ui.splash.SplashModule_ProvideBrowserPushNotificationIntentsFactory;
import co.galvarix.kona_companion.ui.splash.SplashModule_ProvideSurveyPushNotificationIntentFactory;
import co.galvarix.kona_companion.ui.splash.SplashModule_ProvideSurveyPushNotificationIntentsFactory;
import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment;
import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment_MembersInjector;
import co.galvarix.kona_companion.updater.CheckForUpdateReceiver;
import co.galvarix.kona_companion.updater.CheckForUpdateReceiver_MembersInjector;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.motion.ActivityTransitionRecognitionReceiver;
import co.galvarix.motion.ActivityTransitionRecognitionReceiver_MembersInjector;
import co.galvarix.pilgrim.IPilgrimManager;
import co.galvarix.prototype.PrototypeManager;
import co.galvarix.prototype.task_list.TaskListFragment;
import co.galvarix.prototype.task_list.TaskListFragment_MembersInjector;
import co.galvarix.retail_demo.DemoNotificationPresenter;
import co.galvarix.retail_demo.RetailDemoFragment;
import co.galvarix.retail_demo.RetailDemoFragment_MembersInjector;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.system.ICurrentTimeProvider;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Set;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Component that wires the app's objects together. Modules and providers are held in fields and
 * read at injection time, so every field must be assigned before any inject method runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private AppModule appModule;

  private Provider<EventBus> provideFirebaseEventBusProvider;

  private Provider provideFirebaseInstanceIdProvider;

  private Provider<IExceptionLogger> provideErrorLoggerProvider;

  private SplashModule splashModule;

  private Provider<IAccountAuthenticationState> provideIAccountAuthenticationStateProvider;

  private Provider<INotificationAccessChecker> provideNotificationAccessCheckerProvider;

  private Provider<ICalendarDataProvider> provideCalendarDataProvider;

  private Provider<DemoEventProducer> provideDemoEventProducerProvider;

  private Provider<DemoNotificationPresenter> provideDemoNotificationPresenterProvider;

  private Provider<IPilgrimManager> providePilgrimManagerProvider;

  private Provider<PrototypeManager> providePrototypeManagerProvider;

  private Provider<ICurrentTimeProvider> provideCurrentTimeProvider;

  private Provider<IKonaDevice> provideKonaDeviceProvider;

  private Provider<IInputDeviceManager> provideInputDeviceManagerProvider;

  private Provider<IExperienceLauncher> providerExperienceLauncherProvider;

  private Provider<NativeSettingsMethodCallHandler>
      provideNativeSettingsMethodCallHandler$Kona_productionReleaseProvider;

  /**
   * Android creates services itself, so dependencies are set on fields after construction rather
   * than passed to a constructor. Each value is fetched from its provider at the moment of
   * injection.
   */
  private AppFirebaseInstanceIDService injectAppFirebaseInstanceIDService(
      AppFirebaseInstanceIDService instance) {
    AppFirebaseInstanceIDService_MembersInjector.injectMEventBus(
        instance, provideFirebaseEventBusProvider.get());
    AppFirebaseInstanceIDService_MembersInjector.injectMFirebaseInstanceId(
        instance, provideFirebaseInstanceIdProvider.get());
    // This logger comes from the same provider the retail demo fragment uses. Whether both receive
    // one shared instance depends on how that provider is bound.
    AppFirebaseInstanceIDService_MembersInjector.injectMExceptionLogger(
        instance, provideErrorLoggerProvider.get());
    return instance;
  }

  private AppFirebaseMessagingService injectAppFirebaseMessagingService(
      AppFirebaseMessagingService instance) {
    // The event bus is taken straight from the module method on every injection rather than
    // through provideFirebaseEventBusProvider. Instances are shared only if that module method
    // hands back the same bus.
    AppFirebaseMessagingService_MembersInjector.injectEventBus(
        instance, AppModule_ProvideEventBusFactory.proxyProvideEventBus(appModule));
    // This reads splashModule, so that field must be set before a messaging service is injected.
    // Otherwise the call receives a null module.
    AppFirebaseMessagingService_MembersInjector.injectSurveyPushNotificationIntent(
        instance,
        SplashModule_ProvideSurveyPushNotificationIntentFactory
            .proxyProvideSurveyPushNotificationIntent(splashModule));
    // A new SurveyNotification is built for every injected service, so no notification state is
    // shared between service instances.
    AppFirebaseMessagingService_MembersInjector.injectSurveyNotification(
        instance, new SurveyNotification());
    AppFirebaseMessagingService_MembersInjector.injectPingConnector(
        instance, getPingConnector());
    return instance;
  }

  /**
   * Receivers are created by the platform per broadcast, so each one is filled in here before its
   * fields are used.
   */
  private CheckForUpdateReceiver injectCheckForUpdateReceiver(
      CheckForUpdateReceiver instance) {
    CheckForUpdateReceiver_MembersInjector.injectMSoftwareUpdater(
        instance, getSoftwareUpdater());
    return instance;
  }

  private ActivityTransitionRecognitionReceiver injectActivityTransitionRecognitionReceiver(
      ActivityTransitionRecognitionReceiver instance) {
    ActivityTransitionRecognitionReceiver_MembersInjector.injectActivityStatusSetter(
        instance, getIActivityStatusSetter());
    return instance;
  }

  /**
   * Per-fragment injector. The builder's seed instance only gates creation; nothing from the
   * builder is kept, and all dependencies come from the enclosing component.
   */
  private final class LenscastFragmentSubcomponentImpl
      implements FragmentsModule_ContributeLenscastFragmenttInjector.LenscastFragmentSubcomponent {

    private LenscastFragmentSubcomponentImpl(LenscastFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(LenscastFragment instance) {
      // The returned instance is dropped; injection works purely by side effect on the fragment
      // passed in.
      injectLenscastFragment(instance);
    }

    private LenscastFragment injectLenscastFragment(LenscastFragment instance) {
      // The view model factory is requested fresh on each injection via
      // getViewModelProviderFactory.
      LenscastFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  private final class LenscastFragmentSubcomponentBuilder
      extends FragmentsModule_ContributeLenscastFragmenttInjector.LenscastFragmentSubcomponent.Builder {

    private LenscastFragment seedInstance;

    @Override
    public FragmentsModule_ContributeLenscastFragmenttInjector.LenscastFragmentSubcomponent build() {
      // build fails unless seedInstance was called first. Building without a fragment throws
      // IllegalStateException naming the fragment class.
      if (seedInstance == null) {
        throw new IllegalStateException(LenscastFragment.class.getCanonicalName()
            + " must be set");
      }
      return new LenscastFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LenscastFragment instance) {
      // A null fragment is rejected here, so seedInstance can never be cleared back to null once
      // set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShowcaseFragmentSubcomponentImpl
      implements FragmentsModule_ContributeShowcaseFragmentInjector.ShowcaseFragmentSubcomponent {

    private ShowcaseFragmentSubcomponentImpl(ShowcaseFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ShowcaseFragment instance) {
      injectShowcaseFragment(instance);
    }

    private ShowcaseFragment injectShowcaseFragment(ShowcaseFragment instance) {
      // ShowcaseFragment receives the FlutterFragment channel initializer as well as its own
      // handler. Dropping the first call would leave that inherited field unset.
      FlutterFragment_MembersInjector.injectBcpChannelInitializer(instance, getBcpChannelHandlerInitializer());
      ShowcaseFragment_MembersInjector.injectFlutterMessageHandler(instance, getIFlutterMessageHandler());
      return instance;
    }
  }

  private final class ShowcaseFragmentSubcomponentBuilder
      extends FragmentsModule_ContributeShowcaseFragmentInjector.ShowcaseFragmentSubcomponent.Builder {

    private ShowcaseFragment seedInstance;

    @Override
    public FragmentsModule_ContributeShowcaseFragmentInjector.ShowcaseFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShowcaseFragment.class.getCanonicalName()
            + " must be set");
      }
      return new ShowcaseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowcaseFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FlutterFragmentSubcomponentImpl
      implements FragmentsModule_ContributeFlutterFragmentInjector.FlutterFragmentSubcomponent {

    private FlutterFragmentSubcomponentImpl(FlutterFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FlutterFragment instance) {
      injectFlutterFragment(instance);
    }

    private FlutterFragment injectFlutterFragment(FlutterFragment instance) {
      // Only the channel initializer is set; FlutterFragment takes no other dependency in this
      // component.
      FlutterFragment_MembersInjector.injectBcpChannelInitializer(instance, getBcpChannelHandlerInitializer());
      return instance;
    }
  }

  private final class FlutterFragmentSubcomponentBuilder
      extends FragmentsModule_ContributeFlutterFragmentInjector.FlutterFragmentSubcomponent.Builder {

    private FlutterFragment seedInstance;

    @Override
    public FragmentsModule_ContributeFlutterFragmentInjector.FlutterFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FlutterFragment.class.getCanonicalName()
            + " must be set");
      }
      return new FlutterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FlutterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TemplatedSettingsFragmentSubcomponentImpl
      implements FragmentsModule_ContributeTemplatedSettingsFragmentInjector.TemplatedSettingsFragmentSubcomponent {

    private TemplatedSettingsFragmentSubcomponentImpl(TemplatedSettingsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(TemplatedSettingsFragment instance) {
      injectTemplatedSettingsFragment(instance);
    }

    private TemplatedSettingsFragment injectTemplatedSettingsFragment(
        TemplatedSettingsFragment instance) {
      TemplatedSettingsFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
      // The settings handler is taken from its provider on every injection, so each fragment gets
      // whatever that provider yields at the time.
      TemplatedSettingsFragment_MembersInjector.injectNativeSettingsChannelHandler(instance, provideNativeSettingsMethodCallHandler$Kona_productionReleaseProvider.get());
      return instance;
    }
  }

  private final class TemplatedSettingsFragmentSubcomponentBuilder
      extends FragmentsModule_ContributeTemplatedSettingsFragmentInjector.TemplatedSettingsFragmentSubcomponent.Builder {

    private TemplatedSettingsFragment seedInstance;

    @Override
    public FragmentsModule_ContributeTemplatedSettingsFragmentInjector.TemplatedSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TemplatedSettingsFragment.class.getCanonicalName()
            + " must be set");
      }
      return new TemplatedSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TemplatedSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TaskListFragmentSubcomponentImpl
      implements FragmentsModule_ContributeTaskListFragmentInjector.TaskListFragmentSubcomponent {

    private TaskListFragmentSubcomponentImpl(TaskListFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(TaskListFragment instance) {
      injectTaskListFragment(instance);
    }

    private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
      TaskListFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
      // The task list reads time through an injected provider instead of the system clock
      // directly, which lets the time source be swapped.
      TaskListFragment_MembersInjector.injectTimeProvider(instance, provideCurrentTimeProvider.get());
      TaskListFragment_MembersInjector.injectKonaDevice(instance, provideKonaDeviceProvider.get());
      return instance;
    }
  }

  private final class TaskListFragmentSubcomponentBuilder
      extends FragmentsModule_ContributeTaskListFragmentInjector.TaskListFragmentSubcomponent.Builder {

    private TaskListFragment seedInstance;

    @Override
    public FragmentsModule_ContributeTaskListFragmentInjector.TaskListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TaskListFragment.class.getCanonicalName()
            + " must be set");
      }
      return new TaskListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RebootFragmentSubcomponentImpl
      implements FragmentsModule_ContributeRebootFragmentInjector.RebootFragmentSubcomponent {

    private RebootFragmentSubcomponentImpl(RebootFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RebootFragment instance) {
      injectRebootFragment(instance);
    }

    private RebootFragment injectRebootFragment(RebootFragment instance) {
      RebootFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  private final class RebootFragmentSubcomponentBuilder
      extends FragmentsModule_ContributeRebootFragmentInjector.RebootFragmentSubcomponent.Builder {

    private RebootFragment seedInstance;

    @Override
    public FragmentsModule_ContributeRebootFragmentInjector.RebootFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RebootFragment.class.getCanonicalName()
            + " must be set");
      }
      return new RebootFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RebootFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RetailDemoFragmentSubcomponentImpl
      implements FragmentsModule_ContributeRetailDemoFragmentInjector.RetailDemoFragmentSubcomponent {

    private RetailDemoFragmentSubcomponentImpl(RetailDemoFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RetailDemoFragment instance) {
      injectRetailDemoFragment(instance);
    }

    /**
     * Seven dependencies are set here. A new field on RetailDemoFragment needs a matching line, or
     * it stays unset after injection.
     */
    private RetailDemoFragment injectRetailDemoFragment(RetailDemoFragment instance) {
      RetailDemoFragment_MembersInjector.injectDemoEventProducer(instance, provideDemoEventProducerProvider.get());
      RetailDemoFragment_MembersInjector.injectExceptionLogger(instance, provideErrorLoggerProvider.get());
      RetailDemoFragment_MembersInjector.injectExperienceLauncher(instance, providerExperienceLauncherProvider.get());
      RetailDemoFragment_MembersInjector.injectKonaDevice(instance, provideKonaDeviceProvider.get());
      RetailDemoFragment_MembersInjector.injectInputDeviceManager(instance, provideInputDeviceManagerProvider.get());
      // This fragment's factory setter is named injectMFactory, unlike the other fragments'
      // injectFactory. Both take the same view model factory.
      RetailDemoFragment_MembersInjector.injectMFactory(instance, getViewModelProviderFactory());
      RetailDemoFragment_MembersInjector.injectDemoNotificationPresenter(instance, provideDemoNotificationPresenterProvider.get());
      return instance;
    }
  }

  private final class RetailDemoFragmentSubcomponentBuilder
      extends FragmentsModule_ContributeRetailDemoFragmentInjector.RetailDemoFragmentSubcomponent.Builder {

    private RetailDemoFragment seedInstance;

    @Override
    public FragmentsModule_ContributeRetailDemoFragmentInjector.RetailDemoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RetailDemoFragment.class.getCanonicalName()
            + " must be set");
      }
      return new RetailDemoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RetailDemoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FriendsFragmentSubcomponentImpl
      implements FragmentsModule_ContributeFriendsFragmentInjector.FriendsFragmentSubcomponent {

    private FriendsFragmentSubcomponentImpl(FriendsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(FriendsFragment instance) {
      injectFriendsFragment(instance);
    }

    private FriendsFragment injectFriendsFragment(FriendsFragment instance) {
      FriendsFragment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  private final class FriendsFragmentSubcomponentBuilder
      extends FragmentsModule_ContributeFriendsFragmentInjector.FriendsFragmentSubcomponent.Builder {

    private FriendsFragment seedInstance;

    @Override
    public FragmentsModule_ContributeFriendsFragmentInjector.FriendsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FriendsFragment.class.getCanonicalName()
            + " must be set");
      }
      return new FriendsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FriendsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent {

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    /**
     * Built fresh on every call, with room for two entries: the survey intents and the browser
     * intents from splashModule. Because the result is a Set, two equal entries collapse into one,
     * and callers must not rely on iteration order.
     */
    private Set<PushNotificationIntent> getSetOfPushNotificationIntent() {
      return SetBuilder.<PushNotificationIntent>newSetBuilder(2).add(SplashModule_ProvideSurveyPushNotificationIntentsFactory.proxyProvideSurveyPushNotificationIntents(splashModule)).add(SplashModule_ProvideBrowserPushNotificationIntentsFactory.proxyProvideBrowserPushNotificationIntents(splashModule)).build();
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Both the support-library and the framework fragment injectors are set on the activity.
      // Fragments of either kind attached to it can then find their subcomponent; omitting one
      // leaves those fragments uninjected.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The splash activity gets the whole intent set at once. Adding another push notification
      // intent means adding it to getSetOfPushNotificationIntent, not here.
      SplashActivity_MembersInjector.injectPushNotificationIntents(instance, getSetOfPushNotificationIntent());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder {

    private SplashActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the splash activity, no fragment injectors are set on MainActivity in this component,
   * only the six fields below.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent {

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The device, access checker, calendar, account state, and managers are all fetched from
      // providers at injection time. An unassigned provider field fails here with a
      // NullPointerException.
      MainActivity_MembersInjector.injectMKonaDevice(instance, provideKonaDeviceProvider.get());
      MainActivity_MembersInjector.injectMAccessChecker(instance, provideNotificationAccessCheckerProvider.get());
      MainActivity_MembersInjector.injectMCalendarDataProvider(instance, provideCalendarDataProvider.get());
      MainActivity_MembersInjector.injectMAccountAuthenticationState(instance, provideIAccountAuthenticationStateProvider.get());
      MainActivity_MembersInjector.injectMPilgrimManager(instance, providePilgrimManagerProvider.get());
      MainActivity_MembersInjector.injectMPrototypeManager(instance, providePrototypeManagerProvider.get());
      return instance;
    }
  }
}
