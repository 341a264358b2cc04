package co.galvarix.retail_demo;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.Sms;
import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.cloud.api.CloudApiModule_ProvideRetailDemoApiFactory;
import co.galvarix.graphics.GraphicsModule;
import co.galvarix.graphics.GraphicsModule_BitmapConverter$Kona_productionReleaseFactory;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.LinkGraph;
import co.galvarix.kona.messages.ProtobufMessageHandler;
import co.galvarix.kona_companion.sms.SmsMessage;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule;
import co.galvarix.kona_companion.viewmodel.KCViewModelModule_ProvideRetailDemoViewModelFactory;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.standin.StandInGlasses;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import com.uber.sdk.android.core.auth.AccessTokenManager;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetailDemoJobTest {
    private final LinkGraph graph = new LinkGraph();
    private final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    private final CloudServer cloud = new CloudServer();

    @After
    public void tearDown() {
        glasses.stop();
        cloud.stop();
    }

    @Test
    public void startingTheDemoPlaysTheCloudsCannedDataToTheGlassesAndThePhone() throws Exception {
        cloud.start();
        cloud.addAccount("demo@example.com", "secret");
        cloud.cannedData = Map.of("startMessage", "Welcome to the store", "messages", List.of("Your order is ready"),
                "contactName", "Example Retail", "notifications", List.of(Map.of("title", "Sale", "message", "20% off today")));
        CloudGraph cloudGraph = new CloudGraph();
        cloudGraph.login("demo@example.com", "secret");
        RetailDemoModule module = new RetailDemoModule();
        RetailDemoViewModel viewModel = (RetailDemoViewModel) KCViewModelModule_ProvideRetailDemoViewModelFactory.proxyProvideRetailDemoViewModel(
                new KCViewModelModule(), graph.app,
                RetailDemoModule_ProvideRetailDemoRepositoryFactory.proxyProvideRetailDemoRepository(module,
                        CloudApiModule_ProvideRetailDemoApiFactory.proxyProvideRetailDemoApi(new CloudApiModule(), cloudGraph.cloudHost), graph.exceptionLogger),
                RetailDemoModule_ProvideCalendarEventProducerFactory.proxyProvideCalendarEventProducer(module),
                RetailDemoModule_ProvideUberServiceFactory.proxyProvideUberService(module, new AccessTokenManager(graph.app)));
        ProtobufMessageHandler messages = graph.messageHandler();
        DemoEventProducer events = RetailDemoModule_ProvideDemoEventProducerFactory.proxyProvideDemoEventProducer(module, messages, messages,
                SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(new SystemModule()));
        DemoNotificationPresenter notifications = RetailDemoModule_ProvideDemoNotificationPresenterFactory.proxyProvideDemoNotificationPresenter(
                module, graph.app, GraphicsModule_BitmapConverter$Kona_productionReleaseFactory.proxyBitmapConverter$Kona_productionRelease(new GraphicsModule()));
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);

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
        NotificationManager manager = graph.app.getSystemService(NotificationManager.class);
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
