/*
 * Receives activity transition broadcasts. On each delivery it injects its status setter, then
 * passes every transition event in the intent to the setter in list order.
 */
package co.galvarix.motion

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.galvarix.kona_companion.KonaCompanionApplication
import com.google.android.gms.location.ActivityTransitionResult
import javax.inject.Inject

/**
 * Receives the transitions ActivityTransitionRecognition registered for and records each one.
 */
class ActivityTransitionRecognitionReceiver : BroadcastReceiver() {
    @Inject
    lateinit var activityStatusSetter: IActivityStatusSetter

    override fun onReceive(context: Context, intent: Intent) {
        // Injected on every broadcast because the system, not the component, creates the receiver.
        // The lateinit field is only set here, before its first use.
        KonaCompanionApplication.getComponent(context).inject(this)
        if (ActivityTransitionResult.hasResult(intent)) {
            // Intents without a transition result are ignored; a null result or event list also
            // passes nothing on.
            ActivityTransitionResult.extractResult(intent)?.transitionEvents?.forEach(activityStatusSetter::setActivityStatus)
        }
    }
}
