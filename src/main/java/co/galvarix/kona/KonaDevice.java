/*
 * Drives one selected device from its stored address through opening, handshake and reconnection.
 * connect opens the connection through IBluetoothConnection. While opening, this object subscribes
 * to that connection's bus, so opened, open-failed and unrequested-close events drive the mStatus
 * state machine. An opened connection sends a handshake under a timeout, and the response either
 * marks it CONNECTED or disconnects. Message failures and timeouts cycle the connection.
 * Reconnects go through the task retrier with a persistent BLE scan as fallback, and scan results
 * reach EventReceiver on the default bus. Every status, selection and battery change is posted on
 * mEventBus.
 */
package co.galvarix.kona;

import android.os.Handler;

import co.galvarix.bluetooth.IBluetoothConnection;
import co.galvarix.bluetooth.IBondRemover;
import co.galvarix.bluetooth.IDevice;
import co.galvarix.bluetooth.IPersistentBleScanner;
import co.galvarix.kona.messages.FailureReceivingMessageEvent;
import co.galvarix.kona.messages.FailureSendingMessageEvent;
import co.galvarix.kona.messages.IHandshakeMessageHandler;
import co.galvarix.kona.messages.IKonaDeviceMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.task.ITaskRetrier;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Owns the connection lifecycle: DISCONNECTED, then CONNECTING while opening and during the
 * handshake, then CONNECTED once the handshake succeeds.
 * Public because EventBus calls its @Subscribe methods by reflection, which the JVM refuses on a non-public
 * class.
 */
public class KonaDevice implements IInternalKonaDevice,
                            IHandshakeMessageHandler.IHandshakeMessageListener,
                            IKonaDeviceMessageHandler.IKonaDeviceMessageListener {

    private static final String TAG = "KonaDevice";

    /**
     * Service record UUID passed, together with the selected address, to mConnection.open.
     */
    private static final UUID KONA_BLUETOOTH_SERVICE_RECORD_UUID =
            UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

    /**
     * Window of 60,000 ms handed to the task retrier for immediate reopen attempts in reconnect.
     */
    private static final long IMMEDIATE_RETRY_TIMEOUT = 60000L;

    /**
     * Time to wait for a handshake response after the connection opens before
     * HandshakeTimeoutRunnable cycles the connection.
     */
    private static final long HANDSHAKE_TIMEOUT_MILLIS = 10000L;

    private final EventBus mEventBus;
    private final IDevicePreferences mDevicePreferences;
    private final IBluetoothConnection mConnection;
    private final IBondRemover mBondRemover;
    private final IHandshakeMessageHandler mMessageHandler;
    private final IKonaDeviceMessageHandler mKonaDeviceMessageHandler;
    private final IExceptionLogger mExceptionLogger;
    /**
     * Lives for the whole lifetime of this object on the default bus, unlike this object's own
     * connection-bus subscription, which is active only between openConnection and onDisconnected.
     */
    private final EventReceiver mEventReceiver = new EventReceiver();
    private final Handler mTimeoutHandler;
    private final ITaskRetrier mTaskRetrier;
    private final ILogger mVerboseLogger;
    private final IPersistentBleScanner mPersistentBleScanner;

    /**
     * Set by openConnection from mConnection.open and cleared by clearSelectedDevice; while it is
     * non-null, getAddress and getName read from it instead of preferences.
     */
    private IDevice mDevice;
    /**
     * Changed only through updateConnectionStatus, which posts an event on each actual change.
     */
    private ConnectionStatus mStatus = ConnectionStatus.DISCONNECTED;
    /**
     * Null until the first report, and reset to null on every disconnect, so the first report
     * after reconnecting is always posted.
     */
    private Integer mBatteryLevel;
    /**
     * One reusable runnable, so removeCallbacks can cancel whichever timeout is pending.
     */
    private HandshakeTimeoutRunnable mHandshakeTimeoutRunnable = new HandshakeTimeoutRunnable();
    private boolean mConnectingFirstTime = false;

    KonaDevice(final EventBus eventBus, final IDevicePreferences devicePreferences,
               final IBluetoothConnection connection,
               final IBondRemover bondRemover,
               final IHandshakeMessageHandler handshakeMessageHandler,
               final IKonaDeviceMessageHandler konaDeviceMessageHandler,
               final IExceptionLogger exceptionLogger,
               final Handler timeoutHandler,
               final ITaskRetrier taskRetrier,
               final ILogger verboseLogger,
               final IPersistentBleScanner persistentBleScanner) {
        mEventBus = eventBus;
        mDevicePreferences = devicePreferences;
        mConnection = connection;
        mBondRemover = bondRemover;
        mMessageHandler = handshakeMessageHandler;
        mKonaDeviceMessageHandler = konaDeviceMessageHandler;
        mExceptionLogger = exceptionLogger;
        mTimeoutHandler = timeoutHandler;
        mTaskRetrier = taskRetrier;
        mVerboseLogger = verboseLogger;
        mPersistentBleScanner = persistentBleScanner;
        // Both message handlers report back to this object. The EventReceiver is registered on the
        // default bus here and is not unregistered anywhere in this class.
        mMessageHandler.setHandshakeMessageListener(this);
        mKonaDeviceMessageHandler.setKonaDeviceMessageListener(this);
        EventBus.getDefault().register(mEventReceiver);
    }

    @Override
    public EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    public boolean hasSelectedDevice() {
        return getAddress() != null;
    }

    @Override
    public boolean isSelectedDevicePaired() {
        return hasSelectedDevice() && mConnection.isBonded(getAddress());
    }

    @Override
    public boolean isConnectingForFirstTime() {
        return mConnectingFirstTime;
    }

    @Override
    public void setConnectingForFirstTime(final boolean connectingFirstTime) {
        mConnectingFirstTime = connectingFirstTime;
    }

    @Override
    public void selectDevice(final String name, final String address) {
        // Selecting over an existing selection is rejected; clearSelectedDevice has to run first.
        if (hasSelectedDevice()) {
            throw new IllegalStateException("Attempting to select a device with one selected.");
        }
        mConnectingFirstTime = true;
        mDevicePreferences.setSelectedDeviceAddress(address);
        mDevicePreferences.setSelectedDeviceName(name);
        // The old software version is cleared; the handshake response or a device-information
        // message fills it in again later.
        mDevicePreferences.setSelectedDeviceSoftwareVersion(null);
        mEventBus.post(new HasSelectedDeviceChangedEvent(true));
    }

    @Override
    public void clearSelectedDevice(final boolean userRequested) {
        // The bond is removed using the address before it is cleared, so this must stay ahead of
        // the preference writes.
        if (getAddress() != null) {
            mBondRemover.removeBond(getAddress());
        }
        // mDevice is nulled first so getAddress falls back to preferences; those are then cleared,
        // which makes hasSelectedDevice false.
        mDevice = null;
        mDevicePreferences.setSelectedDeviceAddress(null);
        mDevicePreferences.setSelectedDeviceName(null);
        mDevicePreferences.setSelectedDeviceSoftwareVersion(null);

        mEventBus.post(new HasSelectedDeviceChangedEvent(false, userRequested));
    }

    @Override
    public boolean connect() {
        mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "Initiating connection");
        // Clears the retrier's immediate-retry time, as onConnectionOpenedEvent also does.
        mTaskRetrier.clearImmediateRetryTime();
        // Returns false without opening when the device isn't bonded, or when openConnection
        // refuses because nothing is selected or the status is not DISCONNECTED.
        return isSelectedDevicePaired() && openConnection();
    }

    @Override
    public void disconnect() {
        // Does nothing when already DISCONNECTED, so cycleConnection on an idle device skips
        // straight to reconnect.
        if (mStatus == ConnectionStatus.DISCONNECTED) {
            return;
        }
        mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "Terminating connection");
        mConnection.close();
        onDisconnected();
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        return mStatus;
    }

    @Override
    public Integer getBatteryLevel() { return mBatteryLevel; }

    @Override
    public String getAddress() {
        return mDevice != null ? mDevice.getAddress() : mDevicePreferences.getSelectedDeviceAddress();
    }

    @Override
    public String getName() {
        return mDevice != null ? mDevice.getName() : mDevicePreferences.getSelectedDeviceName();
    }

    @Override
    public String getId() {
        return mDevicePreferences.getSelectedDeviceId();
    }

    @Override
    public String getSoftwareVersion() {
        return mDevicePreferences.getSelectedDeviceSoftwareVersion();
    }

    @Override
    public String getHardwareVersion() {
        return mDevicePreferences.getSelectedDeviceHardwareVersion();
    }

    @Override
    public boolean performFactoryReset() {
        // Sent only over a handshaken connection. true means only that the request was sent;
        // completion arrives through onFactoryResetResponse.
        if (!hasCompletedHandshake()) {
            return false;
        }

        mKonaDeviceMessageHandler.sendFactoryReset();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionOpenedEvent(final IBluetoothConnection.OpenedEvent openedEvent) {
        // Reached only while subscribed to the connection bus, that is, after openConnection. The
        // timeout is armed before sending so that a missing reply cycles the connection after 10
        // s. The status stays CONNECTING until onHandshakeResponse.
        mTaskRetrier.clearImmediateRetryTime();
        startHandshakeTimeout();

        // companion protocol version 4.40
        mMessageHandler.sendHandshake(4, 40);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionOpenFailedEvent(final IBluetoothConnection.OpenFailedEvent openFailedEvent) {
        // Wraps the failure type and cause in a ConnectionException for the log.
        Timber.w(new ConnectionException("Connection opening failure of type: " + openFailedEvent.failureType,
                openFailedEvent.cause),
                "Failed opening connection");

        // Must precede reconnect, because openConnection only proceeds from DISCONNECTED.
        onDisconnected();
        // Retries for every failure type except BLUETOOTH_NOT_ENABLED.
        if (openFailedEvent.failureType != IBluetoothConnection.OpenFailedEvent.FailureType.BLUETOOTH_NOT_ENABLED) {
            reconnect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionClosedUnrequestedEvent(final IBluetoothConnection.ClosedUnrequestedEvent closedUnrequestedEvent) {
        mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "Connection closed without being requested.");

        // Resets to DISCONNECTED first so that reconnect's openConnection is not refused.
        onDisconnected();
        reconnect();
    }

    @Override
    public boolean hasCompletedHandshake() {
        // Tracked by status alone: CONNECTED is set only on a SUCCESS handshake result.
        return mStatus == ConnectionStatus.CONNECTED;
    }

    @Override
    public void onUnexpectedMessageDuringHandshake(final String message) {
        mExceptionLogger.logException(TAG, "Handshake failed", new HandshakeException(
                "Unexpected message received while waiting for response. Message=" + message));

        // Disconnects and then reconnects, which sends a fresh handshake once the connection
        // reopens.
        cycleConnection();
    }

    @Override
    public void onHandshakeResponse(final IHandshakeMessageHandler.IHandshakeMessageListener.HandshakeResult result,
                                    final String blackCoralVersion,
                                    final int blackCoralMajorVersion, final int blackCoralMinorVersion,
                                    final int requiredBlackCoralMajorVersion, final int requiredBlackCoralMinorVersion) {
        // The timeout is cancelled before the status check, so even a late response stops it;
        // responses that arrive when the status is not CONNECTING are otherwise ignored.
        cancelHandshakeTimeout();
        if (mStatus != ConnectionStatus.CONNECTING) {
            return;
        }

        Timber.i("-- Black Coral Protocol -- Companion: %d.%d Black Coral: %d.%d, required %d.%d",
                4, 40,
                blackCoralMajorVersion, blackCoralMinorVersion,
                requiredBlackCoralMajorVersion, requiredBlackCoralMinorVersion);

        // Stored for every result, including failures.
        mDevicePreferences.setSelectedDeviceSoftwareVersion(blackCoralVersion);

        if (result == IHandshakeMessageHandler.IHandshakeMessageListener.HandshakeResult.SUCCESS) {
            updateConnectionStatus(ConnectionStatus.CONNECTED);
            mConnectingFirstTime = false;
        }
        else {
            // Each update-required result posts its matching event, while other non-SUCCESS
            // results post nothing. All failures end in disconnect with no reconnect, so the
            // status stays DISCONNECTED.
            if (result == IHandshakeMessageHandler.IHandshakeMessageListener.HandshakeResult.BLACK_CORAL_UPDATE_REQUIRED) {
                mExceptionLogger.logException(TAG, "Handshake failed", new HandshakeException("Black Coral update is required"));
                mEventBus.post(new BlackCoralUpdateRequired(blackCoralVersion));
            }
            else if (result == IHandshakeMessageHandler.IHandshakeMessageListener.HandshakeResult.COMPANION_UPDATE_REQUIRED) {
                mExceptionLogger.logException(TAG, "Handshake failed", new HandshakeException("Companion update is required"));
                mEventBus.post(new CompanionUpdateRequired());
            }

            disconnect();
        }
    }

    @Override
    public void onKonaDeviceInformation(final String id, final String softwareVersion, final String hardwareVersion) {
        // Overwrites all three stored values and then posts a data-less event, so subscribers read
        // them back from the getters.
        mDevicePreferences.setSelectedDeviceId(id);
        mDevicePreferences.setSelectedDeviceSoftwareVersion(softwareVersion);
        mDevicePreferences.setSelectedDeviceHardwareVersion(hardwareVersion);

        mEventBus.post(new DeviceInformationChangedEvent());
    }

    @Override
    public void onBatteryLevelChanged(int level) {
        // Example: reports of 80, 80 and 75 post events for 80 and 75 only. After a disconnect, a
        // report of 75 posts again because the level was reset to null.
        if (mBatteryLevel == null || level != mBatteryLevel) {
            mBatteryLevel = level;
            mEventBus.post(new BatteryLevelChangedEvent(level));
        }
    }

    @Override
    public void onFactoryResetResponse() {
        // Clears the selection and removes the bond without marking it user-requested;
        // HasSelectedDeviceChangedEvent(false, false) is posted before FactoryResetResponseEvent.
        clearSelectedDevice(false);
        mEventBus.post(new FactoryResetResponseEvent());
    }

    private boolean openConnection() {
        // These guards let the retrier and the scanner callbacks call this repeatedly. Once one
        // call succeeds the status is CONNECTING, so later calls return false.
        if (!hasSelectedDevice()) return false;
        if (mStatus != ConnectionStatus.DISCONNECTED) return false;
        // Stops any persistent BLE scan that reconnect started, since a direct open is now under
        // way.
        mPersistentBleScanner.endBleScan();
        updateConnectionStatus(ConnectionStatus.CONNECTING);

        // Subscribes before open, so connection events posted during or right after open reach
        // this object.
        registerForConnectionEvents();
        // The returned device is kept and from then on supplies getAddress and getName.
        mDevice = mConnection.open(mDevicePreferences.getSelectedDeviceAddress(), KONA_BLUETOOTH_SERVICE_RECORD_UUID);
        return true;
    }

    /**
     * The timeout is cancelled and the subscription dropped before the status change, so no stale
     * handshake timeout or connection event acts on the new DISCONNECTED state.
     */
    private void onDisconnected() {
        cancelHandshakeTimeout();
        unregisterForConnectionEvents();
        mBatteryLevel = null;
        updateConnectionStatus(ConnectionStatus.DISCONNECTED);
    }

    private void updateConnectionStatus(final ConnectionStatus status) {
        // Setting the current status again posts nothing, for example onDisconnected while already
        // DISCONNECTED.
        if (status != mStatus) {
            mStatus = status;
            mVerboseLogger.log(ILogger.Tag.BLUETOOTH, "Setting status to " + status);
            mEventBus.post(new ConnectionStatusChangedEvent(mStatus));
        }
    }

    /**
     * disconnect is skipped when already DISCONNECTED, but reconnect always runs.
     */
    private void cycleConnection() {
        disconnect();
        reconnect();
    }

    private void registerForConnectionEvents() {
        mConnection.getEventBus().register(this);
    }

    private void unregisterForConnectionEvents() {
        mConnection.getEventBus().unregister(this);
    }

    private void startHandshakeTimeout() {
        // post a runnable that will be run after a certain amount of time
        // and cycles the connection if the response hasn't arrived
        cancelHandshakeTimeout();
        // Runs mHandshakeTimeoutRunnable on mTimeoutHandler after 10,000 ms unless it is cancelled
        // first.
        mTimeoutHandler.postDelayed(mHandshakeTimeoutRunnable, HANDSHAKE_TIMEOUT_MILLIS);
    }

    private void cancelHandshakeTimeout() {
        mTimeoutHandler.removeCallbacks(mHandshakeTimeoutRunnable);
    }

    private void reconnect() {
        // Logs and returns when the selection was cleared or the bond is gone.
        if (!isSelectedDevicePaired()) {
            mExceptionLogger.logException(TAG, "Failed to reconnect", new Exception("Kona not paired"));
            return;
        }
        // Opening is attempted through the retrier within the 60 s window. When immediateRetry
        // returns true, a persistent BLE scan for the address starts, and its DeviceFoundEvent or
        // BleScanFailedToStartEvent later calls openConnection through EventReceiver.
        if (mTaskRetrier.immediateRetry(() -> openConnection(), IMMEDIATE_RETRY_TIMEOUT)) {
            mPersistentBleScanner.scanOverBle(getAddress());
        }
    }

    /**
     * Runs on mTimeoutHandler unless a handshake response or onDisconnected cancels it first; it
     * logs the timeout and then cycles the connection.
     */
    private class HandshakeTimeoutRunnable implements Runnable {

        @Override
        public void run() {
            mExceptionLogger.logException(TAG, "Handshake timed out", new HandshakeException("Handshake timed out."));
            cycleConnection();
        }
    }

    /**
     * Public for EventBus reflection, like the outer class. It cycles the connection when sending
     * or receiving a message fails, and it tries to open the connection on scan results;
     * openConnection's guards ignore those attempts when already connecting or connected.
     */
    public class EventReceiver {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onFailureSendingMessage(final FailureSendingMessageEvent event) {
           mExceptionLogger.logException(TAG, "Failure sending message", event.throwable);
           cycleConnection();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onFailureReceivingMessage(final FailureReceivingMessageEvent event) {
            mExceptionLogger.logException(TAG, "Failure receiving message", event.throwable);
            cycleConnection();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDeviceFound(final IPersistentBleScanner.DeviceFoundEvent event) {
            // A found device leads straight to an open attempt.
            openConnection();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBleScanFailedToStartEvent(final IPersistentBleScanner.BleScanFailedToStartEvent event) {
            // A scan that cannot start also falls back to a direct open, so reconnection does not
            // wait on the scan.
            openConnection();
        }
    }
}
