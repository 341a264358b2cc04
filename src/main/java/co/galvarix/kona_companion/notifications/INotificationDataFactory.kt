/*
 * Builds the app's NotificationData from a system StatusBarNotification.
 */
package co.galvarix.kona_companion.notifications

import android.service.notification.StatusBarNotification

interface INotificationDataFactory {
    fun createFromStatusBarNotification(statusBarNotification: StatusBarNotification): NotificationData
}
