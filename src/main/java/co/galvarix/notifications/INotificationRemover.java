/*
 * Element that asks the system to remove a notification identified by its key.
 */
package co.galvarix.notifications;

import co.galvarix.element.IElement;

public interface INotificationRemover extends IElement {
    void removeNotification(String notificationKey);
}
