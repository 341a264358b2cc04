/*
 * Receives screenshot images from a message handler, saves each one as a PNG in external files
 * storage, posts a notification, and tells registered listeners the saved file name.
 * startMessageListener installs the private MessageListener on the handler and stopMessageListener
 * removes it; captureScreenshot only sends the request, and the image arrives later through
 * screenshotReceived. The notification and its channel are built once in the constructor and
 * reused for every screenshot. The camera capture listener is only stored and handed back, never
 * called here.
 */
package co.galvarix.prototype.screenshot;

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
import co.galvarix.io.file.IFileManager;
import co.galvarix.kona.messages.IScreenshotMessageHandler;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.logger.ILogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okio.Buffer;

public class ScreenshotManager implements IScreenshotManager {

    private final IScreenshotMessageHandler mMessageHandler;
    private final ILogger mVerboseLogger;
    private final IFileManager mFileManager;
    private final Context mContext;
    private final NotificationManagerCompat mNotificationManager;
    private final Notification mNewScreenshotNotification;
    private ScreenshotCameraKitFragment.ICameraCaptureListener mCameraCaptureListener;
    /**
     * Fixed ID, so each new screenshot notification replaces the one already shown instead of
     * stacking.
     */
    private final int NEW_SCREENSHOT_NOTIFICATION_ID = 1;
    private final MessageListener mMessageListener = new MessageListener();

    /**
     * Writes the image, then notifies; an IOException at any step is printed and skips both the
     * notification and the listener calls.
     */
    private class MessageListener implements IScreenshotMessageHandler.IScreenshotMessageListener {
        @Override
        public void screenshotReceived(Buffer imageBuffer) {

            mVerboseLogger.log(ILogger.Tag.SCREENSHOT, "Screenshot received.");

            try {
                File file = mFileManager.createFileInExternalFilesDir("/screenshot.png");
                // Opened without append mode, so existing contents are truncated; the same name is
                // requested for every screenshot.
                FileOutputStream fo = new FileOutputStream(file);
                try {
                    // readByteArray drains the whole okio buffer, leaving it empty.
                    fo.write(imageBuffer.readByteArray());
                    fo.flush();
                } finally {
                    fo.close();
                }
                // Runs only after the file is fully written and closed, so listeners that open it
                // see complete data.
                handleNotification();
                notifyScreenshotUpdatedListeners(file.getName());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    ;

    ScreenshotManager(IScreenshotMessageHandler messageHandler, ILogger verboseLogger, IFileManager fileManager, Context context){
        mMessageHandler = messageHandler;
        mVerboseLogger = verboseLogger;
        mFileManager = fileManager;
        mContext = context;
        // Must come after the mContext assignment because buildNotification reads it; on Android O
        // and later this also creates the notification channel.
        mNewScreenshotNotification = buildNotification();
        mNotificationManager = NotificationManagerCompat.from(mContext);
    }

    public void startMessageListener() {
        mMessageHandler.setScreenshotMessageListener(mMessageListener);
    }

    public void stopMessageListener() {
        // Passing null detaches this manager's listener from the handler.
        mMessageHandler.setScreenshotMessageListener(null);
    }

    public void captureScreenshot() {
        // Asks for PNG format, matching the .png name used when saving the result.
        mMessageHandler.captureScreenshot("png", false);
    }

    private PendingIntent buildPendingIntent() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task, discarding
        // activities already in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The value is empty, so a reader can rely only on the key being present.
        intent.putExtra("co.galvarix.kona_companion.ui.ScreenshotViewerFragment", "");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras.
        return PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Notification buildNotification() {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext,
                mContext.getString(R.string.screenshot_notification_channel_id))
                .setSmallIcon(R.drawable.ic_north_status_bar)
                .setContentTitle(mContext.getString(R.string.screenshot_share_notification_title))
                .setContentText(mContext.getString(R.string.screenshot_share_notification_body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(buildPendingIntent())
                .setLocalOnly(true)
                .setAutoCancel(true);

        // Channels exist only from Android O; the ID here must equal the one given to the builder
        // above, or the notification is not shown on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = mContext.getString(R.string.screenshot_share_notification_channel_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(mContext.getString(R.string.screenshot_notification_channel_id), name, importance);
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose ID already exists does not add a second one, so building
            // another manager is allowed.
            notificationManager.createNotificationChannel(channel);
        }

        return notificationBuilder.build();
    }

    private void handleNotification() {
        mNotificationManager.notify(NEW_SCREENSHOT_NOTIFICATION_ID, mNewScreenshotNotification);
        mVerboseLogger.log(ILogger.Tag.SCREENSHOT, "Post new screenshot notification");
    }

    /**
     * Kept in registration order; duplicates are allowed and each copy is called once per
     * screenshot.
     */
    private ArrayList<IScreenshotUpdatedListener> mScreenshotUpdatedListeners = new ArrayList<>();

    public void registerScreenshotUpdatedListener(IScreenshotUpdatedListener listener) {
        mScreenshotUpdatedListeners.add(listener);
    }

    /**
     * ArrayList.remove drops only the first entry equal to the listener.
     */
    public void unregisterScreenshotUpdatedListener(IScreenshotUpdatedListener listener) {
        mScreenshotUpdatedListeners.remove(listener);
    }

    private void notifyScreenshotUpdatedListeners(String fileName) {
        // Listeners must not register or unregister from inside screenshotUpdated, because
        // changing the list during this loop throws ConcurrentModificationException.
        for (IScreenshotUpdatedListener listener : mScreenshotUpdatedListeners) {
            listener.screenshotUpdated(fileName);
        }
    }

    @Override
    public void setCameraCaptureListener(ScreenshotCameraKitFragment.ICameraCaptureListener listener) {
        // Only stored for getCameraCaptureListener; passing null clears it.
        mCameraCaptureListener = listener;
    }

    @Override
    public ScreenshotCameraKitFragment.ICameraCaptureListener getCameraCaptureListener() {
        return mCameraCaptureListener;
    }

}
