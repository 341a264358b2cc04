/*
 * Records one activity transition event as the current activity status.
 */
package co.galvarix.motion

import com.google.android.gms.location.ActivityTransitionEvent

interface IActivityStatusSetter {
    fun setActivityStatus(activity: ActivityTransitionEvent)
}
