/*
 * Reports screen off, screen on and unlock broadcasts as analytics events, and attaches the
 * on-duration to screen-off events. It keeps its own on-time stamp, separate from
 * PhoneScreenOnDurationSender. The keys of its action map are used both to build the intent filter
 * and to choose the event name.
 */
package co.galvarix.kona_companion.userpresent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import co.galvarix.analytics.IAnalyticsManager
import co.galvarix.analytics.PhoneScreenStatus

import java.util.Date

class PhoneScreenReceiver(val analyticsManager: IAnalyticsManager) : BroadcastReceiver() {
    /**
     * Maps each handled action to its event name. intentFilters registers exactly these keys, and
     * any other action produces no event.
     */
    private val actionTypes = mapOf(
        Intent.ACTION_SCREEN_OFF to "screenOff",
        Intent.ACTION_SCREEN_ON to "screenOn",
        Intent.ACTION_USER_PRESENT to "screenUnlocked"
    )

    private var screenOnTime: Long? = null

    override fun onReceive(context: Context, intent: Intent) {
        val duration: Long? = when(intent.action) {
            Intent.ACTION_SCREEN_ON -> {
                screenOnTime = Date().time
                null
            }
            Intent.ACTION_SCREEN_OFF -> {
                // Elapsed milliseconds since the last screen-on: on at 1000 and off at 4500 gives
                // 3500. If no screen-on was seen, the duration is null and the event is still
                // tracked.
                val duration = screenOnTime?.let { Date().time - it }

                screenOnTime = null

                duration
            }
            else -> null
        }

        // Screen-on and unlock events always carry a null duration.
        actionTypes[intent.action]?.let {
            analyticsManager.track(PhoneScreenStatus(it, duration))
        }
    }

    fun intentFilters(): IntentFilter {
        return IntentFilter().apply {
            actionTypes.keys.forEach(::addAction)
        }
    }
}
