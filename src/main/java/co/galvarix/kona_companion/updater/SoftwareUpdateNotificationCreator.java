/*
 * Keeps a system notification about an available software update in step with the updater's state.
 * Each state-change event arrives from the default EventBus on the main thread. When an update is
 * available and the update has not started, the notification is posted once; in every other state
 * it is cancelled. The notification, its tap intent that opens MainActivity, and on Android O and
 * later its channel are built once in the constructor and reused for every post. The
 * mNotificationPosted flag stops repeated events from posting the notification again.
 */
package co.galvarix.kona_companion.updater;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import co.galvarix.companion.R;
import co.galvarix.element.BaseElement;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.logger.ILogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoftwareUpdateNotificationCreator extends BaseElement implements IAppElement {
    /**
     * Shared by notify and cancel; cancel removes the posted notification only because both calls
     * use this same id.
     */
    private final int SOFTWARE_UPDATE_NOTIFICATION_ID = 1;
    private final Context mContext;
    private final NotificationManagerCompat mNotificationManager;
    private final Notification mSoftwareUpdateNotification;
    private final ISoftwareUpdater mSoftwareUpdater;
    private final EventSubscriber mEventSubscriber;
    private final ILogger mLogger;
    /**
     * Set to true after a post and reset only when a state arrives in which the notification
     * should not show. Tapping the notification auto-cancels it without resetting this flag, so it
     * is posted again only after such a state.
     */
    private boolean mNotificationPosted;

    SoftwareUpdateNotificationCreator(ISoftwareUpdater softwareUpdater,
                                       Context context,
                                       ILogger logger) {
        mLogger = logger;
        mSoftwareUpdater = softwareUpdater;
        mContext = context;
        mEventSubscriber = new EventSubscriber();
        mNotificationManager = NotificationManagerCompat.from(mContext);
        // Built before the subscriber is registered, so the notification already exists when the
        // first event arrives.
        mSoftwareUpdateNotification = buildNotification();
        setEventBusSubscriber(EventBus.getDefault(), mEventSubscriber);
    }

    private void handleUpdateNotification() {

        if (shouldDisplayUpdateNotification()) {
            if (!mNotificationPosted) {
                mNotificationManager.notify(SOFTWARE_UPDATE_NOTIFICATION_ID, mSoftwareUpdateNotification);
                mNotificationPosted = true;
                mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "post software update notification");
            }
        } else {
            // Cancel and its log line run on every event whose state hides the notification, even
            // when nothing is posted; cancelling an id that has no notification has no visible
            // effect.
            mNotificationManager.cancel(SOFTWARE_UPDATE_NOTIFICATION_ID);
            mNotificationPosted = false;
            mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "dismiss software update notification");
        }
    }

    private PendingIntent buildPendingIntent() {
        Intent softwareUpdaterIntent = new Intent(mContext, MainActivity.class);
        // Starts MainActivity in a new task and clears any existing task, so a tap always lands on
        // a fresh MainActivity.
        softwareUpdaterIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        softwareUpdaterIntent.putExtra("co.galvarix.kona_companion.ui.SoftwareUpdateFragment", "");

        // Request code 0 with FLAG_UPDATE_CURRENT means an existing matching PendingIntent is
        // reused, with its extras replaced by these.
        return PendingIntent.getActivity(mContext, 0, softwareUpdaterIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Notification buildNotification() {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, mContext.getString(R.string.software_update_notification_channel_id))
                .setSmallIcon(R.drawable.ic_north_status_bar)
                .setContentTitle(mContext.getString(R.string.software_update_notification_title))
                .setContentText(mContext.getString(R.string.software_update_notification_body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(buildPendingIntent())
                .setAutoCancel(true);
        // Channels exist only from Android O onward. On those versions the builder's channel id
        // must name a registered channel for the notification to appear; older versions ignore the
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(mContext.getString(R.string.software_update_notification_channel_id),
                    mContext.getString(R.string.software_update_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager notificationManager;

            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            // Register the channel with the system
            notificationManager.createNotificationChannel(channel);
        }
        return notificationBuilder.build();
    }

    private boolean shouldDisplayUpdateNotification() {
        // Both conditions must hold: an update is available and the updater is still UNSTARTED.
        // Once an update starts or ends, the next event cancels the notification.
        return mSoftwareUpdater.getAvailabilityState().equals(ISoftwareUpdater.AvailabilityState.UPDATE_AVAILABLE)
                && mSoftwareUpdater.getState().equals(ISoftwareUpdater.State.UNSTARTED);
    }

    /**
     * Non-static inner class, so the EventBus callback can reach the outer instance's private
     * handler. ThreadMode.MAIN delivers the event on the main thread, so these events never run
     * the handler and the flag concurrently.
     */
    public class EventSubscriber {
      @Subscribe(threadMode = ThreadMode.MAIN)
      public void onStateChanged(ISoftwareUpdater.StateChangedEvent e) {
          handleUpdateNotification();
      }
    }

}
