/*
 * A filtered app: fixed id, mutable display name and allow flag.
 */
package co.galvarix.kona_companion.notifications

data class NotificationApp(
        val id: String,
        var name: String,
        var allowNotifications: Boolean)
