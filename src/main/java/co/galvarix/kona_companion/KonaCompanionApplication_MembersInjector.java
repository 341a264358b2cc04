/*
 * Fills every injectable field of KonaCompanionApplication from a set of Providers. The Providers
 * are captured once through the constructor or create() and then read on each injectMembers call.
 * injectMembers first hands the dagger.android base class its per-type
 * DispatchingAndroidInjectors, then marks the instance as injected, then sets the support fragment
 * injector. Only after that does it assign the application's own fields through the static inject
 * methods. Each static method writes one field directly, so other code can set a single dependency
 * without building the whole injector.
 */
package co.galvarix.kona_companion;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.instabug.InstabugLauncher;
import co.galvarix.kona_companion.userpresent.PhoneScreenOnDurationSender;
import co.galvarix.leakcanary.LeakCanaryConfigurer;
import co.galvarix.logger.SubscriberExceptionLogger;
import co.galvarix.logger.TimberConfigurer;
import co.galvarix.uber.IUberInitializer;

import com.instabug.library.Instabug;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Provider;

public final class KonaCompanionApplication_MembersInjector
    implements MembersInjector<KonaCompanionApplication> {
  /**
   * The six DispatchingAndroidInjector providers are for the fields of DaggerApplication and its
   * support subclass, not for anything declared in KonaCompanionApplication. Each one covers one
   * Android component type.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<LeakCanaryConfigurer> leakCanaryConfigurerProvider;

  private final Provider<Fabric> mFabricProvider;

  private final Provider<Instabug> mInstabugProvider;

  private final Provider<SubscriberExceptionLogger> mSubscriberExceptionLoggerProvider;

  private final Provider<AppElementsContainer> mAppElementsContainerProvider;

  private final Provider<InstabugLauncher> mInstabugLauncherProvider;

  private final Provider<IUberInitializer> mUberInitializeProvider;

  private final Provider<TimberConfigurer> mTimberConfigurerProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PhoneScreenOnDurationSender> mPhoneScreenOnDurationSenderProvider;

  public KonaCompanionApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<LeakCanaryConfigurer> leakCanaryConfigurerProvider, Provider<Fabric> mFabricProvider,
      Provider<Instabug> mInstabugProvider,
      Provider<SubscriberExceptionLogger> mSubscriberExceptionLoggerProvider,
      Provider<AppElementsContainer> mAppElementsContainerProvider,
      Provider<InstabugLauncher> mInstabugLauncherProvider,
      Provider<IUberInitializer> mUberInitializeProvider,
      Provider<TimberConfigurer> mTimberConfigurerProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<PhoneScreenOnDurationSender> mPhoneScreenOnDurationSenderProvider) {
    // The constructor only stores the providers and calls no get() on any of them. Nothing is
    // resolved until injectMembers runs.
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.leakCanaryConfigurerProvider = leakCanaryConfigurerProvider;
    this.mFabricProvider = mFabricProvider;
    this.mInstabugProvider = mInstabugProvider;
    this.mSubscriberExceptionLoggerProvider = mSubscriberExceptionLoggerProvider;
    this.mAppElementsContainerProvider = mAppElementsContainerProvider;
    this.mInstabugLauncherProvider = mInstabugLauncherProvider;
    this.mUberInitializeProvider = mUberInitializeProvider;
    this.mTimberConfigurerProvider = mTimberConfigurerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPhoneScreenOnDurationSenderProvider = mPhoneScreenOnDurationSenderProvider;
  }

  /**
   * The parameter order here must match the constructor exactly, because create() forwards the
   * arguments positionally. Swapping two providers of the same generic type would compile but wire
   * the wrong injector.
   */
  public static MembersInjector<KonaCompanionApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<LeakCanaryConfigurer> leakCanaryConfigurerProvider, Provider<Fabric> mFabricProvider,
      Provider<Instabug> mInstabugProvider,
      Provider<SubscriberExceptionLogger> mSubscriberExceptionLoggerProvider,
      Provider<AppElementsContainer> mAppElementsContainerProvider,
      Provider<InstabugLauncher> mInstabugLauncherProvider,
      Provider<IUberInitializer> mUberInitializeProvider,
      Provider<TimberConfigurer> mTimberConfigurerProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<PhoneScreenOnDurationSender> mPhoneScreenOnDurationSenderProvider) {
    // Each call to create() builds a new injector around the given providers.
    return new KonaCompanionApplication_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        supportFragmentInjectorProvider,
        leakCanaryConfigurerProvider,
        mFabricProvider,
        mInstabugProvider,
        mSubscriberExceptionLoggerProvider,
        mAppElementsContainerProvider,
        mInstabugLauncherProvider,
        mUberInitializeProvider,
        mTimberConfigurerProvider,
        mAnalyticsManagerProvider,
        mPhoneScreenOnDurationSenderProvider);
  }

  @Override
  public void injectMembers(KonaCompanionApplication instance) {
    // Every get() below runs once per injectMembers call. Whether a call yields a fresh object or
    // a shared one depends on how each Provider was built.
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider.get());
    // injectSetInjected records that injection took place. It comes after the five base injectors
    // are set and before the support fragment injector and the application's own fields.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    // These assignments happen during super.onCreate(), which is why
    // KonaCompanionApplication.onCreate can use leakCanaryConfigurer and the other fields right
    // after that call.
    injectLeakCanaryConfigurer(instance, leakCanaryConfigurerProvider.get());
    injectMFabric(instance, mFabricProvider.get());
    injectMInstabug(instance, mInstabugProvider.get());
    injectMSubscriberExceptionLogger(instance, mSubscriberExceptionLoggerProvider.get());
    injectMAppElementsContainer(instance, mAppElementsContainerProvider.get());
    injectMInstabugLauncher(instance, mInstabugLauncherProvider.get());
    injectMUberInitialize(instance, mUberInitializeProvider.get());
    injectMTimberConfigurer(instance, mTimberConfigurerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMPhoneScreenOnDurationSender(instance, mPhoneScreenOnDurationSenderProvider.get());
  }

  public static void injectLeakCanaryConfigurer(
      KonaCompanionApplication instance, LeakCanaryConfigurer leakCanaryConfigurer) {
    // Each static inject method is a plain field write with no null check. A provider that returns
    // null leaves the field null, and the failure only shows when onCreate uses it.
    instance.leakCanaryConfigurer = leakCanaryConfigurer;
  }

  public static void injectMFabric(KonaCompanionApplication instance, Fabric mFabric) {
    instance.mFabric = mFabric;
  }

  public static void injectMInstabug(KonaCompanionApplication instance, Instabug mInstabug) {
    instance.mInstabug = mInstabug;
  }

  public static void injectMSubscriberExceptionLogger(
      KonaCompanionApplication instance, SubscriberExceptionLogger mSubscriberExceptionLogger) {
    instance.mSubscriberExceptionLogger = mSubscriberExceptionLogger;
  }

  /**
   * This parameter is typed as Object rather than AppElementsContainer, unlike its sibling
   * methods.
   */
  public static void injectMAppElementsContainer(
      KonaCompanionApplication instance, Object mAppElementsContainer) {
    // The value is cast on assignment, so passing an object that is not an AppElementsContainer
    // throws ClassCastException here rather than later in onCreate.
    instance.mAppElementsContainer = (AppElementsContainer) mAppElementsContainer;
  }

  public static void injectMInstabugLauncher(
      KonaCompanionApplication instance, InstabugLauncher mInstabugLauncher) {
    instance.mInstabugLauncher = mInstabugLauncher;
  }

  public static void injectMUberInitialize(
      KonaCompanionApplication instance, IUberInitializer mUberInitialize) {
    instance.mUberInitialize = mUberInitialize;
  }

  public static void injectMTimberConfigurer(
      KonaCompanionApplication instance, TimberConfigurer mTimberConfigurer) {
    instance.mTimberConfigurer = mTimberConfigurer;
  }

  public static void injectMAnalyticsManager(
      KonaCompanionApplication instance, IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  /**
   * This method is the last one called by injectMembers. After it returns, every field that
   * KonaCompanionApplication.onCreate and its registration helpers read has been set.
   */
  public static void injectMPhoneScreenOnDurationSender(
      KonaCompanionApplication instance,
      PhoneScreenOnDurationSender mPhoneScreenOnDurationSender) {
    // The same instance stored here is later registered as a broadcast receiver by the
    // application, so replacing it after onCreate does not change which object receives the
    // broadcasts.
    instance.mPhoneScreenOnDurationSender = mPhoneScreenOnDurationSender;
  }
}
