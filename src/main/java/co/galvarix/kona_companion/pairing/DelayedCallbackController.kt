/*
 * Wraps a Handler so that each delayed post and each removal of a Runnable is first logged under
 * the pairing-profile tag with a caller-supplied description, then passed on unchanged to the
 * handler.
 */
package co.galvarix.kona_companion.pairing

import android.os.Handler
import co.galvarix.logger.ILogger

internal class DelayedCallbackController(private val verboseLogger: ILogger, private val handler: Handler) {

    fun postDelayed(runnable: Runnable, delay: Long, description: String) {
        verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Posting $description after delay of ${delay}ms")
        handler.postDelayed(runnable, delay)
    }

    fun removeCallbacks(runnable: Runnable, description: String) {
        verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Removing $description callback")
        handler.removeCallbacks(runnable)
    }
}
