/*
 * Lets a notification through only when its category equals Notification.CATEGORY_CALL.
 */
package co.galvarix.kona_companion.notifications

import android.app.Notification

class IncomingCallNotificationFilter : SpecificNotificationFilter {
    override fun shouldAllowNotification(notification: Notification): Boolean {
        return notification.category ==  Notification.CATEGORY_CALL
    }
}
