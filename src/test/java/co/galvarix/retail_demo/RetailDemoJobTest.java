/*
 * Runs the retail demo end to end against a cloud server the test starts, which holds an account,
 * canned demo data and one smart reply. The app signs in, connects to the test glasses and opens
 * the retail demo screen from MainActivity. Pressing start sends the canned welcome to the glasses
 * as an incoming SMS and shows the canned notification on the phone. A reply sent from the glasses
 * is answered with the smart reply followed by the question, and no SMS is sent through
 * SmsManager.
 */
package co.galvarix.retail_demo;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Spinner;
import android.service.notification.StatusBarNotification;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.SendSms;
import co.galvarix.blackcoral.Sms;
import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.standin.StandInGlasses;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The retail demo on the running app, its account signed in to the cloud replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RetailDemoJobTest {
    private final ConnectedApp phone = new ConnectedApp();
    private final StandInGlasses glasses = phone.glasses;
    private final CloudServer cloud = new CloudServer();

    @After
    public void tearDown() {
        phone.stop();
        cloud.stop();
    }

    @Test
    public void theStartButtonPlaysTheCloudsDataAndTheAssistantAnswersTheGlassesReplyWithNoSmsSent() throws Exception {
        cloud.start();
        cloud.addAccount("demo@example.com", "secret", "retail-demo:store");
        // The asserts below rest on these fields: startMessage becomes the welcome SMS text,
        // contactName becomes its sender name, and the single notifications entry becomes the one
        // phone notification, titled Sale.
        cloud.cannedData = Map.of("startMessage", "Welcome to the store", "messages", List.of("Your order is ready"),
                "contactName", "Example Retail", "notifications", List.of(Map.of("title", "Sale", "message", "20% off today")));
        cloud.smartReplies.add("We open at nine. ");
        // Login goes through the app's own login controller before the phone connects and the
        // activity is built; the menu check below then expects the retail demo entry to be
        // visible.
        assertEquals("success", CloudGraph.login(phone.component.getLoginRequestController(), "demo@example.com", "secret"));
        phone.connect();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.key_retail_demo).isVisible());
        RetailDemoFragment demo = (RetailDemoFragment) ConnectedApp.open(main, R.id.key_retail_demo);
        View start = demo.getView().findViewById(R.id.start_demo_btn);
        // The screen fills in through main-looper work, so each poll drains the looper before
        // checking that the start button is visible and the actions spinner has an adapter.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return start.getVisibility() == View.VISIBLE && ((Spinner) demo.getView().findViewById(R.id.actions_spinner)).getAdapter() != null;
        });
        start.performClick();

        await(() -> glasses.find(m -> m.sms != null && m.sms.smsReceived != null) != null);
        Sms welcome = glasses.find(m -> m.sms != null).message.sms.smsReceived;
        assertEquals("Welcome to the store", welcome.text);
        assertEquals("Example Retail", welcome.senderName);
        NotificationManager manager = phone.app.getSystemService(NotificationManager.class);
        // Picasso batches its loaded icons on a delay.
        await(() -> {
            // Each poll advances the main looper's clock by 200 ms so delayed work can run.
            // Exactly one active notification is expected, matching the single canned entry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(manager).getActiveNotifications().length == 1;
        });
        StatusBarNotification shown = shadowOf(manager).getActiveNotifications()[0];
        assertEquals("Sale", shown.getNotification().extras.getString(android.app.Notification.EXTRA_TITLE));

        // The reply is addressed to the sender number that the welcome SMS carried.
        glasses.send(new Companion.Builder().sendSms(new SendSms(welcome.senderNumber, "When do you open?", "reply-1")).build());
        // Matching on the sender name Assistant keeps the earlier welcome SMS from being taken for
        // the answer.
        Predicate<BlackCoral> fromAssistant = m -> m.sms != null && m.sms.smsReceived != null && "Assistant".equals(m.sms.smsReceived.senderName);
        await(() -> glasses.find(fromAssistant) != null);
        Sms answer = glasses.find(fromAssistant).message.sms.smsReceived;
        // The expected text is the canned smart reply "We open at nine. " joined directly to the
        // question the glasses sent.
        assertEquals("We open at nine. When do you open?", answer.text);
        // No multipart text message went through the default SmsManager, so the answer came
        // without sending a real SMS.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams());
    }
}
