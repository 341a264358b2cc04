package co.galvarix.kona_companion.filetransfer;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionFileTransfer;
import co.galvarix.blackcoral.FileChunkRequest;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.blackcoral.StartFileTransfer;
import co.galvarix.blackcoral.StartFileTransferResponse;
import co.galvarix.graphics.GraphicsModule;
import co.galvarix.graphics.GraphicsModule_BitmapConverter$Kona_productionReleaseFactory;
import co.galvarix.io.IoModule;
import co.galvarix.io.IoModule_ProvideChecksumCalculatorFactory;
import co.galvarix.io.file.IoFileModule;
import co.galvarix.io.file.IoFileModule_ProvideFileManagerFactory;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.LinkGraph;
import co.galvarix.standin.StandInGlasses;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideApplicationInfoProviderFactory;

import android.service.notification.StatusBarNotification;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.CRC32;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The test joins the link's objects itself (LinkGraph), so a plain Application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileTransferTest {
    private final LinkGraph graph = new LinkGraph();
    private final StandInGlasses glasses =
            new StandInGlasses(StandInGlasses.handshakeResponse(HandshakeResponse.Result.SUCCESS));

    @After
    public void tearDown() {
        graph.disconnect();
        glasses.stop();
    }

    @Test
    public void aFileTheGlassesAskForArrivesInChunksWithItsCrc() throws IOException {
        byte[] content = new byte[2500];
        new Random(7).nextBytes(content);
        File update = new File(graph.app.getFilesDir(), "update.bin");
        Files.write(update.toPath(), content);
        fileTransferManager().onStart();
        graph.pairAndConnect();
        await(() -> graph.konaDevice().getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);

        String id = update.getPath();
        send(new CompanionFileTransfer.Builder().startFileTransfer(new StartFileTransfer(id)).build());
        await(() -> glasses.find(m -> m.fileTransfer != null) != null);
        StartFileTransferResponse start = glasses.find(m -> m.fileTransfer != null).message.fileTransfer.startFileTransferResponse;
        CRC32 crc = new CRC32();
        crc.update(content);
        assertEquals(co.galvarix.blackcoral.filetransfer.Status.OK, start.status);
        assertEquals(Integer.valueOf(2500), start.length);
        assertEquals((int) crc.getValue(), (int) start.checksum);

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        for (int offset = 0; offset < 2500; offset += 1000) {
            int chunkOffset = offset;
            send(new CompanionFileTransfer.Builder().fileChunkRequest(new FileChunkRequest(id, offset, 1000)).build());
            await(() -> glasses.find(m -> m.fileTransfer != null && m.fileTransfer.fileChunkResponse != null
                    && m.fileTransfer.fileChunkResponse.offset == chunkOffset) != null);
            received.write(glasses.find(m -> m.fileTransfer != null && m.fileTransfer.fileChunkResponse != null
                    && m.fileTransfer.fileChunkResponse.offset == chunkOffset).payload);
        }
        assertArrayEquals(content, received.toByteArray());
    }

    private void send(CompanionFileTransfer fileTransfer) {
        glasses.send(new Companion.Builder().fileTransfer(fileTransfer).build());
    }

    /**
     * FileTransferManager as KCFileTransferModule builds it, over the dispatch of its four file providers. The
     * notification cache's module is not in the build yet, so the notification icon provider is told no
     * notification is active.
     */
    private IFileTransferManager fileTransferManager() {
        KCFileTransferModule module = new KCFileTransferModule();
        IApplicationInfoProvider applicationInfo = SystemModule_ProvideApplicationInfoProviderFactory.proxyProvideApplicationInfoProvider(
                new SystemModule(), graph.app, graph.exceptionLogger, graph.logger);
        ITransferFileFactory transferFileFactory = KCFileTransferModule_ProvideTransferFileFactoryFactory.proxyProvideTransferFileFactory(
                module, GraphicsModule_BitmapConverter$Kona_productionReleaseFactory.proxyBitmapConverter$Kona_productionRelease(new GraphicsModule()));
        IFileIdFactory fileIds = KCFileTransferModule_ProvideFileIdFactoryFactory.proxyProvideFileIdFactory(module, graph.app);
        ITransferFileProvider dispatch = KCFileTransferModule_ProvideDispatchTransferFileProviderFactory.proxyProvideDispatchTransferFileProvider(module,
                KCFileTransferModule_ProvideAppIconTransferFileProviderFactory.proxyProvideAppIconTransferFileProvider(
                        module, applicationInfo, transferFileFactory, fileIds),
                KCFileTransferModule_ProvideFallbackTransferFileProviderFactory.proxyProvideFallbackTransferFileProvider(
                        module, IoFileModule_ProvideFileManagerFactory.proxyProvideFileManager(new IoFileModule(), graph.app)),
                KCFileTransferModule_ProvideNotificationActionTransferFileProviderFactory.proxyProvideNotificationActionTransferFileProvider(
                        module, transferFileFactory, fileIds, applicationInfo),
                KCFileTransferModule_ProvideNotificationIconTransferFileProviderFactory.proxyProvideNotificationIconTransferFileProvider(
                        module, transferFileFactory, fileIds, () -> new StatusBarNotification[0], graph.app));
        return KCFileTransferModule_ProvideFileTransferManagerFactory.proxyProvideFileTransferManager(module, graph.messageHandler(),
                dispatch, IoModule_ProvideChecksumCalculatorFactory.proxyProvideChecksumCalculator(new IoModule()),
                graph.mainHandler, graph.singleThread(), graph.exceptionLogger);
    }
}
