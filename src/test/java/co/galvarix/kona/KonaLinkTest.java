package co.galvarix.kona;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import co.galvarix.blackcoral.BatteryState;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.calendar.CalendarModule;
import co.galvarix.calendar.CalendarModule_ProvideCalendarDataProviderFactory;
import co.galvarix.cloud.CloudModule;
import co.galvarix.cloud.CloudModule_ProvideAccessTokenProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideAccountStoreFactory;
import co.galvarix.cloud.CloudModule_ProvideCompanionProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideCompanionStoreFactory;
import co.galvarix.cloud.CloudModule_ProvideHostProviderFactory;
import co.galvarix.cloud.CloudModule_ProvideIAccountProviderFactory;
import co.galvarix.io.net.IoNetModule;
import co.galvarix.io.net.IoNetModule_ProvideConnectivityStatusProviderFactory;
import co.galvarix.kona.time.KonaTimeModule;
import co.galvarix.kona.time.KonaTimeModule_ProvideKonaTimeSyncerFactory;
import co.galvarix.kona_companion.connectors.SyncConnector;
import co.galvarix.kona_companion.settings.KCSettingsModule;
import co.galvarix.kona_companion.settings.KCSettingsModule_ProvideSimpleSettingsFactory;
import co.galvarix.standin.StandInGlasses;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The test joins the link's objects itself (LinkGraph), so a plain Application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KonaLinkTest {
    private final LinkGraph graph = new LinkGraph();
    private final StandInGlasses glasses =
            new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    private final List<Object> deviceEvents = new ArrayList<>();

    @After
    public void tearDown() {
        graph.disconnect();
        glasses.stop();
    }

    @Test
    public void pairedGlassesConnectHandshakeAndGetSyncAndCurrentTime() {
        IKonaElement sync = syncConnector();
        sync.onStart();

        graph.pairAndConnect();

        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
        await(() -> glasses.find(m -> m.currentTime != null) != null);
        assertEquals(Integer.valueOf(40), glasses.received().get(0).message.handshake.protocolMinorVersion);
        assertNotNull(glasses.received().get(1).message.sync);
        assertEquals(TimeZone.getDefault().getID(), glasses.received().get(2).message.currentTime.timeZone);
        assertEquals("1.0", graph.konaDevice().getSoftwareVersion());
    }

    @Test
    public void aWrongFirstMessageOrNoAnswerCyclesTheConnection() {
        glasses.answerHandshakeWith(null);
        graph.pairAndConnect();
        await(() -> glasses.find(m -> m.handshake != null) != null);

        glasses.send(new Companion.Builder().batteryState(new BatteryState.Builder().konaBatteryLevel(50).build()).build());
        await(() -> glasses.links() == 2 && glasses.received().size() == 2);
        assertNotNull(glasses.received().get(1).message.handshake);

        // No answer: after the 10 s handshake timeout the phone reconnects again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> glasses.links() == 3 && glasses.received().size() == 3);
        assertEquals(IKonaDevice.ConnectionStatus.CONNECTING, graph.konaDevice().getConnectionStatus());
    }

    @Test
    public void updateRequiredEndsTheConnectionWithoutRetry() {
        graph.konaDevice().getEventBus().register(this);
        glasses.answerHandshakeWith(StandInGlasses.handshakeResponse(HandshakeResponse.Result.BLACK_CORAL_UPDATE_REQUIRED));
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.DISCONNECTED && !deviceEvents.isEmpty());
        assertEquals(new IKonaDevice.BlackCoralUpdateRequired("1.0"), deviceEvents.get(0));

        glasses.answerHandshakeWith(StandInGlasses.handshakeResponse(HandshakeResponse.Result.COMPANION_UPDATE_REQUIRED));
        graph.konaDevice.connect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.DISCONNECTED && deviceEvents.size() == 2);
        assertEquals(new IKonaDevice.CompanionUpdateRequired(), deviceEvents.get(1));
        assertEquals(2, glasses.links());
    }

    @Test
    public void aZeroLengthFrameCyclesTheConnection() {
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);

        glasses.sendRaw(new byte[] {0});

        await(() -> glasses.links() == 2 && graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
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

    /** SyncConnector as KCConnectorsModule builds it, with the bindings of the cloud, settings and calendar modules. */
    private IKonaElement syncConnector() {
        CloudModule cloud = new CloudModule();
        Object accountStore = CloudModule_ProvideAccountStoreFactory.proxyProvideAccountStore(cloud, graph.app, graph.eventBus());
        return new SyncConnector(graph.konaDevice(), graph.messageHandler(), graph.messageHandler(),
                IoNetModule_ProvideConnectivityStatusProviderFactory.proxyProvideConnectivityStatusProvider(
                        new IoNetModule(), graph.app, graph.eventBus()),
                CloudModule_ProvideHostProviderFactory.proxyProvideHostProvider(cloud, graph.eventBus()),
                CloudModule_ProvideAccessTokenProviderFactory.proxyProvideAccessTokenProvider(cloud, accountStore),
                KonaTimeModule_ProvideKonaTimeSyncerFactory.proxyProvideKonaTimeSyncer(new KonaTimeModule(), graph.app,
                        SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(new SystemModule()),
                        graph.timeProvider, graph.messageHandler()),
                KCSettingsModule_ProvideSimpleSettingsFactory.proxyProvideSimpleSettings(new KCSettingsModule(),
                        graph.app, graph.preferences, graph.messageHandler()),
                CloudModule_ProvideIAccountProviderFactory.proxyProvideIAccountProvider(cloud, accountStore),
                CloudModule_ProvideCompanionProviderFactory.proxyProvideCompanionProvider(cloud,
                        CloudModule_ProvideCompanionStoreFactory.proxyProvideCompanionStore(cloud, graph.app)),
                CalendarModule_ProvideCalendarDataProviderFactory.proxyProvideCalendarDataProvider(new CalendarModule(),
                        graph.app, graph.mainHandler, graph.singleThread(), graph.timeProvider));
    }
}
