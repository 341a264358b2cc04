/*
 * Event carrying the listener service so subscribers such as NotificationRemover can call it.
 */
package co.galvarix.notifications;

public class NotificationListenerServiceEvent {
    public final INotificationListenerService service;

    public NotificationListenerServiceEvent(INotificationListenerService service) {
        this.service = service;
    }
}
