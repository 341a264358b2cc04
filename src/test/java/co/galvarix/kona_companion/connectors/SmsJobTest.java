package co.galvarix.kona_companion.connectors;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.provider.Telephony;
import android.telephony.SmsManager;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.SendSms;
import co.galvarix.blackcoral.SendSmsResponse;
import co.galvarix.blackcoral.Sms;
import co.galvarix.cloud.CloudGraph;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.LinkGraph;
import co.galvarix.kona.messages.ProtobufMessageHandler;
import co.galvarix.kona_companion.repository.KCRepositoryModule;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvideContactsRepositoryFactory;
import co.galvarix.kona_companion.sms.KCSmsModule;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideDemoSmsSenderFactory;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideSmsSenderDispatcherFactory;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideTelephonySmsSenderFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule;
import co.galvarix.retail_demo.RetailDemoModule;
import co.galvarix.retail_demo.RetailDemoModule_ProvideChatBotApiFactory;
import co.galvarix.retail_demo.RetailDemoModule_ProvideDemoEventProducerFactory;
import co.galvarix.standin.StandInContentProvider;
import co.galvarix.standin.StandInGlasses;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmsJobTest {
    private final LinkGraph graph = new LinkGraph();
    private final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    // The app holds its elements (and so their message handlers, which the link holds only weakly).
    private final List<IKonaElement> elements = new ArrayList<>();
    private final ITimeFormatter timeFormatter = SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(new SystemModule());

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(StandInContentProvider.class, "sms");
        shadowOf(graph.app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        ProtobufMessageHandler messages = graph.messageHandler();
        SmsObserverModule observer = new SmsObserverModule();
        elements.add(observer.provideSmsConnector(observer.provideSmsObserver(graph.app, graph.logger,
                        observer.provideSmsFactory(graph.app, KCRepositoryModule_ProvideContactsRepositoryFactory.proxyProvideContactsRepository(
                                new KCRepositoryModule(), graph.app, graph.exceptionLogger), graph.logger, graph.exceptionLogger), graph.preferences),
                messages, timeFormatter, graph.exceptionLogger,
                graph.konaDevice()));
        KCSmsModule sms = new KCSmsModule();
        RetailDemoModule demo = new RetailDemoModule();
        elements.add(KCConnectorsModule_ProvideSmsSenderConnectorFactory.proxyProvideSmsSenderConnector(new KCConnectorsModule(), graph.app, messages,
                KCSmsModule_ProvideSmsSenderDispatcherFactory.proxyProvideSmsSenderDispatcher(sms,
                        KCSmsModule_ProvideDemoSmsSenderFactory.proxyProvideDemoSmsSender(sms, graph.app,
                                RetailDemoModule_ProvideChatBotApiFactory.proxyProvideChatBotApi(demo, new CloudGraph().cloudHost), graph.exceptionLogger,
                                RetailDemoModule_ProvideDemoEventProducerFactory.proxyProvideDemoEventProducer(demo, messages, messages, timeFormatter)),
                        KCSmsModule_ProvideTelephonySmsSenderFactory.proxyProvideTelephonySmsSender(sms, graph.app, messages, graph.exceptionLogger),
                        graph.logger)));
        elements.forEach(IKonaElement::onStart);
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
    }

    @After
    public void tearDown() {
        glasses.stop();
    }

    @Test
    public void anIncomingSmsIsSentOnToTheGlasses() {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.ADDRESS, "+15555550142");
        values.put(Telephony.Sms.BODY, "Running late");
        values.put(Telephony.Sms.DATE, 1600000000000L);
        values.put(Telephony.Sms.READ, 0);
        values.put(Telephony.Sms.SEEN, 0);
        values.putNull(Telephony.Sms.SUBJECT);
        values.putNull(Telephony.Sms.PERSON);
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        graph.app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);

        await(() -> glasses.find(m -> m.sms != null && m.sms.smsReceived != null) != null);
        Sms sms = glasses.find(m -> m.sms != null).message.sms.smsReceived;
        assertEquals("1", sms.id);
        assertEquals("+15555550142", sms.senderNumber);
        assertEquals("Running late", sms.text);
        assertEquals("2020-09-13T12:26:40.000Z", sms.timestamp);
        assertEquals(false, sms.read);
    }

    @Test
    public void anSmsTheGlassesSendIsSentAndItsResultReported() throws PendingIntent.CanceledException {
        glasses.send(new Companion.Builder().sendSms(new SendSms("+15555550142", "On my way", "reply-1")).build());
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        await(() -> smsManager.getLastSentTextMessageParams() != null);
        assertEquals("+15555550142", smsManager.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("On my way", smsManager.getLastSentTextMessageParams().getText());

        // The radio reports the send.
        smsManager.getLastSentTextMessageParams().getSentIntent().send(graph.app, Activity.RESULT_OK, null);
        await(() -> glasses.find(m -> m.sendSmsResponse != null) != null);
        SendSmsResponse response = glasses.find(m -> m.sendSmsResponse != null).message.sendSmsResponse;
        assertEquals(SendSmsResponse.Result.SUCCESS, response.result);
        assertEquals("reply-1", response.contextId);
    }

    @Test
    public void aSendTheRadioFailsOrThePhoneRefusesIsReportedAsFailed() throws PendingIntent.CanceledException {
        glasses.send(new Companion.Builder().sendSms(new SendSms("+15555550142", "On my way", "reply-1")).build());
        ShadowSmsManager smsManager = shadowOf(SmsManager.getDefault());
        await(() -> smsManager.getLastSentTextMessageParams() != null);
        smsManager.getLastSentTextMessageParams().getSentIntent().send(graph.app, SmsManager.RESULT_ERROR_NO_SERVICE, null);
        await(() -> glasses.find(m -> m.sendSmsResponse != null) != null);
        assertEquals(SendSmsResponse.Result.FAILURE, glasses.find(m -> m.sendSmsResponse != null).message.sendSmsResponse.result);

        // SmsManager refuses an empty text before sending anything.
        glasses.send(new Companion.Builder().sendSms(new SendSms("+15555550142", "", "reply-2")).build());
        await(() -> glasses.find(m -> m.sendSmsResponse != null && "reply-2".equals(m.sendSmsResponse.contextId)) != null);
        assertEquals(SendSmsResponse.Result.FAILURE,
                glasses.find(m -> m.sendSmsResponse != null && "reply-2".equals(m.sendSmsResponse.contextId)).message.sendSmsResponse.result);
    }
}
