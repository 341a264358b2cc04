/*
 * Turns a posted status bar notification into a NotificationData. It gathers title and text
 * through the property extractor, the preview message through the preview extractor, and a
 * formatted post time through the time formatter. App name and icon file id come from the package
 * name, or from the notification key for one special tag. Actions are flattened into an ordered
 * map keyed by action title.
 */
package co.galvarix.kona_companion.notifications

import android.app.Notification
import android.service.notification.StatusBarNotification
import co.galvarix.kona_companion.filetransfer.IFileIdFactory
import co.galvarix.kona_companion.filetransfer.NotificationIconId
import co.galvarix.kona_companion.filetransfer.NotificationIconType
import co.galvarix.notifications.IPropertyExtractor
import co.galvarix.notifications.PreviewTextExtractor
import co.galvarix.system.IApplicationInfoProvider
import co.galvarix.system.ITimeFormatter

class NotificationDataFactory(
        private val propertyExtractor: IPropertyExtractor,
        private val timeFormatter: ITimeFormatter,
        private val appInfoProvider: IApplicationInfoProvider,
        private val fileIdFactory: IFileIdFactory,
        private val previewTextExtractor: PreviewTextExtractor) : INotificationDataFactory {

    override fun createFromStatusBarNotification(statusBarNotification: StatusBarNotification): NotificationData {

        val notification = statusBarNotification.notification

        val wearableExtender = Notification.WearableExtender(notification)

        // Wearable actions take precedence over the notification's own actions
        val actions = if (wearableExtender.actions.size > 0) {
            // The extender exposes a list while the notification exposes an array, so the list is
            // converted to give both branches the same type.
            wearableExtender.actions.toTypedArray()
        } else {
            notification.actions
        }

        // The status bar key serves as the identifier, so the same posted notification maps to the
        // same entry when callers buffer by identifier.
        val identifier = statusBarNotification.key

        val title = propertyExtractor.extractTitle(notification)
        val text = propertyExtractor.extractText(notification)

        // Preview text and timestamp come from one extracted message, so they describe the same
        // message; either may be null.
        val previewMessage = previewTextExtractor.getPreviewMessageFrom(notification)
        val previewText = previewMessage.text
        val previewTimestamp = previewMessage.timestamp

        val postTime = timeFormatter.format(statusBarNotification.postTime)
        val appIdentifier = statusBarNotification.packageName
        val appName = appInfoProvider.getApplicationName(statusBarNotification.packageName)
        // Notifications tagged "retailDemo" use a large-icon file id tied to this notification's
        // key; all others share the app icon id derived from the package name.
        val appIconFileId = if (statusBarNotification.tag == "retailDemo") {
            fileIdFactory.getNotificationIconFileIdFromNotificationIconId(NotificationIconId(
                    statusBarNotification.key, NotificationIconType.LARGE))
        } else {
            fileIdFactory.getAppIconFileIdFromPackageName(statusBarNotification.packageName)
        }


        val actionsMap = LinkedHashMap<String, Notification.Action>()
        // The notification's own action array can be null, which leaves the map empty.
        if (actions != null) {
            for (action in actions) {
                // Actions with equal titles collide: the later action replaces the value, but the
                // key keeps its first insertion position.
                actionsMap[action.title.toString()] = action
            }
        }

        return NotificationData(
                identifier,
                title,
                text,
                postTime,
                appIdentifier,
                appName,
                appIconFileId,
                previewText,
                previewTimestamp,
                actionsMap
        )
    }
}
