/*
 * Lazily caches the active notification array and serves it as an IActiveNotificationProvider. The
 * constructor gives the observer its service class and registers it, so enabled state is known
 * from the start. getActiveNotifications fails while the listener is disabled or no source is set,
 * fetches once, then returns that same array until clear() resets it. A source is accepted only if
 * its class matches the constructor's; null detaches it.
 */
package co.galvarix.notifications;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.annotation.NonNull;

class NotificationCache implements INotificationCache, IActiveNotificationProvider {
    private final INotificationListenerObserver mNotificationListenerObserver;
    private final Class<? extends NotificationListenerService> mServiceClass;

    private IActiveNotificationProviderService mNotificationProviderService;
    private StatusBarNotification[] mNotifications;

    NotificationCache(INotificationListenerObserver notificationListenerObserver, Class<? extends NotificationListenerService> serviceClass) {
        mNotificationListenerObserver = notificationListenerObserver;
        mServiceClass = serviceClass;
        // Order matters: register() checks enabled state at once and throws if no service class
        // has been set.
        mNotificationListenerObserver.setServiceClass(mServiceClass);
        mNotificationListenerObserver.register();
    }

    @Override
    @NonNull
    public StatusBarNotification[] getActiveNotifications() throws NotificationServiceException {
        if (!mNotificationListenerObserver.isListenerServiceEnabled()) {
            throw new NotificationServiceException("Notification listener service is disabled.");
        }
        if (mNotificationProviderService == null) {
            throw new NotificationServiceException("No notification provider service was set.");
        }
        // Fetch only on the first call after construction or clear(); later calls return this
        // array even if system notifications have changed since.
        if (mNotifications == null) {
            mNotifications = mNotificationProviderService.getActiveNotifications();
        }
        if (mNotifications == null) {
            throw new NotificationServiceException("Active notification list is null.");
        }
        return mNotifications;
    }

    @Override
    public void setNotificationProviderService(IActiveNotificationProviderService service) {
        if (service != null && !service.getServiceClass().equals(mServiceClass))
            throw new IllegalStateException("Notification provider service has the wrong type.");
        this.mNotificationProviderService = service;
    }

    @Override
    public void clear() {
        this.mNotifications = null;
    }
}
