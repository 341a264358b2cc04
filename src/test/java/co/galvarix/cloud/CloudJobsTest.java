package co.galvarix.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.arch.lifecycle.LiveData;

import co.galvarix.Recorder;
import co.galvarix.analytics.AnalyticsModule;
import co.galvarix.analytics.AnalyticsModule_ProvideAnalyticsManagerFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideContextBuilderFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideSubjectUpdaterFactory;
import co.galvarix.analytics.AnalyticsModule_ProvideTrackerBuilderFactory;
import co.galvarix.analytics.ConnectionStatus;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.cloud.api.CannedData;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.cloud.api.CloudApiModule_ProvideDigitalHealthApiFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideFavouritePlaceApiFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideRetailDemoApiFactory;
import co.galvarix.cloud.api.FavouritePlace;
import co.galvarix.cloud.api.FavouritePlaceDescription;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona_companion.repository.IPlacesRepository;
import co.galvarix.kona_companion.repository.KCRepositoryModule;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvideDigitalHealthRepositoryFactory;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvidePlacesRepositoryFactory;
import co.galvarix.kona_companion.userpresent.PhoneScreenOnDurationSender;
import co.galvarix.kona_companion.userpresent.UserPresentModule;
import co.galvarix.kona_companion.userpresent.UserPresentModule_ProvidePhoneScreenOnDurationSenderFactory;
import co.galvarix.retail_demo.RetailDemoModule;
import co.galvarix.retail_demo.RetailDemoModule_ProvideRetailDemoRepositoryFactory;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import com.google.firebase.iid.FirebaseInstanceId;
import com.snowplowanalytics.snowplow.tracker.Tracker;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the classes alone, without the app's start-up
public class CloudJobsTest {

    private final CloudServer mServer = new CloudServer();
    private final CloudApiModule mApi = new CloudApiModule();
    private CloudServer.Account mAccount;
    private CloudGraph mGraph;

    @Before
    public void setUp() throws Exception {
        mServer.start();
        mAccount = mServer.addAccount("ada@example.com", "secret");
        mGraph = new CloudGraph();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static <T> CloudResponseWrapper<T> result(LiveData<CloudResponseWrapper<T>> data) throws InterruptedException {
        CloudGraph.await(() -> data.getValue() != null && data.getValue().status != CloudResponseWrapper.Status.LOADING);
        return data.getValue();
    }

    private IPlacesRepository places() {
        return KCRepositoryModule_ProvidePlacesRepositoryFactory.proxyProvidePlacesRepository(new KCRepositoryModule(),
                CloudApiModule_ProvideFavouritePlaceApiFactory.proxyProvideFavouritePlaceApi(mApi, mGraph.cloudHost), mGraph.exceptionLogger);
    }

    @Test
    public void loginStoresTheAccountAndRegistersThePhone() throws Exception {
        assertEquals("invalid credentials", mGraph.login("ada@example.com", "wrong"));
        assertNull(mGraph.accountStore.getAccount());

        assertEquals("success", mGraph.login("ada@example.com", "secret"));
        assertEquals(mAccount.id, mGraph.accountStore.getAccount().accountId);
        Map<String, Object> companion = mAccount.companions.get(mGraph.companionStore.getCompanionId());
        assertEquals(FirebaseInstanceId.getInstance().getToken(), companion.get("registrationId"));
        assertEquals("android", companion.get("platform"));

        mServer.stop();
        assertEquals("network failure", mGraph.login("ada@example.com", "secret"));
        mServer.start();
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeACall() throws Exception {
        mServer.accessTokenLifetime = 2;
        mGraph.login("ada@example.com", "secret");
        String expired = mGraph.accountStore.getAccessToken();
        mServer.accessTokenLifetime = 3600;
        Thread.sleep(Math.max(0, mGraph.accountStore.getAccessTokenExpiryTime() - mGraph.time.getCurrentTimeMillis() + 50));

        assertEquals(CloudResponseWrapper.Status.SUCCESS, result(places().getFavouritePlaces()).status);
        assertNotEquals(expired, mGraph.accountStore.getAccessToken());
        assertEquals("ada@example.com", mGraph.accountStore.getAccount().email);
    }

    @Test
    public void placesAreAddedListedAndDeleted() throws Exception {
        mGraph.login("ada@example.com", "secret");
        IPlacesRepository places = places();

        FavouritePlace home = result(places.add(new FavouritePlaceDescription("Home", "1 Main St", -79.4, 43.6,
                null, "Toronto", null, null, null, null, null))).data;
        assertEquals("Home", home.getLabel());
        assertEquals(-79.4f, home.getLong(), 1e-4f);
        assertEquals(List.of(home), result(places.getFavouritePlaces()).data.getList());

        assertEquals(CloudResponseWrapper.Status.SUCCESS, result(places.delete(home.getId())).status);
        assertEquals(List.of(), result(places.getFavouritePlaces()).data.getList());
    }

    @Test
    public void aScreenOnDurationIsPosted() throws Exception {
        mGraph.login("ada@example.com", "secret");
        PhoneScreenOnDurationSender sender = UserPresentModule_ProvidePhoneScreenOnDurationSenderFactory.proxyProvidePhoneScreenOnDurationSender(
                new UserPresentModule(),
                KCRepositoryModule_ProvideDigitalHealthRepositoryFactory.proxyProvideDigitalHealthRepository(new KCRepositoryModule(),
                        CloudApiModule_ProvideDigitalHealthApiFactory.proxyProvideDigitalHealthApi(mApi, mGraph.cloudHost), mGraph.exceptionLogger),
                SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(new SystemModule()));
        mGraph.context.registerReceiver(sender, sender.intentFilters());

        mGraph.context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        mGraph.context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));

        CloudGraph.await(() -> mAccount.screenOnDurations.size() == 1);
        assertTrue(((String) mAccount.screenOnDurations.get(0).get("startTime")).matches("\\d{4}-\\d\\d-\\d\\dT.*"));
    }

    @Test
    public void retailDemoDataIsFetched() throws Exception {
        mServer.cannedData = Map.of("startMessage", "Hello", "messages", List.of("One", "Two"),
                "events", List.of(Map.of("title", "Launch", "location", "Store")), "contactName", "Assistant");
        mGraph.login("ada@example.com", "secret");

        CannedData data = result(RetailDemoModule_ProvideRetailDemoRepositoryFactory.proxyProvideRetailDemoRepository(new RetailDemoModule(),
                CloudApiModule_ProvideRetailDemoApiFactory.proxyProvideRetailDemoApi(mApi, mGraph.cloudHost), mGraph.exceptionLogger)
                .fetchCannedData()).data;

        assertEquals("Hello", data.getData().getStartMessage());
        assertEquals("Store", data.getData().getEvents()[0].getLocation());
    }

    @Test
    public void anAnalyticsEventReachesTheCollector() throws Exception {
        // A phone on Wi-Fi: the tracker's mobile context reads the network's type name, which Robolectric leaves unset.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) mGraph.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        AnalyticsModule module = new AnalyticsModule();
        IAnalyticsManager analytics = AnalyticsModule_ProvideAnalyticsManagerFactory.proxyProvideAnalyticsManager(module, mGraph.logger,
                AnalyticsModule_ProvideTrackerBuilderFactory.proxyProvideTrackerBuilder(module, mGraph.context, mGraph.hostProvider),
                AnalyticsModule_ProvideContextBuilderFactory.proxyProvideContextBuilder(module, new Recorder().as(IKonaDevice.class)),
                AnalyticsModule_ProvideSubjectUpdaterFactory.proxyProvideSubjectUpdater(module, mGraph.accountStore));

        // The app tracks long after its start; the tracker drops events until its event store has opened.
        Tracker.instance().getEmitter().waitForEventStore();
        analytics.track(new ConnectionStatus(ConnectionStatus.RECONNECT_SUCCEEDED));

        CloudGraph.await(() -> !mServer.analyticsEvents.isEmpty());
        Map<?, ?> event = (Map<?, ?>) mServer.analyticsEvents.get(0).get("ue");
        assertEquals("iglu:com.thalmic/kca_connection_status_update/jsonschema/1-0-0", event.get("schema"));
        assertEquals(Map.of("status", "ReconnectSucceeded"), event.get("data"));
    }
}
