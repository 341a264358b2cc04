/*
 * Decides whether a posted or updated notification should be delivered without alerting. Each call
 * first converts the notification to NotificationData and compares it with the copy held in the
 * shared buffer under the same identifier. An unchanged preview message makes it silent at once.
 * Otherwise the buffer is refreshed, and only updates are checked further, against the alert-once
 * flags and against the content held in the KonaNotificationMap. For grouped children that alert
 * through their summary, the summary is looked up among the active notifications.
 */
package co.galvarix.kona_companion.notifications

import android.app.Notification
import android.service.notification.StatusBarNotification
import android.support.v4.app.NotificationCompat
import co.galvarix.logger.ILogger
import co.galvarix.notifications.IActiveNotificationProvider
import co.galvarix.notifications.NotificationServiceException

class SilentNotificationIndicator(
        private val activeNotificationProvider: IActiveNotificationProvider,
        private val notificationDataFactory: INotificationDataFactory,
        private val logger: ILogger,
        private val notificationBuffer: MutableMap<String, NotificationData>) {

    fun shouldBeSilent(
            statusBarNotification: StatusBarNotification,
            isUpdate: Boolean,
            konaNotifications: KonaNotificationMap): Boolean {
        val notification = statusBarNotification.notification
        val newNotificationData = notificationDataFactory.createFromStatusBarNotification(statusBarNotification)

        // The early return leaves the buffered copy untouched, so repeated posts of the same
        // preview message keep matching it.
        notificationBuffer[newNotificationData.identifier]?.let { previousNotification ->
            if (shouldBeSilentBasedOnPreviewMessage(newNotificationData, previousNotification)) {
                return true
            }
        }
        notificationBuffer[newNotificationData.identifier] = newNotificationData

        // A first post is never silent once the preview check has passed.
        if (!isUpdate) {
            return false
        }

        val alertOnce = alertOnce(notification)
        val importantUpdate = isImportantUpdate(newNotificationData, konaNotifications)
        // An update is silent when the app asked to alert only once or the content diff is not important.
        val isSilent = alertOnce || !importantUpdate
        logger.log(ILogger.Tag.NOTIFICATIONS, "silent update? - alertOnce:$alertOnce importantUpdate:$importantUpdate -> isSilent:$isSilent")
        return isSilent
    }

    private fun isGroupChild(notification: Notification): Boolean {
        return notification.group != null && !NotificationCompat.isGroupSummary(notification)
    }

    private fun isImportantUpdate(newNotificationData: NotificationData, konaNotifications: KonaNotificationMap): Boolean {
       // The comparison uses the map passed in, not the buffer, which has already been overwritten
       // with the new data.
       val previousNotificationData = konaNotifications[newNotificationData.identifier]
        if (previousNotificationData != null) {
            return isDiffImportant(newNotificationData, previousNotificationData)
        }
        // An update with no earlier entry in the map counts as important.
        return true
    }

    private fun isDiffImportant(data1: NotificationData, data2: NotificationData): Boolean {
        // Any change in title, text or formatted post time is important. For example, equal title
        // and text with post times "10:01" and "10:02" still alert.
        return !(data1.title == data2.title && data1.text == data2.text && data1.postTime == data2.postTime)
    }

    private fun shouldBeSilentBasedOnPreviewMessage(notificationData: NotificationData, previousNotification: NotificationData): Boolean {
        val previewText = notificationData.previewText
        val previewTimestamp = notificationData.previewTimestamp
        // Both conditions must hold: text non-empty and equal, and timestamp non-null and equal.
        // Equal text with a new timestamp is not silent.
        return (!previewText.isNullOrEmpty() && previousNotification.previewText == previewText) &&
                (previewTimestamp != null && previewTimestamp == previousNotification.previewTimestamp)
    }

    private fun alertOnce(notification: Notification): Boolean {
        // Group children that alert through their summary inherit the alert-once flag from that
        // summary instead of using their own.
        val groupAlertBehavior = NotificationCompat.getGroupAlertBehavior(notification) == NotificationCompat.GROUP_ALERT_SUMMARY
        return if (isGroupChild(notification) && groupAlertBehavior) {
            groupSummaryHasAlertOnceFlag(notification)
        } else {
            alertOnceFlag(notification)
        }
    }

    private fun alertOnceFlag(notification: Notification): Boolean {
        return (notification.flags and Notification.FLAG_ONLY_ALERT_ONCE) == Notification.FLAG_ONLY_ALERT_ONCE
    }

    private fun groupSummaryHasAlertOnceFlag(notification: Notification): Boolean {
        val group = notification.group
        val groupNotification = getGroupNotification(group)
        // With no summary found, the child is treated as not alert-once.
        return if (groupNotification != null) alertOnceFlag(groupNotification) else false
    }

    private fun getGroupNotification(groupKey: String?): Notification? {
        if (groupKey == null) { return null }

        // A failure of the notification service yields null, so the caller falls back to "not
        // alert-once" instead of throwing.
        val activeNotifications = try {
            activeNotificationProvider.getActiveNotifications()
        } catch (ex: NotificationServiceException) {
            return null
        }

        val notifications = activeNotifications.map { it.notification }
        for (notification in notifications) {
            val isGroupSummary = NotificationCompat.isGroupSummary(notification)
            // The first active summary whose group key matches is used.
            if (isGroupSummary && groupKey == notification.group) {
                return notification
            }
        }
        return null
    }
}
