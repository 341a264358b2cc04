/*
 * Live source of active notifications, paired with the listener service class it belongs to;
 * NotificationCache compares that class before accepting the source.
 */
package co.galvarix.notifications;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public interface IActiveNotificationProviderService {
    StatusBarNotification[] getActiveNotifications();
    Class<? extends NotificationListenerService> getServiceClass();
}
