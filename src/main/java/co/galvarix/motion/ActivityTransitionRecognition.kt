/*
 * Registers with Play Services activity recognition for ENTER and EXIT transitions of still,
 * walking, in-vehicle, bicycle and running. The updates are delivered as broadcasts to
 * ActivityTransitionRecognitionReceiver. Registration happens when the element starts and again on
 * each startTracking. stopTracking removes the updates and then cancels the pending intent. Both
 * calls share the pendingIntent field, so stopTracking before any registration fails on the
 * uninitialised lateinit property. The outcome of either request is only logged under the motion
 * tag.
 */
package co.galvarix.motion

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import co.galvarix.element.BaseElement
import co.galvarix.kona_companion.IAppElement
import co.galvarix.logger.ILogger

import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity

open class ActivityTransitionRecognition(
    private val context: Context,
    private val logger: ILogger
) : BaseElement(), IAppElement, TransitionRecognition {
    /**
     * Set by each registration and reused by stopTracking to identify which updates to remove.
     */
    private lateinit var pendingIntent: PendingIntent

    /**
     * Starting the element registers at once, so a later startTracking registers the same
     * transitions again.
     */
    override fun onStart() {
        super.onStart()
        launchTransitionsTracker()
    }

    override fun startTracking() {
        launchTransitionsTracker()
    }

    /**
     * Removal is asynchronous. The pending intent is cancelled only after removal succeeds; on
     * failure it stays valid and the error is only logged.
     */
    override fun stopTracking() {
        ActivityRecognition.getClient(context)
            .removeActivityTransitionUpdates(pendingIntent)
            .addOnSuccessListener {
                pendingIntent.cancel()
            }
            .addOnFailureListener {
                logger.log(ILogger.Tag.MOTION, "Transitions could not be unregistered: $it")
            }
    }

    /**
     * Builds ten transitions, ENTER and EXIT for each of five activity types. ON_FOOT is not among
     * them.
     */
    private fun launchTransitionsTracker() {
        val transitions = mutableListOf<ActivityTransition>()
        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.STILL)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.STILL)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.WALKING)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.WALKING)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.IN_VEHICLE)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.IN_VEHICLE)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.ON_BICYCLE)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.ON_BICYCLE)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.RUNNING)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
            .build()

        transitions += ActivityTransition.Builder()
            .setActivityType(DetectedActivity.RUNNING)
            .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
            .build()

        val transitionRequest = ActivityTransitionRequest(transitions)

        val task = ActivityRecognition.getClient(context)

        // The explicit component targets the receiver class, and the custom action labels the
        // broadcast.
        val intent = Intent(context, ActivityTransitionRecognitionReceiver::class.java).apply {
            action = "co.galvarix.motion.TRANSITION_RECOGNITION"
        }
        // With request code 0 and flags 0, an equal intent yields the same PendingIntent while it
        // is not cancelled, so repeated registrations reuse it.
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)

        // Success and failure are only logged, and this method returns before either outcome is
        // known.
        task.requestActivityTransitionUpdates(transitionRequest, pendingIntent)
            .addOnSuccessListener {
                logger.log(ILogger.Tag.MOTION, "Transitions registered successfully.")
            }
            .addOnFailureListener {
                logger.log(ILogger.Tag.MOTION, "Transitions could not be registered: $it")
            }
    }
}
