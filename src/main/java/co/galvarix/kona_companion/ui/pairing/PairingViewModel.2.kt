/*
 * Drives the pairing screen by watching the aggregated device state and turning each state into a
 * PairingVisualInfo that the UI renders, while reacting to some states by starting ring pairing,
 * restarting glasses pairing or leaving the flow. liveData merges two sources: a mapping of every
 * state change, and nonStateChange, which carries retry screens, the delayed skip offer, error and
 * cancel dialogs and the completion marker. As a lifecycle observer it starts repository listening
 * and EventBus delivery on start and stops both on stop. The observer added in init outlives those
 * events and is removed only in onCleared. Button handlers pick their effect from the state value
 * at the moment they are called.
 */
package co.galvarix.kona_companion.ui.pairing

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.os.Handler
import co.galvarix.companion.R
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.input.IInputDeviceManager
import co.galvarix.kona_companion.pairing.IGattFailedBluetoothToggler
import co.galvarix.kona_companion.pairing.IPairingProfileManager
import co.galvarix.kona_companion.repository.AggregatedDeviceState
import co.galvarix.kona_companion.repository.IDeviceStateRepository
import co.galvarix.logger.ILogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All delayed work runs through the injected handler, so posted callbacks run on that handler's
 * looper and are never cancelled by this class.
 */
class PairingViewModel(private val deviceState: IDeviceStateRepository,
                       private val bluetoothToggler: IGattFailedBluetoothToggler,
                       private val pairingProfileManager: IPairingProfileManager,
                       private var inputDeviceManager: IInputDeviceManager,
                       private var handler: Handler,
                       private var konaDevice: IKonaDevice,
                       private var logger: ILogger) : ViewModel(), LifecycleObserver {

    /**
     * Each fileName is paired with a Boolean in a visual's animationPair; every state shown pairs
     * it with true except CONNECTED, which pairs it with false.
     */
    enum class Animation(val fileName: String) {
        SEARCHING("PAIR_01_searching.json"),
        CONNECTING("PAIR_02_connecting.json"),
        CONNECTED("PAIR_03_connected.json"),
        CLICK_LOOP("PAIR_04_click_loop.json"),
        CONNECTING_LOOP("PAIR_05_connecting_loop.json")
    }

    /**
     * Carries visuals that do not come from a state change. Handlers set it directly, and the
     * delayed skip offer uses postValue because it runs from a handler callback.
     */
    private val nonStateChange: MutableLiveData<PairingVisualInfo?> = MutableLiveData()
    /**
     * Set by footerAction in PAIRING_CONFIRMING and cleared by nextStep after pairing restarts.
     * While true, the confirming state shows the retry screen instead of the found device.
     */
    private var isRetry = false

    /**
     * Becomes true once the 20-second ring timer fires and is never reset here. From then on, both
     * ring-searching states show the skip footer.
     */
    private var showSkipButton = false
    /**
     * Written at the end of each observer call, so while a state is being handled it still holds
     * the state before it. It is null until the first emission.
     */
    private var previousState: AggregatedDeviceState? = null
    /**
     * Assigned in init before observeForever so the same instance can be removed in onCleared.
     */
    private lateinit var stateObserver: Observer<AggregatedDeviceState>

    /**
     * Whichever source last emits decides what the UI shows. A new state change therefore replaces
     * an error dialog or retry screen pushed through nonStateChange.
     */
    internal val liveData: MediatorLiveData<PairingVisualInfo?> = MediatorLiveData()

    init {

        // Side effects of state changes are kept here, apart from the pure visual mapping added to
        // liveData below.
        stateObserver = Observer {
            it?.let {
                when (it) {
                    // Returning to this state restarts glasses pairing only if it was reached from
                    // some other state (see restartPairingIfItWasStarted).
                    AggregatedDeviceState.NO_KONA_PAIRED -> {
                        restartPairingIfItWasStarted()
                    }
                    AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED -> {
                        // When the glasses have just finished the classic connection step, ring
                        // pairing starts after 2 s instead of at once.
                        if (previousState == AggregatedDeviceState.PAIRING_CONNECTING_BTC) {
                            executeCodeAfter(2000L) {
                                inputDeviceManager.startPairing()
                            }
                        } else {
                            inputDeviceManager.startPairing()
                        }
                        // After a while without a ring, offer to skip ring pairing
                        executeCodeAfter(20000L) {
                            // The state is read again when the timer fires. If the flow has
                            // completed or left the three ring-pairing states, nothing is shown.
                            // For example, if the ring connects within 20 s the state is
                            // KONA_PAIRED_RING_CONNECTED and the callback returns.
                            val current = deviceState.state.value
                            if (liveData.value is PairingVisualInfoCompleted ||
                                    (current != AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED &&
                                            current != AggregatedDeviceState.KONA_PAIRED_RING_PREPARING &&
                                            current != AggregatedDeviceState.KONA_PAIRED_RING_PAIRING)) {
                                return@executeCodeAfter
                            }
                            // Set before mapping so the visual built below, and any later
                            // ring-searching visual from the state mapping, includes the ring_skip
                            // footer.
                            showSkipButton = true
                            val value = deviceState.state.value

                            // Same table as mapPairingVisualInfo. Because of the guard above, only
                            // three results are possible here: KONA_PAIRED_RING_NOT_PAIRED gives
                            // the connected visual, and the two ring-searching states give the
                            // searching visual with the skip footer.
                            val pairingVisual = when (value) {
                                AggregatedDeviceState.NO_KONA_PAIRED, AggregatedDeviceState.PAIRING_PREPARING, AggregatedDeviceState.PAIRING_SCANNING ->
                                    PairingVisualInfoNormal(body = R.string.looking_for_glasses, animationPair = Animation.SEARCHING.fileName to true, cancelTitle = R.string.cancel)
                                AggregatedDeviceState.PAIRING_CONFIRMING -> if (isRetry) {
                                    PairingVisualInfoNormal(body = R.string.error_tip, imageName = R.drawable.no_device, buttonTitle = R.string.retry, cancelTitle = R.string.cancel)
                                } else {
                                    val deviceName = pairingProfileManager.nearestDeviceName?.uppercase()
                                    PairingVisualInfoNormal(deviceName, body = R.string.are_these_your_glasses, imageName = R.drawable.glasses_rendering, buttonTitle = R.string.connect, footerTitle = R.string.not_my_device, cancelTitle = R.string.cancel) }
                                AggregatedDeviceState.PAIRING_NO_DEVICE_FOUND -> PairingVisualInfoNormal(subhead = R.string.no_device, body = R.string.error_tip, imageName = R.drawable.no_device, buttonTitle = R.string.retry, cancelTitle = R.string.cancel)
                                AggregatedDeviceState.PAIRING_CONNECTING_BLE, AggregatedDeviceState.PAIRING_BONDING, AggregatedDeviceState.PAIRING_CONNECTING_BTC ->
                                    PairingVisualInfoNormal(body = R.string.connecting_to_glasses, imageName = R.drawable.glasses_rendering, animationPair = Animation.CONNECTING.fileName to true, cancelTitle = R.string.cancel)
                                AggregatedDeviceState.KONA_PAIRED_RING_PREPARING, AggregatedDeviceState.KONA_PAIRED_RING_PAIRING ->
                                    PairingVisualInfoNormal(body = R.string.searching_ring, imageName = R.drawable.loop_rendering, animationPair = Animation.CLICK_LOOP.fileName to true, footerTitle = if(showSkipButton) R.string.ring_skip else null)
                                AggregatedDeviceState.KONA_PAIRED_RING_CONNECTING ->
                                    PairingVisualInfoNormal(body = R.string.ring_found, imageName = R.drawable.loop_rendering, animationPair = Animation.CONNECTING_LOOP.fileName to true)
                                AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED, AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED ->
                                    PairingVisualInfoNormal(body = R.string.connected, animationPair = Animation.CONNECTED.fileName to false)
                                AggregatedDeviceState.KONA_PAIRED_NOT_CONNECTED ->
                                    PairingVisualInfoNormal(body = R.string.disconnect_tip, subhead = R.string.disconnect, imageName = R.drawable.no_device)
                                AggregatedDeviceState.BLUETOOTH_OFF ->
                                    PairingVisualInfoNormal(subhead = R.string.bt_off, body = R.string.bt_off_tip, imageName = R.drawable.bluetooth, cancelTitle = R.string.cancel)
                                else -> null
                            }
                            // postValue hands the value to the main thread, so this works whatever
                            // looper the handler uses.
                            nonStateChange.postValue(pairingVisual)
                        }
                    }
                    // After the ring connects, the flow leaves with no cleanup 2 s later. exit
                    // stops listening and emits the completion marker.
                    AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED -> {
                        executeCodeAfter(2000L) {
                            exit()
                        }
                    }
                    else -> {}
                }
            }
            // Runs outside the let, so a null emission also sets previousState to null. A later
            // NO_KONA_PAIRED then will not restart pairing.
            previousState = it
        }
        // observeForever needs no lifecycle owner, so this observer keeps receiving states even
        // while the screen is stopped, until onCleared.
        deviceState.state.observeForever(stateObserver)

        // The map reruns only when the state changes and reads isRetry and showSkipButton at that
        // moment. That is why footerAction and the skip timer push their own visual through
        // nonStateChange instead of waiting for a new state.
        liveData.addSource(Transformations.map<AggregatedDeviceState, PairingVisualInfoNormal?>(deviceState.state) {
            when (it) {
                AggregatedDeviceState.NO_KONA_PAIRED, AggregatedDeviceState.PAIRING_PREPARING, AggregatedDeviceState.PAIRING_SCANNING ->
                    PairingVisualInfoNormal(body = R.string.looking_for_glasses, animationPair = Animation.SEARCHING.fileName to true, cancelTitle = R.string.cancel)
                AggregatedDeviceState.PAIRING_CONFIRMING -> if (isRetry) {
                    PairingVisualInfoNormal(body = R.string.error_tip, imageName = R.drawable.no_device, buttonTitle = R.string.retry, cancelTitle = R.string.cancel)
                } else {
                    val deviceName = pairingProfileManager.nearestDeviceName?.uppercase()
                    PairingVisualInfoNormal(deviceName, body = R.string.are_these_your_glasses, imageName = R.drawable.glasses_rendering, buttonTitle = R.string.connect, footerTitle = R.string.not_my_device, cancelTitle = R.string.cancel) }
                AggregatedDeviceState.PAIRING_NO_DEVICE_FOUND -> PairingVisualInfoNormal(subhead = R.string.no_device, body = R.string.error_tip, imageName = R.drawable.no_device, buttonTitle = R.string.retry, cancelTitle = R.string.cancel)
                AggregatedDeviceState.PAIRING_CONNECTING_BLE, AggregatedDeviceState.PAIRING_BONDING, AggregatedDeviceState.PAIRING_CONNECTING_BTC ->
                    PairingVisualInfoNormal(body = R.string.connecting_to_glasses, imageName = R.drawable.glasses_rendering, animationPair = Animation.CONNECTING.fileName to true, cancelTitle = R.string.cancel)
                AggregatedDeviceState.KONA_PAIRED_RING_PREPARING, AggregatedDeviceState.KONA_PAIRED_RING_PAIRING ->
                    PairingVisualInfoNormal(body = R.string.searching_ring, imageName = R.drawable.loop_rendering, animationPair = Animation.CLICK_LOOP.fileName to true, footerTitle = if(showSkipButton) R.string.ring_skip else null)
                AggregatedDeviceState.KONA_PAIRED_RING_CONNECTING ->
                    PairingVisualInfoNormal(body = R.string.ring_found, imageName = R.drawable.loop_rendering, animationPair = Animation.CONNECTING_LOOP.fileName to true)
                AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED, AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED ->
                    PairingVisualInfoNormal(body = R.string.connected, animationPair = Animation.CONNECTED.fileName to false)
                AggregatedDeviceState.KONA_PAIRED_NOT_CONNECTED ->
                    PairingVisualInfoNormal(body = R.string.disconnect_tip, subhead = R.string.disconnect, imageName = R.drawable.no_device)
                AggregatedDeviceState.BLUETOOTH_OFF ->
                    PairingVisualInfoNormal(subhead = R.string.bt_off, body = R.string.bt_off_tip, imageName = R.drawable.bluetooth, cancelTitle = R.string.cancel)
                else -> null
            }
        }, {
            // States the table does not list map to null, and the null is forwarded too, so the UI
            // must handle a null visual.
            liveData.value = it
        })

        // Every non-state visual replaces the current one as soon as it is set or posted.
        liveData.addSource(nonStateChange) {
            liveData.value = it
        }
    }

    /**
     * Removing the forever observer here stops the repository from holding this view model after
     * it is cleared.
     */
    override fun onCleared() {
        deviceState.state.removeObserver(stateObserver)
        super.onCleared()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connectListener() {
        deviceState.startListening()
        EventBus.getDefault().register(this)
    }

    /**
     * Mirrors connectListener, so every start is matched by one stop of listening and one EventBus
     * unregister.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disconnectListener() {
        deviceState.stopListening()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null or NO_KONA_PAIRED previous state means this is the first emission or a repeat, so
     * pairing is only logged as not started. Any other previous state, for example
     * PAIRING_SCANNING falling back to NO_KONA_PAIRED, means a running attempt dropped out, so
     * pairing starts again.
     */
    private fun restartPairingIfItWasStarted() {
        when (previousState) {
            AggregatedDeviceState.NO_KONA_PAIRED, null -> {
            }
            else -> {
                logger.log(ILogger.Tag.PAIRING_PROFILE, "Restarting pairing - previous state = $previousState")
                pairingProfileManager.startPairing()
                return
            }
        }
        logger.log(ILogger.Tag.PAIRING_PROFILE, "Not starting pairing - previous state = $previousState")
    }

    /**
     * The code block runs on the handler's looper after delayInMs. No token is kept, so a posted
     * block can still run after onCleared.
     */
    private fun executeCodeAfter(delayInMs: Long, code: () -> Unit) {
        handler.postDelayed({
            code()
        }, delayInMs)
    }

    /**
     * Primary button action. In states other than those listed it does nothing and yields null.
     */
    fun nextStep() = when (deviceState.state.value) {
        AggregatedDeviceState.PAIRING_CONFIRMING -> {
            // Retry after "not my device": the current session is cancelled before a new one
            // starts. Clearing the flag lets the next confirming state show the found device
            // again.
            if (isRetry) {
                pairingProfileManager.cancel(null)
                pairingProfileManager.startPairing()
                isRetry = false
            } else {
                // Pairs with the nearest device, the same one whose name the confirming visual
                // shows.
                pairingProfileManager.pairDevice(pairingProfileManager.nearestDeviceAddress)
            }
        }
        AggregatedDeviceState.NO_KONA_PAIRED, AggregatedDeviceState.PAIRING_NO_DEVICE_FOUND ->
            pairingProfileManager.startPairing()
        // Throws IllegalStateException if the device has no address. This state has no entry in
        // the visual table, so liveData holds null while it lasts.
        AggregatedDeviceState.KONA_REQUIRES_REPAIRING -> {
            pairingProfileManager.repairDevice(konaDevice.address ?: throw IllegalStateException("Attempting to repair a Kona without an address"))
        }
        else -> null
    }

    /**
     * Footer link action, whose meaning depends on the state: "not my device" while confirming, or
     * skipping ring pairing while the ring is being searched for.
     */
    fun footerAction() = when (deviceState.state.value) {
        AggregatedDeviceState.PAIRING_CONFIRMING -> {
            // The retry visual is pushed straight away, because the state itself has not changed
            // and the state mapping would not run again.
            isRetry = true
            nonStateChange.value = mapPairingVisualInfo(AggregatedDeviceState.PAIRING_CONFIRMING)
        }
        // Only these two states show the ring_skip footer, and only after the 20-second timer.
        AggregatedDeviceState.KONA_PAIRED_RING_PREPARING, AggregatedDeviceState.KONA_PAIRED_RING_PAIRING -> {
            cancelRingPairingAndExit()
        }
        else -> null
    }

    /**
     * MAIN thread mode delivers on the main thread, so setting the LiveData value directly is
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothErrorRequiresToggleEvent(event: IPairingProfileManager.BluetoothErrorRequiresToggleEvent) {
        // The dialog's positive action toggles Bluetooth through the injected toggler.
        nonStateChange.value = PairingVisualInfoError(
                title = R.string.bluetooth_issue,
                message = R.string.reset_bt_message,
                positiveTitle = R.string.reset,
                positiveAction = { bluetoothToggler.toggle() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothErrorRequiresRebootEvent(event: IPairingProfileManager.BluetoothErrorRequiresRebootEvent) {
        // No positive title or action is given, so this dialog only shows the reboot message.
        nonStateChange.value = PairingVisualInfoError(
                title = R.string.bluetooth_issue,
                message = R.string.weird_bt_state_reboot_message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleScanFailedToStartEvent(event: IPairingProfileManager.BleScanFailedToStartEvent) {
        // Accepting the dialog cancels pairing with the reason "Pairing_Error_BLE".
        nonStateChange.value = PairingVisualInfoBleError(
                title = R.string.bluetooth_issue,
                message = R.string.ble_scan_failed_message,
                positiveAction = { pairingProfileManager.cancel("Pairing_Error_BLE") })
    }

    /**
     * Nothing is cancelled yet: a confirmation dialog is shown, and cancelKonaPairingAndExit runs
     * only from its positive action.
     */
    fun cancelPairing() = sendCancelAlert()

    private fun sendCancelAlert() {
        nonStateChange.value = PairingVisualInfoError(
                title = R.string.pr_alert_title,
                message = R.string.pr_alert_msg_normal,
                positiveTitle = R.string.pr_alert_yes,
                positiveAction = { cancelKonaPairingAndExit() })
    }

    /**
     * If a device is already selected, the cleanup clears it; otherwise it cancels the running
     * pairing with the reason "Pairing_Cancelled".
     */
    private fun cancelKonaPairingAndExit() {
        exit {
            if (konaDevice.hasSelectedDevice()) {
                konaDevice.clearSelectedDevice(true)
            } else {
                pairingProfileManager.cancel("Pairing_Cancelled")
            }
        }
    }

    /**
     * Skipping the ring cancels ring pairing and ends the flow while keeping the paired glasses.
     */
    private fun cancelRingPairingAndExit() {
        exit {
            inputDeviceManager.cancelPairing()
        }
    }

    /**
     * Listening stops before the cleanup runs, and the completion marker is set last. While
     * liveData still holds that marker, the 20-second ring callback returns without posting
     * anything.
     */
    private fun exit(cleanup: () -> Unit = {}) {
        deviceState.stopListening()
        cleanup()
        nonStateChange.value = PairingVisualInfoCompleted()
    }

    /**
     * Used by footerAction to rebuild the confirming visual after isRetry changes. Any state not
     * listed, such as KONA_REQUIRES_REPAIRING, maps to null.
     */
    private fun mapPairingVisualInfo(aggregatedDeviceState: AggregatedDeviceState?): PairingVisualInfoNormal? = when (aggregatedDeviceState) {
        AggregatedDeviceState.NO_KONA_PAIRED, AggregatedDeviceState.PAIRING_PREPARING, AggregatedDeviceState.PAIRING_SCANNING ->
            PairingVisualInfoNormal(body = R.string.looking_for_glasses, animationPair = Animation.SEARCHING.fileName to true, cancelTitle = R.string.cancel)
        AggregatedDeviceState.PAIRING_CONFIRMING -> if (isRetry) {
            PairingVisualInfoNormal(body = R.string.error_tip, imageName = R.drawable.no_device, buttonTitle = R.string.retry, cancelTitle = R.string.cancel)
        } else {
            val deviceName = pairingProfileManager.nearestDeviceName?.uppercase()
            PairingVisualInfoNormal(deviceName, body = R.string.are_these_your_glasses, imageName = R.drawable.glasses_rendering, buttonTitle = R.string.connect, footerTitle = R.string.not_my_device, cancelTitle = R.string.cancel) }
        AggregatedDeviceState.PAIRING_NO_DEVICE_FOUND -> PairingVisualInfoNormal(subhead = R.string.no_device, body = R.string.error_tip, imageName = R.drawable.no_device, buttonTitle = R.string.retry, cancelTitle = R.string.cancel)
        AggregatedDeviceState.PAIRING_CONNECTING_BLE, AggregatedDeviceState.PAIRING_BONDING, AggregatedDeviceState.PAIRING_CONNECTING_BTC ->
            PairingVisualInfoNormal(body = R.string.connecting_to_glasses, imageName = R.drawable.glasses_rendering, animationPair = Animation.CONNECTING.fileName to true, cancelTitle = R.string.cancel)
        AggregatedDeviceState.KONA_PAIRED_RING_PREPARING, AggregatedDeviceState.KONA_PAIRED_RING_PAIRING ->
            PairingVisualInfoNormal(body = R.string.searching_ring, imageName = R.drawable.loop_rendering, animationPair = Animation.CLICK_LOOP.fileName to true, footerTitle = if(showSkipButton) R.string.ring_skip else null)
        AggregatedDeviceState.KONA_PAIRED_RING_CONNECTING ->
            PairingVisualInfoNormal(body = R.string.ring_found, imageName = R.drawable.loop_rendering, animationPair = Animation.CONNECTING_LOOP.fileName to true)
        AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED, AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED ->
            PairingVisualInfoNormal(body = R.string.connected, animationPair = Animation.CONNECTED.fileName to false)
        AggregatedDeviceState.KONA_PAIRED_NOT_CONNECTED ->
            PairingVisualInfoNormal(body = R.string.disconnect_tip, subhead = R.string.disconnect, imageName = R.drawable.no_device)
        AggregatedDeviceState.BLUETOOTH_OFF ->
            PairingVisualInfoNormal(subhead = R.string.bt_off, body = R.string.bt_off_tip, imageName = R.drawable.bluetooth, cancelTitle = R.string.cancel)
        else -> null
    }
}
