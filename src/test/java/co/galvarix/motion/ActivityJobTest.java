/*
 * Checks that an activity transition delivered to ActivityTransitionRecognitionReceiver becomes
 * the answer to the glasses' current-activity request. The test connects ConnectedApp, broadcasts
 * an Intent carrying a serialized ActivityTransitionResult, then has the glasses ask and waits for
 * the reply. The broadcast comes first, since the reply reports the activity the last transition
 * entered.
 */
package co.galvarix.motion;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import co.galvarix.blackcoral.ActivityState;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionActivity;
import co.galvarix.blackcoral.GetCurrentActivityState;
import co.galvarix.kona_companion.connectors.ConnectedApp;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activity recognition on the app's own component. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobTest {
    private final ConnectedApp phone = new ConnectedApp();

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void theGlassesGetTheActivityTheLastTransitionEntered() {
        phone.connect();
        // Play services reports a transition to the receiver ActivityTransitionRecognition registered.
        Intent transition = new Intent(phone.app, ActivityTransitionRecognitionReceiver.class);
        // Written under the extra key ActivityTransitionResult reads from, so the receiver can
        // extract it.
        SafeParcelableSerializer.serializeToIntentExtra(new ActivityTransitionResult(Collections.singletonList(
                new ActivityTransitionEvent(DetectedActivity.ON_BICYCLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER, 0))),
                transition, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
        phone.app.sendBroadcast(transition);

        phone.glasses.send(new Companion.Builder().activity(new CompanionActivity(new GetCurrentActivityState())).build());
        await(() -> phone.glasses.find(m -> m.activity != null) != null);
        // The reply holds a list of states; the first is the one just entered.
        ActivityState state = phone.glasses.find(m -> m.activity != null).message.activity.currentActivityState.activityState.get(0);
        assertEquals(ActivityState.Activity.BICYCLE, state.activity);
        // Confidence comes back as 100 even though the transition carries none.
        assertEquals(Integer.valueOf(100), state.confidence);
        // Only the format is checked: ISO-8601 UTC with milliseconds. The message shows the actual
        // value on failure.
        assertTrue(state.startDate, state.startDate.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
    }
}
