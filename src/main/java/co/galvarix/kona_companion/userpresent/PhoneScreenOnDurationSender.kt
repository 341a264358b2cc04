/*
 * Measures how long the phone screen stays on and hands each on-period to the digital health
 * repository. A screen-on broadcast records the start time. The next screen-off formats the start
 * and end times with the time formatter, sends them as one description and clears the start.
 * Register the receiver with the filter from intentFilters so it hears both actions.
 */
package co.galvarix.kona_companion.userpresent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import co.galvarix.cloud.api.PhoneScreenOnDurationDescription
import co.galvarix.kona_companion.repository.IDigitalHealthRepository
import co.galvarix.system.ITimeFormatter

import java.util.Date

import timber.log.Timber

class PhoneScreenOnDurationSender(
    private val digitalHealthRepository: IDigitalHealthRepository,
    private val timeFormatter: ITimeFormatter
) : BroadcastReceiver() {
    private val actionTypes = listOf(
        Intent.ACTION_SCREEN_OFF,
        Intent.ACTION_SCREEN_ON
    )

    /**
     * Start of the current on-period in epoch milliseconds. It is null until a screen-on arrives
     * and again after each report, so each on-period is sent at most once.
     */
    private var screenOnTime: Long? = null

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> {
                // A second screen-on before any screen-off overwrites the stamp, so the period is
                // measured from the latest screen-on.
                screenOnTime = Date().time
            }
            Intent.ACTION_SCREEN_OFF -> {
                val startTime = screenOnTime

                // A screen-off with no recorded start, for example one that arrives before any
                // screen-on was received, only logs a warning and sends nothing.
                if (startTime != null) {
                    val description = PhoneScreenOnDurationDescription(
                        timeFormatter.format(startTime),
                        timeFormatter.format(Date().time)
                    )

                    digitalHealthRepository.sendScreenOnDuration(description)

                    // Clearing the start means a repeated screen-off takes the warning branch
                    // instead of sending the same start again.
                    screenOnTime = null
                } else {
                    Timber.w("Received screen off intent before a screen on intent.")
                }
            }
        }
    }

    fun intentFilters(): IntentFilter {
        return IntentFilter().apply {
            actionTypes.forEach(::addAction)
        }
    }
}
