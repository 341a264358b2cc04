package co.galvarix.kona_companion.updater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import co.galvarix.Recorder;
import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.cloud.api.CloudApiModule_ProvideSoftwareUpdateApiFactory;
import co.galvarix.io.file.IFileManager;
import co.galvarix.io.file.IoFileModule;
import co.galvarix.io.file.IoFileModule_ProvideFileManagerFactory;
import co.galvarix.io.net.IoNetModule;
import co.galvarix.io.net.IoNetModule_BackgroundFileDownloaderFactory;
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

@RunWith(RobolectricTestRunner.class)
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

    /** Under Robolectric the DownloadManager only records the request, so the test fetches its URI as it would. */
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
        DownloadManager downloads = (DownloadManager) graph.context.getSystemService(Context.DOWNLOAD_SERVICE);
        IFileManager fileManager = IoFileModule_ProvideFileManagerFactory.proxyProvideFileManager(new IoFileModule(), graph.context);
        SoftwareUpdater updater = new KCUpdaterModule().provideSoftwareUpdater(graph.context,
                IoNetModule_BackgroundFileDownloaderFactory.proxyBackgroundFileDownloader(new IoNetModule(), fileManager, downloads, new Handler(Looper.getMainLooper())),
                new Recorder().as(ISoftwareUpdateMessageHandler.class), glasses.as(IKonaDevice.class), graph.accountStore, graph.hostProvider,
                fileManager, CloudApiModule_ProvideSoftwareUpdateApiFactory.proxyProvideSoftwareUpdateApi(new CloudApiModule(), graph.ioliteHost),
                graph.preferences, BluetoothAdapter.getDefaultAdapter(), graph.time,
                KCTaskModule_ProvideTaskRetrierFactory.proxyProvideTaskRetrier(new KCTaskModule(), graph.context, graph.time, graph.logger),
                graph.logger, graph.exceptionLogger);

        updater.checkForUpdate();
        CloudGraph.await(() -> shadowOf(downloads).getRequestCount() == 1);
        assertEquals(ISoftwareUpdater.AvailabilityState.UPDATE_AVAILABLE, updater.getAvailabilityState());
        assertEquals("<p>Faster</p>", updater.getReleaseNotes());
        long id = graph.context.getSharedPreferences("co.galvarix.kona_companion.updater", Context.MODE_PRIVATE).getLong("KEY_DOWNLOAD_ID", -1);
        Uri uri = shadowOf(shadowOf(downloads).getRequest(id)).getUri();
        assertEquals(graph.accountStore.getAccessToken(), uri.getQueryParameter("token"));
        assertArrayEquals(file, new OkHttpClient().newCall(new Request.Builder().url(uri.toString()).build()).execute().body().bytes());

        glasses.answer("getSoftwareVersion", "1.2.0");
        updater.checkForUpdate();
        CloudGraph.await(() -> updater.getAvailabilityState() == ISoftwareUpdater.AvailabilityState.UP_TO_DATE);
    }
}
