// Stand-in for the phone's download service (android.app.DownloadManager), which the Robolectric host only records (test scope).
package co.galvarix.standin;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Stands in for the phone's DownloadManager, whose Robolectric shadow only records requests and answers with a cursor
 * that takes no observers. Each enqueued request is fetched on its own thread from the request's URI into its
 * destination file; query() answers the rows of the ids asked for (status, bytes so far, total size, local uri,
 * reason) in a cursor that, like the phone's, is notified through the downloads content uri each time a download
 * moves on. remove() stops downloads and deletes their files. Used with @Config(shadows = StandInDownloadManager.class).
 */
@Implements(DownloadManager.class)
public class StandInDownloadManager {
    private static final Uri DOWNLOADS = Uri.parse("content://downloads/my_downloads");

    private static class Download {
        final long id;
        final Uri destination;
        volatile int status = DownloadManager.STATUS_PENDING;
        volatile long bytesSoFar;
        volatile long totalSize = -1;
        volatile int reason;
        volatile boolean removed;

        Download(long id, Uri destination) {
            this.id = id;
            this.destination = destination;
        }
    }

    private final Map<Long, Download> mDownloads = new ConcurrentHashMap<>();
    private final AtomicLong mNextId = new AtomicLong(1);
    private final Handler mMain = new Handler(Looper.getMainLooper());

    @Implementation
    protected long enqueue(DownloadManager.Request request) {
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        Download download = new Download(mNextId.getAndIncrement(), shadow.getDestination());
        mDownloads.put(download.id, download);
        Uri source = shadow.getUri();
        new Thread(() -> fetch(download, source), "stand-in download " + download.id).start();
        return download.id;
    }

    @Implementation
    protected Cursor query(DownloadManager.Query query) {
        MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_REASON});
        for (long id : ((ShadowDownloadManager.ShadowQuery) Shadow.extract(query)).getIds()) {
            Download download = mDownloads.get(id);
            if (download != null) {
                cursor.addRow(new Object[] {download.id, download.status, download.bytesSoFar, download.totalSize,
                        download.destination.toString(), download.reason});
            }
        }
        cursor.setNotificationUri(resolver(), DOWNLOADS);
        return cursor;
    }

    @Implementation
    protected int remove(long... ids) {
        int removed = 0;
        for (long id : ids) {
            Download download = mDownloads.remove(id);
            if (download != null) {
                download.removed = true;
                new File(download.destination.getPath()).delete();
                removed++;
            }
        }
        return removed;
    }

    private void fetch(Download download, Uri source) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(source.toString()).build()).execute()) {
            if (!response.isSuccessful()) {
                finish(download, DownloadManager.STATUS_FAILED, response.code());
                return;
            }
            download.totalSize = response.body().contentLength();
            download.status = DownloadManager.STATUS_RUNNING;
            changed();
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(download.destination.getPath())) {
                byte[] buffer = new byte[8192];
                for (int read; !download.removed && (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                    download.bytesSoFar += read;
                    changed();
                }
            }
            finish(download, DownloadManager.STATUS_SUCCESSFUL, 0);
        } catch (IOException e) {
            finish(download, DownloadManager.STATUS_FAILED, DownloadManager.ERROR_UNKNOWN);
        }
    }

    private void finish(Download download, int status, int reason) {
        download.reason = reason;
        download.status = status;
        changed();
    }

    /** Observers hear of changes on the main looper. */
    private void changed() {
        mMain.post(() -> resolver().notifyChange(DOWNLOADS, null));
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }
}
