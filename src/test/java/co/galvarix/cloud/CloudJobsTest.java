/*
 * Runs cloud flows on the app's own Application and component, with no @Config override. Before
 * each test a CloudServer starts with one account; the tests log in through the component's login
 * controller and then use its repositories, shared preferences, screen broadcasts or a connected
 * pair of StandInGlasses. Assertions check both the phone's account store and the records the
 * server keeps on that account. Waiting uses CloudGraph.await, so every wait polls the main looper
 * with a ten-second limit. tearDown destroys the service before stopping the glasses, and stops
 * the server last.
 */
package co.galvarix.cloud;

import static co.galvarix.cloud.CloudGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.RefreshAuthToken;
import co.galvarix.cloud.api.FavouritePlace;
import co.galvarix.cloud.api.FavouritePlaceDescription;
import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaService;
import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.standin.StandInGlasses;

import com.snowplowanalytics.snowplow.tracker.Tracker;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The cloud's jobs on the app's own component, against the replacement cloud server (jobs 5, 20, 22, 35, 36). */
@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * The component the app itself built, so the account store below is the same object the app's
     * controllers and repositories read.
     */
    private final ApplicationComponent mComponent = KonaCompanionApplication.getComponent(mApp);
    private final IAccountStore mAccounts = mComponent.getAccountStore();
    private final CloudServer mServer = new CloudServer();
    /**
     * The server's record for the account, which tests read to see what the app uploaded: places,
     * settings and screen-on durations.
     */
    private CloudServer.Account mAccount;
    private StandInGlasses mGlasses;
    private ServiceController<KonaService> mKonaService;

    @Before
    public void setUp() throws Exception {
        mServer.start();
        mAccount = mServer.addAccount("ada@example.com", "secret");
    }

    @After
    public void tearDown() {
        // Only connectGlasses sets these two, so tests that never connect leave them null.
        if (mKonaService != null) mKonaService.destroy();
        if (mGlasses != null) mGlasses.stop();
        mServer.stop();
    }

    private void logIn() throws InterruptedException {
        // Any callback other than onSuccess fails the test here, before the flow under test
        // starts.
        assertEquals("success", CloudGraph.login(mComponent.getLoginRequestController(), "ada@example.com", "secret"));
    }

    /**
     * Waits until the LiveData holds a wrapper whose status has left LOADING, then returns that
     * wrapper, which may be a failure.
     */
    private static <T> CloudResponseWrapper<T> result(LiveData<CloudResponseWrapper<T>> data) throws InterruptedException {
        await(() -> data.getValue() != null && data.getValue().status != CloudResponseWrapper.Status.LOADING);
        return data.getValue();
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeACloudCall() throws Exception {
        logIn();
        Account account = mAccounts.getAccount();
        String expired = mAccounts.getAccessToken();
        // Rewrites the stored account with its own ids and tokens but with the last argument set
        // to 0; the places call below is then expected to succeed and to leave a different access
        // token behind.
        mAccounts.setAccount(account.accountId, account.email, mAccounts.getRefreshToken(), expired, 0);

        assertEquals(CloudResponseWrapper.Status.SUCCESS, result(mComponent.getPlacesRepository().getFavouritePlaces()).status);
        assertNotEquals(expired, mAccounts.getAccessToken());
        // The refresh kept the same account, not just a new token.
        assertEquals("ada@example.com", mAccounts.getAccount().email);
    }

    @Test
    public void theGlassesAskForATokenAndARefusalLogsOut() throws Exception {
        logIn();
        connectGlasses();
        String old = mAccounts.getAccessToken();

        // The glasses ask the phone for a token; the phone is expected to refresh it and then send
        // the new token back in a state message.
        mGlasses.send(new Companion.Builder().refreshAuthToken(new RefreshAuthToken()).build());
        await(() -> !old.equals(mAccounts.getAccessToken()));
        String fresh = mAccounts.getAccessToken();
        awaitMessage(m -> m.state != null && m.state.setAuthToken != null && fresh.equals(m.state.setAuthToken.authToken));

        Account account = mAccounts.getAccount();
        // Keeps the current access token but swaps the refresh token for "revoked" with the last
        // argument at Long.MAX_VALUE; the next request from the glasses is then expected to end
        // with no account stored.
        mAccounts.setAccount(account.accountId, account.email, "revoked", fresh, Long.MAX_VALUE);
        mGlasses.send(new Companion.Builder().refreshAuthToken(new RefreshAuthToken()).build());
        await(() -> mAccounts.getAccount() == null);

        mGlasses.send(new Companion.Builder().refreshAuthToken(new RefreshAuthToken()).build()); // no account: nothing to refresh
        awaitMessage(m -> m.refreshAuthTokenFailed != null);
    }

    @Test
    public void aPlaceAddedIsStoredInTheCloudAndListed() throws Exception {
        logIn();
        // The fourth argument is -79.4, and the assertion below reads it back through getLong.
        FavouritePlace home = result(mComponent.getPlacesRepository().add(new FavouritePlaceDescription("Home", "1 Main St", -79.4, 43.6,
                null, "Toronto", null, null, null, null, null))).data;

        // The server keeps places by id, so this checks that the upload reached the cloud and not
        // just a local cache.
        assertEquals("Home", mAccount.places.get(home.getId()).get("label"));
        // getLong returns a float, so the comparison needs a tolerance.
        assertEquals(-79.4f, home.getLong(), 1e-4f);
        // The account starts with no places, so the list must hold exactly the one place added.
        assertEquals(List.of(home), result(mComponent.getPlacesRepository().getFavouritePlaces()).data.getList());
    }

    @Test
    public void settingsAreLoadedAtLoginAndSavedOnChange() throws Exception {
        String filterKey = mApp.getString(R.string.key_device_name_filter);
        // Put on the server before login, so the value can only reach the phone by the login
        // loading the settings.
        mAccount.settings = Map.of("android", Map.of(filterKey, "Kona-7"));
        logIn();
        await(() -> "Kona-7".equals(mComponent.getSharedPreferences().getString(filterKey, null)));

        // apply() writes asynchronously, so the test waits for the server to see the change
        // instead of asserting at once.
        mComponent.getSharedPreferences().edit().putString(filterKey, "Kona-9").apply();
        await(() -> "Kona-9".equals(((Map<?, ?>) mAccount.settings.get("android")).get(filterKey)));
        // The upload also carries the app version entry next to the changed filter.
        assertEquals("1.111.0-2804", ((Map<?, ?>) mAccount.settings.get("android")).get(mApp.getString(R.string.key_app_version)));
    }

    @Test
    public void theScreenOnThenOffPostsItsDurationAndReachesTheAnalyticsCollector() throws Exception {
        logIn();
        // A phone on Wi-Fi: the tracker's mobile context reads the network's type name, which Robolectric leaves unset.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        // The field is private in NetworkInfo, so it is set by reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        // The shadowed connectivity service then reports this network as active.
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        // The app tracks long after its start; the tracker drops events until its event store has opened.
        Tracker.instance().getEmitter().waitForEventStore();

        // Sending on and then off gives the app one full screen-on period to report.
        mApp.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        mApp.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));

        // Exactly one duration; the start time must look like an ISO-style date followed by a
        // time.
        await(() -> mAccount.screenOnDurations.size() == 1);
        assertTrue(((String) mAccount.screenOnDurations.get(0).get("startTime")).matches("\\d{4}-\\d\\d-\\d\\dT.*"));
        // Analytics go through the tracker's emitter separately from the duration upload, so they
        // get their own wait.
        await(() -> screenOffEvent() != null);
        Map<?, ?> screenOff = screenOffEvent();
        assertEquals("iglu:com.thalmic/kca_phone_screen_status/jsonschema/1-0-1", screenOff.get("schema"));
        assertTrue(((Map<?, ?>) screenOff.get("data")).get("ms_since_last_screen_on") instanceof Number);
    }

    private Map<?, ?> screenOffEvent() {
        // Holds the lock on the server's event list while streaming it, so the read does not
        // interleave with code that synchronizes on the same list.
        synchronized (mServer.analyticsEvents) {
            // Events without a "ue" map are skipped; returns the first whose data status is
            // "screenOff", or null while none has arrived.
            return mServer.analyticsEvents.stream().map(e -> (Map<?, ?>) e.get("ue"))
                    .filter(ue -> ue != null && "screenOff".equals(((Map<?, ?>) ue.get("data")).get("status"))).findFirst().orElse(null);
        }
    }

    /** The glasses paired and in reach: the app's KonaService connects them. */
    private void connectGlasses() throws InterruptedException {
        // The glasses answer the phone's handshake with SUCCESS.
        mGlasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The address must match the one selected below, so that the bonded device is the one
        // KonaService tries to reach.
        shadowOf(adapter.getRemoteDevice("00:11:22:AA:BB:CC")).setBondState(BluetoothDevice.BOND_BONDED);
        mComponent.getKonaDevice().selectDevice("Kona", "00:11:22:AA:BB:CC");
        // Creating the service is what starts the connection; the component's KonaDevice then
        // reports its status.
        mKonaService = Robolectric.buildService(KonaService.class).create();
        await(() -> mComponent.getKonaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
    }

    private void awaitMessage(Predicate<BlackCoral> predicate) throws InterruptedException {
        // Polls everything the glasses have received for a message that matches.
        await(() -> mGlasses.find(predicate) != null);
    }
}
