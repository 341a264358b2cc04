/*
 * Event object wrapping one StatusBarNotification, set once in the constructor and exposed as a
 * public final field.
 */
package co.galvarix.notifications;

import android.service.notification.StatusBarNotification;

public class NotificationRemovedEvent {
    public final StatusBarNotification statusBarNotification;

    public NotificationRemovedEvent(StatusBarNotification statusBarNotification) {
        this.statusBarNotification = statusBarNotification;
    }
}
