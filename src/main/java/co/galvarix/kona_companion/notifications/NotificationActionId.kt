/*
 * Value key pairing a notification identifier with one action key; equality compares both.
 */
package co.galvarix.kona_companion.notifications

data class NotificationActionId(val notificationIdentifier: String, val actionKey: String)
