package co.galvarix.notifications;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionFileTransfer;
import co.galvarix.blackcoral.FileChunkRequest;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.Notification;
import co.galvarix.blackcoral.StartFileTransfer;
import co.galvarix.blackcoral.StartFileTransferResponse;
import co.galvarix.graphics.GraphicsModule;
import co.galvarix.graphics.GraphicsModule_BitmapConverter$Kona_productionReleaseFactory;
import co.galvarix.io.IoModule;
import co.galvarix.io.IoModule_ProvideChecksumCalculatorFactory;
import co.galvarix.io.file.IoFileModule;
import co.galvarix.io.file.IoFileModule_ProvideFileManagerFactory;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.LinkGraph;
import co.galvarix.kona.messages.ProtobufMessageHandler;
import co.galvarix.kona_companion.filetransfer.*;
import co.galvarix.kona_companion.notifications.*;
import co.galvarix.kona_companion.repository.KCRepositoryModule;
import co.galvarix.kona_companion.repository.KCRepositoryModule_ProvideContactsRepositoryFactory;
import co.galvarix.kona_companion.sms.ISmsFactory;
import co.galvarix.kona_companion.sms.KCSmsModule;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideContactMatcherFactory;
import co.galvarix.kona_companion.sms.KCSmsModule_ProvideSmsFactoryFactory;
import co.galvarix.kona_companion.sms.observer.SmsObserverModule;
import co.galvarix.standin.StandInGlasses;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.system.IDefaultSmsPackageProvider;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideApplicationInfoProviderFactory;
import co.galvarix.system.SystemModule_ProvideDefaultSmsPackageProviderFactory;
import co.galvarix.system.SystemModule_ProvideTimeFormatterFactory;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationsJobTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};

    private final LinkGraph graph = new LinkGraph();
    private final StandInGlasses glasses = new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));
    private final NotificationManager notificationManager = graph.app.getSystemService(NotificationManager.class);
    // What the notification listener service hands on: the phone's active notifications, and each post on the bus.
    private final IActiveNotificationProvider activeNotifications = () -> shadowOf(notificationManager).getActiveNotifications();
    private final EventBus notificationsBus = graph.eventBus();
    private AppNotificationFilterModel appFilter;

    @Before
    public void setUp() {
        notificationManager.createNotificationChannel(new NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        shadowOf(graph.app.getPackageManager()).setApplicationIcon(graph.app.getPackageName(), new ColorDrawable(Color.BLUE));
        ProtobufMessageHandler messages = graph.messageHandler();
        KCNotificationsModule module = new KCNotificationsModule();
        KCFileTransferModule fileTransfer = new KCFileTransferModule();
        SystemModule system = new SystemModule();
        PropertyExtractor properties = new PropertyExtractor();
        IApplicationInfoProvider appInfo = SystemModule_ProvideApplicationInfoProviderFactory.proxyProvideApplicationInfoProvider(
                system, graph.app, graph.exceptionLogger, graph.logger);
        IFileIdFactory fileIds = KCFileTransferModule_ProvideFileIdFactoryFactory.proxyProvideFileIdFactory(fileTransfer, graph.app);
        IDefaultSmsPackageProvider defaultSms = SystemModule_ProvideDefaultSmsPackageProviderFactory.proxyProvideDefaultSmsPackageProvider(system, graph.app);
        KCSmsModule sms = new KCSmsModule();
        ISmsFactory smsFactory = KCSmsModule_ProvideSmsFactoryFactory.proxyProvideSmsFactory(sms, defaultSms,
                KCSmsModule_ProvideContactMatcherFactory.proxyProvideContactMatcher(sms,
                        KCRepositoryModule_ProvideContactsRepositoryFactory.proxyProvideContactsRepository(new KCRepositoryModule(), graph.app, graph.exceptionLogger)));
        INotificationDataFactory data = KCNotificationsModule_ProvideNotificationFactoryFactory.proxyProvideNotificationFactory(module, properties,
                SystemModule_ProvideTimeFormatterFactory.proxyProvideTimeFormatter(system), appInfo, fileIds, new PreviewTextExtractor());
        appFilter = KCNotificationsModule_ProvideAppNotificationFilterModelFactory.proxyProvideAppNotificationFilterModel(module, graph.app, notificationsBus, graph.logger);
        SmsObserverModule smsObserver = new SmsObserverModule();
        ((IKonaElement) KCNotificationsModule_ProvideSystemNotificationHandlerFactory.proxyProvideSystemNotificationHandler(module, messages,
                KCNotificationsModule_ProvideSystemNotificationFilterFactory.proxyProvideSystemNotificationFilter(module, activeNotifications, properties, appFilter,
                        Collections.singleton(KCNotificationsModule_ProvideIncomingCallNotificationFilterFactory.proxyProvideIncomingCallNotificationFilter(module))),
                KCNotificationsModule_ProvideSilentNotificationIndicatorFactory.proxyProvideSilentNotificationIndicator(module, activeNotifications, data, graph.logger, new NotificationBuffer()),
                data, new NotificationFinder(activeNotifications), new NotificationRemover(activeNotifications, notificationsBus), appFilter, appInfo, graph.app,
                fileIds, KCNotificationsModule_ProvideKonaNotificationMapFactory.proxyProvideKonaNotificationMap(module), defaultSms, graph.logger, notificationsBus,
                smsObserver.provideSystemNotificationMatcher(smsObserver.provideSmsDatabase(graph.app, graph.exceptionLogger), smsFactory, graph.logger),
                smsFactory)).onStart();
        fileTransferManager(appInfo, fileIds).onStart();
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
    }

    @After
    public void tearDown() {
        glasses.stop();
    }

    @Test
    public void aPostedNotificationReachesTheGlassesWithItsIconAndAFilteredAppsDoesNot() {
        post(1, "Ada", "Lunch at noon?");
        await(() -> glasses.find(m -> m.notification != null) != null);
        Notification sent = glasses.find(m -> m.notification != null).message.notification;
        assertEquals("Ada", sent.title);
        assertEquals("Lunch at noon?", sent.text);
        assertEquals(graph.app.getPackageName(), sent.appIdentifier);

        glasses.send(new Companion.Builder().fileTransfer(new CompanionFileTransfer.Builder()
                .startFileTransfer(new StartFileTransfer(sent.appIconFileId)).build()).build());
        await(() -> glasses.find(m -> m.fileTransfer != null && m.fileTransfer.startFileTransferResponse != null) != null);
        StartFileTransferResponse start = glasses.find(m -> m.fileTransfer != null).message.fileTransfer.startFileTransferResponse;
        assertEquals(co.galvarix.blackcoral.filetransfer.Status.OK, start.status);
        glasses.send(new Companion.Builder().fileTransfer(new CompanionFileTransfer.Builder()
                .fileChunkRequest(new FileChunkRequest(sent.appIconFileId, 0, start.length)).build()).build());
        await(() -> glasses.find(m -> m.fileTransfer != null && m.fileTransfer.fileChunkResponse != null) != null);
        byte[] icon = glasses.find(m -> m.fileTransfer != null && m.fileTransfer.fileChunkResponse != null).payload;
        assertArrayEquals(PNG, Arrays.copyOf(icon, 4));

        // The user turns the app off on the Notifications filter screen.
        appFilter.setAllowNotificationsForApp(graph.app.getPackageName(), false);
        post(2, "Bob", "Are you there?");
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
        assertNull(glasses.find(m -> m.notification != null && "Bob".equals(m.notification.title)));
    }

    private void post(int id, String title, String text) {
        notificationManager.notify(id, new NotificationCompat.Builder(graph.app, "chat")
                .setSmallIcon(android.R.drawable.ic_dialog_email).setContentTitle(title).setContentText(text).build());
        for (StatusBarNotification sbn : shadowOf(notificationManager).getActiveNotifications()) {
            if (sbn.getId() == id) {
                notificationsBus.post(new NotificationPostedEvent(sbn));
            }
        }
    }

    /** FileTransferManager as KCFileTransferModule builds it, over the dispatch of its four file providers. */
    private IKonaElement fileTransferManager(IApplicationInfoProvider appInfo, IFileIdFactory fileIds) {
        KCFileTransferModule module = new KCFileTransferModule();
        ITransferFileFactory files = KCFileTransferModule_ProvideTransferFileFactoryFactory.proxyProvideTransferFileFactory(
                module, GraphicsModule_BitmapConverter$Kona_productionReleaseFactory.proxyBitmapConverter$Kona_productionRelease(new GraphicsModule()));
        ITransferFileProvider dispatch = KCFileTransferModule_ProvideDispatchTransferFileProviderFactory.proxyProvideDispatchTransferFileProvider(module,
                KCFileTransferModule_ProvideAppIconTransferFileProviderFactory.proxyProvideAppIconTransferFileProvider(module, appInfo, files, fileIds),
                KCFileTransferModule_ProvideFallbackTransferFileProviderFactory.proxyProvideFallbackTransferFileProvider(
                        module, IoFileModule_ProvideFileManagerFactory.proxyProvideFileManager(new IoFileModule(), graph.app)),
                KCFileTransferModule_ProvideNotificationActionTransferFileProviderFactory.proxyProvideNotificationActionTransferFileProvider(
                        module, files, fileIds, appInfo),
                KCFileTransferModule_ProvideNotificationIconTransferFileProviderFactory.proxyProvideNotificationIconTransferFileProvider(
                        module, files, fileIds, activeNotifications, graph.app));
        return (IKonaElement) KCFileTransferModule_ProvideFileTransferManagerFactory.proxyProvideFileTransferManager(module, graph.messageHandler(),
                dispatch, IoModule_ProvideChecksumCalculatorFactory.proxyProvideChecksumCalculator(new IoModule()),
                graph.mainHandler, graph.singleThread(), graph.exceptionLogger);
    }
}
