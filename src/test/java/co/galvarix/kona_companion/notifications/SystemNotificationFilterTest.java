/*
 * Checks which status bar notifications SystemNotificationFilter lets through to the glasses,
 * built on real collaborators. These are an AppNotificationFilterModel with its own EventBus and
 * logger, a PropertyExtractor and the incoming-call filter, with the posted notifications read
 * from the active list. The one test steps through its cases in order, and later cases depend on
 * earlier state: blocking the chat app and adding a group child stay in effect for every assertion
 * after them.
 */
package co.galvarix.kona_companion.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import co.galvarix.logger.LoggerModule;
import co.galvarix.logger.LoggerModule_ProvideLoggerFactory;
import co.galvarix.notifications.PropertyExtractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SystemNotificationFilterTest {
    /**
     * What the filter sees as the currently posted notifications; it starts empty and gains a
     * group child near the end.
     */
    private final List<StatusBarNotification> active = new ArrayList<>();
    private final AppNotificationFilterModel apps = new AppNotificationFilterModel(RuntimeEnvironment.getApplication(), new EventBus(),
            LoggerModule_ProvideLoggerFactory.proxyProvideLogger(new LoggerModule(), RuntimeEnvironment.getApplication(),
                    RuntimeEnvironment.getApplication().getSharedPreferences("log", 0)));
    /**
     * The supplier converts the list on each call, so notifications added later are seen by the
     * filter.
     */
    private final ISystemNotificationFilter filter = new SystemNotificationFilter(() -> active.toArray(new StatusBarNotification[0]),
            new PropertyExtractor(), apps, Collections.singleton(new IncomingCallNotificationFilter()));

    @Test
    public void whatReachesTheGlasses() {
        assertFalse(ignored(sbn("chat", builder("Ada")), false));
        // A notification with no title is ignored even when it is an update.
        assertTrue("untitled", ignored(sbn("chat", builder(null)), true));
        assertTrue("ongoing", ignored(sbn("music", builder("Song").setOngoing(true)), false));
        // An ongoing notification passes only when its category is CATEGORY_CALL.
        assertFalse("an ongoing call", ignored(sbn("phone", builder("Ada").setOngoing(true).setCategory(Notification.CATEGORY_CALL)), false));
        assertTrue("progress", ignored(sbn("store", builder("Download").setCategory(Notification.CATEGORY_PROGRESS)), false));
        assertTrue("local only", ignored(sbn("chat", builder("Ada").setLocalOnly(true)), false));

        apps.addApp("chat", "Chat");
        apps.setAllowNotificationsForApp("chat", false);
        assertTrue("a blocked app", ignored(sbn("chat", builder("Ada")), false));
        assertTrue("a blocked app's call", ignored(sbn("chat", builder("Ada").setCategory(Notification.CATEGORY_CALL)), false));
        // Once the app is blocked its new notifications are ignored, but an update to one already
        // sent still passes.
        assertFalse("an update of one on the glasses", ignored(sbn("chat", builder("Ada")), true));

        StatusBarNotification summary = sbn("mail", builder("2 new").setGroup("inbox").setGroupSummary(true));
        // The group summary passes while no child of its group is posted, and is ignored once one
        // is.
        assertFalse("a summary on its own", ignored(summary, false));
        active.add(sbn("mail", builder("Hi").setGroup("inbox")));
        assertTrue("a summary of a group with children", ignored(summary, false));
    }

    private boolean ignored(StatusBarNotification sbn, boolean isUpdate) {
        return filter.shouldIgnoreNotification(sbn, isUpdate);
    }

    private static Notification.Builder builder(String title) {
        return new Notification.Builder(RuntimeEnvironment.getApplication(), "channel").setContentTitle(title).setContentText("text");
    }

    private static StatusBarNotification sbn(String app, Notification.Builder notification) {
        // Package and op package are both the app name, with id 1, no tag and the current
        // process's user; the remaining arguments are zero or null.
        return new StatusBarNotification(app, app, 1, null, 0, 0, notification.build(), Process.myUserHandle(), null, 0);
    }
}
