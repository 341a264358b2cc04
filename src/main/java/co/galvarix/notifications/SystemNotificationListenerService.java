/*
 * Android notification listener that relays system notification posts and removals onto the
 * injected "notifications" EventBus and lets other code dismiss notifications by key. onCreate
 * injects the fields, registers this instance with the notification cache and posts it as a sticky
 * event; onDestroy undoes both with null. Every post or removal clears the cache before its event
 * is posted. The binding to KonaService lasts from onCreate to onDestroy.
 */
package co.galvarix.notifications;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import co.galvarix.kona.KonaService;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class SystemNotificationListenerService extends NotificationListenerService implements INotificationListenerService, IActiveNotificationProviderService {
    private static final String TAG = "SystemNotificationLS";

    @Inject
    @Named("notifications")
    EventBus mEventBus;

    @Inject
    IExceptionLogger mExceptionLogger;

    @Inject
    INotificationCache mNotificationCache;

    @Inject
    ILogger mLogger;

    private KonaServiceConnection mKonaServiceConnection = new KonaServiceConnection();

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before any field is touched, since the injected fields stay null until then.
        KonaCompanionApplication.getComponent(this).inject(this);

        mLogger.log(ILogger.Tag.NOTIFICATIONS, "Notification listener service created");

        mNotificationCache.setNotificationProviderService(this);
        // Posted as sticky, so subscribers that register later still receive the current service
        // instance.
        mEventBus.postSticky(new NotificationListenerServiceEvent(this));

        // Bind to Kona service
        bindService(new Intent(this, KonaService.class), mKonaServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        mLogger.log(ILogger.Tag.NOTIFICATIONS, "Notification listener service destroyed");

        // Unbind Kona service
        unbindService(mKonaServiceConnection);

        mNotificationCache.setNotificationProviderService(null);
        // Replaces the sticky event with a null service, so later subscribers do not see this
        // destroyed instance.
        mEventBus.postSticky(new NotificationListenerServiceEvent(null));
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        mLogger.log(ILogger.Tag.NOTIFICATIONS, "Notification listener service connected");
    }

    @Override
    public void onListenerDisconnected() {
        mLogger.log(ILogger.Tag.NOTIFICATIONS, "Notification listener service disconnected");
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        // Runs outside the try block, so an exception from clear() is not logged here and reaches
        // the caller.
        mNotificationCache.clear();

        try {
            // Exceptions thrown while posting are logged and swallowed, so they do not escape the
            // listener callback.
            mEventBus.post(new NotificationPostedEvent(statusBarNotification));
        } catch (Exception e) {
            mExceptionLogger.logException(TAG, "Exception on notification posted", e);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        mNotificationCache.clear();

        try {
            mEventBus.post(new NotificationRemovedEvent(statusBarNotification));
        } catch (Exception e) {
            mExceptionLogger.logException(TAG, "Exception on notification removed", e);
        }
    }

    @Override
    public void dismissSystemNotification(String key) {
        cancelNotification(key);
    }

    @Override
    public Class<? extends NotificationListenerService> getServiceClass() {
        // Returns the runtime class, so a subclass reports itself rather than this class.
        return getClass();
    }

    private static class KonaServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }
}
