/*
 * Turns the aggregated device state into three observable streams for the UI: whether
 * troubleshooting is shown, whether Bluetooth is on, and whether the Kona is off or on during a
 * reboot. onStart starts the state repository, registers a forever observer on its live state and
 * installs a reboot message listener, and onStop undoes all three, so the two calls must be
 * paired. A reboot message sets shouldReboot. The next Bluetooth-off or troubleshooting state then
 * emits TURNED_OFF and sets the timer expiry, and the first state with troubleshooting hidden
 * emits TURNED_ON and clears the flag.
 */
package co.galvarix.kona_companion.connectors

import android.arch.lifecycle.Observer

import co.galvarix.blackcoral.IntentionalReboot
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.IKonaElement
import co.galvarix.kona.messages.IRebootMessageHandler
import co.galvarix.kona_companion.repository.AggregatedDeviceState
import co.galvarix.kona_companion.repository.IDeviceStateRepository
import co.galvarix.logger.ILogger
import co.galvarix.util.RebootTimerKeeper

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TroubleshootingConnector(private val deviceState: IDeviceStateRepository,
                               private val konaDevice: IKonaDevice,
                               private val rebootMessageHandler: IRebootMessageHandler,
                               private val logger: ILogger,
                               private val timerKeeper: RebootTimerKeeper) : IKonaElement {

    private var _troubleshootingStatus: BehaviorSubject<TroubleshootingStatus> =
            BehaviorSubject.createDefault(TroubleshootingStatus.NONE)
    val troubleshootingStatus: Observable<TroubleshootingStatus>
        get() = _troubleshootingStatus.hide()

    private var _bluetoothStatus: BehaviorSubject<BluetoothStatus> =
            BehaviorSubject.createDefault(BluetoothStatus.NONE)
    val bluetoothStatus: Observable<BluetoothStatus>
        get() = _bluetoothStatus.hide()

    /**
     * This subject has no default, so konaStatus subscribers see nothing until a reboot message
     * has been followed by a state change.
     */
    private var _konaStatus: BehaviorSubject<KonaStatus> =
            BehaviorSubject.create()
    val konaStatus: Observable<KonaStatus>
        get() = _konaStatus.hide()

    // Troubleshooting is shown while a paired device has its glasses disconnected outside of pairing.
    private var shouldShow = false
        get() {
            if (!canShow()) {
                return false
            }
            // A state that is still null counts as not showing.
            deviceState.state.value?.let {
                return !it.glassesConnected &&
                        it != AggregatedDeviceState.PAIRING_CONNECTING_BTC &&
                        it != AggregatedDeviceState.KONA_REQUIRES_REPAIRING
            }

            return false

        }
    private var shouldReboot = false

    private val observer = Observer<AggregatedDeviceState> { state ->
        state?.apply {
            when(state) {
                AggregatedDeviceState.BLUETOOTH_OFF -> {
                    // Bluetooth off shows troubleshooting whenever the selected device is paired,
                    // skipping the glasses checks in shouldShow. The flag is not cleared here, so
                    // each further off state calls setExpiry again.
                    _troubleshootingStatus.onNext(if(canShow()) TroubleshootingStatus.SHOW else TroubleshootingStatus.NONE)
                    if(shouldReboot) {
                        _konaStatus.onNext(KonaStatus.TURNED_OFF)
                        timerKeeper.setExpiry()
                    }
                    _bluetoothStatus.onNext(BluetoothStatus.TURNED_OFF)
                }
                else -> {
                    if(shouldShow) {
                        _troubleshootingStatus.onNext(TroubleshootingStatus.SHOW)
                        if(shouldReboot) {
                            _konaStatus.onNext(KonaStatus.TURNED_OFF)
                            timerKeeper.setExpiry()
                        }
                    } else {
                        _troubleshootingStatus.onNext(TroubleshootingStatus.NONE)
                        // Only this branch clears shouldReboot: the reboot counts as finished once
                        // troubleshooting no longer applies, for example after the glasses
                        // reconnect.
                        if(shouldReboot) {
                            _konaStatus.onNext(KonaStatus.TURNED_ON)
                            shouldReboot = false
                        }
                    }
                    _bluetoothStatus.onNext(BluetoothStatus.TURNED_ON)
                }
            }
        }
    }

    private fun canShow(): Boolean {
        return konaDevice.isSelectedDevicePaired
    }

    override fun onStart() {
        deviceState.startListening()
        // observeForever has no lifecycle owner, so the observer stays registered until onStop
        // removes it, and it receives the current state at once if one is set.
        deviceState.state.observeForever(this.observer)
        rebootMessageHandler.setRebootMessageListener(MessageListener())
    }

    override fun onStop() {
        deviceState.stopListening()
        deviceState.state.removeObserver(observer)
        rebootMessageHandler.setRebootMessageListener(null)
    }

    inner class MessageListener : IRebootMessageHandler.IRebootMessageListener {
        override fun onMessage(message: IntentionalReboot) {
            // This only marks the reboot; status is emitted on the next device state change.
            shouldReboot = true
            logger.log(ILogger.Tag.KONA_STATUS, "Kona Rebooting ${message.reason}")
        }
    }

}
