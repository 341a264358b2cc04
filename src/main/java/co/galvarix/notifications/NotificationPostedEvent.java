/*
 * Event object holding a single StatusBarNotification, fixed at construction and read through its
 * public final field.
 */
package co.galvarix.notifications;

import android.service.notification.StatusBarNotification;

public class NotificationPostedEvent {
    public final StatusBarNotification statusBarNotification;
    public NotificationPostedEvent(StatusBarNotification statusBarNotification) {
        this.statusBarNotification = statusBarNotification;
    }
}
