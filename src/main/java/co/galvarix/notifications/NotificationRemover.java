/*
 * Dismisses a system notification by key and, when that leaves its group with only a summary,
 * dismisses the summary too. The listener service arrives as a NotificationListenerServiceEvent on
 * the notifications bus, delivered on the main thread; until one arrives, removeNotification does
 * nothing. Notification lookups go through IActiveNotificationProvider, and any
 * NotificationServiceException makes a lookup give up quietly, so the key is still dismissed but
 * group cleanup is skipped.
 */
package co.galvarix.notifications;

import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import co.galvarix.element.BaseElement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationRemover extends BaseElement implements INotificationRemover {

    private final IActiveNotificationProvider mNotificationProvider;
    private INotificationListenerService mNotificationListenerService;

    NotificationRemover(IActiveNotificationProvider notificationProvider, EventBus notificationEventBus) {
        this.mNotificationProvider = notificationProvider;

        setEventBusSubscriber(notificationEventBus, this);
    }

    /**
     * sticky = true lets a subscriber registered after the event was posted still receive the most
     * recent one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNotificationListenerService(NotificationListenerServiceEvent event) {
        mNotificationListenerService = event.service;
    }

    @Override
    public void removeNotification(String notificationKey) {
        if (mNotificationListenerService == null) return;

        // Look up before dismissing so the notification's group is known while it is still in the
        // active list.
        StatusBarNotification statusBarNotification = findNotification(notificationKey);
        mNotificationListenerService.dismissSystemNotification(notificationKey);
        // A lookup that finds nothing, or a notification that is itself a summary, skips group
        // cleanup.
        if (statusBarNotification != null && !NotificationCompat.isGroupSummary(statusBarNotification.getNotification())) {
            dismissSummaryIfGroupEmpty(NotificationCompat.getGroup(statusBarNotification.getNotification()), notificationKey);
        }
    }

    private StatusBarNotification findNotification(String notificationKey) {
        StatusBarNotification[] statusBarNotifications;

        try {
            statusBarNotifications = mNotificationProvider.getActiveNotifications();
        } catch (NotificationServiceException e) {
            return null;
        }

        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
            if (notificationKey.equals(statusBarNotification.getKey())){
                return statusBarNotification;
            }
        }
        return null;
    }

    private void dismissSummaryIfGroupEmpty(String group, String keyToDismiss) {
        // Null or empty group means the notification was ungrouped; nothing to clean up.
        if (TextUtils.isEmpty(group)) return;

        StatusBarNotification[] statusBarNotifications;

        try {
            statusBarNotifications = mNotificationProvider.getActiveNotifications();
        } catch (NotificationServiceException e) {
            return;
        }

        StatusBarNotification summaryNotification = null;
        int groupSize = 0;
        // Example: group entries are summary S, child A (being dismissed) and child B; A is
        // skipped and B counted, so groupSize is 1 and S stays. With only S and A, groupSize is 0
        // and S is dismissed.
        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
            if (group.equals(NotificationCompat.getGroup(statusBarNotification.getNotification()))) {
                if (NotificationCompat.isGroupSummary(statusBarNotification.getNotification())) {
                    summaryNotification = statusBarNotification;
                } else if (!statusBarNotification.getKey().equals(keyToDismiss)) {
                    groupSize++;
                }
            }
        }
        if (summaryNotification != null && groupSize == 0) {
            mNotificationListenerService.dismissSystemNotification(summaryNotification.getKey());
        }
    }
}
