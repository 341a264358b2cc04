/*
 * Phases of mirroring: started, frame received, or stopped.
 */
package co.galvarix.kona_companion.ui.lenscast

enum class ScreenshotPollStatus {
    STARTED,
    DATA,
    STOPPED
}
