/*
 * Enqueues hidden downloads with the Android DownloadManager into the external files directory and
 * tracks progress for a chosen set of download IDs. Watched IDs live in a set, and every start or
 * stop rebuilds a single cursor filtered to those IDs with a ContentObserver attached. When that
 * cursor reports a change, the observer rebuilds the cursor and posts StateChangedEvent on the
 * default EventBus, and getDownloadState then reads rows from the current cursor. A download's
 * state can be read only while it is watched.
 */
package co.galvarix.io.net;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import co.galvarix.io.file.IFileManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

class BackgroundFileDownloader implements IBackgroundFileDownloader {
    private final CursorObserver mCursorObserver;
    private final IFileManager mFileManager;
    private final DownloadManager mDownloadManager;

    /**
     * Live query over the watched IDs, or null when none are watched; it is replaced on every
     * change, never refreshed in place.
     */
    private Cursor mCursor;
    private Set<Long> mWatchedDownloadIds = new HashSet<>();

    BackgroundFileDownloader(IFileManager fileManager, DownloadManager downloadManager, Handler handler) {
        mFileManager = fileManager;
        mDownloadManager = downloadManager;
        mCursorObserver = new CursorObserver(handler);
    }

    @Override
    public long downloadFile(Uri uri, String filename, boolean downloadOn80211Only) {
        File destinationFile = mFileManager.createFileInExternalFilesDir(filename);
        Uri destinationUri = Uri.fromFile(destinationFile);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setVisibleInDownloadsUi(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setDestinationUri(destinationUri);
        // When the flag is set, the request may use Wi-Fi only; otherwise the DownloadManager's
        // default network types apply.
        if (downloadOn80211Only) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        }
        // The returned ID is the key for cancelDownload, watching and getDownloadState.
        return mDownloadManager.enqueue(request);
    }

    @Override
    public void cancelDownload(long downloadId) {
        // Unwatching first rebuilds the cursor without this ID, so no state is read for a download
        // that is being removed.
        stopWatchingDownload(downloadId);
        mDownloadManager.remove(downloadId);
    }

    @Override
    public void startWatchingDownload(long downloadId) {
        // Adding an ID that is already in the set changes nothing, but the cursor is still
        // rebuilt.
        mWatchedDownloadIds.add(downloadId);
        makeQuery();
    }

    @Override
    public void stopWatchingDownload(long downloadId) {
        mWatchedDownloadIds.remove(downloadId);
        makeQuery();
    }

    @Override
    public State getDownloadState(long downloadId) {
        Cursor cursor = mCursor;
        // Null covers three cases: nothing watched, an empty query, and an ID missing from the
        // rows below; for example, watching 7 and 9 and asking for 5 scans both rows and returns
        // null.
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }

        cursor.moveToFirst();
        do {
            if (cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)) == downloadId) {
                long downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                String localUriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                Uri localUri = localUriString != null ? Uri.parse(localUriString) : null;
                return new State(downloadId, status, downloadedBytes, totalBytes, localUri, reason);
            }
        } while (cursor.moveToNext());
        return null;
    }

    private void makeQuery() {
        if (mCursor != null) {
            // Unregistering before closing keeps the old cursor from triggering makeQuery again.
            mCursor.unregisterContentObserver(mCursorObserver);
            mCursor.close();
            mCursor = null;
        }

        if (mWatchedDownloadIds.isEmpty()) {
            return;
        }

        DownloadManager.Query query = new DownloadManager.Query();
        long[] ids = new long[mWatchedDownloadIds.size()];
        int i = 0;
        for (Long id : mWatchedDownloadIds) {
            ids[i] = id;
            i += 1;
        }
        query.setFilterById(ids);
        mCursor = mDownloadManager.query(query);
        mCursor.registerContentObserver(mCursorObserver);
    }

    private class CursorObserver extends ContentObserver {
        CursorObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            makeQuery();
            EventBus.getDefault().post(new StateChangedEvent());
        }
    }
}
