/*
 * Plays the system's part for the app's notification listener and watches what reaches the test
 * glasses. setUp creates the chat channel, gives the app a blue icon, marks the listener component
 * as enabled, connects the phone and builds the listener service. Each post() shows a notification
 * through the shadowed NotificationManager and then hands it to the listener by hand. The first
 * test also fetches the app icon through the file-transfer exchange, then checks that an app
 * turned off in the filter model is held back. tearDown stops the phone after each test.
 */
package co.galvarix.notifications;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionFileTransfer;
import co.galvarix.blackcoral.FileChunkRequest;
import co.galvarix.blackcoral.Notification;
import co.galvarix.blackcoral.StartFileTransfer;
import co.galvarix.blackcoral.StartFileTransferResponse;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.standin.StandInGlasses;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone notifications to the glasses on the app's own component, through its notification listener service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    /**
     * The first four bytes of the PNG file signature: 0x89 followed by the letters P, N and G.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};

    private final ConnectedApp phone = new ConnectedApp();
    private final StandInGlasses glasses = phone.glasses;
    private final NotificationManager notificationManager = phone.app.getSystemService(NotificationManager.class);
    private SystemNotificationListenerService listener;

    @Before
    public void setUp() {
        // chat() builds every test notification on this "chat" channel, so the channel is created
        // before any notify().
        notificationManager.createNotificationChannel(new NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        shadowOf(phone.app.getPackageManager()).setApplicationIcon(phone.app.getPackageName(), new ColorDrawable(Color.BLUE));
        // The user grants notification access; the system then starts the app's listener service.
        Settings.Secure.putString(phone.app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(phone.app, SystemNotificationListenerService.class).flattenToString());
        phone.connect();
        // Robolectric's create() runs onCreate without binding the service, so no notification
        // reaches the listener except through the calls post() makes.
        listener = Robolectric.buildService(SystemNotificationListenerService.class).create().get();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void aPostedNotificationReachesTheGlassesWithItsIconAndAFilteredAppsDoesNot() {
        post(1, "Ada", "Lunch at noon?");
        // Delivery to the glasses happens off the test thread, so await polls until any message
        // carrying a notification has arrived.
        await(() -> glasses.find(m -> m.notification != null) != null);
        Notification sent = glasses.find(m -> m.notification != null).message.notification;
        assertEquals("Ada", sent.title);
        assertEquals("Lunch at noon?", sent.text);
        // The app here posts its own notifications, so the identifier carried to the glasses is
        // the app's own package name.
        assertEquals(phone.app.getPackageName(), sent.appIdentifier);

        // The glasses ask for the icon by the file id the notification carried: StartFileTransfer
        // first, whose response gives a status and a length, then one chunk request from offset 0
        // over that whole length.
        glasses.send(new Companion.Builder().fileTransfer(new CompanionFileTransfer.Builder()
                .startFileTransfer(new StartFileTransfer(sent.appIconFileId)).build()).build());
        await(() -> glasses.find(m -> m.fileTransfer != null && m.fileTransfer.startFileTransferResponse != null) != null);
        StartFileTransferResponse start = glasses.find(m -> m.fileTransfer != null).message.fileTransfer.startFileTransferResponse;
        assertEquals(co.galvarix.blackcoral.filetransfer.Status.OK, start.status);
        glasses.send(new Companion.Builder().fileTransfer(new CompanionFileTransfer.Builder()
                .fileChunkRequest(new FileChunkRequest(sent.appIconFileId, 0, start.length)).build()).build());
        await(() -> glasses.find(m -> m.fileTransfer != null && m.fileTransfer.fileChunkResponse != null) != null);
        // The icon bytes arrive as the received message's payload, not inside the decoded
        // file-transfer message.
        byte[] icon = glasses.find(m -> m.fileTransfer != null && m.fileTransfer.fileChunkResponse != null).payload;
        // Only the first four bytes are compared, so the check proves that the blue drawable icon
        // was sent PNG-encoded, not its exact pixels.
        assertArrayEquals(PNG, Arrays.copyOf(icon, 4));

        // The user turns the app off on the Notifications filter screen.
        phone.component.getAppNotificationFilterModel().setAllowNotificationsForApp(phone.app.getPackageName(), false);
        post(2, "Bob", "Are you there?");
        // A notification that is held back produces no message to wait for. The test therefore
        // polls the clock for 300 ms and only then checks that nothing with the second title
        // arrived.
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
        assertNull(glasses.find(m -> m.notification != null && "Bob".equals(m.notification.title)));
    }

    @Test
    public void aChatNotificationWithNoMessagesYetReachesTheGlasses() {
        // A MessagingStyle that has a user name but no added messages; the test only asserts that
        // some notification still reaches the glasses.
        post(3, chat("Ada", "Typing").setStyle(new NotificationCompat.MessagingStyle("Me")));
        await(() -> glasses.find(m -> m.notification != null) != null);
    }

    /**
     * Every test notification gets a platform email icon as its small icon, plus a title and text
     * that the glasses message is checked against.
     */
    private NotificationCompat.Builder chat(String title, String text) {
        return new NotificationCompat.Builder(phone.app, "chat")
                .setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle(title).setContentText(text);
    }

    private void post(int id, String title, String text) {
        post(id, chat(title, text));
    }

    /** The phone shows the notification and the system hands it to the app's listener. */
    private void post(int id, NotificationCompat.Builder notification) {
        // The shadow manager records the notification. The loop then finds the recorded
        // StatusBarNotification by id, because notifications from earlier posts in the same test
        // (id 1 when id 2 is posted) are still active. It adds the notification to the listener's
        // active list and then calls onNotificationPosted, as the system would.
        notificationManager.notify(id, notification.build());
        for (StatusBarNotification sbn : shadowOf(notificationManager).getActiveNotifications()) {
            if (sbn.getId() == id) {
                shadowOf(listener).addActiveNotification(sbn);
                listener.onNotificationPosted(sbn);
            }
        }
    }
}
