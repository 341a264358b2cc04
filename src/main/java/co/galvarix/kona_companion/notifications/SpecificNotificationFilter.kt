/*
 * Contract for deciding whether a single notification may pass through.
 */
package co.galvarix.kona_companion.notifications

import android.app.Notification

interface SpecificNotificationFilter {
    fun shouldAllowNotification(notification: Notification): Boolean
}
