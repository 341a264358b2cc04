/*
 * Finds a notification action by notification identifier and action key.
 */
package co.galvarix.kona_companion.notifications

import android.app.Notification

interface IKonaNotificationActionProvider {
    fun getAction(notificationIdentifier: String, actionKey: String): Notification.Action?
}
