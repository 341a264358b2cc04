/*
 * Checks a file transfer served from the phone's files directory. The test writes 2500 seeded
 * random bytes, then pairs and starts the service, so the file already exists when the link comes
 * up. Acting as the glasses, it sends StartFileTransfer and then one FileChunkRequest per
 * 1000-byte chunk. The start response must report OK, the length and the CRC32 of the content, and
 * the chunk payloads, each picked out by its offset, must join back into the exact bytes.
 */
package co.galvarix.kona_companion.filetransfer;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionFileTransfer;
import co.galvarix.blackcoral.FileChunkRequest;
import co.galvarix.blackcoral.StartFileTransfer;
import co.galvarix.blackcoral.StartFileTransferResponse;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.standin.StandInGlasses;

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

/** A file the glasses pull from the phone as the app runs it. */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {
    private final ConnectedApp link = new ConnectedApp();
    private final StandInGlasses glasses = link.glasses;

    @After
    public void tearDown() {
        link.stop();
    }

    @Test
    public void aFileTheGlassesAskForArrivesInChunksWithItsCrc() throws IOException {
        byte[] content = new byte[2500];
        // Seed 7 gives the same content on every run, so a failure can be reproduced.
        new Random(7).nextBytes(content);
        File update = new File(link.app.getFilesDir(), "update.bin");
        Files.write(update.toPath(), content);
        link.pairAndStartService();
        link.awaitConnected();

        // The transfer id is the file's full path on the phone.
        String id = update.getPath();
        send(new CompanionFileTransfer.Builder().startFileTransfer(new StartFileTransfer(id)).build());
        await(() -> glasses.find(m -> m.fileTransfer != null) != null);
        StartFileTransferResponse start = glasses.find(m -> m.fileTransfer != null).message.fileTransfer.startFileTransferResponse;
        CRC32 crc = new CRC32();
        crc.update(content);
        assertEquals(co.galvarix.blackcoral.filetransfer.Status.OK, start.status);
        assertEquals(Integer.valueOf(2500), start.length);
        // CRC32.getValue returns the unsigned 32-bit value in a long; casting both sides to int
        // compares only the low 32 bits, whatever way each type holds the high bit.
        assertEquals((int) crc.getValue(), (int) start.checksum);

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // Requests go out at offsets 0, 1000 and 2000 with a length of 1000 each; the last asks
        // past the end and, for the arrays to match, must return only the 500 remaining bytes.
        for (int offset = 0; offset < 2500; offset += 1000) {
            // A copy of the loop variable, because the lambdas below need an effectively final
            // value.
            int chunkOffset = offset;
            send(new CompanionFileTransfer.Builder().fileChunkRequest(new FileChunkRequest(id, offset, 1000)).build());
            // Matching on the offset picks this chunk's response out of every chunk response
            // already received.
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
}
