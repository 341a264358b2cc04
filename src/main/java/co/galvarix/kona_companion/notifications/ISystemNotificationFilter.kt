/*
 * Decides whether a system notification, new or updated, should be ignored.
 */
package co.galvarix.kona_companion.notifications

import android.service.notification.StatusBarNotification

interface ISystemNotificationFilter {
    fun shouldIgnoreNotification(sbn: StatusBarNotification, isUpdate:Boolean): Boolean
}
