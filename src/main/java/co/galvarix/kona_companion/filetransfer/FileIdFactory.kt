/*
 * Encodes icon references as URI strings used as file ids, and parses those ids back. App icons
 * and drawables use the icon scheme, with the package name as authority and a single path segment.
 * Notification icons use their own scheme, with the notification key as a query parameter. Each
 * parse method returns null for ids of another kind, which lets callers test an id against every
 * format.
 */
package co.galvarix.kona_companion.filetransfer

import android.content.Context
import android.net.Uri

import co.galvarix.system.DrawableId

private const val SCHEME_ICON = "icon"
private const val SCHEME_NOTIFICATION_ICON = "notificationIcon"
private const val AUTHORITY_NOTIFICATION_ICON_LARGE = "largeNotificationIcon"
private const val PATH_APP_ICON = "appIcon"
private const val PATH_DRAWABLE = "drawable"
private const val QUERY_PARAM_ID = "id"
private const val QUERY_PARAM_NOTIFICATION_KEY = "notificationKey"

/**
 * True when the uri has exactly one path segment and it equals [path].
 */
fun pathEquals(uri: Uri, path: String): Boolean {
    return uri.pathSegments.size == 1 && uri.pathSegments[0] == path
}

internal class FileIdFactory(private val context: Context) : IFileIdFactory {
    companion object {
        private const val scheme = "icon"

        private const val PATH_APP_ICON = "appIcon"
        private const val PATH_DRAWABLE = "drawable"
        private const val QUERY_ID = "id"
    }

    override fun getNotificationIconFileIdFromNotificationIconId(notificationIconId: NotificationIconId): String {
        // Because the when is used as a value, it must cover every NotificationIconType, so a new
        // type needs a branch here.
        return when(notificationIconId.iconType) {
            NotificationIconType.LARGE -> {
                Uri.Builder()
                        .scheme("notificationIcon")
                        .authority("largeNotificationIcon")
                        .appendQueryParameter("notificationKey", notificationIconId.notificationKey)
                        .build()
                        .toString()
            }
        }
    }

    override fun getAppIconFileIdFromPackageName(packageName: String): String {
        return Uri.Builder()
                .scheme(scheme)
                .authority(packageName)
                .path(PATH_APP_ICON)
                .build()
                .toString()
    }

    override fun getPackageNameFromAppIconFileId(fileId: String): String? {
        val uri = Uri.parse(fileId)
        return if (uri.scheme == scheme &&
                pathEquals(uri, PATH_APP_ICON)) {
            // Reading the host back returns the package name written as the authority.
            uri.host
        } else {
            null
        }
    }

    override fun getDrawableFileIdFromDrawableId(drawableId: DrawableId): String {
        return Uri.Builder()
                .scheme(scheme)
                .authority(drawableId.packageName)
                .path(PATH_DRAWABLE)
                .appendQueryParameter(QUERY_ID, drawableId.resourceId.toString())
                .build()
                .toString()
    }

    override fun getDrawableIdFromDrawableFileId(fileId: String): DrawableId? {
        val uri = Uri.parse(fileId)
        return if(uri.scheme == scheme &&
                uri.isHierarchical &&
                pathEquals(uri, PATH_DRAWABLE)) {
            // A missing or non-numeric id, such as id=abc, gives null rather than an exception.
            uri.getQueryParameter(QUERY_ID)?.toIntOrNull()?.let {
                DrawableId(uri.host, it)
            }
        } else {
            null
        }
    }

    override fun getNotificationIconIdFromNotificationIconFileId(notificationIconFileId: String): NotificationIconId? {
        val uri = Uri.parse(notificationIconFileId)
        // The authority is not checked, so any hierarchical notificationIcon URI with a
        // notificationKey is read back as a LARGE icon.
        return if(uri.scheme == "notificationIcon" &&
                uri.isHierarchical) {
            uri.getQueryParameter("notificationKey")?.let {
                NotificationIconId(it, NotificationIconType.LARGE)
            }
        } else {
            null
        }
    }


}
