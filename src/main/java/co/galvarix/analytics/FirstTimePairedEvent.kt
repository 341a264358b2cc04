/*
 * Logs a first_time_paired Firebase event with the current time at most once per preferences
 * store. The presence of the ALLOW_TRACK key is the marker. Once the event is logged, the key is
 * written, so every later call skips logging.
 */
package co.galvarix.analytics

import android.content.SharedPreferences
import android.os.Bundle

import co.galvarix.system.ICurrentTimeProvider

import com.google.firebase.analytics.FirebaseAnalytics

class FirstTimePairedEvent(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val currentTimeProvider: ICurrentTimeProvider,
    private val sharedPreferences: SharedPreferences
) {
    fun trackFirstTimePaired() {
        if (!sharedPreferences.contains(ALLOW_TRACK)) {
            firebaseAnalytics.logEvent(FIRST_TIME_PAIRED, Bundle().apply {
                putLong(TIMESTAMP, currentTimeProvider.currentTimeMillis)
            })

            // Only the key's presence is checked, so the stored false value is never read.
            sharedPreferences.edit().putBoolean(ALLOW_TRACK, false).apply()
        }
    }

    companion object {
        const val PREFS_NAME = "co.galvarix.kona_companion.first_time_paired"
    }
}
