/*
 * Decides whether another app's status-bar notification is kept out of forwarding. The checks run
 * in a fixed order. An empty title always rejects. An update then passes, and so does an app not
 * explicitly disallowed if any injected specific filter allows it. Otherwise ongoing, unclearable,
 * local-only and status-like categories are rejected. Group summaries are rejected too, unless
 * their group has no active children, which is checked by scanning the active-notification
 * provider.
 */
package co.galvarix.kona_companion.notifications

import android.service.notification.StatusBarNotification
import android.support.v4.app.NotificationCompat
import co.galvarix.notifications.IActiveNotificationProvider
import co.galvarix.notifications.IPropertyExtractor
import co.galvarix.notifications.NotificationServiceException

class SystemNotificationFilter(
    private val activeNotificationProvider: IActiveNotificationProvider,
    private val propertyExtractor: IPropertyExtractor,
    private val appFilterModel: IAppNotificationFilterModel,
    private val specificNotificationFilters: Set<@JvmSuppressWildcards SpecificNotificationFilter>
) : ISystemNotificationFilter {
    override fun shouldIgnoreNotification(sbn: StatusBarNotification, isUpdate: Boolean): Boolean {
        val notification = sbn.notification

        if (propertyExtractor.extractTitle(notification).isEmpty()) {
            return true
        }

        // Once the title check passes, an update is never filtered, even if its app has since been
        // disallowed.
        if (isUpdate) {
            return false
        }

        val app = appFilterModel.getApp(sbn.packageName)
        // An app missing from the model gives null, and null == false is false, so unknown apps
        // are not rejected here.
        if (app?.allowNotifications == false) {
            return true
        }

        // The first specific filter that allows the notification skips every rule below, including
        // the ongoing and category checks.
        if (specificNotificationFilters.find { it.shouldAllowNotification(notification) } != null) {
            return false
        }

        return when {
            sbn.isOngoing -> true
            !sbn.isClearable -> true
            NotificationCompat.getLocalOnly(notification) -> true
            // non-exhaustive list, however these are generally ongoing events
            NotificationCompat.getCategory(notification) in listOf(
                NotificationCompat.CATEGORY_PROGRESS,
                NotificationCompat.CATEGORY_ERROR,
                NotificationCompat.CATEGORY_TRANSPORT,
                NotificationCompat.CATEGORY_SERVICE,
                NotificationCompat.CATEGORY_STATUS,
                NotificationCompat.CATEGORY_SYSTEM
            ) -> true
            // A summary is kept only when its group is childless. For example, group "g" with one
            // active non-summary member makes isChildlessGroup false, so the summary is ignored.
            NotificationCompat.isGroupSummary(notification) ->
                !isChildlessGroup(NotificationCompat.getGroup(notification))
            else -> false
        }
    }

    /**
     * Returns true only when no active non-summary notification shares the key. A null key, or
     * active notifications that cannot be read, counts as having children.
     */
    private fun isChildlessGroup(groupKey: String?): Boolean {
        groupKey ?: return false

        try {
            activeNotificationProvider.getActiveNotifications().forEach {
                if (groupKey == NotificationCompat.getGroup(it.notification)
                    && !NotificationCompat.isGroupSummary(it.notification)
                ) {
                    return false
                }
            }
        } catch (ignored: NotificationServiceException) {
            // we can't access active notifications, but we don't really care much
            return false
        }

        return true
    }
}
