/*
 * Declares paired conversions between string file ids and package names, notification icon ids and
 * drawable ids; each parse from a file id may return null.
 */
package co.galvarix.kona_companion.filetransfer

import co.galvarix.system.DrawableId

interface IFileIdFactory {
    fun getPackageNameFromAppIconFileId(fileId: String): String?
    fun getAppIconFileIdFromPackageName(packageName: String): String

    fun getNotificationIconIdFromNotificationIconFileId(notificationIconFileId: String): NotificationIconId?
    fun getNotificationIconFileIdFromNotificationIconId(notificationIconId: NotificationIconId): String

    fun getDrawableIdFromDrawableFileId(fileId: String): DrawableId?
    fun getDrawableFileIdFromDrawableId(drawableId: DrawableId): String
}
