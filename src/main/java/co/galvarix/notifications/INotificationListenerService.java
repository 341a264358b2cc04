/*
 * Lets callers ask the listener service to dismiss a system notification by key.
 */
package co.galvarix.notifications;

public interface INotificationListenerService {
    void dismissSystemNotification(String notificationKey);
}
