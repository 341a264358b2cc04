/*
 * Tracks one Kona software update from discovery to install, keeping its metadata, state and
 * cancel flag in a private SharedPreferences file so they survive restarts. checkForUpdate asks
 * the cloud API for an update. A new one is stored and then downloaded through the background
 * downloader into an update folder, and the downloaded file path is sent to the device through the
 * message handler. Download, transfer, device-status, connection and preference events all reach
 * the inner EventSubscriber, which moves the stored state forward, retries through the task
 * retrier, or rewinds it. Each state change posts a StateChangedEvent on the default EventBus, and
 * each progress change posts a ProgressChangedEvent.
 */
package co.galvarix.kona_companion.updater;

import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.cloud.RequestCallback;
import co.galvarix.cloud.api.SoftwareUpdate;
import co.galvarix.cloud.api.SoftwareUpdateApi;
import co.galvarix.companion.R;
import co.galvarix.element.BaseElement;
import co.galvarix.io.file.IFileManager;
import co.galvarix.io.net.IBackgroundFileDownloader;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.ISoftwareUpdateMessageHandler;
import co.galvarix.kona.messages.ProtocolVersion;
import co.galvarix.kona_companion.filetransfer.IFileTransferManager;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.task.ITaskRetrier;
import co.galvarix.util.SemanticVersion;

import java.io.File;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Persisted state is read back on every getter call rather than cached, so callers see values
 * written by apply at once, even though the disk write finishes later.
 */
class SoftwareUpdater extends BaseElement implements ISoftwareUpdater, ISoftwareUpdateInitiater, IUpdateCheckTimeProvider {
    private static final String TAG = "SoftwareUpdater";

    private static final String PREFS_NAME = "co.galvarix.kona_companion.updater";

    /**
     * KEY_CANCELLED records a user cancel and blocks automatic starts. KEY_UPDATE_REQUIREMENT
     * holds the update's rule JSON as text, and KEY_LOCAL_FILE_PATH doubles as the file id matched
     * against transfer and status events.
     */
    private static final String KEY_AVAILABILITY_STATE = "KEY_AVAILABILITY_STATE";
    private static final String KEY_BASE_SOFTWARE_VERSION = "KEY_BASE_SOFTWARE_VERSION";
    private static final String KEY_LOCAL_FILE_PATH = "KEY_LOCAL_FILE_PATH";
    private static final String KEY_SOFTWARE_UPDATE_ID = "KEY_SOFTWARE_UPDATE_ID";
    private static final String KEY_RELEASE_NOTES = "KEY_RELEASE_NOTES";
    private static final String KEY_UPDATE_CHECK_REQUIRED = "KEY_UPDATE_CHECK_REQUIRED";
    private static final String KEY_DOWNLOAD_ID = "KEY_DOWNLOAD_ID";
    private static final String KEY_SOURCE_URI = "KEY_SOURCE_URI";
    private static final String KEY_STATE = "KEY_STATE";
    private static final String KEY_VERSION = "KEY_VERSION";
    private static final String KEY_UPDATE_REQUIREMENT = "KEY_UPDATE_REQUIREMENT";
    private static final String KEY_PREV_CHECK_TIME = "KEY_PREV_CHECK_TIME";
    private static final String KEY_FILE_SIZE = "KEY_FILE_SIZE";
    private static final String KEY_CANCELLED = "KEY_CANCELLED";

    /**
     * Field read from the stored update-requirement JSON by isUpdateRequirementValid; its value is
     * compared with the app's current protocol version.
     */
    private static final String UPDATE_REQUIREMENTS_KEY_MIN_PROTOCOL_VERSION = "minBlackCoralProtocolVersion";

    /**
     * Query parameter that carries the access token on the download URI; the logged URI in
     * startDownload is taken before it is added.
     */
    private static final String DOWNLOAD_PARAM_KEY_TOKEN = "token";
    /**
     * Relative folder in the external files dir that is deleted and recreated before each
     * download; the download destination is this prefix plus the source URI's last path segment.
     */
    private static final String UPDATE_PATH = "update/";
    /**
     * Stored as the update id by the public five-argument setAvailableUpdate; while it is the
     * stored id, checkForUpdate returns without contacting the server.
     */
    private static final String DEVELOPER_SETTINGS_UPDATE_ID = "DEVELOPER_SETTINGS_UPDATE_ID";

    final ITaskRetrier mTaskRetrier;
    final ICurrentTimeProvider mCurrentTimeProvider;
    final IExceptionLogger mExceptionLogger;
    final SharedPreferences mPreferences;

    private final ILogger mLogger;
    private final IHostProvider mHostProvider;
    private final IAccessTokenProvider mAccessTokenProvider;
    private final IFileManager mFileManager;
    private final Executor mExecutor;
    private final SoftwareUpdateApi mSoftwareUpdateApi;
    private final SharedPreferences mDefaultPreferences;
    private final ISoftwareUpdateMessageHandler mMessageHandler;
    private final IKonaDevice mKonaDevice;
    private final String mUseCellularForUpdateKey;
    /**
     * One subscriber object receives both event buses, the default-preferences listener and, while
     * started, the message handler's status callbacks.
     */
    private final EventSubscriber mSubscriber;
    private final IBackgroundFileDownloader mFileDownloader;
    private final ConnectivityManager mConnectivityManager;
    private final BluetoothAdapter mBluetoothAdapter;

    /**
     * At most one pending retry is kept; it is removed from the retrier when replaced, when an
     * update is started, and in onStop.
     */
    private Runnable mRetryTask;
    /**
     * Held in memory only, so after a restart it is false until a new check begins.
     */
    private boolean mCheckingForUpdates = false;
    /**
     * Both progress fractions run from 0 to 1, live only in memory and are zeroed by clearMetadata
     * and the rewind methods, so they read 0 after a restart until new events arrive.
     */
    private float mDownloadProgress;
    private float mTransferProgress;

    SoftwareUpdater(Context applicationContext,
                    IBackgroundFileDownloader fileDownloader,
                    ISoftwareUpdateMessageHandler messageHandler,
                    IKonaDevice konaDevice,
                    IAccessTokenProvider accessTokenProvider,
                    IHostProvider hostProvider,
                    IFileManager fileManager,
                    Executor executor,
                    SoftwareUpdateApi softwareUpdateApi,
                    SharedPreferences defaultPreferences,
                    BluetoothAdapter bluetoothAdapter,
                    ICurrentTimeProvider currentTimeProvider,
                    ITaskRetrier taskRetrier,
                    ILogger logger,
                    IExceptionLogger exceptionLogger) {
        mFileDownloader = fileDownloader;
        mMessageHandler = messageHandler;
        mKonaDevice = konaDevice;
        mAccessTokenProvider = accessTokenProvider;
        mHostProvider = hostProvider;
        mFileManager = fileManager;
        mExecutor = executor;
        mLogger = logger;
        mExceptionLogger = exceptionLogger;
        // Every key in this private file except the previous check time is wiped together by
        // clearMetadata, including the check-required flag, so any new key stored here is lost
        // whenever an update is cleared.
        mPreferences = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mDefaultPreferences = defaultPreferences;
        mSubscriber = new EventSubscriber();
        mSoftwareUpdateApi = softwareUpdateApi;
        // Default-preferences key whose boolean chooses whether downloads may use cellular; a
        // change while downloading restarts the download.
        mUseCellularForUpdateKey = applicationContext.getString(R.string.key_use_cellular_for_update);
        mConnectivityManager = (ConnectivityManager) applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        mBluetoothAdapter = bluetoothAdapter;
        mCurrentTimeProvider = currentTimeProvider;
        mTaskRetrier = taskRetrier;

        setEventBusSubscriber(EventBus.getDefault(), mSubscriber);
        setEventBusSubscriber(mKonaDevice.getEventBus(), mSubscriber);
        setPreferenceChangeListener(mDefaultPreferences, mSubscriber);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The status listener is attached only between onStart and onStop, so device statuses sent
        // while stopped are not seen here.
        mMessageHandler.setSoftwareUpdateListener(mSubscriber);

        // Watching ends in onStop, so a download that the stored state shows as in progress must
        // be watched again to receive its events.
        if (isDownloadState()) {
            mFileDownloader.startWatchingDownload(getDownloadId());
        }

        // Resumes a stored, not-cancelled update; with an UNSTARTED state and UPDATE_AVAILABLE
        // this starts the download.
        autoStartUpdate();

        // The flag is set before each check and cleared only after a successful response, so a
        // check that never succeeded is repeated on the next start.
        if (mPreferences.getBoolean(KEY_UPDATE_CHECK_REQUIRED, false)) {
            checkForUpdate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        mMessageHandler.setSoftwareUpdateListener(null);

        // Called whatever the state; with no stored download the id passed is 0.
        mFileDownloader.stopWatchingDownload(getDownloadId());

        if (mRetryTask != null) {
            mTaskRetrier.removeRetryTask(mRetryTask);
            mRetryTask = null;
        }
    }

    @Override
    public AvailabilityState getAvailabilityState() {
        // An unrecognized stored name is logged once and overwritten with UNKNOWN. For example, a
        // stored "FOO" makes valueOf throw, UNKNOWN is saved, and the next call returns UNKNOWN
        // without logging.
        AvailabilityState defaultValue = AvailabilityState.UNKNOWN;

        String availabilityState = mPreferences.getString(KEY_AVAILABILITY_STATE, null);

        if (availabilityState == null) {
            return defaultValue;
        }

        try {
            return AvailabilityState.valueOf(availabilityState);
        } catch (IllegalArgumentException ex) {
            mExceptionLogger.logException(TAG, "Unrecognized availability state.", ex);
            setAvailabilityState(defaultValue);
            return defaultValue;
        }
    }

    @Override
    public String getReleaseNotes() {
        return mPreferences.getString(KEY_RELEASE_NOTES, "");
    }

    @Override
    public State getState() {
        // The requirement check overrides the stored state without changing it. If the update
        // needs a newer protocol than the app's, every caller sees INVALID_PROTOCOL_VERSION, so
        // startDownloadOrTransfer starts nothing because that state is neither UNSTARTED nor
        // DOWNLOADED.
        String updateRequirement = mPreferences.getString(KEY_UPDATE_REQUIREMENT, null);
        if (!isUpdateRequirementValid(updateRequirement)) {
            return State.INVALID_PROTOCOL_VERSION;
        }

        State defaultValue = State.UNSTARTED;
        String state = mPreferences.getString(KEY_STATE, null);
        if (state == null) {
            return defaultValue;
        }

        try {
            return State.valueOf(state);
        } catch (IllegalArgumentException ex) {
            mExceptionLogger.logException(TAG, "Unrecognized update state.", ex);
            setState(defaultValue);
            return defaultValue;
        }
    }

    @Override
    public boolean isCheckingForSoftwareUpdate() {
        return mCheckingForUpdates;
    }

    @Override
    public long getPreviousUpdateCheckTime() {
        // Returns 0 when no check has succeeded; clearMetadata keeps this value when it wipes the
        // file.
        return mPreferences.getLong(KEY_PREV_CHECK_TIME, 0);
    }

    @Override
    public float getDownloadProgress() {
        return mDownloadProgress;
    }

    @Override
    public float getTransferProgress() {
        return mTransferProgress;
    }

    @Override
    public long getFileSize() {
        return mPreferences.getLong(KEY_FILE_SIZE, 0);
    }

    @Override
    public boolean isCancelled() {
        return mPreferences.getBoolean(KEY_CANCELLED, false);
    }

    @Override
    public boolean isCancellable() {
        // The rules rely on State's declaration order. For example, DOWNLOADING while disconnected
        // is cancellable because it comes before TRANSFERRED, but TRANSFERRED while disconnected
        // is not, because no cancel can reach the device.
        State state = getState();
        if (state == State.APPLYING) {
            // Cannot be cancelled if update is applying
            return false;
        }

        if (mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED) {
            // We can always send a cancel message if connected to Kona
            return true;
        }

        if (state.ordinal() < State.TRANSFERRED.ordinal()) {
            // If not yet transferred, the update can be cancelled locally
            return true;
        }

        return false;
    }

    @Override
    public void checkForUpdate() {
        // Without a selected device there is nothing to query, and the check-required flag is left
        // as it was.
        if (!mKonaDevice.hasSelectedDevice()) {
            return;
        }

        if (DEVELOPER_SETTINGS_UPDATE_ID.equals(getSoftwareUpdateId())) {
            mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Update override defined, so skipping update check.");
            return;
        }

        final String deviceId = mKonaDevice.getId();
        final String softwareVersion = mKonaDevice.getSoftwareVersion();
        final String hardwareVersion = mKonaDevice.getHardwareVersion();

        // Captured so the anonymous callback can call the outer instance's setAvailableUpdate.
        final SoftwareUpdater self = this;

        // optimistically set this
        mPreferences.edit().putBoolean(KEY_UPDATE_CHECK_REQUIRED, true).apply();

        // Cleared through onComplete on every callback path, success or error, and each change
        // posts a StateChangedEvent.
        setCheckingForUpdates(true);

        // The server is queried by device id together with the device's current software and
        // hardware versions.
        Call<SoftwareUpdate> getSoftwareUpdateCall = mSoftwareUpdateApi.getUpdate(deviceId, softwareVersion, hardwareVersion);

        getSoftwareUpdateCall.enqueue(new RequestCallback<SoftwareUpdate>() {
            @Override
            protected void onSuccessfulResponse(Call<SoftwareUpdate> call, SoftwareUpdate update) {
                onSuccess();

                // A response with the stored id keeps the existing state and progress, so a repeat
                // check does not restart a running download. A different id replaces everything
                // through setAvailableUpdate, and the rule object is stored as JSON text for
                // isUpdateRequirementValid.
                if (!update.id.equals(getSoftwareUpdateId())) {
                    self.setAvailableUpdate(update.id,
                            Uri.parse(update.url),
                            update.softwareVersion,
                            update.releaseNotes,
                            update.updateRules.toString(),
                            update.baseSoftwareVersion);
                }
            }

            @Override
            protected void onSuccessfulResponseNoContent(Call<SoftwareUpdate> call) {
                onSuccess();

                // An advertised update is cleared first, which cancels its download; clearing also
                // wipes the availability key, so UP_TO_DATE must be written after it.
                if (getAvailabilityState() == AvailabilityState.UPDATE_AVAILABLE) {
                    clearAvailableUpdate();
                }
                setAvailabilityState(AvailabilityState.UP_TO_DATE);
            }

            @Override
            public void onError(Call<SoftwareUpdate> call, Throwable t) {
                // The check-required flag stays true here, so besides the retrier's re-run, the
                // next onStart checks again.
                onComplete();
                mExceptionLogger.logException(TAG, "Software update check request failed.", t);
                mTaskRetrier.retry(() -> checkForUpdate(),
                        R.string.software_update_check_retry_count, 0, 0);
            }

            private void onSuccess() {
                // Records the success time, clears the check-required flag and resets the check
                // retry count so later failures start counting from zero.
                onComplete();
                mPreferences.edit()
                        .putBoolean(KEY_UPDATE_CHECK_REQUIRED, false)
                        .putLong(KEY_PREV_CHECK_TIME, mCurrentTimeProvider.getCurrentTimeMillis())
                        .apply();
                mTaskRetrier.resetRetryCount(R.string.software_update_check_retry_count);
            }

            private void onComplete() {
                setCheckingForUpdates(false);
            }
        });
    }

    @Override
    public void setAvailableUpdate(Uri sourceUri, String version, String releaseNotes, String updateRequirement, String baseSoftwareVersion) {
        // Uses the sentinel id, which then blocks server checks until the update is cleared or
        // replaced.
        setAvailableUpdate(DEVELOPER_SETTINGS_UPDATE_ID, sourceUri, version, releaseNotes, updateRequirement, baseSoftwareVersion);
    }

    @Override
    public void clearAvailableUpdate() {
        // After this the state reads UNSTARTED, availability reads UNKNOWN and the cancel flag is
        // false, because clearMetadata removes their keys.
        mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Clearing available update");
        // stop download
        stopUpdate();

        // delete metadata
        clearMetadata();
    }

    @Override
    public void startUpdate() {
        // Unlike the automatic start, this ignores the cancel flag, so it is the way a user
        // resumes a cancelled update; it also resets the retry count.
        startDownloadOrTransfer(true);
    }

    @Override
    public void cancelUpdate() {
        if (!isCancellable()) {
            return;
        }

        mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Cancelling update");

        // DOWNLOADING or PREPARING rewinds to UNSTARTED and discards the download, while
        // DOWNLOADED or later keeps the file.
        State state = getState();

        // if state < downloaded, stop downloading and go to UNSTARTED,
        // if state >= downloaded and Kona disconnected, go to DOWNLOADED,
        // else send cancel to Kona and go to DOWNLOADED when cancellation ACK'd
        if (state.ordinal() >= State.DOWNLOADED.ordinal()) {
            if (mKonaDevice.getConnectionStatus() != IKonaDevice.ConnectionStatus.CONNECTED) {
                rewindToDownloadedState();
            } else {
                // The state is not changed here; the device's CANCELLED status, handled in
                // onStatusChanged, performs the rewind to DOWNLOADED.
                mMessageHandler.sendCancelUpdate();
            }
        } else {
            rewindToUnstartedState();
        }
    }

    @Override
    public WaitState getWaitState() {
        // Reports what blocks progress for the current state. For example, TRANSFERRED with
        // Bluetooth on and the device connected yields CHARGE_KONA, but with Bluetooth off it
        // yields RECONNECT_BLUETOOTH.
        State state = getState();

        if (state.isDownloading()) {
            // check network state
            return getNetworkWaitState();
        }

        if (state == State.DOWNLOADED || state == State.TRANSFERRING) {
            // check BT connection state
            return getKonaConnectionWaitState();
        }

        if (state == State.TRANSFERRED) {
            // check BT connection and charge states
            WaitState waitState = getKonaConnectionWaitState();
            if (waitState == WaitState.NONE) {
                // connected, so wait for Kona to be charged
                waitState = WaitState.CHARGE_KONA;
            }
            return waitState;
        }

        return WaitState.NONE;
    }

    final void setAvailableUpdate(String softwareUpdateId,
                            Uri sourceUri,
                            String version,
                            String releaseNotes,
                            String updateRequirement,
                            String baseSoftwareVersion) {

        // Clearing must come before saving metadata, because clearing empties the preferences
        // file apart from the previous check time and would otherwise erase the new values. It
        // also cancels any running download and resets the state to UNSTARTED.
        clearAvailableUpdate();

        // save metadata
        setMetadata(softwareUpdateId,
                sourceUri,
                version,
                releaseNotes,
                updateRequirement,
                baseSoftwareVersion);

        // set availability state
        setAvailabilityState(AvailabilityState.UPDATE_AVAILABLE);

        // clearMetadata left the cancel flag false and the state UNSTARTED, so the download starts
        // at once, unless the new requirement makes getState report INVALID_PROTOCOL_VERSION.
        autoStartUpdate();
    }

    private void startDownloadOrTransfer(boolean clearRetries) {
        // Covers UNKNOWN, UP_TO_DATE and a cleared update alike.
        if (getAvailabilityState() != AvailabilityState.UPDATE_AVAILABLE) {
            // nothing to do
            return;
        }

        if (clearRetries) {
            mTaskRetrier.resetRetryCount(R.string.software_update_retry_count);
        }

        // A manual or automatic start replaces any scheduled retry, so the same work is not
        // started twice.
        if (mRetryTask != null) {
            mTaskRetrier.removeRetryTask(mRetryTask);
            mRetryTask = null;
        }

        State state = getState();

        // Any other state, such as DOWNLOADING, TRANSFERRING, APPLYING or DOWNLOADED without a
        // cancel, is left to continue on its own; for a stored download the device is told on the
        // next connection.
        if (state == State.UNSTARTED) {
            // if unstarted
            // start download
            startDownload();
        } else if (state == State.DOWNLOADED && isCancelled()) {
            // if paused, resume
            sendUpdateAvailable();
        }
    }

    private void startDownload() {
        // Clears a previous cancel so later automatic starts proceed. PREPARING is set before the
        // asynchronous folder delete, so a repeated start sees a non-UNSTARTED state and does
        // nothing.
        mPreferences.edit().putBoolean(KEY_CANCELLED, false).apply();

        setState(State.PREPARING);

        // For a stored URI ending in /files/abc.bin, the request URI gains a token query parameter
        // and the destination becomes "update/abc.bin".
        final Uri sourceUri = Uri.parse(mPreferences.getString(KEY_SOURCE_URI, null));
        final Uri source = sourceUri.buildUpon()
                .appendQueryParameter(DOWNLOAD_PARAM_KEY_TOKEN, mAccessTokenProvider.getAccessToken()).build();
        final String destination = UPDATE_PATH + source.getLastPathSegment(); // "update/..."

        new UpdateFolderDeleter() {

            @Override
            protected void onPostExecute(Void aVoid) {
                // If the update was cleared, cancelled or failed while the folder was being
                // deleted, the state is no longer PREPARING and no download is started.
                if (getState() != State.PREPARING) {
                    return;
                }
                // begin download; the logged URI leaves out the access token
                mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Starting download of file: " + sourceUri);
                // The downloader's third argument is the inverse of the cellular preference: with
                // cellular off it is true.
                long downloadId = mFileDownloader.downloadFile(source, destination, !getUseCellular());

                // persist download id
                mPreferences.edit().putLong(KEY_DOWNLOAD_ID, downloadId).apply();

                mFileDownloader.startWatchingDownload(downloadId);
            }
        }.executeOnExecutor(mExecutor);
    }

    /**
     * Leaves the metadata and cancel flag untouched; callers either clear the metadata next, or
     * restart or retry the same update.
     */
    private void stopUpdate() {
        // stop download
        mFileDownloader.cancelDownload(getDownloadId());

        // set state to unstarted
        setState(State.UNSTARTED);
    }

    private void setMetadata(String softwareUpdateId,
                             Uri sourceUri,
                             String version,
                             String releaseNotes,
                             String updateRequirement,
                             String baseSoftwareVersion) {

        // All six values go in one edit, so readers never see a partial set from this method.
        mPreferences.edit().putString(KEY_SOFTWARE_UPDATE_ID, softwareUpdateId)
                .putString(KEY_SOURCE_URI, sourceUri.toString())
                .putString(KEY_VERSION, version)
                .putString(KEY_RELEASE_NOTES, releaseNotes)
                .putString(KEY_UPDATE_REQUIREMENT, updateRequirement)
                .putString(KEY_BASE_SOFTWARE_VERSION, baseSoftwareVersion)
                .apply();
    }

    /**
     * The cancel flag blocks every automatic start; only startUpdate bypasses it.
     */
    private void startUpdateIfNotCancelled(boolean clearRetries) {
        if (!isCancelled()) {
            startDownloadOrTransfer(clearRetries);
        }
    }

    private void autoStartUpdate() {
        startUpdateIfNotCancelled(true);
    }

    /**
     * stopUpdate resets the state to UNSTARTED even for a device-side error, so a retry always
     * downloads the file again.
     */
    private void retryUpdate(boolean download) {
        stopUpdate();

        if (mRetryTask != null) {
            mTaskRetrier.removeRetryTask(mRetryTask);
        }

        mRetryTask = new Runnable() {
            @Override
            public void run() {
                // Clears the field only if it still holds this task, so a newer task scheduled in
                // the meantime is not lost.
                if (mRetryTask == this) {
                    mRetryTask = null;
                }
                startUpdateIfNotCancelled(false);
            }
        };

        // Download failures and device errors are counted under separate retry keys; the retry
        // runs with clearRetries false so its count keeps growing.
        mTaskRetrier.retry(mRetryTask, download
                        ? R.string.update_download_retry_count
                        : R.string.software_update_retry_count,
                0, 1);
    }

    private WaitState getNetworkWaitState() {
        // A null result or a connection that is not up means no usable network. For example, with
        // cellular off and only mobile data active, the second check returns RECONNECT_WIFI.
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            // no network avail, check config
            return getUseCellular() ? WaitState.RECONNECT_NETWORK : WaitState.RECONNECT_WIFI;
        }

        if (!getUseCellular() && networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            // wrong network type, reconnect wifi
            return WaitState.RECONNECT_WIFI;
        }

        return WaitState.NONE;
    }

    private WaitState getKonaConnectionWaitState() {
        // A null adapter is treated the same as Bluetooth being switched off.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            return WaitState.RECONNECT_BLUETOOTH;
        }

        if (mKonaDevice.getConnectionStatus() != IKonaDevice.ConnectionStatus.CONNECTED) {
            return WaitState.RECONNECT_KONA;
        }

        return WaitState.NONE;
    }

    final String getSoftwareUpdateId() {
        // The empty-string default lets checkForUpdate compare the stored id with equals and never
        // get a null.
        return mPreferences.getString(KEY_SOFTWARE_UPDATE_ID, "");
    }

    private long getDownloadId() {
        // Returns 0 when no download has been stored, and that 0 is still passed to the downloader
        // by callers.
        return mPreferences.getLong(KEY_DOWNLOAD_ID, 0);
    }

    private String getFileId() {
        // Holds the downloaded file's local path once the download succeeds; it is null before
        // that, so event file ids never match it.
        return mPreferences.getString(KEY_LOCAL_FILE_PATH, null);
    }

    private boolean getUseCellular() {
        // Defaults to false, so downloads are limited to Wi-Fi unless the user allows cellular.
        return mDefaultPreferences.getBoolean(mUseCellularForUpdateKey, false);
    }

    /**
     * Writes the name with apply, so readers get the value at once, then notifies listeners.
     */
    final void setAvailabilityState(AvailabilityState state) {
        mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Setting availability state to " + state);
        mPreferences.edit().putString(KEY_AVAILABILITY_STATE, state.name()).apply();
        EventBus.getDefault().post(new StateChangedEvent());
    }

    /**
     * Every state change is logged, persisted and posted, so listeners re-read state through the
     * getters.
     */
    private void setState(State state) {
        mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Setting state to " + state);
        mPreferences.edit().putString(KEY_STATE, state.name()).apply();
        EventBus.getDefault().post(new StateChangedEvent());
    }

    private void setDownloadProgress(float progress) {
        mDownloadProgress = progress;
        EventBus.getDefault().post(new ProgressChangedEvent());
    }

    final void setCheckingForUpdates(boolean checkingForUpdates) {
        mCheckingForUpdates = checkingForUpdates;
        EventBus.getDefault().post(new StateChangedEvent());
    }

    private void setTransferProgress(float progress) {
        mTransferProgress = progress;
        EventBus.getDefault().post(new ProgressChangedEvent());
    }

    private void clearMetadata() {
        mDownloadProgress = 0;
        mTransferProgress = 0;
        long prevCheckTime = getPreviousUpdateCheckTime();
        // Wiping the whole file resets the cancel flag, file size, download id and file path in
        // one step; only the previous check time is carried across.
        mPreferences.edit().clear().putLong(KEY_PREV_CHECK_TIME, prevCheckTime).apply();
        EventBus.getDefault().post(new StateChangedEvent());
    }

    private void sendUpdateAvailable() {
        // Clears the cancel flag so a resumed update also resumes automatically, and posts a
        // change for listeners. The stored state is not changed here; the device's progress and
        // status events advance it.
        mPreferences.edit().putBoolean(KEY_CANCELLED, false).apply();

        EventBus.getDefault().post(new StateChangedEvent());

        String version = mPreferences.getString(KEY_VERSION, null);
        String updateRequirement = mPreferences.getString(KEY_UPDATE_REQUIREMENT, null);
        mMessageHandler.sendUpdateAvailable(getFileId(), version, updateRequirement);
    }

    /**
     * Only these two states accept download events, so events that arrive after a cancel, a clear
     * or a completed download are ignored.
     */
    private boolean isDownloadState() {
        State state = getState();
        return state == State.PREPARING || state == State.DOWNLOADING;
    }

    private static boolean isUpdateRequirementValid(String updateRequirement) {
        // A missing or empty requirement, malformed JSON or a missing version field all count as
        // valid, since getString throws JSONException for a missing key. A version that cannot be
        // parsed, or one above the app's current protocol version, is invalid.
        if (TextUtils.isEmpty(updateRequirement)) {
            return true;
        }

        try {
            JSONObject jsonObject = new JSONObject(updateRequirement);
            String requiredProtocolVersionString = jsonObject.getString(UPDATE_REQUIREMENTS_KEY_MIN_PROTOCOL_VERSION);
            ProtocolVersion requiredProtocolVersion = ProtocolVersion.fromString(requiredProtocolVersionString);
            ProtocolVersion currentProtocolVersion = ProtocolVersion.currentProtocolVersion();
            return requiredProtocolVersion != null && requiredProtocolVersion.compareTo(currentProtocolVersion) <= 0;
        } catch (JSONException ignored) {
            return true;
        }
    }

    private void rewindToDownloadedState() {
        // The downloaded file and download progress are kept, so a later resume only repeats the
        // transfer; the cancel flag stops automatic resumes.
        mPreferences.edit().putBoolean(KEY_CANCELLED, true).apply();

        // need to rewind progress, retries
        mTaskRetrier.resetRetryCount(R.string.software_update_retry_count);
        mTransferProgress = 0;
        setState(State.DOWNLOADED);
    }

    private void rewindToUnstartedState() {
        // Cancels the download and resets its progress; the next start begins a fresh download
        // because the state is UNSTARTED.
        mPreferences.edit().putBoolean(KEY_CANCELLED, true).apply();

        // need to rewind progress, kill download, reset retries
        mFileDownloader.cancelDownload(getDownloadId());
        mTaskRetrier.resetRetryCount(R.string.update_download_retry_count);

        mDownloadProgress = 0;
        setState(State.UNSTARTED);
    }

    public class EventSubscriber implements ISoftwareUpdateMessageHandler.ISoftwareUpdateMessageListener,
            SharedPreferences.OnSharedPreferenceChangeListener {

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // A change to the cellular setting during a download restarts it, so the new network
            // restriction applies.
            if (mUseCellularForUpdateKey.equals(key) && getState().isDownloading()) {
                // cancel and restart download
                stopUpdate();
                startUpdateIfNotCancelled(false);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDownloadStateChangedEvent(IBackgroundFileDownloader.StateChangedEvent event) {
            if (!isDownloadState()) {
                return;
            }

            long downloadId = getDownloadId();

            IBackgroundFileDownloader.State downloadState = mFileDownloader.getDownloadState(downloadId);

            // A download the downloader no longer knows about is treated as a failed download and
            // retried.
            if (downloadState == null) {
                mExceptionLogger.logException(TAG, "Failed handling download status change.",
                        new SoftwareUpdateException("Download state is null for the update."));
                retryUpdate(true);
                return;
            }

            mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Download status changed to " + downloadState.status);

            switch (downloadState.status) {
                case DownloadManager.STATUS_RUNNING:
                case DownloadManager.STATUS_PAUSED:
                    // Progress is updated only when the total size is known. For example, 25 of
                    // 100 bytes gives 0.25, and the float cast avoids integer division, which
                    // would give 0.
                    if (downloadState.totalBytes > 0) {
                        mPreferences.edit().putLong(KEY_FILE_SIZE, downloadState.totalBytes).apply();
                        setDownloadProgress((float)downloadState.downloadedBytes / downloadState.totalBytes);
                    }
                    // The first running event moves PREPARING to DOWNLOADING; paused downloads
                    // report the same state.
                    setState(State.DOWNLOADING);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // The path must be stored before sendUpdateAvailable, which reads it as the
                    // file id, and the state is persisted before the device is told.
                    mPreferences.edit().putString(KEY_LOCAL_FILE_PATH, downloadState.localUri.getPath()).apply();
                    setState(State.DOWNLOADED);
                    mFileDownloader.stopWatchingDownload(downloadId);
                    // clear retries on completing download
                    mTaskRetrier.resetRetryCount(R.string.update_download_retry_count);
                    sendUpdateAvailable();
                    break;
                // Other statuses, such as pending, fall through without changing anything.
                case DownloadManager.STATUS_FAILED:
                    SoftwareUpdateException ex = new SoftwareUpdateException("Download failed with reason=" + downloadState.reason);
                    mExceptionLogger.logException(TAG, "Software update download failed.", ex);
                    retryUpdate(true);
                    break;
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onTransferProgressChangedEvent(IFileTransferManager.ProgressChangedEvent event) {
            // Events for other files are ignored, and so is every event while no file path is
            // stored.
            if (!event.fileId.equals(getFileId())) {
                return;
            }

            setTransferProgress(event.progress);
            // Each progress event re-asserts TRANSFERRING, including the first one after
            // DOWNLOADED.
            setState(State.TRANSFERRING);
        }

        @Override
        public void onStatusChanged(String fileId, Status status) {
            if (!fileId.equals(getFileId())) {
                return;
            }

            switch (status) {
                case ERROR:
                    SoftwareUpdateException ex = new SoftwareUpdateException("An update error occurred on Kona.");
                    mExceptionLogger.logException(TAG, "Software update failed.", ex);

                    // The error is handled by retryUpdate, which resets the state to UNSTARTED, so
                    // the retry downloads the file and sends it again.
                    retryUpdate(false);
                    break;
                case STARTING:
                    setState(State.APPLYING);
                    break;
                case READY:
                    setState(State.TRANSFERRED);
                    break;
                case CANCELLED:
                    // cancellation acknowledged, so rewind to downloaded
                    rewindToDownloadedState();
                    break;
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onConnectionStatusChangedEvent(IKonaDevice.ConnectionStatusChangedEvent event) {
            // Posted on every connection change because the wait state and cancellability both
            // depend on the connection.
            EventBus.getDefault().post(new StateChangedEvent());

            if (event.connectionStatus != IKonaDevice.ConnectionStatus.CONNECTED) {
                return;
            }

            // A stored update that no longer fits the connected device is dropped and a new check
            // runs. For example, update version 1.2.0 with the device reporting 1.2.0 compares as
            // not newer, so it is cleared.
            if (!verifyUpdateVersionCanBeApplied()) {
                clearAvailableUpdate();
                checkForUpdate();
                return;
            }

            State state = getState();

            // At DOWNLOADED or later the device is told again so it can resume. If the user
            // cancelled, the cancel is sent instead, and its acknowledgement rewinds to DOWNLOADED
            // once more.
            if (state.ordinal() >= State.DOWNLOADED.ordinal()) {
                if (!isCancelled()) {
                    // send Update Available message
                    // will resume via transfer or start if downloaded
                    sendUpdateAvailable();
                } else {
                    mMessageHandler.sendCancelUpdate();
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onHasSelectedDeviceChangedEvent(IKonaDevice.HasSelectedDeviceChangedEvent event) {
            // Any change of selected device drops the stored update without starting a new check.
            clearAvailableUpdate();
        }

        private boolean konaVersionHigherThanUpdateVersion() {
            SemanticVersion updateVersion = SemanticVersion.parse(mPreferences.getString(KEY_VERSION, ""));
            SemanticVersion currVersion = SemanticVersion.parse(mKonaDevice.getSoftwareVersion());
            // True only when both versions parse and the device's version is equal to or above the
            // update's.
            return (updateVersion != null && currVersion != null && currVersion.compareTo(updateVersion) >= 0);
        }

        private boolean verifyBaseSoftwareVersion() {
            String baseSoftwareVersion = mPreferences.getString(KEY_BASE_SOFTWARE_VERSION, null);
            String currentSoftwareVersion = mKonaDevice.getSoftwareVersion();
            // A missing base version places no constraint; otherwise it must match the device's
            // reported version string exactly.
            if (baseSoftwareVersion == null || baseSoftwareVersion.equals(currentSoftwareVersion)) {
                return true;
            }
            mLogger.log(ILogger.Tag.SOFTWARE_UPDATE, "Base software version doesn't match Kona's current software version.");
            return false;
        }

        private boolean verifyUpdateVersionCanBeApplied() {
            return !konaVersionHigherThanUpdateVersion() && verifyBaseSoftwareVersion();
        }
    }

    /**
     * Runs on the given executor through executeOnExecutor, and startDownload's onPostExecute then
     * runs on the main thread, as AsyncTask does.
     */
    private class UpdateFolderDeleter extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Removes every earlier download in the folder and then recreates it empty, so only
            // the new file is kept; the mkdirs result is not checked.
            File file = mFileManager.createFileInExternalFilesDir(UPDATE_PATH);
            mFileManager.deleteRecursive(file);
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
            return null;
        }
    }
}
