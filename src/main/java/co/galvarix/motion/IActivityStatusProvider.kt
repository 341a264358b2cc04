/*
 * Gives the current motion activity with its confidence and start.
 */
package co.galvarix.motion

interface IActivityStatusProvider {
    fun activityStatus(): MotionActivity
}
