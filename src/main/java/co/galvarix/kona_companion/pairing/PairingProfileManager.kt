/*
 * Runs one device pairing session. It opens a GATT server and scans for the nearest device
 * advertising the pairing service, then connects to the chosen device as a GATT client and follows
 * the server's handshake events. After the handshake it bonds over a separate scan-and-bond step.
 * The current step lives in `state`, and every change is announced through EventBus as a
 * PairingStateChangedEvent. Timeouts and retries are posted through callbackController under
 * string tags and removed with the same tags. shutdownBle tears down all GATT parts and must run
 * before a new session, which initGatt ensures.
 */
package co.galvarix.kona_companion.pairing

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothManager
import android.content.Context

import co.galvarix.analytics.FirstTimePairedEvent
import co.galvarix.analytics.IAnalyticsManager
import co.galvarix.analytics.PairingStatusUpdate
import co.galvarix.bluetooth.BluetoothStateChangedEvent
import co.galvarix.bluetooth.IBluetoothDeviceBonder
import co.galvarix.bluetooth.IBluetoothDeviceScanner
import co.galvarix.bluetooth.IBondRemover
import co.galvarix.element.BaseElement
import co.galvarix.location.ILocationAccessChecker
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger
import co.galvarix.system.ICurrentTimeProvider
import co.galvarix.task.Callback
import co.galvarix.util.plusAssign

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the session data in the fields below. setupPairing resets the scan and bond fields, but
 * repairDevice goes straight to initGatt and keeps the previous closestDevice and deadline.
 */
class PairingProfileManager internal constructor(private val context: Context,
                            private val bondRemover: IBondRemover,
                            private val proximityDeviceSelector: IProximityDeviceSelector,
                            private val bluetoothDeviceScanner: IBluetoothDeviceScanner,
                            private val bluetoothDeviceBonder: IBluetoothDeviceBonder,
                            private val currentTimeProvider: ICurrentTimeProvider,
                            private val analyticsManager: IAnalyticsManager,
                            private val verboseLogger: ILogger,
                            private val exceptionLogger: IExceptionLogger,
                            private val locationAccessChecker: ILocationAccessChecker,
                            private val serverController: PairingProfileServerController,
                            private val callbackController: DelayedCallbackController,
                            private val firstTimePairedEvent: FirstTimePairedEvent
) : BaseElement(), IPairingProfileManager {
    /**
     * Assigned only in initGatt. The `!!` uses in attemptConnection and disconnectServer depend on
     * initGatt having run first.
     */
    private var bluetoothManager: BluetoothManager? = null

    private var gattServer: BluetoothGattServer? = null
    private var gattClient: BluetoothGatt? = null
    /**
     * Null until the first transition. getPairingState maps null to NOT_PAIRED, but
     * onBluetoothStateChangedEvent and disconnectServer read this raw field directly.
     */
    private var state: IPairingProfileManager.PairingState? = null
    private var bleScanningTimeoutRunnable: BleScanningTimeoutRunnable? = null
    private var bondingTimeoutRunnable: BondingTimeoutRunnable? = null
    private var gattDeadlockRunnable: BluetoothGattDeadlockRunnable? = null
    private var connectionRetryRunnable: ConnectionRetryRunnable? = null
    private var bondingRetryRunnable: Runnable? = null
    /**
     * Set to true only when cancel receives "Pairing_Timedout_BLE", and cleared again by
     * setupPairing. didFailToScanDevice reports it.
     */
    private var noDeviceFoundInScan: Boolean = false
    /**
     * Reset to 0 by each attemptConnection and incremented by ConnectionRetryRunnable before every
     * reconnect. scheduleRetryConnection compares it with CONNECTION_RETRY_LIMIT.
     */
    private var attemptedConnectionRetries: Int = 0
    /**
     * shutdownBle calls clear, not dispose, so the same container can accept subscriptions again
     * on the next initGatt.
     */
    private val compositeDisposable = CompositeDisposable()

    private var deviceToBond: BluetoothDevice? = null
    private var closestDevice: BluetoothDevice? = null
    /**
     * Absolute time in milliseconds from currentTimeProvider. The value 0 set by setupPairing is
     * already in the past, so any bondDevice call before startBonding stops pairing.
     */
    private var btcDeadline: Long = 0

    init {
        setEventBusSubscriber(EventBus.getDefault(), this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothStateChangedEvent(bluetoothStateChangedEvent: BluetoothStateChangedEvent) {
        if (state == IPairingProfileManager.PairingState.BONDING) {
            // The deadline is checked first, so a toggle after the 34 s bond window ends pairing
            // whatever the new adapter state is.
            if (btcDeadline <= currentTimeProvider.currentTimeMillis) {
                stopPairing("Pairing_Timedout_BTC")
            } else if (bluetoothStateChangedEvent.state == BluetoothAdapter.STATE_ON) {
                // Turning the adapter back on restarts the scan and bond against the same
                // deadline, using the time that remains.
                bondDevice(deviceToBond)
            } else if (bluetoothStateChangedEvent.state == BluetoothAdapter.STATE_OFF) {
                stopBonding()
            }
        } else if (state != IPairingProfileManager.PairingState.COMPLETED && bluetoothStateChangedEvent.state != BluetoothAdapter.STATE_ON) {
            shutdownBle()
            stopPairing(null)
        }
    }

    override fun startPairing() {
        // A new session may start only from NOT_PAIRED or COMPLETED. A call in any in-progress
        // state is logged and ignored.
        if ((pairingState != IPairingProfileManager.PairingState.NOT_PAIRED) && (pairingState != IPairingProfileManager.PairingState.COMPLETED)) {
            verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Pairing already started - state = $pairingState")
            return
        }

        // Without coarse location permission the call only logs. No state change or event is
        // posted, so callers see no response.
        if (!locationAccessChecker.isCoarseLocationPermissionGranted) {
            exceptionLogger.logException(
                VERBOSE_TAG.LOG_TAG,
                "Could not start pairing",
                PairingProfileException("Location permission missing"))
            return
        }

        analyticsTrack("Pairing_Started")
        setupPairing()
    }

    private fun setupPairing() {
        closestDevice = null
        deviceToBond = null
        btcDeadline = 0
        noDeviceFoundInScan = false
        initGatt(ScanOnServiceAddedRunnable())
    }

    private fun initGatt(onServiceAdded: Runnable) {
        // Tears down any earlier server, client, timers and subscriptions, so a repeated start
        // does not leave two GATT servers or stale callbacks.
        shutdownBle()
        bluetoothManager = getBluetoothManager()
        gattServer = serverController.open()
        // When the server fails to open, the state is left unchanged and no deadlock timer is
        // posted. Only the toggle event signals the failure.
        if (gattServer == null) {
            EventBus.getDefault().post(IPairingProfileManager.BluetoothErrorRequiresToggleEvent())
            return
        }
        // The state must be set before setGattDeadlockTimeout, because that method picks its
        // duration from the current state: PREPARING gives 35 s.
        setPairingState(IPairingProfileManager.PairingState.PREPARING)
        setGattDeadlockTimeout()

        // Maps server handshake events onto states. COMPLETE moves to BONDING, and the later
        // DISCONNECT in that state is what starts bonding (see disconnectServer).
        val handshakoutDispose = serverController.getHandshakeEvent().doOnNext { handshakeEvent ->
            when (handshakeEvent) {
                PairingProfileServerController.HandshakeEvent.START -> setPairingState(IPairingProfileManager.PairingState.HANDSHAKING)
                PairingProfileServerController.HandshakeEvent.COMPLETE -> setPairingState(IPairingProfileManager.PairingState.BONDING)
                PairingProfileServerController.HandshakeEvent.DISCONNECT -> disconnectServer()
                PairingProfileServerController.HandshakeEvent.TIMEOUT_ADD_REQUEST -> setGattDeadlockTimeout()
                PairingProfileServerController.HandshakeEvent.TIMEOUT_REMOVE_REQUEST -> removeGattDeadlockTimeout()
            }
        }.subscribe()

        compositeDisposable += handshakoutDispose
        // The handshake subscription is in place before the server is activated, so early events
        // reach the state machine.
        serverController.setGattActive(true)

        // The continuation runnable runs only when addService completes. It either starts scanning
        // or connects directly for a repair.
        val addServiceDispose = serverController.addService().doOnComplete { onServiceAdded.run() }.subscribe()
        compositeDisposable += addServiceDispose
    }

    override fun cancel(reason: String?) {
        verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Pairing cancelled with reason=$reason")
        // Only the BLE scan timeout reason marks the session as "no device found"; any other
        // reason clears the flag.
        noDeviceFoundInScan = "Pairing_Timedout_BLE" == reason
        // Order: tear down GATT and scanning, then bonding, then record the reason and move to
        // NOT_PAIRED, which posts the state change last.
        shutdownBle()
        stopBonding()
        stopPairing(reason)
    }

    override fun pairDevice(address: String) {
        // Connecting is allowed only while scanning or after the selector picked a device. Any
        // other state is logged and the request is dropped.
        if (pairingState != IPairingProfileManager.PairingState.SCANNING && pairingState != IPairingProfileManager.PairingState.SELECTED) {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                "Error in the BLE pairing flow",
                PairingProfileException("Unexpected request to pair with Kona in state: ${pairingState.name}")
            )
            return
        }
        proximityDeviceSelector.stopScanning()
        if (bleScanningTimeoutRunnable != null) {
            // The scan timeout is removed so the 60 s timer cannot cancel the connection it has
            // just been superseded by.
            callbackController.removeCallbacks(bleScanningTimeoutRunnable!!, BLE_SCAN_TIMEOUT_TAG)
        }
        attemptConnection(address)
    }

    override fun repairDevice(address: String) {
        // Re-pairing uses the same entry states as startPairing, but it skips the location check
        // and scanning.
        if (pairingState != IPairingProfileManager.PairingState.NOT_PAIRED && pairingState != IPairingProfileManager.PairingState.COMPLETED) {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                "Error in the BLE pairing flow",
                PairingProfileException("Unexpected request to re-pair with Kona in state: ${pairingState.name}")
            )
            return
        }

        exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
            "Pairing flow status",
            PairingProfileException("Received request to repair")
        )

        // Once the service is added, the runnable connects straight to the given address; no
        // proximity scan runs.
        initGatt(RepairOnServiceAddedRunnable(address))
    }

    override fun getNearestDeviceName(): String? {
        return if (closestDevice == null) null else closestDevice!!.name
    }

    override fun getNearestDeviceAddress(): String? {
        return if (closestDevice == null) null else closestDevice!!.address
    }


    override fun getPairingState(): IPairingProfileManager.PairingState {
        // A null state (before any transition) reads as NOT_PAIRED.
        return if (null == state) IPairingProfileManager.PairingState.NOT_PAIRED else state!!
    }

    override fun didFailToScanDevice(): Boolean {
        return noDeviceFoundInScan
    }

    private inner class RepairOnServiceAddedRunnable(private val address: String) : Runnable {

        override fun run() {
            attemptConnection(address)
        }
    }

    /**
     * Starts the proximity scan with the thresholds from the companion object, enters SCANNING and
     * arms the 60 s scan timeout.
     */
    private inner class ScanOnServiceAddedRunnable : Runnable {
        override fun run() {
            // After the Gatt server initialized the profile service, start BLE scan
            proximityDeviceSelector.scanDevice(GattServerCallback.KONA_PAIRING_PROFILE_SERVICE_UUID, RSSI_THRESHOLD, SCORE_THRESHOLD, BleScannerCallbackProximity())
            setPairingState(IPairingProfileManager.PairingState.SCANNING)
            // The runnable is created once and reused, so shutdownBle and pairDevice can remove it
            // by the same instance and tag.
            if (bleScanningTimeoutRunnable == null) {
                bleScanningTimeoutRunnable = BleScanningTimeoutRunnable()
            }
            callbackController.postDelayed(bleScanningTimeoutRunnable!!, BLE_SCAN_TIMEOUT, BLE_SCAN_TIMEOUT_TAG)
        }
    }

    private fun attemptConnection(address: String) {
        // Each new connection attempt starts with a fresh budget of retries.
        attemptedConnectionRetries = 0
        val remoteDevice = bluetoothManager!!.adapter.getRemoteDevice(address)
        // Any existing bond for the address is removed before connecting, so bonding later starts
        // from an unbonded device.
        bondRemover.removeBond(address)
        setPairingState(IPairingProfileManager.PairingState.CONNECTING)
        // The state is CONNECTING at this point, so the deadlock timer is set to 35 s.
        setGattDeadlockTimeout()
        serverController.setActiveDeviceAddress(address)
        connectToDevice(remoteDevice)
    }

    private fun connectToDevice(deviceToConnect: BluetoothDevice) {
        // Any earlier client is disconnected and closed first, so only one client connection
        // exists at a time.
        gattClient?.let { client ->
            client.disconnect()
            client.close()
        }
        gattClient = connectGatt(deviceToConnect, object : BluetoothGattCallback() {

            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                verboseLogger.log(ILogger.Tag.PAIRING_PROFILE,
                    "Gatt client connection state - status=$status newState=$newState device=${gatt.device}")

                // A callback for an address other than this attempt's device is only logged.
                if (deviceToConnect.address != gatt.device.address) {
                    verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Ignoring callback for other device")
                } else if (status == GATT_INTERNAL_ERROR) {
                    exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                        "Error connecting to the GATT client",
                        PairingProfileException("GATT client connection state status = $status")
                    )
                    scheduleRetryConnection(deviceToConnect)
                }
            }
        })
    }

    private fun connectGatt(device: BluetoothDevice, callback: BluetoothGattCallback): BluetoothGatt {
        // On API 23 and above the LE transport is requested explicitly. Both branches pass
        // autoConnect=false, which asks for a direct connection.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        } else {
            device.connectGatt(context, false, callback)
        }
    }

    private fun scheduleRetryConnection(deviceToConnect: BluetoothDevice) {
        // With a limit of 2 and a start of 0, failures at counts 0, 1 and 2 each post a retry. The
        // fourth failure (count 3) posts the toggle event and cancels, so at most three reconnects
        // follow the first attempt.
        if (attemptedConnectionRetries > CONNECTION_RETRY_LIMIT) {
            EventBus.getDefault().post(IPairingProfileManager.BluetoothErrorRequiresToggleEvent())
            cancel("Pairing_Error_BLE")
            return
        }
        verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "connection retry attempt: " + (attemptedConnectionRetries + 1))
        // The runnable is created once and then reused, with its device updated to the current
        // one.
        if (connectionRetryRunnable == null) {
            connectionRetryRunnable = ConnectionRetryRunnable(deviceToConnect)
        } else {
            connectionRetryRunnable!!.device = deviceToConnect
        }
        // The retry reconnects after 200 ms. shutdownBle removes it by its tag.
        callbackController.postDelayed(connectionRetryRunnable!!, BLE_CONNECTION_RETRY_DELAY, CONNECTION_RETRY_TAG)
    }

    private inner class ConnectionRetryRunnable(var device: BluetoothDevice) : Runnable {
        override fun run() {
            // The count rises before reconnecting, so the next failure is checked against the
            // updated number.
            attemptedConnectionRetries++
            connectToDevice(device)
        }
    }

    private fun setPairingState(state: IPairingProfileManager.PairingState) {
        // Events are posted only on a real change, so repeated calls with the same state are
        // silent. The event carries no data, and receivers read getPairingState.
        if (state != this.state) {
            this.state = state
            verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Setting state to $state")
            EventBus.getDefault().post(IPairingProfileManager.PairingStateChangedEvent())
        }
    }

    override fun confirmPairingCompleted() {
        // No state check is made here, so a caller can mark the session COMPLETED from any state.
        setPairingState(IPairingProfileManager.PairingState.COMPLETED)
        analyticsTrack("Pairing_Completed")

        firstTimePairedEvent.trackFirstTimePaired()
    }

    private fun disconnectServer() {
        verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Disconnected from peripheral")
        shutdownBle()

        // The range test depends on the declaration order of PairingState: any state whose ordinal
        // lies between PREPARING and HANDSHAKING counts as an unexpected disconnection. `state` is
        // non-null here because initGatt sets PREPARING before subscribing.
        if (IPairingProfileManager.PairingState.PREPARING.ordinal <= state!!.ordinal
            && IPairingProfileManager.PairingState.HANDSHAKING.ordinal >= state!!.ordinal) {

            val errString = "Unexpected disconnection in state: " + state

            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                "Pairing failed",
                PairingProfileException(errString)
            )
            stopPairing("Pairing_Error_BLE_Disconnect")
            return

        } else if (IPairingProfileManager.PairingState.BONDING == state) {
            // In BONDING, the server's disconnect is the expected end of the handshake, so bonding
            // starts with the address the server controller recorded. If that address is null,
            // nothing further happens.
            val activeDeviceID = serverController.getActiveDeviceAddress()
            if(activeDeviceID != null) {
                val activeDevice = bluetoothManager!!.adapter.getRemoteDevice(activeDeviceID);
                startBonding(activeDevice)
            }
        }
    }

    private fun shutdownBle() {
        verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Shutting down Gatt and related services.")

        // Scan and deadlock timers are removed only when a manager with an adapter exists. The
        // connection retry below is removed in every case.
        if (bluetoothManager?.adapter != null) {
            proximityDeviceSelector.stopScanning()
            bleScanningTimeoutRunnable?.let { runnable ->
                callbackController.removeCallbacks(runnable, BLE_SCAN_TIMEOUT_TAG)
            }
            gattDeadlockRunnable?.let { runnable ->
                callbackController.removeCallbacks(runnable, BLUETOOTH_DEADLOCK_TAG)
            }
        }

        connectionRetryRunnable?.let { runnable ->
            callbackController.removeCallbacks(runnable, CONNECTION_RETRY_TAG)
        }

        // disable GATT server communication
        serverController.setGattActive(false)

        gattServer?.let { server ->
            // remove service
            server.clearServices()
            // clean up service definition
            server.close()
        }

        gattClient?.let { client ->
            client.disconnect()
            client.close()
        }
        // Nulling both references makes later teardown calls skip the close steps.
        gattServer = null
        gattClient = null

        // This also drops the handshake subscription, so no further handshake events change state
        // after a teardown.
        compositeDisposable.clear()
    }

    private fun removeBondingCallbacks() {
        bondingTimeoutRunnable?.let { runnable ->
            callbackController.removeCallbacks(runnable, BONDING_TIMEOUT_TAG)
        }
        bondingRetryRunnable?.let { runnable ->
            callbackController.removeCallbacks(runnable, BONDING_RETRY_TAG)
        }
    }

    private fun stopBonding() {
        removeBondingCallbacks()
        // Stops the device scan and cancels the bonder, in addition to removing the bond timeout
        // and bond retry.
        bluetoothDeviceScanner.stopScanning()
        bluetoothDeviceBonder.cancel()
    }

    private fun startBonding(device: BluetoothDevice) {
        // For example, a start at time 1,000,000 gives a deadline of 1,034,000; the deadline is
        // not extended by later bondDevice calls.
        btcDeadline = currentTimeProvider.currentTimeMillis + BTC_PAIRING_TIMEOUT_MILLISEC
        deviceToBond = device
        bondDevice(device)
    }

    private fun bondDevice(device: BluetoothDevice?) {
        // Expired deadline: pairing stops with the BTC timeout reason and no new scan starts.
        if (btcDeadline <= currentTimeProvider.currentTimeMillis) {
            stopPairing("Pairing_Timedout_BTC")
            return
        }

        verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Trying to discover device to start pairing process.")

        // The timeout fires at the remaining time to the deadline. A restart at 1,010,000 with the
        // deadline 1,034,000 posts it 24,000 ms later.
        bondingTimeoutRunnable = BondingTimeoutRunnable()
        callbackController.postDelayed(
            runnable = bondingTimeoutRunnable!!,
            delay = btcDeadline - currentTimeProvider.currentTimeMillis,
            description = BONDING_TIMEOUT_TAG
        )
        // Scanning must find the device first; ScanCallback then starts the bond.
        bluetoothDeviceScanner.scanDevice(device!!, ScanCallback(device))
    }

    private fun stopPairing(reason: String?) {
        // A null reason changes the state without an analytics event.
        reason?.let {
            analyticsTrack(it)
        }
        setPairingState(IPairingProfileManager.PairingState.NOT_PAIRED)
    }

    private fun completePairing(device: BluetoothDevice) {
        // Listeners get the bonded device, but the state stays BONDING until
        // confirmPairingCompleted is called.
        EventBus.getDefault().post(IPairingProfileManager.PairingCompleteEvent(device))
        removeBondingCallbacks()
    }

    private fun setGattDeadlockTimeout() {
        // Each state maps to a duration: PREPARING and CONNECTING give 35 s and HANDSHAKING gives
        // 15 s. Any other state logs an exception and posts with the starting Long.MAX_VALUE.
        var timeout = Long.MAX_VALUE

        // The runnable is created once so every removal matches the instance that was posted.
        if (gattDeadlockRunnable == null) {
            gattDeadlockRunnable = BluetoothGattDeadlockRunnable()
        }

        when (pairingState) {
            IPairingProfileManager.PairingState.PREPARING,
            IPairingProfileManager.PairingState.CONNECTING -> timeout = GATT_PREPARING_CONNECTING_TIMEOUT
            IPairingProfileManager.PairingState.HANDSHAKING -> timeout = GATT_HANDSHAKING_TIMEOUT
            else -> {
                exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                    "Error in BLE Pairing Flow",
                    PairingProfileException("Unexpected request to set Gatt wait timeout in state: ${pairingState.name}")
                )
            }
        }
        callbackController.postDelayed(gattDeadlockRunnable!!, timeout, BLUETOOTH_DEADLOCK_TAG)
    }

    private fun removeGattDeadlockTimeout() {
        // The `!!` depends on a prior setGattDeadlockTimeout, which initGatt always makes before
        // handshake events can arrive.
        callbackController.removeCallbacks(gattDeadlockRunnable!!, BLUETOOTH_DEADLOCK_TAG)
    }

    private fun analyticsTrack(event: String) {
        analyticsManager.track(PairingStatusUpdate(event))
    }

    private inner class BluetoothGattDeadlockRunnable : Runnable {
        /**
         * Runs only if no handshake step cleared the timer in time. It asks for a reboot rather
         * than a toggle and then cancels the session.
         */
        override fun run() {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                "Error in the BLE pairing flow",
                PairingProfileException("GattDeadlock in $pairingState")
            )
            EventBus.getDefault().post(IPairingProfileManager.BluetoothErrorRequiresRebootEvent())
            cancel("Pairing_Error_BLE")
        }
    }

    private inner class BleScannerCallbackProximity : IProximityDeviceSelector.ProximityDeviceSelectorCallback {
        override fun onDeviceSelected() {
            // SELECTED is what allows pairDevice in addition to SCANNING.
            setPairingState(IPairingProfileManager.PairingState.SELECTED)
        }

        override fun onClosestDeviceChanged(device: BluetoothDevice) {
            // The device is stored before the event is posted, so the name and address getters
            // already return the new device for listeners.
            closestDevice = device
            EventBus.getDefault().post(IPairingProfileManager.ClosestDeviceChangedEvent())
        }

        override fun onFailure(t: Throwable) {
            // A scan failure posts an event but leaves the state and the scan timeout as they are,
            // so the 60 s timeout still cancels later.
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG, "Error scanning over BLE", t)
            EventBus.getDefault().post(IPairingProfileManager.BleScanFailedToStartEvent())
        }
    }
    private inner class BleScanningTimeoutRunnable : Runnable {
        override fun run() {
            verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "BLE scan timed out")
            // This reason makes cancel set noDeviceFoundInScan.
            cancel("Pairing_Timedout_BLE")
        }
    }

    /**
     * Attached to logged errors to carry a message; it is not thrown here.
     */
    class PairingProfileException(message: String) : RuntimeException(message)
    private inner class ScanCallback(internal var device: BluetoothDevice) : Callback {

        override fun onSuccess() {
            verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Found device, trying to bond.")
            // The bond uses a BondCallback holding the same device.
            bluetoothDeviceBonder.bond(device, BondCallback(device))
        }

        override fun onFailure(t: Throwable) {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG, "Unable to scan Device", t)
            // Pairing stops and the bond timeout is cleared. The bonder is not cancelled because
            // no bond was started.
            stopPairing("Pairing_Error_BTC")
            removeBondingCallbacks()
        }
    }

    internal inner class BondCallback(internal var device: BluetoothDevice) : Callback {
        override fun onSuccess() {
            verboseLogger.log(ILogger.Tag.PAIRING_PROFILE, "Bonding successful")
            // Success posts the completion event and clears the bond timeout and any pending
            // retry.
            completePairing(device)
        }

        override fun onFailure(t: Throwable) {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG, "Unable to bond with Kona", t)
            // Bond retries have no count. They repeat every 5 s until success, or until the bond
            // timeout or stopBonding removes the pending one.
            if (bondingRetryRunnable == null) {
                // The retry runnable bonds this callback's device.
                bondingRetryRunnable = Runnable { bluetoothDeviceBonder.bond(device, this@BondCallback) }
            } else {
                // A pending retry is removed before it is replaced, so at most one retry is
                // queued.
                callbackController.removeCallbacks(bondingRetryRunnable!!, BONDING_RETRY_TAG)
                bondingRetryRunnable = Runnable { bluetoothDeviceBonder.bond(device, this@BondCallback) }
            }
            callbackController.postDelayed(bondingRetryRunnable!!, BLE_PAIRING_RETRY_DELAY, BONDING_RETRY_TAG)
        }
    }

    private inner class BondingTimeoutRunnable : Runnable {
        /**
         * Fires at the bond deadline. It tears down bonding, records the BTC timeout and asks the
         * user to toggle Bluetooth.
         */
        override fun run() {
            exceptionLogger.logException(
                VERBOSE_TAG.LOG_TAG,
                "Bonding state error",
                PairingProfileException("Timed out attempting to scan and bond with the device.")
            )
            stopBonding()
            stopPairing("Pairing_Timedout_BTC")
            EventBus.getDefault().post(IPairingProfileManager.BluetoothErrorRequiresToggleEvent())

        }
    }

    private fun getBluetoothManager(): BluetoothManager {
        // Read fresh on each initGatt.
        return context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    companion object {

        private val VERBOSE_TAG = ILogger.Tag.PAIRING_PROFILE

        /**
         * Signal and score cut-offs handed to the proximity selector when scanning starts.
         */
        private var RSSI_THRESHOLD = -70
        private var SCORE_THRESHOLD = 70
        private var ONE_MINUTE: Long = 60000 // 60 seconds * 1000 milliseconds
        private var FIFTEEN_SECONDS: Long = 15000 // 15 seconds
        private var THIRTY_FIVE_SECONDS: Long = 35000 // 35 seconds
        /**
         * The bond window runs from startBonding and is shared by every bondDevice restart within
         * it.
         */
        private var BTC_PAIRING_TIMEOUT_MILLISEC: Long = 34000
        private var BLE_PAIRING_RETRY_DELAY: Long = 5000
        private var BLE_CONNECTION_RETRY_DELAY: Long = 200
        private var BLE_SCAN_TIMEOUT = ONE_MINUTE
        private var GATT_PREPARING_CONNECTING_TIMEOUT = THIRTY_FIVE_SECONDS
        private var GATT_HANDSHAKING_TIMEOUT = FIFTEEN_SECONDS
        /**
         * Compared with `>`, so it allows three retries (see scheduleRetryConnection).
         */
        private var CONNECTION_RETRY_LIMIT = 2

        /**
         * Each timer is posted and removed under the same tag, and callbackController matches them
         * by that tag.
         */
        private val BONDING_TIMEOUT_TAG = "bonding timeout"
        private val BONDING_RETRY_TAG = "bonding retry"
        private val BLE_SCAN_TIMEOUT_TAG = "ble scanning timeout"
        private val BLUETOOTH_DEADLOCK_TAG = "gatt deadlock timeout"
        private val CONNECTION_RETRY_TAG = "connection retry"

        private val GATT_INTERNAL_ERROR = 0x85
    }
}
