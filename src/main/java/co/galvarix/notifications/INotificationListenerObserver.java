/*
 * Watches whether one notification listener service class is enabled and reports each flip through
 * IChangeListener. NotificationListenerObserver throws if register runs before setServiceClass.
 */
package co.galvarix.notifications;

import android.service.notification.NotificationListenerService;

public interface INotificationListenerObserver {

    public interface IChangeListener {
        void onEnabled();
        void onDisabled();
    }

    void setChangeListener(IChangeListener listener);
    void setServiceClass(Class<? extends NotificationListenerService> serviceClass);
    boolean isListenerServiceEnabled();
    void register();
    void unregister();
}
