/*
 * Exercises the app's first screens with Robolectric, building each activity directly and
 * asserting either the next activity it started or the fragment in R.id.fragment_container. The
 * splash leads to login after a delay. Given a "url" or "survey" push extra, it instead opens the
 * page or shows the survey and finishes. A developer password typed at login opens developer
 * options, and with an account stored the main activity shows home, moves between drawer screens
 * and logs out to login.
 */
package co.galvarix.kona_companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.NavigationView;
import android.util.Base64;
import android.widget.EditText;

import co.galvarix.companion.R;
import co.galvarix.kona_companion.ui.DeveloperSettingsFragment;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.ui.dev_ops.DeveloperOptionsActivity;
import co.galvarix.kona_companion.ui.device.DeviceInformationFragment;
import co.galvarix.kona_companion.ui.device.HomeFragment;
import co.galvarix.kona_companion.ui.login.LoginActivity;
import co.galvarix.kona_companion.ui.splash.SplashActivity;

import com.instabug.survey.Surveys;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's start as the host runs it: the launcher, developer options, the signed-in home, the drawer and log out (jobs 1, 4, 6). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashLeadsToLoginAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Right after setup nothing has been started; the move to login waits on the main looper.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Advancing the main looper by 1500 ms runs the delayed start of LoginActivity.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushExtrasOpenTheBrowserOrTheSurveyInsteadOfLogin() {
        // A browser activity with a VIEW filter for https in the default category is registered so
        // the url intent has an activity to resolve to.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
        pages.addCategory(Intent.CATEGORY_DEFAULT);
        pages.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, pages);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // new Intent(push) copies the base intent, so each splash carries only its own extra.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(push).putExtra("url", "https://company.example/news")).setup().get();
        // The page is opened right at setup, before any looper time passes, and the splash
        // finishes.
        assertEquals("https://company.example/news", shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(splash.isFinishing());

        splash = Robolectric.buildActivity(SplashActivity.class, new Intent(push).putExtra("survey", "survey-token")).setup().get();
        // The survey token is handed to Instabug's Surveys, and neither the browser nor login is
        // started.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(List.of("survey-token"), Surveys.getShownSurveys());
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void developerPasswordWithoutEmailOpensDeveloperSettings() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.password)).setText("sudo ./dev-ops");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DeveloperOptionsActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent so it receives that intent's extras.
        DeveloperOptionsActivity options = Robolectric.buildActivity(DeveloperOptionsActivity.class, next).setup().get();
        assertTrue(options.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DeveloperSettingsFragment);
    }

    @Test
    public void signedInAccountOpensHomeWhoseDrawerOpensScreensAndLogsOut() {
        // A JWT-shaped token: "h.", then the claims {"tags":[]} in URL-safe base64 without line
        // breaks, then ".s".
        String claims = Base64.encodeToString("{\"tags\":[]}".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        KonaCompanionApplication.getComponent(RuntimeEnvironment.getApplication()).getAccountStore()
                .setAccount("account", "user@example.com", "refresh", "h." + claims + ".s", Long.MAX_VALUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);

        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.key_device_information, 0);
        // Commits the drawer's fragment transaction now instead of leaving it pending.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DeviceInformationFragment);
        // The toolbar's home item goes back from the device screen to home.
        shadowOf(main).clickMenuItem(android.R.id.home);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);

        drawer.getMenu().performIdentifierAction(R.id.logout, 0);
        // Idling the main looper lets log out finish before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
