package co.galvarix.kona_companion.notifications

import co.galvarix.kona.IKonaElement
import co.galvarix.notifications.NotificationPostedEvent

/**
 * Describes the interface that handles notifications from the system.
 */
interface ISystemNotificationHandler : IKonaElement {
    /**
     * Handles one notification posted by the system.
     */
    fun onNotificationPosted(event: NotificationPostedEvent)
    fun reset()
}
