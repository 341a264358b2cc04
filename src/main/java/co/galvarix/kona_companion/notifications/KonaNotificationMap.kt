package co.galvarix.kona_companion.notifications

import android.app.Notification

/**
 * A map of [NotificationData] objects, keyed by their unique identifiers
 */
class KonaNotificationMap : HashMap<String, NotificationData>(), IKonaNotificationActionProvider {
    override fun getAction(notificationIdentifier: String, actionKey: String): Notification.Action? {
        // Null when the notification is absent, has no actions, or lacks actionKey.
        return this[notificationIdentifier]?.actions?.get(actionKey)
    }
}
