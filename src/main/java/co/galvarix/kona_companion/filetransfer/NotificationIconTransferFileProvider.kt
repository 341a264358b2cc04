/*
 * Serves a notification's large icon as a transferable file. The file id is parsed into a key, the
 * active notification with that key is found, and its large icon goes to the factory at a fixed
 * square size. A failed parse, no matching notification or, on API 23 and later, no large icon
 * throws FileNotFoundException.
 */
package co.galvarix.kona_companion.filetransfer

import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification

import co.galvarix.notifications.IActiveNotificationProvider

import java.io.FileNotFoundException

class NotificationIconTransferFileProvider(
    private val byteArrayTransferFileFactory: ITransferFileFactory,
    private val fileIdFactory: IFileIdFactory,
    private val notificationProvider: IActiveNotificationProvider,
    private val context: Context): ITransferFileProvider {

    /**
     * Used as both width and height, so icons are built at 58 by 58 pixels.
     */
    private val size = 58

    @Throws(FileNotFoundException::class)
    override fun getTransferFile(id: String): ITransferFile {
        val notificationIconId = fileIdFactory.getNotificationIconIdFromNotificationIconFileId(id) ?:
                throw FileNotFoundException("Could not get notification icon id from notification icon file id")

        // Searches only the notifications active now; if several share the key, the first one
        // listed is used.
        val notification = notificationProvider.getActiveNotifications().firstOrNull { it.key == notificationIconId.notificationKey } ?:
                throw FileNotFoundException("Could not find a notification key match")

        return createFileFromNotification(notification)
    }

    private fun createFileFromNotification(notification: StatusBarNotification): ITransferFile {

        // API 23 added the large icon as an Icon, which needs the context to load; earlier
        // versions read the bitmap field directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val drawable = notification.notification.getLargeIcon()?.loadDrawable(context) ?:
                    throw FileNotFoundException("Notification has no large icon")
            byteArrayTransferFileFactory.createFromDrawable(drawable, size, size)
        } else {
            val largeIcon = notification.notification.largeIcon
            byteArrayTransferFileFactory.createFromBitmap(largeIcon, size, size)
        }
    }
}
