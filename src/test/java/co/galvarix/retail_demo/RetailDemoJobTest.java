package co.galvarix.retail_demo;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import co.galvarix.blackcoral.Sms;
import co.galvarix.cloud.CloudServer;
import co.galvarix.cloud.api.AccountCredentials;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.sms.SmsMessage;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.standin.StandInGlasses;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The retail demo on the app's own component, signed in to the cloud replacement server (job 31). */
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
    public void startingTheDemoPlaysTheCloudsCannedDataToTheGlassesAndThePhone() throws Exception {
        cloud.start();
        cloud.addAccount("demo@example.com", "secret");
        cloud.cannedData = Map.of("startMessage", "Welcome to the store", "messages", List.of("Your order is ready"),
                "contactName", "Example Retail", "notifications", List.of(Map.of("title", "Sale", "message", "20% off today")));
        boolean[] signedIn = {false};
        phone.component.getLoginRequestController().login(new AccountCredentials("demo@example.com", "secret"),
                new ILoginRequestController.LoginCallback() {
                    @Override public void onSuccess() { signedIn[0] = true; }
                    @Override public void onInvalidCredentials() { }
                    @Override public void onFailure() { }
                    @Override public void onNetworkFailure() { }
                });
        await(() -> signedIn[0]);
        phone.connect();
        RetailDemoViewModel viewModel = phone.component.getViewModelProviderFactory().create(RetailDemoViewModel.class);
        DemoEventProducer events = phone.component.getDemoEventProducer();
        DemoNotificationPresenter notifications = phone.component.getDemoNotificationPresenter();

        // RetailDemoFragment's creation has the view model fetch the data; its start button plays it.
        viewModel.fetchCannedData();
        await(() -> viewModel.getCannedData().getValue() instanceof State.Success);
        Data data = ((State.Success) viewModel.getCannedData().getValue()).getData();
        events.sendSmsToKona(new SmsMessage(data.getStartMessage().getId() + 1, data.getContactName(), RetailDemoFragment.SENDER_NUMBER,
                1600000000000L, data.getStartMessage().getText(), false, true));
        notifications.showNotifications(data.getNotifications());

        await(() -> glasses.find(m -> m.sms != null && m.sms.smsReceived != null) != null);
        Sms sms = glasses.find(m -> m.sms != null).message.sms.smsReceived;
        assertEquals("Welcome to the store", sms.text);
        assertEquals("Example Retail", sms.senderName);
        assertEquals("+15555550100", sms.senderNumber);
        NotificationManager manager = phone.app.getSystemService(NotificationManager.class);
        // Picasso batches its loaded icons on a delay.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(manager).getActiveNotifications().length == 1;
        });
        StatusBarNotification shown = shadowOf(manager).getActiveNotifications()[0];
        assertEquals("retailDemo", shown.getTag());
        assertEquals("Sale", shown.getNotification().extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals("Your order is ready", data.getMessages().get(0).getText());
    }
}
