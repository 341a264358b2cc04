package co.galvarix.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.galvarix.Recorder;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.CloudModule_ProvideAccountStoreFactory;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.kona.messages.IRemotePingMessageHandler;
import co.galvarix.kona_companion.connectors.FirebaseRemotePingConnector;
import co.galvarix.kona_companion.connectors.PingConnector;
import co.galvarix.kona_companion.updater.ISoftwareUpdater;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push message's data reaches the ping connector as AppFirebaseMessagingService hands it on
 * (the service itself waits for the application component to build).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageTest {
    private final Recorder glasses = new Recorder();
    private final Recorder updater = new Recorder();
    private final IAccountStore accounts = CloudModule_ProvideAccountStoreFactory.proxyProvideAccountStore(
            new CloudModule(), RuntimeEnvironment.getApplication(), new EventBus());
    private final PingConnector pingConnector = new FirebaseRemotePingConnector(
            glasses.as(IRemotePingMessageHandler.class), (IAccountAuthenticationState) accounts, updater.as(ISoftwareUpdater.class),
            new Recorder().as(ILogger.class), new Recorder().as(IExceptionLogger.class));

    @Test
    public void anUpdatePingStartsAnUpdateCheckAndAnotherPingGoesToTheGlasses() throws Exception {
        accounts.setAccount("account-1", "a@example.com", "refresh", "access", Long.MAX_VALUE);

        pingConnector.onEvent(new FirebaseRemotePingEvent(data("type", "softwareUpdate")));

        assertEquals(1, updater.argsOf("checkForUpdate").size());
        assertTrue(glasses.argsOf("sendPing").isEmpty());

        pingConnector.onEvent(new FirebaseRemotePingEvent(data("type", "calendarChanged")));

        assertEquals(1, updater.argsOf("checkForUpdate").size());
        JSONObject ping = new JSONObject(glasses.<String>argsOf("sendPing").get(0));
        assertEquals("calendarChanged", ping.getString("type"));
    }

    @Test
    public void pingsWhileSignedOutAreDropped() {
        pingConnector.onEvent(new FirebaseRemotePingEvent(data("type", "softwareUpdate")));
        pingConnector.onEvent(new FirebaseRemotePingEvent(data("type", "calendarChanged")));

        assertTrue(updater.argsOf("checkForUpdate").isEmpty());
        assertTrue(glasses.argsOf("sendPing").isEmpty());
    }

    private static Map<String, String> data(String key, String value) {
        Map<String, String> data = new HashMap<>();
        data.put(key, value);
        return data;
    }
}
