/*
 * One UI update: status, which views to show, and optional image bytes.
 */
package co.galvarix.kona_companion.ui.lenscast

import okio.Buffer

data class LenscastVisualInfo(
    var status: ScreenshotPollStatus,
    var shouldShowRingInfo: Boolean,
    var shouldShowLenscastImage: Boolean,
    var lensImage: Buffer?
)
