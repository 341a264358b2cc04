package co.galvarix.firebase;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import co.galvarix.Recorder;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.cloud.CloudServer;
import co.galvarix.cloud.api.AccountCredentials;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaService;
import co.galvarix.kona.messages.IRemotePingMessageHandler;
import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.kona_companion.connectors.FirebaseRemotePingConnector;
import co.galvarix.kona_companion.connectors.PingConnector;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.updater.ISoftwareUpdater;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.standin.StandInGlasses;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** A push message reaches the app's AppFirebaseMessagingService, signed in and with the glasses connected (job 33). */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private static final String GLASSES = "00:11:22:AA:BB:CC";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApplicationComponent component = KonaCompanionApplication.getComponent(app);
    private final CloudServer cloud = new CloudServer();
    private final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    private ServiceController<KonaService> konaService;

    @Before
    public void setUp() throws Exception {
        cloud.start();
    }

    @After
    public void tearDown() {
        if (konaService != null) konaService.destroy();
        glasses.stop();
        cloud.stop();
    }

    @Test
    public void aSurveyIsShownAnUpdatePingChecksForAnUpdateAndAnotherPingGoesToTheGlasses() throws Exception {
        cloud.addAccount("ada@example.com", "secret");
        boolean[] signedIn = new boolean[1];
        component.getLoginRequestController().login(new AccountCredentials("ada@example.com", "secret"), new ILoginRequestController.LoginCallback() {
            @Override public void onSuccess() { signedIn[0] = true; }
            @Override public void onFailure() { }
            @Override public void onInvalidCredentials() { }
            @Override public void onNetworkFailure() { }
        });
        await(() -> signedIn[0]);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(GLASSES)).setBondState(BluetoothDevice.BOND_BONDED);
        component.getKonaDevice().selectDevice("Kona", GLASSES);
        konaService = Robolectric.buildService(KonaService.class).create();
        await(() -> component.getKonaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage(Map.of("survey", "token-1"), new RemoteMessage.Notification("Tell us", "Two questions")));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("Tell us", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));

        ISoftwareUpdater updater = component.getSoftwareUpdater();
        assertEquals(ISoftwareUpdater.AvailabilityState.UNKNOWN, updater.getAvailabilityState());
        service.onMessageReceived(new RemoteMessage(Map.of("type", "softwareUpdate"), null));
        await(() -> updater.getAvailabilityState() == ISoftwareUpdater.AvailabilityState.UP_TO_DATE);
        assertNull(glasses.find(message -> message.remotePing != null));

        service.onMessageReceived(new RemoteMessage(Map.of("type", "calendarChanged"), null));
        await(() -> glasses.find(message -> message.remotePing != null) != null);
        assertEquals("calendarChanged", new JSONObject(glasses.find(message -> message.remotePing != null).message.remotePing.message).getString("type"));
    }

    @Test
    public void pingsWhileSignedOutAreDropped() {
        Recorder pings = new Recorder();
        Recorder updater = new Recorder();
        PingConnector connector = new FirebaseRemotePingConnector(pings.as(IRemotePingMessageHandler.class),
                component.getAccountAuthenticationState(), updater.as(ISoftwareUpdater.class),
                new Recorder().as(ILogger.class), new Recorder().as(IExceptionLogger.class));
        connector.onEvent(new FirebaseRemotePingEvent(Map.of("type", "softwareUpdate")));
        connector.onEvent(new FirebaseRemotePingEvent(Map.of("type", "calendarChanged")));

        assertTrue(updater.argsOf("checkForUpdate").isEmpty());
        assertTrue(pings.argsOf("sendPing").isEmpty());
    }
}
