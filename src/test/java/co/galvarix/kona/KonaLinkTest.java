/*
 * Starts KonaService through ConnectedApp with StandInGlasses at the far end, and checks the link
 * from the glasses' side: the messages they received, how many links they saw, and the device's
 * connection status. One test covers the normal handshake, sync and time. The others feed the
 * phone a fault (a wrong first message, no answer, an update-required answer, a zero-length frame)
 * and check whether it reconnects or stays disconnected. Update-required events reach deviceEvents
 * through the @Subscribe methods once a test registers itself on the device's event bus.
 */
package co.galvarix.kona;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import co.galvarix.blackcoral.BatteryState;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.standin.StandInGlasses;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The link to the glasses as the app runs it from KonaService, and the faults that cycle or end it. */
@RunWith(RobolectricTestRunner.class)
public class KonaLinkTest {
    private final ConnectedApp link = new ConnectedApp();
    private final StandInGlasses glasses = link.glasses;
    /**
     * Events from the device's bus in arrival order; the update test reads them by index.
     */
    private final List<Object> deviceEvents = new ArrayList<>();

    @After
    public void tearDown() {
        link.stop();
    }

    @Test
    public void pairedGlassesConnectHandshakeAndGetSyncAndCurrentTime() {
        link.pairAndStartService();

        link.awaitConnected();
        await(() -> glasses.find(m -> m.currentTime != null) != null);
        // The handshake is the first message the phone sends, and it carries protocol minor
        // version 40.
        assertEquals(Integer.valueOf(40), glasses.received().get(0).message.handshake.protocolMinorVersion);
        assertNotNull(glasses.find(m -> m.sync != null));
        assertEquals(TimeZone.getDefault().getID(), glasses.find(m -> m.currentTime != null).message.currentTime.timeZone);
        assertEquals("1.0", link.device.getSoftwareVersion());
    }

    @Test
    public void aWrongFirstMessageOrNoAnswerCyclesTheConnection() {
        // With no answer set, the glasses stay silent after the handshake, so the phone's
        // handshake timeout decides what happens.
        glasses.answerHandshakeWith(null);
        link.pairAndStartService();
        await(() -> glasses.find(m -> m.handshake != null) != null);

        // A battery state arrives as the first message instead of a handshake response. The phone
        // drops the link and opens a second one, on which it sends a fresh handshake.
        glasses.send(new Companion.Builder().batteryState(new BatteryState.Builder().konaBatteryLevel(50).build()).build());
        await(() -> glasses.links() == 2 && glasses.received().size() == 2);
        assertNotNull(glasses.received().get(1).message.handshake);

        // No answer: after the 10 s handshake timeout the phone reconnects again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> glasses.links() == 3 && glasses.received().size() == 3);
        assertEquals(IKonaDevice.ConnectionStatus.CONNECTING, link.device.getConnectionStatus());
    }

    @Test
    public void updateRequiredEndsTheConnectionWithoutRetry() {
        link.device.getEventBus().register(this);
        glasses.answerHandshakeWith(StandInGlasses.handshakeResponse(HandshakeResponse.Result.BLACK_CORAL_UPDATE_REQUIRED));
        link.pairAndStartService();
        await(() -> link.device.getConnectionStatus() == IKonaDevice.ConnectionStatus.DISCONNECTED && !deviceEvents.isEmpty());
        // The glasses' answer ends the link with BlackCoralUpdateRequired carrying "1.0", and no
        // reconnect follows.
        assertEquals(new IKonaDevice.BlackCoralUpdateRequired("1.0"), deviceEvents.get(0));

        // The service is started again (as after a restart): it connects since the link is down.
        glasses.answerHandshakeWith(StandInGlasses.handshakeResponse(HandshakeResponse.Result.COMPANION_UPDATE_REQUIRED));
        // Flags 0 and start id 2, as for a second start of the same service.
        link.service.startCommand(0, 2);
        await(() -> link.device.getConnectionStatus() == IKonaDevice.ConnectionStatus.DISCONNECTED && deviceEvents.size() == 2);
        assertEquals(new IKonaDevice.CompanionUpdateRequired(), deviceEvents.get(1));
        // Two links in all: neither update answer was followed by a retry.
        assertEquals(2, glasses.links());
    }

    @Test
    public void aZeroLengthFrameCyclesTheConnection() {
        link.pairAndStartService();
        link.awaitConnected();

        // A frame made of a single zero byte.
        glasses.sendRaw(new byte[] {0});

        await(() -> glasses.links() == 2 && link.device.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
        // The reconnect handshakes again, so two handshakes were received in all.
        assertEquals(2, glasses.received().stream().filter(m -> m.message.handshake != null).count());
    }

    @Subscribe
    public void onBlackCoralUpdateRequired(IKonaDevice.BlackCoralUpdateRequired event) {
        deviceEvents.add(event);
    }

    @Subscribe
    public void onCompanionUpdateRequired(IKonaDevice.CompanionUpdateRequired event) {
        deviceEvents.add(event);
    }
}
