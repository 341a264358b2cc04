package co.galvarix.kona_companion.filetransfer

import android.net.Uri

/**
 * These values are part of every encoded file id, so changing one stops older ids from parsing.
 */
private const val SCHEME_ICON = "icon"
private const val SCHEME_NOTIFICATION_ICON = "notificationIcon"
private const val AUTHORITY_NOTIFICATION_ICON_LARGE = "largeNotificationIcon"
private const val PATH_APP_ICON = "appIcon"
private const val PATH_DRAWABLE = "drawable"
private const val QUERY_PARAM_ID = "id"
private const val QUERY_PARAM_NOTIFICATION_KEY = "notificationKey"

/**
 * True when the uri has exactly one path segment and it equals [expectedPath].
 */
internal fun Uri.pathEquals(expectedPath: String): Boolean = pathSegments?.singleOrNull() == expectedPath
