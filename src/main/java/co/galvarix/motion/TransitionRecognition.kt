/*
 * Starts and stops tracking of activity transitions for motion status.
 */
package co.galvarix.motion

interface TransitionRecognition {
    fun startTracking()

    fun stopTracking()
}
