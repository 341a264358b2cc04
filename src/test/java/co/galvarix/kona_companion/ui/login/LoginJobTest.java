/*
 * Drives LoginActivity through real view clicks against a locally started CloudServer holding one
 * account, and checks which dialog title or navigation each attempt produces. setUp starts the
 * server, registers the account and creates the activity, and tearDown stops the server, so each
 * test begins signed out with a reachable server. The logIn helper fills both fields, clicks
 * login, and waits until the activity is finishing or an AlertDialog appears. It returns that
 * dialog's title, or null on success. The first test depends on call order: stopping and
 * restarting the server between attempts changes which outcome logIn sees.
 */
package co.galvarix.kona_companion.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Sign-in and the account pages from LoginActivity, on the app's own component (jobs 2, 3). */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and the
     * accounts added to it.
     */
    private final CloudServer mServer = new CloudServer();
    /**
     * Kept so the assertions can compare the signed-in account id and the companion list with the
     * server's own record.
     */
    private CloudServer.Account mAccount;
    private LoginActivity mLogin;

    @Before
    public void setUp() throws Exception {
        mServer.start();
        mAccount = mServer.addAccount("ada@example.com", "secret");
        // setup() takes the activity through create, start and resume, so its views exist before
        // logIn looks them up.
        mLogin = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Runs after every test, including one that stopped and restarted the server part-way
        // through.
        mServer.stop();
    }

    /**
     * Returns null when sign-in succeeded and the activity is finishing. Otherwise it returns the
     * error dialog's title and dismisses the dialog so the screen is clear for the next attempt.
     */
    private String logIn(String email, String password) throws InterruptedException {
        ((EditText) mLogin.findViewById(R.id.email)).setText(email);
        ((EditText) mLogin.findViewById(R.id.password)).setText(password);
        mLogin.findViewById(R.id.login).performClick();
        // The outcome arrives asynchronously after the click, so the helper polls for either of
        // the two end states instead of reading the result at once.
        CloudGraph.await(() -> mLogin.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        if (mLogin.isFinishing()) {
            return null;
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is what tells the error cases apart: wrong credentials versus an unreachable
        // server.
        String title = ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
        dialog.dismiss();
        return title;
    }

    @Test
    public void wrongPasswordThenNoServerAreShownAndGoodCredentialsLeadToOnboarding() throws Exception {
        IAccountStore accounts = KonaCompanionApplication.getComponent(RuntimeEnvironment.getApplication()).getAccountStore();
        // A wrong password gives the invalid-credentials title and leaves no account stored.
        assertEquals(mLogin.getString(R.string.invalid_credentials_error_title), logIn("ada@example.com", "wrong"));
        assertNull(accounts.getAccount());

        mServer.stop();
        // With the server down, the same correct credentials give the connection-unavailable
        // title, so this error comes from the cause, not the input.
        assertEquals(mLogin.getString(R.string.connection_unavailable), logIn("ada@example.com", "secret"));
        mServer.start();

        // After the restart, good credentials finish the activity, so logIn returns null.
        assertNull(logIn("ada@example.com", "secret"));
        assertEquals(mAccount.id, accounts.getAccount().accountId);
        // Signing in registered exactly one companion on the server's account.
        assertEquals(1, mAccount.companions.size());
        assertEquals(OnboardingActivity.class.getName(), shadowOf(mLogin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsSendNothingAndTheAccountLinksOpenTheirPages() throws Exception {
        // Registers an activity for https VIEW intents so the intents the account links start can
        // be resolved.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
        pages.addCategory(Intent.CATEGORY_DEFAULT);
        pages.addDataScheme("https");
        shadowOf(mLogin.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(mLogin.getPackageManager()).addIntentFilterForActivity(browser, pages);
        // With both fields empty, startLogin sends nothing, so no dialog is ever shown.
        mLogin.startLogin();
        assertNull(ShadowDialog.getLatestDialog());

        mLogin.findViewById(R.id.createAccount).performClick();
        Intent page = shadowOf(mLogin).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The create-account page is built from the server's domain plus /login/create.
        assertTrue(page.getDataString(), page.getDataString().endsWith(CloudServer.DOMAIN + "/login/create"));
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click at a time, until the main looper runs
        mLogin.findViewById(R.id.termsConditions).performClick();
        assertEquals("https://company.example/legal/terms-and-conditions", shadowOf(mLogin).getNextStartedActivity().getDataString());
        // Same idle as after the first click, so the second click's handling finishes within the
        // test.
        ShadowLooper.idleMainLooper();
    }
}
