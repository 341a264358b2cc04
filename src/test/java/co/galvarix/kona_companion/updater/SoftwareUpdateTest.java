package co.galvarix.kona_companion.updater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.net.Uri;
import android.os.AsyncTask;

import co.galvarix.Recorder;
import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.cloud.api.CloudApiModule_ProvideSoftwareUpdateApiFactory;
import co.galvarix.io.file.IFileManager;
import co.galvarix.io.file.IoFileModule;
import co.galvarix.io.file.IoFileModule_ProvideFileManagerFactory;
import co.galvarix.io.net.IBackgroundFileDownloader;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.ISoftwareUpdateMessageHandler;
import co.galvarix.task.KCTaskModule;
import co.galvarix.task.KCTaskModule_ProvideTaskRetrierFactory;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the classes alone, without the app's start-up
public class SoftwareUpdateTest {

    private final CloudServer mServer = new CloudServer();

    @Before
    public void setUp() throws Exception {
        mServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Not on the app's own component: the app's BackgroundFileDownloader can't watch Robolectric's DownloadManager
     * (its cursor takes no observers), so the updater is joined here with a recorded downloader, and the test
     * fetches the file it is handed, as the DownloadManager would.
     */
    @Test
    public void anUpdateIsFoundAndItsFileServedToTheDownload() throws Exception {
        byte[] file = "firmware 1.2.0".getBytes(StandardCharsets.UTF_8);
        mServer.setUpdate("1.2.0", "<p>Faster</p>", "1.0", file);
        mServer.addAccount("ada@example.com", "secret");
        CloudGraph graph = new CloudGraph();
        graph.login("ada@example.com", "secret");
        // The glasses (device area) as the updater sees them: selected, with their ids and versions.
        Recorder glasses = new Recorder().answer("hasSelectedDevice", true).answer("getId", "K1")
                .answer("getSoftwareVersion", "1.1.0").answer("getHardwareVersion", "B").answer("getEventBus", new EventBus());
        Recorder downloader = new Recorder().answer("downloadFile", 1L);
        IFileManager fileManager = IoFileModule_ProvideFileManagerFactory.proxyProvideFileManager(new IoFileModule(), graph.context);
        // Joined as KCUpdaterModule.provideSoftwareUpdater joins it.
        SoftwareUpdater updater = new SoftwareUpdater(graph.context,
                downloader.as(IBackgroundFileDownloader.class),
                new Recorder().as(ISoftwareUpdateMessageHandler.class), glasses.as(IKonaDevice.class), graph.accountStore, graph.hostProvider,
                fileManager, AsyncTask.THREAD_POOL_EXECUTOR, CloudApiModule_ProvideSoftwareUpdateApiFactory.proxyProvideSoftwareUpdateApi(new CloudApiModule(), graph.ioliteHost),
                graph.preferences, BluetoothAdapter.getDefaultAdapter(), graph.time,
                KCTaskModule_ProvideTaskRetrierFactory.proxyProvideTaskRetrier(new KCTaskModule(), graph.context, graph.time, graph.logger),
                graph.logger, graph.exceptionLogger);

        updater.checkForUpdate();
        CloudGraph.await(() -> !downloader.argsOf("downloadFile").isEmpty());
        assertEquals(ISoftwareUpdater.AvailabilityState.UPDATE_AVAILABLE, updater.getAvailabilityState());
        assertEquals("<p>Faster</p>", updater.getReleaseNotes());
        Uri uri = downloader.<Uri>argsOf("downloadFile").get(0);
        assertEquals(graph.accountStore.getAccessToken(), uri.getQueryParameter("token"));
        assertArrayEquals(file, new OkHttpClient().newCall(new Request.Builder().url(uri.toString()).build()).execute().body().bytes());

        glasses.answer("getSoftwareVersion", "1.2.0");
        updater.checkForUpdate();
        CloudGraph.await(() -> updater.getAvailabilityState() == ISoftwareUpdater.AvailabilityState.UP_TO_DATE);
    }
}
