/*
 * Turns the repository's aggregated device state into Rx streams for the home screen: which
 * instruction or normal view to show, status cards for the glasses and ring, battery levels and
 * one-shot navigation actions. The init block attaches a forever observer that lives until
 * onCleared, while ON_START and ON_STOP start and stop repository listening and register this
 * object on two EventBuses whose battery events feed the battery subjects. Status cards are
 * rebuilt from the repository's current value each time. instructionAction maps that same value to
 * a HomeAction.
 */
package co.galvarix.kona_companion.ui.home

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.Observer
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import co.galvarix.analytics.Experience
import co.galvarix.analytics.IAnalyticsManager
import co.galvarix.companion.R
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.input.IInputDeviceManager
import co.galvarix.kona_companion.repository.AggregatedDeviceState
import co.galvarix.kona_companion.repository.IDeviceStateRepository
import co.galvarix.kona_companion.ui.troubleshooting.InstructionVisualInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(private val deviceState: IDeviceStateRepository,
                    private val konaDevice: IKonaDevice,
                    private val inputDeviceManager: IInputDeviceManager,
                    private val analyticsManager: IAnalyticsManager
) : ViewModel(), LifecycleObserver {

    /**
     * PublishSubjects pass on only later emissions, so a new subscriber sees no battery value
     * until the next event. The BehaviorSubjects below replay their latest status or UI state to
     * each new subscriber.
     */
    private val _ringBattery = PublishSubject.create<Int>()
    private val _ringStatus = BehaviorSubject.create<HomeDeviceStatusVisualInfo>()
    private val _glassesBattery = PublishSubject.create<Int>()
    private val _glassesStatus = BehaviorSubject.create<HomeDeviceStatusVisualInfo>()
    private val _homeUIState = BehaviorSubject.create<HomeState>()
    /**
     * Being a PublishSubject, an action emitted while nobody subscribes is lost rather than
     * queued.
     */
    private var _action = PublishSubject.create<HomeAction>()

    /**
     * hide() exposes only the Observable side, so consumers cannot cast back to the Subject and
     * push values.
     */
    val ringBattery: Observable<Int> = _ringBattery.hide()
    val ringStatus: Observable<HomeDeviceStatusVisualInfo> = _ringStatus.hide()
    val glassesBattery: Observable<Int> = _glassesBattery.hide()
    val glassesStatus: Observable<HomeDeviceStatusVisualInfo> = _glassesStatus.hide()
    val homeUIState: Observable<HomeState> = _homeUIState.hide()
    val action: Observable<HomeAction> = _action.hide()

    /**
     * Kept in a field because onCleared must pass this same instance to removeObserver.
     */
    private val stateObserver: Observer<AggregatedDeviceState>

    init {
        stateObserver = Observer<AggregatedDeviceState> observeForever@{ aggregatedState ->
            aggregatedState ?: return@observeForever
            // For example, KONA_PAIRED_NOT_CONNECTED emits a connect instruction with the
            // home_disconnected image. States not listed, such as KONA_PAIRED_RING_CONNECTED or
            // KONA_PAIRED_RING_DISCONNECTED, reach the else branch.
            when (aggregatedState) {
                AggregatedDeviceState.NO_KONA_PAIRED,
                AggregatedDeviceState.PAIRING_NO_DEVICE_FOUND ->
                    _homeUIState.onNext(HomeState.Instruction(InstructionVisualInfo(
                        null,
                        R.drawable.home_pair,
                        R.string.home_pair_title,
                        R.string.home_pair_desc,
                        R.string.home_pair_action
                    )))
                AggregatedDeviceState.KONA_REQUIRES_REPAIRING ->
                    _homeUIState.onNext(HomeState.Instruction(InstructionVisualInfo(
                        null,
                        R.drawable.home_pair,
                        R.string.home_repair_title,
                        R.string.home_repair_desc,
                        R.string.home_repair_action
                    )))
                // Only these four ring states show the ring pairing instruction. A disconnected or
                // connected ring gives the Normal state instead.
                AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED,
                AggregatedDeviceState.KONA_PAIRED_RING_PREPARING,
                AggregatedDeviceState.KONA_PAIRED_RING_PAIRING,
                AggregatedDeviceState.KONA_PAIRED_RING_CONNECTING       ->
                    _homeUIState.onNext(HomeState.Instruction(InstructionVisualInfo(
                        null,
                        R.drawable.pair_ring,
                        R.string.home_ring_title,
                        R.string.home_ring_desc,
                        R.string.home_ring_action
                    )))
                AggregatedDeviceState.KONA_PAIRED_NOT_CONNECTED     ->
                    _homeUIState.onNext(HomeState.Instruction(InstructionVisualInfo(
                        null,
                        R.drawable.home_disconnected,
                        R.string.home_connect_title,
                        R.string.home_connect_desc,
                        R.string.home_connect_action
                    )))
                else                                                -> {
                    // skip all updates while a KONA pairing is in progress
                    if (aggregatedState.pairingGlasses)
                        // Returning here also skips the two status emissions below, so the cards
                        // keep their previous values.
                        return@observeForever
                    _homeUIState.onNext(HomeState.Normal)
                }
            }
            // The helpers re-read deviceState.state.value instead of using aggregatedState.
            _ringStatus.onNext(currentRingStatusInfo())
            _glassesStatus.onNext(currentGlassesStatusInfo())
        }
        // observeForever has no lifecycle owner, so updates keep arriving between ON_STOP and
        // ON_START until onCleared detaches the observer.
        deviceState.state.observeForever(stateObserver)
    }

    override fun onCleared() {
        // Runs before super.onCleared so the repository's LiveData stops holding a reference to
        // this ViewModel.
        deviceState.state.removeObserver(stateObserver)
        super.onCleared()
    }

    /**
     * Pushes fresh cards on start even when the state has not changed, so a re-shown screen is not
     * left with stale values.
     */
    private fun postInitialValues() {
        _glassesStatus.onNext(currentGlassesStatusInfo())
        _ringStatus.onNext(currentRingStatusInfo())
    }

    /**
     * Fires only if this ViewModel is added as an observer of a Lifecycle. Each registration is
     * undone in disconnectListener, keeping start and stop paired.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connectListener() {
        deviceState.startListening()
        konaDevice.eventBus.register(this)
        inputDeviceManager.eventBus.register(this)
        postInitialValues()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disconnectListener() {
        deviceState.stopListening()
        konaDevice.eventBus.unregister(this)
        inputDeviceManager.eventBus.unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the subject emits there. The event's
     * contents are ignored and the level is read from konaDevice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryLevelChangedEvent(event: IKonaDevice.BatteryLevelChangedEvent) {
        _glassesBattery.onNext(konaDevice.batteryLevel)
    }

    /**
     * The glasses count as connected in all six KONA_PAIRED_RING_* states and as not connected
     * otherwise. The battery level is passed in both cases.
     */
    private fun currentGlassesStatusInfo()
            = when (deviceState.state.value) {
        AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED,
        AggregatedDeviceState.KONA_PAIRED_RING_PREPARING,
        AggregatedDeviceState.KONA_PAIRED_RING_PAIRING,
        AggregatedDeviceState.KONA_PAIRED_RING_CONNECTING,
        AggregatedDeviceState.KONA_PAIRED_RING_DISCONNECTED,
        AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED        ->
            HomeDeviceStatusVisualInfo(R.string.home_glasses,
                R.string.home_device_connected, R.drawable.dframe_black,
                true, konaDevice.batteryLevel)
        else                                                    ->
            HomeDeviceStatusVisualInfo(R.string.home_glasses,
                R.string.home_device_not_connected,
                R.drawable.dframe_black, false, konaDevice.batteryLevel)
    }

    /**
     * Only KONA_PAIRED_RING_CONNECTED reports a battery, and it is null when no input device is
     * paired. Disconnected and connecting states show the click-to-connect text with the
     * disconnected image.
     */
    private fun currentRingStatusInfo()
            = when (deviceState.state.value) {
        AggregatedDeviceState.KONA_PAIRED_RING_DISCONNECTED,
        AggregatedDeviceState.KONA_PAIRED_RING_CONNECTING       ->
            HomeDeviceStatusVisualInfo(R.string.home_ring,
                R.string.home_clicktoconnect, R.drawable.loop_disconnected, false, null)
        AggregatedDeviceState.KONA_PAIRED_RING_CONNECTED        ->
            HomeDeviceStatusVisualInfo(R.string.home_ring,
                R.string.home_device_connected, R.drawable.loop_black,
                true, inputDeviceManager.pairedInputDevice?.batteryLevel)
        else                                                    ->
            HomeDeviceStatusVisualInfo(R.string.home_ring,
                R.string.home_device_not_connected,
                R.drawable.loop_black, false, null)
    }

    /**
     * EventBus picks this overload or the one above by the event's parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryLevelChangedEvent(event: IInputDeviceManager.BatteryLevelChangedEvent) {
        // Emits nothing when there is no paired input device or its level is null.
        inputDeviceManager.pairedInputDevice?.batteryLevel?.apply {
            _ringBattery.onNext(this)
        }
    }

    /**
     * Example: in KONA_PAIRED_RING_PREPARING the ring instruction is shown, but that state is not
     * matched here, so nothing is emitted.
     */
    fun instructionAction() {
        when (deviceState.state.value) {
            AggregatedDeviceState.NO_KONA_PAIRED,
            AggregatedDeviceState.PAIRING_NO_DEVICE_FOUND,
            AggregatedDeviceState.KONA_REQUIRES_REPAIRING   ->
                _action.onNext(HomeAction.ShowOnboardingForGlasses)
            AggregatedDeviceState.KONA_PAIRED_NOT_CONNECTED ->
                _action.onNext(HomeAction.ShowTroubleshooting)
            AggregatedDeviceState.KONA_PAIRED_RING_NOT_PAIRED       ->
                _action.onNext(HomeAction.ShowOnboardingForRing)
            else -> IllegalStateException(
                "Home instruction action triggered in unexpected state ${deviceState}.state.value")
        }
    }

    /**
     * Each call records the same fixed "start" / "lens_Cast" experience.
     */
    fun trackLenscastAnalytics() {
        analyticsManager.track(Experience("start", "lens_Cast"))
    }

}
