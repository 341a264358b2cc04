package co.galvarix.motion

import co.galvarix.blackcoral.ActivityState

/**
 * An activity, how sure the recognition is of it (0-100), and when it started (epoch millis).
 */
data class MotionActivity(val activity: ActivityState.Activity, val confidence: Int, val startDate: Long)
