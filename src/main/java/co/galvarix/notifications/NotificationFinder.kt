/*
 * Finds a group's summary notification. It scans the active notifications from
 * IActiveNotificationProvider for the first entry whose group key matches and which
 * NotificationCompat marks as a summary. A provider failure yields null, the same as no match.
 */
package co.galvarix.notifications

import android.service.notification.StatusBarNotification
import android.support.v4.app.NotificationCompat

class NotificationFinder(private val notificationProvider: IActiveNotificationProvider) : INotificationFinder {
    override fun findGroupSummary(group: String): StatusBarNotification? {
        val activeNotifications =
                try {
                    notificationProvider.activeNotifications
                } catch (ex: NotificationServiceException) {
                    return null
                }

        for (notification in activeNotifications) {
            if (group == notification.notification.group &&
                    NotificationCompat.isGroupSummary(notification.notification)) {
                return notification
            }
        }
        return null
    }
}
