/*
 * Derives one AggregatedDeviceState from the Bluetooth adapter, the pairing profile manager, the
 * Kona device and the input device manager, and publishes it through LiveData. Every subscribed
 * event leads to updateState, which ignores the event's payload. updateState recomputes the whole
 * state from the current values of those sources and then logs a snapshot of them. startListening
 * registers this object on three event buses, and stopListening unregisters it from the same
 * three.
 */
package co.galvarix.kona_companion.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.bluetooth.BluetoothAdapter

import co.galvarix.bluetooth.BluetoothStateChangedEvent
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.input.ConnectionStatus
import co.galvarix.kona.input.IInputDeviceManager
import co.galvarix.kona.input.PairingStatus
import co.galvarix.kona_companion.pairing.IPairingProfileManager
import co.galvarix.logger.ILogger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceStateRepository(private val pairingProfileManager: IPairingProfileManager,
                            private val konaDevice: IKonaDevice,
                            private val inputDeviceManager: IInputDeviceManager,
                            private val logger: ILogger) : IDeviceStateRepository {

    /**
     * The only writer is updateState; state exposes this same object as read-only LiveData.
     */
    private val _state = MutableLiveData<AggregatedDeviceState>()
    override val state: LiveData<AggregatedDeviceState>
        get() = this._state

    /**
     * Gives observers a value before startListening is called; because it uses setValue, the
     * object must be constructed on the main thread.
     */
    init {
        updateState()
    }

    override fun startListening() {
        // Refreshes first, since changes that happened while not listening produced no update.
        updateState()
        // A greenrobot EventBus throws if the same subscriber registers twice, so startListening
        // must not be called again without stopListening in between.
        konaDevice.eventBus.register(this)
        inputDeviceManager.eventBus.register(this)
        EventBus.getDefault().register(this)
    }

    override fun stopListening() {
        EventBus.getDefault().unregister(this)
        konaDevice.eventBus.unregister(this)
        inputDeviceManager.eventBus.unregister(this)
    }

    /**
     * The three handlers named onConnectionStatusChangedEvent are overloads; EventBus dispatches
     * by parameter type. Every handler runs on the main thread, as setValue requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusChangedEvent(event: IKonaDevice.HasSelectedDeviceChangedEvent) {
        updateState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusChangedEvent(event: IKonaDevice.ConnectionStatusChangedEvent) {
        updateState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPairingStatusChangedEvent(event: IInputDeviceManager.PairingStatusChangedEvent) {
        updateState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusChangedEvent(event: IInputDeviceManager.DeviceStatusChangedEvent) {
        updateState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothStateChangedEvent(event: BluetoothStateChangedEvent) {
        updateState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPairingStateChangedEvent(event: IPairingProfileManager.PairingStateChangedEvent) {
        updateState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNearestDeviceChangedEvent(event: IPairingProfileManager.ClosestDeviceChangedEvent) {
        updateState()
    }

    private fun updateState() {
        val state = determineState()
        // Set synchronously, so logDeviceState, which reads state.value, logs the value just
        // computed.
        this._state.value = state
        logDeviceState()
    }

    private fun logDeviceState() {
        logger.log(ILogger.Tag.KONA_STATUS,
                "Device State - AggregatedDeviceState: ${state.value}\n" +
                        "Bluetooth: ${getBluetoothState()}\n" +
                        "Pairing Session: ${pairingProfileManager.pairingState}\n" +
                        "Kona Selected: ${konaDevice.hasSelectedDevice()}\n" +
                        "Kona Classic: ${konaDevice.connectionStatus}\n" +
                        "Input Device: ${inputDeviceManager.pairingStatus} ${inputDeviceManager.connectionStatus}")
    }

    /**
     * Used only for the log text; a null default adapter means the device has no Bluetooth,
     * reported as "unavailable".
     */
    private fun getBluetoothState() : String {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null) {
            return when(adapter.state) {
                BluetoothAdapter.STATE_TURNING_ON -> "Turning On"
                BluetoothAdapter.STATE_ON -> "On"
                BluetoothAdapter.STATE_TURNING_OFF -> "Turning Off"
                BluetoothAdapter.STATE_OFF -> "Off"
                else -> "Unrecognized"
            }
        } else {
            return "unavailable"
        }
    }

    /**
     * Precedence runs as follows: Bluetooth off, then an active pairing session, then whether a
     * Kona is selected and paired, then the Kona connection, then the ring status.
     */
    private fun determineState(): AggregatedDeviceState {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // isEnabled is true only in STATE_ON, so an adapter that is turning on still yields
        // BLUETOOTH_OFF.
        if (adapter == null || !adapter.isEnabled)
            return AggregatedDeviceState.BLUETOOTH_OFF

        // This is a when expression with no else branch, so it must cover every PairingState;
        // adding a value to that enum will not compile until it is mapped here.
        return when (pairingProfileManager.pairingState) {
            // A failed scan outranks any glasses status, so PAIRING_NO_DEVICE_FOUND shows even if
            // a Kona is already paired.
            IPairingProfileManager.PairingState.NOT_PAIRED ->
                if (pairingProfileManager.didFailToScanDevice())
                    AggregatedDeviceState.PAIRING_NO_DEVICE_FOUND
                else
                    notPairingState()
            // COMPLETED takes the same path as NOT_PAIRED when no scan has failed.
            IPairingProfileManager.PairingState.COMPLETED -> notPairingState()
            IPairingProfileManager.PairingState.PREPARING -> AggregatedDeviceState.PAIRING_PREPARING
            IPairingProfileManager.PairingState.SELECTED -> AggregatedDeviceState.PAIRING_CONFIRMING
            IPairingProfileManager.PairingState.SCANNING -> AggregatedDeviceState.PAIRING_SCANNING
            IPairingProfileManager.PairingState.CONNECTING -> AggregatedDeviceState.PAIRING_CONNECTING_BLE
            IPairingProfileManager.PairingState.HANDSHAKING -> AggregatedDeviceState.PAIRING_HANDSHAKING
            IPairingProfileManager.PairingState.BONDING -> AggregatedDeviceState.PAIRING_BONDING
        }
    }

    /**
     * Example: a Kona is selected but isSelectedDevicePaired is false, which gives
     * KONA_REQUIRES_REPAIRING.
     */
    private fun notPairingState(): AggregatedDeviceState {
        return if (!konaDevice.hasSelectedDevice())
            AggregatedDeviceState.NO_KONA_PAIRED
        else if (!konaDevice.isSelectedDevicePaired)
            AggregatedDeviceState.KONA_REQUIRES_REPAIRING
        else
            postPairingState()
    }

    private fun postPairingState(): AggregatedDeviceState {
        // A first connection still reports PAIRING_CONNECTING_BTC, which pairingGlasses counts as
        // pairing; later disconnections report KONA_PAIRED_NOT_CONNECTED.
        if (konaDevice.connectionStatus != IKonaDevice.ConnectionStatus.CONNECTED)
            return if (konaDevice.isConnectingForFirstTime) {
                AggregatedDeviceState.PAIRING_CONNECTING_BTC
            } else {
                AggregatedDeviceState.KONA_PAIRED_NOT_CONNECTED
            }

        // Each status is read once, so every check below sees the same snapshot.
        val deviceManagerPairingStatus = inputDeviceManager.pairingStatus
        val deviceManagerConnectionStatus = inputDeviceManager.connectionStatus


        // Order matters here. Example: with pairing status PAIRING and connection status
        // CONNECTING, the result is KONA_PAIRED_RING_CONNECTING, because the connection check runs
        // before the PAIRING case.
        if (deviceManagerConnectionStatus != ConnectionStatus.CONNECTED) {
            // Use more granular status reporting for non-connected states
            when (deviceManagerPairingStatus) {
                PairingStatus.NOT_PAIRED -> return AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED
                PairingStatus.PREPARING -> return AggregatedDeviceState.KONA_PAIRED_RING_PREPARING
                else -> {}
            }

            when (deviceManagerConnectionStatus) {
                ConnectionStatus.CONNECTING, ConnectionStatus.REGISTERING ->
                    return AggregatedDeviceState.KONA_PAIRED_RING_CONNECTING
                else -> {}
            }

            when (deviceManagerPairingStatus) {
                PairingStatus.PAIRING -> return AggregatedDeviceState.KONA_PAIRED_RING_PAIRING
                PairingStatus.PAIRED -> return AggregatedDeviceState.KONA_PAIRED_RING_DISCONNECTED
                else -> {}
            }
        }

        // Reached when the connection status is CONNECTED, whatever the pairing status, and for
        // any combination that none of the checks above returned on.
        return AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED
    }
}
