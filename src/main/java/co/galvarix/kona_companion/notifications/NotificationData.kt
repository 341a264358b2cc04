/*
 * Immutable snapshot of one posted notification, with formatted text, app details, icon file id,
 * latest preview message and actions keyed by title.
 */
package co.galvarix.kona_companion.notifications

import android.app.Notification

data class NotificationData(
        val identifier:String,
        val title:String,
        val text:String,
        val postTime:String,
        val appIdentifier:String,
        val appName:String?,
        val appIconFileId:String,
        val previewText: String?,
        val previewTimestamp: Long?,
        val actions:LinkedHashMap<String, Notification.Action>)
