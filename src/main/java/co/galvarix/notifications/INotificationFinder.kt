/*
 * Contract for looking up the active summary notification of a given notification group.
 */
package co.galvarix.notifications

import android.service.notification.StatusBarNotification

interface INotificationFinder {
    fun findGroupSummary(group: String): StatusBarNotification?
}
