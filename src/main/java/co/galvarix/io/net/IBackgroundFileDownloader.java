/*
 * Contract for the background downloader, plus its snapshot type State and the payload-free
 * StateChangedEvent posted when watched downloads change.
 */
package co.galvarix.io.net;

import android.net.Uri;

public interface IBackgroundFileDownloader {
    long downloadFile(Uri uri, String filename, boolean downloadOn80211Only);
    void cancelDownload(long downloadId);
    void startWatchingDownload(long downloadId);
    void stopWatchingDownload(long downloadId);
    State getDownloadState(long downloadId);

    /**
     * Carries no fields; receivers call getDownloadState for each ID they care about.
     */
    class StateChangedEvent { }

    /**
     * Immutable copy of one DownloadManager row; status and reason hold the raw integer values of
     * its status and reason columns.
     */
    class State {
        public final long id;
        public final int status;
        public final long downloadedBytes;
        public final long totalBytes;
        public final int reason;
        /**
         * Null until the DownloadManager reports a local URI for the row.
         */
        public final Uri localUri;

        public State(long id, int status, long downloadedBytes, long totalBytes, Uri localUri, int reason) {
            this.id = id;
            this.status = status;
            this.downloadedBytes = downloadedBytes;
            this.totalBytes = totalBytes;
            this.localUri = localUri;
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "State{" +
                    "id=" + id +
                    ", status=" + status +
                    ", downloadedBytes=" + downloadedBytes +
                    ", totalBytes=" + totalBytes +
                    ", localUri=" + localUri +
                    ", reason=" + reason +
                    '}';
        }
    }
}
