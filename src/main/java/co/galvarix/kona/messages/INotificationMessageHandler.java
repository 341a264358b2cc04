package co.galvarix.kona.messages;

import co.galvarix.blackcoral.CompanionNotification;
import co.galvarix.blackcoral.Notification;

public interface INotificationMessageHandler {
    /**
     * There are two inbound paths. dismissSystemNotification names one notification by id, while
     * onMessage delivers a whole CompanionNotification.
     */
    interface INotificationMessageListener {
        void dismissSystemNotification(String notificationId);
        void onMessage(CompanionNotification companionNotification);
    }

    /**
     * Sets the {@link INotificationMessageListener} for listening to new messages from the Companion
     * @param listener to notify
     */
    void setNotificationMessageListener(INotificationMessageListener listener);

    /**
     * Writes a {@link Notification} to the Base
     * @param notification Request Notification to display
     */
    void sendNotification(Notification notification);

    /**
     * Removes a Notification by Id on the Base
     * @param notificationId to remove
     */
    void removeNotification(String notificationId);
}
