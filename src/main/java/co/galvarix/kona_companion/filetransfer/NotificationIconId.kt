/*
 * Names a notification icon by notification key and icon type, compared by value.
 */
package co.galvarix.kona_companion.filetransfer

data class NotificationIconId(val notificationKey: String, val iconType: NotificationIconType)
