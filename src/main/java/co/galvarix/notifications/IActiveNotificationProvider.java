/*
 * Contract for supplying the current status bar notifications, or a NotificationServiceException
 * when they cannot be read.
 */
package co.galvarix.notifications;

import android.service.notification.StatusBarNotification;
import android.support.annotation.NonNull;

public interface IActiveNotificationProvider {
    @NonNull
    StatusBarNotification[] getActiveNotifications() throws NotificationServiceException;
}
