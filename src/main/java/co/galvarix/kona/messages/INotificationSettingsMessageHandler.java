/*
 * Declares a single outbound call that sets the notification display level.
 */
package co.galvarix.kona.messages;

import co.galvarix.kona.NotificationDisplayLevel;

public interface INotificationSettingsMessageHandler {
    void setNotificationDisplayLevel(NotificationDisplayLevel notificationDisplayLevel);
}
