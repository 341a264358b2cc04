/*
 * Builds OnboardingActivity under Robolectric and reads its ViewPager's adapter to check which
 * pages are included for a given device state, and how clicks move between them. The before method
 * makes KonaService bindable. locationReady sets the permissions, the battery-optimization
 * exemption and GPS, so the location page drops out. The pages helper lists the adapter's fragment
 * classes in order. The third test clicks through pages 1 to 3 and feeds the permission result
 * back by hand, because Robolectric records the request without answering it. The Alexa skip
 * button must mark onboarding as seen, start MainActivity and finish the activity.
 */
package co.galvarix.kona_companion.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.location.LocationManager;
import android.os.Binder;
import android.os.PowerManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import co.galvarix.companion.R;
import co.galvarix.kona.KonaService;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.ui.alexa.AlexaFragment;
import co.galvarix.kona_companion.ui.pairing.PairingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Onboarding's pages and their order, and how it ends. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Shared by the bind setup, locationReady and the preference reads; Robolectric provides a
     * fresh application for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Binding KonaService hands back its binder, as on a phone. */
    @Before
    public void konaServiceBinds() {
        // Maps KonaService's component to a plain Binder, so a bind from the activity gets a
        // connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, KonaService.class), new Binder());
    }

    @Test
    public void aFirstRunAsksForLocationThenPairsThenAsksTheOtherPermissionsThenOffersAlexa() {
        // With nothing granted and onboarding never seen, all five pages appear, in this order.
        assertEquals(Arrays.asList(PairingPermissionsFragment.class, PairingFragment.class, OptionalPermissionsFragment.class,
                NotificationPermissionFragment.class, AlexaFragment.class), pages(Robolectric.setupActivity(OnboardingActivity.class)));
    }

    @Test
    public void onceSeenAndWithLocationReadyOnlyPairingIsLeft() {
        // Both conditions are set; together they leave pairing as the only page.
        locationReady();
        new OnboardingPreferences(app).setOnboardingAsSeen();
        assertEquals(Collections.singletonList(PairingFragment.class), pages(Robolectric.setupActivity(OnboardingActivity.class)));
    }

    @Test
    public void thePermissionsAreAskedThenNotificationAccessAndTheLastPageMarksOnboardingSeenAndOpensMain() {
        locationReady();
        OnboardingActivity onboarding = Robolectric.setupActivity(OnboardingActivity.class);
        ViewPager pager = onboarding.findViewById(R.id.viewPager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();

        // Location being ready drops the first page, so index 1 is the optional-permissions page,
        // 2 is notification access and 3 is Alexa.
        pager.setCurrentItem(1);
        adapter.getItem(1).getView().findViewById(R.id.enable).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(onboarding).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(
                Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS)));
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        // Delivered by hand because the shadow only records the request; the granted answer moves
        // the pager to page 2.
        onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertEquals(2, pager.getCurrentItem());

        adapter.getItem(2).getView().findViewById(R.id.enable).performClick();
        // Enable on the notification page opens the system notification-listener settings.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(onboarding).getNextStartedActivity().getAction());
        adapter.getItem(2).getView().findViewById(R.id.notNow).performClick();
        // Not now moves on to page 3, the Alexa page.
        assertEquals(3, pager.getCurrentItem());

        adapter.getItem(3).getView().findViewById(R.id.alexaSkipButton).performClick();
        assertTrue(new OnboardingPreferences(app).hasOnboardingBeenSeen());
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        // The last page also finishes onboarding itself, so back does not return to it.
        assertTrue(onboarding.isFinishing());
    }

    /** Fine location granted, the battery-optimization exemption held and location services on. */
    private void locationReady() {
        // Fine and coarse location are granted together.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Only each item's class is kept, so the list compares pages by type, not by instance.
     */
    private static List<Class<?>> pages(OnboardingActivity onboarding) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) onboarding.findViewById(R.id.viewPager)).getAdapter();
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.getItem(i).getClass());
        }
        return pages;
    }
}
