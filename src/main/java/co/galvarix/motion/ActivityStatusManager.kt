/*
 * Holds the user's latest motion activity, built from Play Services activity transition events,
 * and serves it to readers. setActivityStatus logs the raw transition and replaces the stored
 * value, and activityStatus returns that value unchanged. An ENTER event yields the mapped
 * activity, while an EXIT or unrecognised transition resets it to UNKNOWN. In both cases
 * confidence is 100 and the start date is the time provider's clock when the event is handled, not
 * the event's own timestamp.
 */
package co.galvarix.motion

import co.galvarix.blackcoral.ActivityState
import co.galvarix.logger.ILogger
import co.galvarix.system.ICurrentTimeProvider

import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.DetectedActivity

open class ActivityStatusManager(
    private val timeProvider: ICurrentTimeProvider,
    private val logger: ILogger
) : IActivityStatusSetter, IActivityStatusProvider {
    /**
     * Starts as UNKNOWN, stamped at construction time, so readers get a value even before the
     * first transition.
     */
    private var _motionActivity: MotionActivity = MotionActivity(
        activity = ActivityState.Activity.UNKNOWN,
        confidence = 100,
        startDate = timeProvider.currentTimeMillis
    )

    /**
     * For example, an ENTER event for WALKING logs "ENTER WALKING" and stores WALKING with the
     * current time as its start.
     */
    override fun setActivityStatus(activity: ActivityTransitionEvent) {
        logger.log(ILogger.Tag.MOTION, "${activity.transitionType.toTransitionType()} ${activity.activityType.toActivityString()}")
        _motionActivity = getMotionActivity(activity)
    }

    override fun activityStatus(): MotionActivity = _motionActivity

    /**
     * No history is kept, so an EXIT from WALKING gives UNKNOWN rather than the activity that came
     * before.
     */
    private fun getMotionActivity(activity: ActivityTransitionEvent): MotionActivity {
        return when (activity.transitionType) {
            ActivityTransition.ACTIVITY_TRANSITION_ENTER -> {
                MotionActivity(
                    activity = activity.activityType.getActivityState(),
                    confidence = 100,
                    startDate = timeProvider.currentTimeMillis
                )
            }
            else -> {
                MotionActivity(
                    activity = ActivityState.Activity.UNKNOWN,
                    confidence = 100,
                    startDate = timeProvider.currentTimeMillis
                )
            }
        }
    }

    /**
     * ON_FOOT and WALKING both map to WALKING, and any other type falls back to UNKNOWN.
     */
    private fun Int.getActivityState() = when (this) {
        DetectedActivity.IN_VEHICLE -> ActivityState.Activity.VEHICLE
        DetectedActivity.ON_BICYCLE -> ActivityState.Activity.BICYCLE
        DetectedActivity.ON_FOOT -> ActivityState.Activity.WALKING
        DetectedActivity.RUNNING -> ActivityState.Activity.RUNNING
        DetectedActivity.STILL -> ActivityState.Activity.STILL
        DetectedActivity.WALKING -> ActivityState.Activity.WALKING
        else -> ActivityState.Activity.UNKNOWN
    }

    /**
     * Used only for the log line. Unlike getActivityState, it keeps ON_FOOT and WALKING distinct.
     */
    private fun Int.toActivityString() = when (this) {
        DetectedActivity.IN_VEHICLE -> "IN_VEHICLE"
        DetectedActivity.WALKING -> "WALKING"
        DetectedActivity.STILL -> "STILL"
        DetectedActivity.RUNNING -> "RUNNING"
        DetectedActivity.ON_BICYCLE -> "ON_BICYCLE"
        DetectedActivity.ON_FOOT -> "ON_FOOT"
        else -> "UNKNOWN"
    }

    /**
     * Log label for the transition. Any value other than ENTER or EXIT logs as UNKNOWN.
     */
    private fun Int.toTransitionType() = when (this) {
        ActivityTransition.ACTIVITY_TRANSITION_ENTER -> "ENTER"
        ActivityTransition.ACTIVITY_TRANSITION_EXIT -> "EXIT"
        else -> "UNKNOWN"
    }
}
