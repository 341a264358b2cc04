/*
 * Dagger component scoped @PerActivity that depends on ApplicationComponent and fills the @Inject
 * fields of the listed fragments and activities. It can supply only what it binds itself, plus
 * what ApplicationComponent exposes through provision methods. Each inject overload is picked by
 * the argument's static type and covers that class and its supertypes, not fields declared only in
 * subclasses, so a new screen needs its own method here.
 */
package co.galvarix.kona_companion.ui;

import co.galvarix.dagger.PerActivity;
import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.ui.alexa.AlexaFragment;
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentFragment;
import co.galvarix.kona_companion.ui.device.DeviceInformationFragment;
import co.galvarix.kona_companion.ui.device.HomeFragment;
import co.galvarix.kona_companion.ui.device.SoftwareUpdateFragment;
import co.galvarix.kona_companion.ui.device.SoftwareUpdateOptionsFragment;
import co.galvarix.kona_companion.ui.experimental_features.ExperimentalFeaturesFragment;
import co.galvarix.kona_companion.ui.konacast.KonaCastFragment;
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment;
import co.galvarix.kona_companion.ui.location.LocationFragment;
import co.galvarix.kona_companion.ui.login.LoginActivity;
import co.galvarix.kona_companion.ui.onboarding.NotificationPermissionFragment;
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity;
import co.galvarix.kona_companion.ui.pairing.PairingFragment;
import co.galvarix.kona_companion.ui.permission.PermissionStatusFragment;
import co.galvarix.kona_companion.ui.places.AddressSearchFragment;
import co.galvarix.kona_companion.ui.places.PlacesFragment;
import co.galvarix.kona_companion.ui.settings.AboutFragment;
import co.galvarix.kona_companion.ui.settings.SimpleSettingsFragment;
import co.galvarix.kona_companion.ui.support.IntellectualPropertyFragment;
import co.galvarix.kona_companion.ui.support.RegulatoryFragment;
import co.galvarix.kona_companion.ui.troubleshooting.BluetoothFragment;
import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingFragment;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingPresenterFragment;
import co.galvarix.kona_companion.ui.uber.UberFragment;
import co.galvarix.prototype.screenshot.ScreenshotCameraKitFragment;
import co.galvarix.prototype.screenshot.ScreenshotViewerFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
@PerActivity
public interface BaseActivityComponent {
    /**
     * DeveloperSettingsFragment reaches this through
     * IDaggerActivityComponent.getBaseActivityComponent() in onCreate. Like the next four types,
     * it lives in this package and needs no import.
     */
    void inject(DeveloperSettingsFragment entity);

    void inject(ExperienceLauncherDetailFragment entity);

    void inject(ExperienceLauncherFragment entity);

    void inject(NavigationViewFragment entity);

    void inject(NotificationFilterFragment entity);

    void inject(AlexaFragment entity);

    void inject(ExitPupilAlignmentFragment entity);

    void inject(DeviceInformationFragment entity);

    void inject(HomeFragment entity);

    void inject(SoftwareUpdateFragment entity);

    void inject(SoftwareUpdateOptionsFragment entity);

    void inject(ExperimentalFeaturesFragment entity);

    void inject(KonaCastFragment entity);

    void inject(LenscastFragment entity);

    void inject(LocationFragment entity);

    /**
     * Activities are injected through the same component as the fragments.
     */
    void inject(LoginActivity entity);

    void inject(NotificationPermissionFragment entity);

    void inject(OnboardingActivity entity);

    void inject(PairingFragment entity);

    void inject(PermissionStatusFragment entity);

    void inject(AddressSearchFragment entity);

    void inject(PlacesFragment entity);

    void inject(AboutFragment entity);

    void inject(SimpleSettingsFragment entity);

    void inject(IntellectualPropertyFragment entity);

    void inject(RegulatoryFragment entity);

    void inject(BluetoothFragment entity);

    void inject(RebootFragment entity);

    void inject(TroubleshootingFragment entity);

    void inject(TroubleshootingPresenterFragment entity);

    void inject(UberFragment entity);

    /**
     * These two screens come from co.galvarix.prototype.screenshot, outside this app's ui package,
     * yet are injected here too.
     */
    void inject(ScreenshotCameraKitFragment entity);

    void inject(ScreenshotViewerFragment entity);
}
