/*
 * Contract for launch-intent handlers: check says whether one applies, and evaluate acts and then
 * invokes action.
 */
package co.galvarix.kona_companion.ui.splash

import android.content.Context
import android.content.Intent

interface PushNotificationIntent {
    fun check(intent: Intent): Boolean
    fun evaluate(context: Context, intent: Intent, action: () -> Unit)
}
