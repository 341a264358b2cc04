package co.galvarix.motion;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.galvarix.blackcoral.ActivityState;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionActivity;
import co.galvarix.blackcoral.GetCurrentActivityState;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.LinkGraph;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.standin.StandInGlasses;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.DetectedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityJobTest {
    private final LinkGraph graph = new LinkGraph();
    private final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    // The app holds its elements (and so their message handlers, which the link holds only weakly).
    private IAppElement connector;

    @After
    public void tearDown() {
        glasses.stop();
    }

    @Test
    public void theGlassesGetTheActivityTheLastTransitionEntered() {
        ActivityTransitionModule module = new ActivityTransitionModule();
        ActivityStatusManager manager = module.provideActivityStatusManager(graph.timeProvider, graph.logger);
        connector = module.provideActivityTransitionConnector(graph.messageHandler(), module.provideActivityStatusProvider(manager),
                SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(new SystemModule()), graph.logger);
        connector.onStart();
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);

        // What ActivityTransitionRecognitionReceiver does with a transition Play services reports.
        module.provideActivityStatusSetter(manager).setActivityStatus(new ActivityTransitionEvent(DetectedActivity.ON_BICYCLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER, 0));
        glasses.send(new Companion.Builder().activity(new CompanionActivity(new GetCurrentActivityState())).build());
        await(() -> glasses.find(m -> m.activity != null) != null);
        ActivityState state = glasses.find(m -> m.activity != null).message.activity.currentActivityState.activityState.get(0);
        assertEquals(ActivityState.Activity.BICYCLE, state.activity);
        assertEquals(Integer.valueOf(100), state.confidence);
        assertTrue(state.startDate, state.startDate.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
    }
}
