/*
 * Runs the update flow end to end. A local CloudServer offers an update, ConnectedApp's component
 * logs in and links to StandInGlasses, and MainActivity opened on the software-update screen
 * triggers the check. StandInDownloadManager, installed as a shadow, completes the download at
 * once, and the app then offers the file to the glasses. The test plays the glasses' side of the
 * transfer in order (start, one chunk, ready status) and checks the progress label and the updater
 * state at each stage. received waits for a message the glasses got that matches a predicate, and
 * send pushes a message from the glasses to the phone.
 */
package co.galvarix.kona_companion.updater;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.CompanionFileTransfer;
import co.galvarix.blackcoral.CompanionSync;
import co.galvarix.blackcoral.CompanionUpdate;
import co.galvarix.blackcoral.FileChunkRequest;
import co.galvarix.blackcoral.KonaDeviceInformation;
import co.galvarix.blackcoral.StartFileTransfer;
import co.galvarix.blackcoral.UpdateAvailable;
import co.galvarix.blackcoral.UpdateStatus;
import co.galvarix.cloud.CloudGraph;
import co.galvarix.cloud.CloudServer;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.standin.StandInDownloadManager;
import co.galvarix.standin.StandInGlasses;

import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Software update screen finds the cloud's update, the phone downloads it and the glasses pull it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInDownloadManager.class)
public class SoftwareUpdateTest {
    /**
     * Holds the app component, the application and the linked glasses; stopped in tearDown before
     * the cloud.
     */
    private final ConnectedApp phone = new ConnectedApp();
    private final StandInGlasses glasses = phone.glasses;
    private final CloudServer cloud = new CloudServer();

    @Before
    public void setUp() throws Exception {
        cloud.start();
    }

    @After
    public void tearDown() {
        phone.stop();
        cloud.stop();
    }

    @Test
    public void theScreensCheckFindsTheUpdateWhichIsDownloadedAndPulledByTheGlasses() throws Exception {
        // The file's 14 bytes set the expected transfer length and the size of the single chunk.
        byte[] file = "firmware 1.2.0".getBytes(StandardCharsets.UTF_8);
        // The cloud offers 1.2.0 with HTML release notes; the glasses report 1.1.0 below, so the
        // offer is newer than what they run.
        cloud.setUpdate("1.2.0", "<p>Faster</p>", "1.0", file);
        cloud.addAccount("ada@example.com", "secret");
        // Sign-in has to succeed before the update check can reach the cloud.
        assertEquals("success", CloudGraph.login(phone.component.getLoginRequestController(), "ada@example.com", "secret"));
        phone.connect();
        // The sync's device info carries the glasses' software version; the await waits until the
        // component has taken it.
        glasses.send(new Companion.Builder().sync(new CompanionSync.Builder()
                .deviceInfo(new KonaDeviceInformation("K1", "1.1.0", "B")).build()).build());
        await(() -> "1.1.0".equals(phone.component.getKonaDevice().getSoftwareVersion()));

        // Opened as the update notification opens it; its resume checks for an update.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(phone.app, MainActivity.class)
                .putExtra("co.galvarix.kona_companion.ui.SoftwareUpdateFragment", "")).setup().get();
        // The update is downloaded at once (StandInDownloadManager) and the downloaded file offered to the glasses.
        UpdateAvailable offered = received(m -> m.update != null && m.update.updateAvailable != null).update.updateAvailable;
        // The offer's fileId is what the glasses use in every later transfer message.
        assertEquals("1.2.0", offered.version);
        TextView label = main.findViewById(R.id.update_progress_label);
        // The notes reach the screen as plain text, with the HTML tags dropped.
        assertEquals("Faster", ((TextView) main.findViewById(R.id.release_notes)).getText().toString().trim());
        // The label reads 50 before the glasses have pulled anything.
        assertEquals(phone.app.getString(R.string.progress_label_updating, 50f), label.getText().toString());

        // The glasses pull the file by its id, then report it ready to apply.
        send(new Companion.Builder().fileTransfer(new CompanionFileTransfer.Builder()
                .startFileTransfer(new StartFileTransfer(offered.fileId)).build()));
        // The start response reports the whole file length, 14.
        assertEquals(Integer.valueOf(file.length), received(m -> m.fileTransfer != null
                && m.fileTransfer.startFileTransferResponse != null).fileTransfer.startFileTransferResponse.length);
        // One chunk from offset 0 of file.length bytes covers the whole file.
        send(new Companion.Builder().fileTransfer(new CompanionFileTransfer.Builder()
                .fileChunkRequest(new FileChunkRequest(offered.fileId, 0, file.length)).build()));
        Predicate<BlackCoral> chunk = m -> m.fileTransfer != null && m.fileTransfer.fileChunkResponse != null;
        received(chunk);
        // The chunk carries exactly the downloaded bytes, and the label then reaches 100.
        assertArrayEquals(file, glasses.find(chunk).payload);
        await(() -> label.getText().toString().equals(phone.app.getString(R.string.progress_label_updating, 100f)));

        // A READY status for the same fileId ends the transfer: the label asks to charge the
        // glasses, and the updater is TRANSFERRED.
        send(new Companion.Builder().update(new CompanionUpdate(new UpdateStatus(offered.fileId, UpdateStatus.Status.READY))));
        await(() -> label.getText().toString().equals(phone.app.getString(R.string.progress_label_charge_kona)));
        assertEquals(ISoftwareUpdater.State.TRANSFERRED, phone.component.getSoftwareUpdater().getState());
    }

    /**
     * Looks the message up twice: first inside await until it is present, then to return it.
     */
    private BlackCoral received(Predicate<BlackCoral> predicate) {
        await(() -> glasses.find(predicate) != null);
        return glasses.find(predicate).message;
    }

    private void send(Companion.Builder message) {
        glasses.send(message.build());
    }
}
