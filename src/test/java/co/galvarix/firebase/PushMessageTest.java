/*
 * Sends Firebase messages into the app's AppFirebaseMessagingService and checks where each one
 * ends up. The first test logs in, connects the glasses through a ConnectedApp and sends three
 * messages. A survey message shows a notification, a softwareUpdate message moves the updater from
 * UNKNOWN to UP_TO_DATE without pinging the glasses, and a calendarChanged message reaches the
 * glasses as a remote ping. The second test builds a FirebaseRemotePingConnector around Recorder
 * proxies without logging in, and expects nothing to be forwarded.
 */
package co.galvarix.firebase;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import co.galvarix.Recorder;
import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.kona.messages.IRemotePingMessageHandler;
import co.galvarix.kona_companion.ApplicationComponent;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona_companion.connectors.FirebaseRemotePingConnector;
import co.galvarix.kona_companion.connectors.PingConnector;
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

/** A push message reaches the app's AppFirebaseMessagingService, signed in and with the glasses connected. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * The app, its component and the glasses all come from this one ConnectedApp, so the test
     * drives the same objects it connects.
     */
    private final ConnectedApp phone = new ConnectedApp();
    private final Application app = phone.app;
    private final ApplicationComponent component = phone.component;
    private final CloudServer cloud = new CloudServer();
    private final StandInGlasses glasses = phone.glasses;

    @Before
    public void setUp() throws Exception {
        cloud.start();
    }

    @After
    public void tearDown() {
        // The phone stops before the cloud server does.
        phone.stop();
        cloud.stop();
    }

    @Test
    public void aSurveyIsShownAnUpdatePingChecksForAnUpdateAndAnotherPingGoesToTheGlasses() throws Exception {
        cloud.addAccount("ada@example.com", "secret");
        assertEquals("success", CloudGraph.login(component.getLoginRequestController(), "ada@example.com", "secret"));
        // Connects only after login, so the glasses see a signed-in phone.
        phone.connect();
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage(Map.of("survey", "token-1"), new RemoteMessage.Notification("Tell us", "Two questions")));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // "android.title" is the standard key for a notification's title in its extras.
        assertEquals("Tell us", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));

        ISoftwareUpdater updater = component.getSoftwareUpdater();
        assertEquals(ISoftwareUpdater.AvailabilityState.UNKNOWN, updater.getAvailabilityState());
        service.onMessageReceived(new RemoteMessage(Map.of("type", "softwareUpdate"), null));
        // Waits with LinkGraph's await, imported above, instead of CloudGraph's.
        await(() -> updater.getAvailabilityState() == ISoftwareUpdater.AvailabilityState.UP_TO_DATE);
        // An update ping is handled on the phone and is not forwarded to the glasses.
        assertNull(glasses.find(message -> message.remotePing != null));

        service.onMessageReceived(new RemoteMessage(Map.of("type", "calendarChanged"), null));
        await(() -> glasses.find(message -> message.remotePing != null) != null);
        // The ping's message is JSON text; parsing it shows that the Firebase data reached the
        // glasses with its type.
        assertEquals("calendarChanged", new JSONObject(glasses.find(message -> message.remotePing != null).message.remotePing.message).getString("type"));
    }

    @Test
    public void pingsWhileSignedOutAreDropped() {
        Recorder pings = new Recorder();
        Recorder updater = new Recorder();
        // The pings handler, updater and loggers are Recorder proxies, but the authentication
        // state is the component's own, and no login happens in this test.
        PingConnector connector = new FirebaseRemotePingConnector(pings.as(IRemotePingMessageHandler.class),
                component.getAccountAuthenticationState(), updater.as(ISoftwareUpdater.class),
                new Recorder().as(ILogger.class), new Recorder().as(IExceptionLogger.class));
        connector.onEvent(new FirebaseRemotePingEvent(Map.of("type", "softwareUpdate")));
        connector.onEvent(new FirebaseRemotePingEvent(Map.of("type", "calendarChanged")));

        // Neither message type went anywhere while signed out.
        assertTrue(updater.argsOf("checkForUpdate").isEmpty());
        assertTrue(pings.argsOf("sendPing").isEmpty());
    }
}
