/*
 * Fills the dependency fields of the app's activities and fragments with objects taken from an
 * ApplicationComponent, implementing BaseActivityComponent. The only way to create it is Builder:
 * the builder must be given a non-null ApplicationComponent, and build() hands it to the private
 * constructor. Each public inject overload either does nothing or passes the instance to a private
 * helper. That helper calls the matching static MembersInjector setter for each field, with values
 * fetched from the application component at that moment. The login request controller is the one
 * value not fetched during injection: it goes through a shared Provider wrapped in a lazy holder,
 * so it is only fetched when the activity first reads it.
 */
package co.galvarix.kona_companion.ui;

import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.ui.alexa.AlexaFragment;
import co.galvarix.kona_companion.ui.alexa.AlexaFragment_MembersInjector;
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentFragment;
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentFragment_MembersInjector;
import co.galvarix.kona_companion.ui.device.DeviceInformationFragment;
import co.galvarix.kona_companion.ui.device.DeviceInformationFragment_MembersInjector;
import co.galvarix.kona_companion.ui.device.HomeFragment;
import co.galvarix.kona_companion.ui.device.HomeFragment_MembersInjector;
import co.galvarix.kona_companion.ui.device.SoftwareUpdateFragment;
import co.galvarix.kona_companion.ui.device.SoftwareUpdateFragment_MembersInjector;
import co.galvarix.kona_companion.ui.device.SoftwareUpdateOptionsFragment;
import co.galvarix.kona_companion.ui.device.SoftwareUpdateOptionsFragment_MembersInjector;
import co.galvarix.kona_companion.ui.experimental_features.ExperimentalFeaturesFragment;
import co.galvarix.kona_companion.ui.experimental_features.ExperimentalFeaturesFragment_MembersInjector;
import co.galvarix.kona_companion.ui.konacast.KonaCastFragment;
import co.galvarix.kona_companion.ui.konacast.KonaCastFragment_MembersInjector;
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment;
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment_MembersInjector;
import co.galvarix.kona_companion.ui.location.LocationFragment;
import co.galvarix.kona_companion.ui.location.LocationFragment_MembersInjector;
import co.galvarix.kona_companion.ui.login.LoginActivity;
import co.galvarix.kona_companion.ui.login.LoginActivity_MembersInjector;
import co.galvarix.kona_companion.ui.onboarding.NotificationPermissionFragment;
import co.galvarix.kona_companion.ui.onboarding.NotificationPermissionFragment_MembersInjector;
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity;
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity_MembersInjector;
import co.galvarix.kona_companion.ui.pairing.PairingFragment;
import co.galvarix.kona_companion.ui.pairing.PairingFragment_MembersInjector;
import co.galvarix.kona_companion.ui.permission.PermissionStatusFragment;
import co.galvarix.kona_companion.ui.permission.PermissionStatusFragment_MembersInjector;
import co.galvarix.kona_companion.ui.places.AddressSearchFragment;
import co.galvarix.kona_companion.ui.places.AddressSearchFragment_MembersInjector;
import co.galvarix.kona_companion.ui.places.PlacesFragment;
import co.galvarix.kona_companion.ui.places.PlacesFragment_MembersInjector;
import co.galvarix.kona_companion.ui.settings.AboutFragment;
import co.galvarix.kona_companion.ui.settings.AboutFragment_MembersInjector;
import co.galvarix.kona_companion.ui.settings.SimpleSettingsFragment;
import co.galvarix.kona_companion.ui.settings.SimpleSettingsFragment_MembersInjector;
import co.galvarix.kona_companion.ui.support.IntellectualPropertyFragment;
import co.galvarix.kona_companion.ui.support.RegulatoryFragment;
import co.galvarix.kona_companion.ui.troubleshooting.BluetoothFragment;
import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment;
import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment_MembersInjector;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingFragment;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingFragment_MembersInjector;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingPresenterFragment;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingPresenterFragment_MembersInjector;
import co.galvarix.kona_companion.ui.uber.UberFragment;
import co.galvarix.kona_companion.ui.uber.UberFragment_MembersInjector;
import co.galvarix.prototype.screenshot.ScreenshotCameraKitFragment;
import co.galvarix.prototype.screenshot.ScreenshotCameraKitFragment_MembersInjector;
import co.galvarix.prototype.screenshot.ScreenshotViewerFragment;
import co.galvarix.prototype.screenshot.ScreenshotViewerFragment_MembersInjector;
import co.galvarix.view.KeyboardManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no per-screen state; the only state is the application component and one provider, both
 * set at construction, so one instance can inject any number of screens in any order.
 */
public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  /**
   * Source of every injected dependency; assigned once in the constructor from the builder, whose
   * build() has already rejected null, so it is non-null for the life of the component.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Shared by every LoginActivity injection; each injection wraps it in its own lazy holder rather
   * than calling get() directly.
   */
  private LoginRequestControllerProvider getLoginRequestControllerProvider;

  /**
   * Private so that construction only happens through Builder.build(), which checks the builder
   * requirement first; the field is set before initialize runs, though initialize reads the
   * builder's reference, which is the same object.
   */
  private DaggerBaseActivityComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder; applicationComponent(...) must be called on it before build()
   * or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the single login request controller provider for this component; nothing is fetched
   * from the application component here, only stored for later get() calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getLoginRequestControllerProvider =
        new LoginRequestControllerProvider(builder.applicationComponent);
  }

  /**
   * Public entry point for the about screen; the helper's return value is discarded because the
   * fields are set on the passed instance itself.
   */
  @Override
  public void inject(AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  @Override
  public void inject(ExperimentalFeaturesFragment experimentalFeaturesFragment) {
    injectExperimentalFeaturesFragment(experimentalFeaturesFragment);
  }

  /**
   * No fields are injected for this fragment, so the call is a no-op and never touches the
   * application component.
   */
  @Override
  public void inject(IntellectualPropertyFragment intellectualPropertyFragment) {}

  /**
   * Also a no-op: nothing is read from the application component and the fragment is left
   * unchanged.
   */
  @Override
  public void inject(RegulatoryFragment regulatoryFragment) {}

  /**
   * Delegates to the helper that supplies the app notification filter model and application info
   * provider.
   */
  @Override
  public void inject(
      NotificationFilterFragment notificationFilterFragment) {
    injectNotificationFilterFragment(notificationFilterFragment);
  }

  /**
   * Delegates to the helper that supplies the experience launcher; the detail fragment below
   * receives the same getter's result.
   */
  @Override
  public void inject(ExperienceLauncherFragment experienceLauncherFragment) {
    injectExperienceLauncherFragment(experienceLauncherFragment);
  }

  @Override
  public void inject(
      ExperienceLauncherDetailFragment experienceLauncherDetailFragment) {
    injectExperienceLauncherDetailFragment(experienceLauncherDetailFragment);
  }

  /**
   * Delegates to the helper with the longest list in this component besides the navigation view
   * fragment: eight dependencies.
   */
  @Override
  public void inject(DeveloperSettingsFragment developerSettingsFragment) {
    injectDeveloperSettingsFragment(developerSettingsFragment);
  }

  @Override
  public void inject(DeviceInformationFragment deviceInformationFragment) {
    injectDeviceInformationFragment(deviceInformationFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(SimpleSettingsFragment simpleSettingsFragment) {
    injectSimpleSettingsFragment(simpleSettingsFragment);
  }

  @Override
  public void inject(PlacesFragment placesFragment) {
    injectPlacesFragment(placesFragment);
  }

  @Override
  public void inject(AddressSearchFragment addressFragment) {
    injectAddressSearchFragment(addressFragment);
  }

  @Override
  public void inject(SoftwareUpdateFragment updateFragment) {
    injectSoftwareUpdateFragment(updateFragment);
  }

  @Override
  public void inject(ExitPupilAlignmentFragment eyeAlignmentFragment) {
    injectExitPupilAlignmentFragment(eyeAlignmentFragment);
  }

  @Override
  public void inject(SoftwareUpdateOptionsFragment updateOptionsFragment) {
    injectSoftwareUpdateOptionsFragment(updateOptionsFragment);
  }

  /**
   * No-op like the other empty overloads; calling it has no side effects.
   */
  @Override
  public void inject(BluetoothFragment bluetoothFragment) {}

  @Override
  public void inject(LocationFragment locationFragment) {
    injectLocationFragment(locationFragment);
  }

  @Override
  public void inject(AlexaFragment alexaFragment) {
    injectAlexaFragment(alexaFragment);
  }

  @Override
  public void inject(UberFragment uberFragment) {
    injectUberFragment(uberFragment);
  }

  /**
   * The only overload whose helper uses the lazy login request controller and builds a new object
   * itself.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(NotificationPermissionFragment notificationPermissionFragment) {
    injectNotificationPermissionFragment(notificationPermissionFragment);
  }

  @Override
  public void inject(PermissionStatusFragment permissionStatusFragment) {
    injectPermissionStatusFragment(permissionStatusFragment);
  }

  @Override
  public void inject(PairingFragment pairingFragment) {
    injectPairingFragment(pairingFragment);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(KonaCastFragment konaCastFragment) {
    injectKonaCastFragment(konaCastFragment);
  }

  @Override
  public void inject(ScreenshotViewerFragment screenshotViewerFragment) {
    injectScreenshotViewerFragment(screenshotViewerFragment);
  }

  @Override
  public void inject(ScreenshotCameraKitFragment screenshotCameraKitFragment) {
    injectScreenshotCameraKitFragment(screenshotCameraKitFragment);
  }

  @Override
  public void inject(TroubleshootingFragment troubleshootingFragment) {
    injectTroubleshootingFragment(troubleshootingFragment);
  }

  @Override
  public void inject(LenscastFragment lenscastFragment) {
    injectLenscastFragment(lenscastFragment);
  }

  @Override
  public void inject(
      TroubleshootingPresenterFragment troubleshootingPresenterFragment) {
    injectTroubleshootingPresenterFragment(troubleshootingPresenterFragment);
  }

  /**
   * Delegates to the helper that sets ten fields, the most of any screen here.
   */
  @Override
  public void inject(NavigationViewFragment navigationViewFragment) {
    injectNavigationViewFragment(navigationViewFragment);
  }

  @Override
  public void inject(RebootFragment rebootFragment) {
    injectRebootFragment(rebootFragment);
  }

  /**
   * Fetches the base URL provider, then the access token claims provider, and sets them in that
   * order; each getter result is checked with Preconditions.checkNotNull, which throws
   * NullPointerException with the given message when the getter returns null. Because each check
   * runs just before its setter, a null from the second getter leaves the first field already set
   * and the second unset, and the exception propagates out of inject(AboutFragment).
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectMBaseUrlProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBaseUrlProvider(),
            "Cannot return null from a non-@Nullable component method"));
    AboutFragment_MembersInjector.injectMAccessTokenClaimsProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getAccessTokenClaimsProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the view-model provider factory; the same getter is reused by many helpers below, so
   * any change to what getViewModelProviderFactory returns affects all of those screens at once.
   */
  private ExperimentalFeaturesFragment injectExperimentalFeaturesFragment(
      ExperimentalFeaturesFragment instance) {
    ExperimentalFeaturesFragment_MembersInjector.injectMFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the app notification filter model first and the application info provider second; a null
   * from either getter stops injection at that point with a NullPointerException.
   */
  private NotificationFilterFragment injectNotificationFilterFragment(
      NotificationFilterFragment instance) {
    NotificationFilterFragment_MembersInjector.injectMAppFilterModel(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getAppNotificationFilterModel(),
            "Cannot return null from a non-@Nullable component method"));
    NotificationFilterFragment_MembersInjector.injectMAppInfoProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApplicationInfoProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets one field, the experience launcher, fetched from the application component on each
   * injection; whether repeated injections receive the same launcher depends on that getter.
   */
  private ExperienceLauncherFragment injectExperienceLauncherFragment(
      ExperienceLauncherFragment instance) {
    ExperienceLauncherFragment_MembersInjector.injectMExperienceLauncher(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getExperienceLauncher(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same single dependency as the launcher fragment above, fetched through the same getter, so
   * both screens get whatever that getter returns at their own injection time.
   */
  private ExperienceLauncherDetailFragment injectExperienceLauncherDetailFragment(
      ExperienceLauncherDetailFragment instance) {
    ExperienceLauncherDetailFragment_MembersInjector.injectMExperienceLauncher(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getExperienceLauncher(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets eight fields in a fixed order: software update initiater, debug tools message handler,
   * default shared preferences, device, pairing profile manager, exception logger, the manager
   * from getPilgrimManager, and host provider. Each value is null-checked just before its setter,
   * so if, say, the fifth getter returns null, the first four fields are set, the last four are
   * not, and the NullPointerException escapes inject.
   */
  private DeveloperSettingsFragment injectDeveloperSettingsFragment(
      DeveloperSettingsFragment instance) {
    DeveloperSettingsFragment_MembersInjector.injectMSoftwareUpdateInitiater(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSoftwareUpdateInitiater(),
            "Cannot return null from a non-@Nullable component method"));
    DeveloperSettingsFragment_MembersInjector.injectMDebugToolsMessageHandler(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getDebugToolsMessageHandler(),
            "Cannot return null from a non-@Nullable component method"));
    DeveloperSettingsFragment_MembersInjector.injectMDefaultPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    DeveloperSettingsFragment_MembersInjector.injectMKonaDevice(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getKonaDevice(),
            "Cannot return null from a non-@Nullable component method"));
    DeveloperSettingsFragment_MembersInjector.injectMPairingProfileManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPairingProfileManager(),
            "Cannot return null from a non-@Nullable component method"));
    DeveloperSettingsFragment_MembersInjector.injectMExceptionLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getExceptionLogger(),
            "Cannot return null from a non-@Nullable component method"));
    DeveloperSettingsFragment_MembersInjector.injectMPilgrimManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPilgrimManager(),
            "Cannot return null from a non-@Nullable component method"));
    DeveloperSettingsFragment_MembersInjector.injectMHostProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getHostProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the device object and then the input device manager; both are non-null after a successful
   * call.
   */
  private DeviceInformationFragment injectDeviceInformationFragment(
      DeviceInformationFragment instance) {
    DeviceInformationFragment_MembersInjector.injectMKonaDevice(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getKonaDevice(),
            "Cannot return null from a non-@Nullable component method"));
    DeviceInformationFragment_MembersInjector.injectMInputDeviceManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getInputDeviceManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets four fields: view-model factory, access token claims provider, shared preferences and
   * prototype manager. The shared preferences object comes from the same getSharedPreferences
   * getter used for the developer settings and navigation view screens.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectAccessTokenClaimsProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getAccessTokenClaimsProvider(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectPrototypeManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPrototypeManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Single dependency from getSimpleSettings; a null result throws before anything is set, leaving
   * the fragment untouched.
   */
  private SimpleSettingsFragment injectSimpleSettingsFragment(SimpleSettingsFragment instance) {
    SimpleSettingsFragment_MembersInjector.injectSettings(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSimpleSettings(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the view-model factory is injected; with a single field, failure leaves nothing set.
   */
  private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
    PlacesFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors the places fragment: one view-model factory field, same getter, same failure
   * behaviour.
   */
  private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
    AddressSearchFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the software updater; the options fragment below receives the result of the same
   * getSoftwareUpdater call path.
   */
  private SoftwareUpdateFragment injectSoftwareUpdateFragment(SoftwareUpdateFragment instance) {
    SoftwareUpdateFragment_MembersInjector.injectMSoftwareUpdater(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSoftwareUpdater(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the view-model factory before the exception logger; if the logger getter returns null,
   * the factory is already set when the exception is thrown.
   */
  private ExitPupilAlignmentFragment injectExitPupilAlignmentFragment(
      ExitPupilAlignmentFragment instance) {
    ExitPupilAlignmentFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    ExitPupilAlignmentFragment_MembersInjector.injectExceptionLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getExceptionLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One field, the software updater, fetched fresh from the application component on every
   * injection.
   */
  private SoftwareUpdateOptionsFragment injectSoftwareUpdateOptionsFragment(
      SoftwareUpdateOptionsFragment instance) {
    SoftwareUpdateOptionsFragment_MembersInjector.injectMSoftwareUpdater(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSoftwareUpdater(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets four fields in order: settings client, exception logger, location access checker, and the
   * manager from getPilgrimManager. A null from any getter throws at that step and leaves later
   * fields unset.
   */
  private LocationFragment injectLocationFragment(LocationFragment instance) {
    LocationFragment_MembersInjector.injectMSettingsClient(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSettingsClient(),
            "Cannot return null from a non-@Nullable component method"));
    LocationFragment_MembersInjector.injectMExceptionLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getExceptionLogger(),
            "Cannot return null from a non-@Nullable component method"));
    LocationFragment_MembersInjector.injectMLocationAccessChecker(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getLocationAccessChecker(),
            "Cannot return null from a non-@Nullable component method"));
    LocationFragment_MembersInjector.injectMPilgrimManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPilgrimManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the view-model factory, then the logger; both getters must return non-null or injection
   * stops with NullPointerException.
   */
  private AlexaFragment injectAlexaFragment(AlexaFragment instance) {
    AlexaFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    AlexaFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the initializer from getUberInitializer before the view-model factory, so a null
   * initializer prevents the factory from being set at all.
   */
  private UberFragment injectUberFragment(UberFragment instance) {
    UberFragment_MembersInjector.injectUberInitializer(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getUberInitializer(),
            "Cannot return null from a non-@Nullable component method"));
    UberFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets six fields: account store, login request controller, host provider, base URL provider,
   * onboarding preferences and keyboard manager. Only the controller and keyboard manager skip the
   * null-check pattern, because neither comes directly from an application component getter during
   * this call.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMAccountStore(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getAccountStore(),
            "Cannot return null from a non-@Nullable component method"));
    // DoubleCheck.lazy wraps the shared provider in a new Lazy for this activity, so
    // getLoginRequestController is not called here; it runs on the activity's first Lazy.get() and
    // the result is cached for later reads. Two injected activities therefore each trigger their
    // own fetch, and a null from the getter surfaces at that first read, not during injection.
    LoginActivity_MembersInjector.injectMLoginRequestController(
        instance, DoubleCheck.lazy(getLoginRequestControllerProvider));
    LoginActivity_MembersInjector.injectMHostProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getHostProvider(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectMBaseUrlProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBaseUrlProvider(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectOnboardingPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getIOnboardingPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    // A new KeyboardManager is created on every injection, so each injected activity owns a
    // separate instance rather than sharing one from the application component.
    LoginActivity_MembersInjector.injectKeyboardManager(instance, new KeyboardManager());
    return instance;
  }

  /**
   * Single dependency, the notification listener observer; a null result throws before the field
   * is set.
   */
  private NotificationPermissionFragment injectNotificationPermissionFragment(
      NotificationPermissionFragment instance) {
    NotificationPermissionFragment_MembersInjector.injectNotificationListenerObserver(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getNotificationListenerObserver(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the view-model factory; like the other single-field helpers, failure leaves the fragment
   * without any injected field.
   */
  private PermissionStatusFragment injectPermissionStatusFragment(
      PermissionStatusFragment instance) {
    PermissionStatusFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same single-factory pattern as the permission status fragment.
   */
  private PairingFragment injectPairingFragment(PairingFragment instance) {
    PairingFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the view-model factory, settings client and exception logger in that order; a null
   * settings client leaves the factory set and the logger unset.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    OnboardingActivity_MembersInjector.injectSettingsClient(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSettingsClient(),
            "Cannot return null from a non-@Nullable component method"));
    OnboardingActivity_MembersInjector.injectExceptionLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getExceptionLogger(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets three fields in order: experience launcher, device object and input device manager, each
   * null-checked just before its setter.
   */
  private KonaCastFragment injectKonaCastFragment(KonaCastFragment instance) {
    KonaCastFragment_MembersInjector.injectMExperienceLauncher(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getExperienceLauncher(),
            "Cannot return null from a non-@Nullable component method"));
    KonaCastFragment_MembersInjector.injectMKonaDevice(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getKonaDevice(),
            "Cannot return null from a non-@Nullable component method"));
    KonaCastFragment_MembersInjector.injectMInputDeviceManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getInputDeviceManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the screenshot manager; the camera kit fragment below gets the result of the same
   * getter.
   */
  private ScreenshotViewerFragment injectScreenshotViewerFragment(
      ScreenshotViewerFragment instance) {
    ScreenshotViewerFragment_MembersInjector.injectMScreenshotManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getScreenshotManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One field from getScreenshotManager; whether this and the viewer fragment share an instance
   * depends on that getter.
   */
  private ScreenshotCameraKitFragment injectScreenshotCameraKitFragment(
      ScreenshotCameraKitFragment instance) {
    ScreenshotCameraKitFragment_MembersInjector.injectScreenshotManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getScreenshotManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Single view-model factory field, fetched at injection time.
   */
  private TroubleshootingFragment injectTroubleshootingFragment(TroubleshootingFragment instance) {
    TroubleshootingFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same single-factory pattern; a null factory throws NullPointerException out of the public
   * inject overload.
   */
  private LenscastFragment injectLenscastFragment(LenscastFragment instance) {
    LenscastFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One field, the troubleshooting connector, null-checked before it is set.
   */
  private TroubleshootingPresenterFragment injectTroubleshootingPresenterFragment(
      TroubleshootingPresenterFragment instance) {
    TroubleshootingPresenterFragment_MembersInjector.injectTroubleshootingConnector(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getTroubleshootingConnector(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets ten fields in a fixed order. The request controller here comes from
   * getRefreshTokensRequestController and is fetched at once, unlike the lazily fetched login
   * controller in LoginActivity. As in the other helpers, a null from the sixth getter (host
   * provider) leaves the first five fields set and the remaining five unset when the exception is
   * thrown.
   */
  private NavigationViewFragment injectNavigationViewFragment(NavigationViewFragment instance) {
    NavigationViewFragment_MembersInjector.injectAccessTokenClaimsProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getAccessTokenClaimsProvider(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectDefaultPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getSharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectAccountStore(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getAccountStore(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectPrototypeManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getPrototypeManager(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectAccessTokenProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getAccessTokenProvider(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectMHostProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getHostProvider(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectMBaseUrlProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getBaseUrlProvider(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectMRequestController(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getRefreshTokensRequestController(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectMCurrentTimeProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getCurrentTimeProvider(),
            "Cannot return null from a non-@Nullable component method"));
    NavigationViewFragment_MembersInjector.injectKonaDevice(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getKonaDevice(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Single view-model factory field, set only if the getter returns non-null.
   */
  private RebootFragment injectRebootFragment(RebootFragment instance) {
    RebootFragment_MembersInjector.injectFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getViewModelProviderFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the application component's login request controller getter to a javax.inject Provider
   * so it can be wrapped lazily; it keeps no cached value, so every get() asks the application
   * component again.
   */
  private static final class LoginRequestControllerProvider
      implements Provider<ILoginRequestController> {
    /**
     * Same object as the outer component's field, passed in once from the builder.
     */
    private final ApplicationComponent applicationComponent;

    LoginRequestControllerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Calls getLoginRequestController on every invocation and throws NullPointerException with the
     * message if it returns null; caching happens only in the Lazy wrapper that calls this.
     */
    @Override
    public ILoginRequestController get() {
      return Preconditions.checkNotNull(
          applicationComponent.getLoginRequestController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the single required dependency before construction; build() fails fast if it was
   * never supplied.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called; build() checks it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Can be called more than once; each call creates a separate component that shares the same
     * application component reference.
     */
    public BaseActivityComponent build() {
      // Throws IllegalStateException naming ApplicationComponent when the setter was never called,
      // so a component can never exist without its source.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBaseActivityComponent(this);
    }

    /**
     * Returns this so calls can be chained, as in builder().applicationComponent(app).build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, so the builder field is either unset or
      // non-null, never explicitly null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
