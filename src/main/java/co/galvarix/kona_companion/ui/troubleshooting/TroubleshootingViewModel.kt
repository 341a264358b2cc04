/*
 * Runs a timed troubleshooting walkthrough. Each step first shows a shared connecting animation,
 * then swaps to that step's own visuals after the step's delay. When the device repository reports
 * connected glasses, the flow jumps to a connected screen and completes two seconds later; a
 * logout completes it at once. Every screen goes through one BehaviorSubject, which the view and
 * several analytics subscriptions read. Navigation requests go out on a separate action stream.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel

import co.galvarix.analytics.IAnalyticsManager
import co.galvarix.analytics.TroubleshootingStatusUpdate
import co.galvarix.analytics.TroubleshootingStepUpdate
import co.galvarix.cloud.IAccountAuthenticationState
import co.galvarix.companion.R
import co.galvarix.kona_companion.repository.AggregatedDeviceState
import co.galvarix.kona_companion.repository.IDeviceStateRepository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TroubleshootingViewModel(
    private val deviceState: IDeviceStateRepository,
    private val scheduler: Scheduler,
    private val authenticationState: IAccountAuthenticationState,
    private val analyticsManager: IAnalyticsManager
) : ViewModel() {

    /**
     * The analytics filters compare emissions against these two values. Anything else pushed to
     * the subject counts as a step screen.
     */
    private val connectingState = InstructionVisualInfo(
        LottieAnimationInfo(Animation.CONNECTING.fileName, true),
        title = R.string.ts_connecting
    )

    private val connectedState = InstructionVisualInfo(
        lottieAnimationInfo = LottieAnimationInfo(Animation.CONNECTED.fileName, false),
        title = R.string.ts_connected,
        backgroundColor = R.color.ice
    )

    enum class Animation(val fileName: String) {
        CONNECTING("TS_01_connecting.json"),
        CONNECTED("TS_02_connected.json")
    }

    /**
     * This is an index into TroubleshootingSteps.values(). It grows only when a step timer fires,
     * and reaching the array size means every step has been shown.
     */
    private var nextStep: Int = 0

    /**
     * This is set just before `_subject.onComplete()` and read by the doOnComplete handler in
     * setupAnalytics.
     */
    private var stopReason: TroubleshootingStatusUpdate.Companion.StopReasons? = null

    /**
     * The subject is seeded with connectingState so a subscriber gets the current screen
     * immediately.
     */
    private var _subject: BehaviorSubject<InstructionVisualInfo> =
        BehaviorSubject.createDefault(connectingState)
    private var _action: PublishSubject<TroubleshootingActions> = PublishSubject.create()

    val visualInfo: Observable<InstructionVisualInfo> = _subject.hide()
    val action: Observable<TroubleshootingActions> = _action.hide()

    /**
     * This holds the analytics label of the most recent screen, which is reported with the
     * connected and stop events.
     */
    private var lastStep = TroubleshootingSteps.values().first().connectingStateInfo()

    /**
     * This holds either the pending step timer or the connected-state timer, never both.
     */
    private var timer: Disposable? = null

    // Declared before init so it is set when the observer gets registered
    private val deviceStateObserver = Observer<AggregatedDeviceState> {
        // Null and disconnected emissions are ignored. Each connected emission restarts the
        // two-second completion timer.
        if (it != null) {
            if (it.glassesConnected) {
                showConnectedState()
            }
        }
    }

    /**
     * setupAnalytics runs after the first step has started. The BehaviorSubject replays
     * connectingState to it, so the first connecting event is still tracked.
     */
    init {
        changeToNextStep()
        deviceState.startListening()
        deviceState.state.observeForever(deviceStateObserver)
        authenticationState.eventBus.register(this)
        setupAnalytics()
    }

    private fun setupAnalytics() {
        // On a connecting emission, nextStep already indexes the step about to be shown.
        _subject
            .filter { it == connectingState }
            .map { TroubleshootingSteps.values()[nextStep] }
            .doOnNext { analyticsManager.track(it.connectingStateInfo()) }
            .subscribe()
        // The step visuals are emitted before nextStep is incremented, so this map reads the step
        // currently on screen.
        _subject
            .filter { it != connectingState && it != connectedState }
            .map { TroubleshootingSteps.values()[nextStep] }
            .doOnNext { analyticsManager.track(it.stepInfo()) }
            .subscribe()
        _subject
            .filter { it == connectedState }
            .doOnNext { analyticsManager.track(TroubleshootingStatusUpdate("Connected", lastStep)) }
            .subscribe()
        // This fires for either completion path: the connected timer or a logout.
        _subject
            .doOnComplete {
                stopReason?.let {
                    analyticsManager.trackStopEvent(it, lastStep)
                }
            }
            .subscribe()
    }

    /**
     * With three steps, nextStep reaches 3 after the third timer fires. The next call then
     * requests the troubleshooting page instead of indexing past the array.
     */
    fun changeToNextStep() {
        if (nextStep == TroubleshootingSteps.values().size) {
            _action.onNext(TroubleshootingActions.SHOW_TROUBLESHOOTING_PAGE)
            return
        }
        _subject.onNext(connectingState)
        lastStep = getNextStep().connectingStateInfo()
        timer = Observable.timer(getNextStep().delay(), TimeUnit.SECONDS, scheduler)
            .subscribe {
                // The emit must come before `++nextStep` so the analytics map above resolves the
                // same step.
                _subject.onNext(getNextStep().visualInfo())
                lastStep = getNextStep().stepInfo()
                ++nextStep
            }
    }

    private fun getNextStep(): TroubleshootingSteps {
        return TroubleshootingSteps.values()[nextStep]
    }

    private fun showConnectedState() {
        timer?.dispose()
        _subject.onNext(connectedState)
        // The connected screen stays up for two seconds before the subject completes.
        timer = Observable.timer(2, TimeUnit.SECONDS, scheduler)
            .subscribe {
                stopReason = TroubleshootingStatusUpdate.Companion.StopReasons.CONNECT
                _subject.onComplete()
            }
    }

    fun footerAction() {
        _action.onNext(TroubleshootingActions.SHOW_CUSTOMER_SUPPORT_PAGE)
    }

    /**
     * This records a user stop without completing the subject.
     */
    fun userExitTroubleshooting() {
        analyticsManager.trackStopEvent(
            TroubleshootingStatusUpdate.Companion.StopReasons.USER,
            lastStep
        )
    }

    override fun onCleared() {
        super.onCleared()
        deviceState.stopListening()
        deviceState.state.removeObserver(deviceStateObserver)
        authenticationState.eventBus.unregister(this)
        timer?.dispose()
    }

    /**
     * EventBus delivers this on the main thread. Only a transition to unauthenticated ends the
     * flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthenticationStateChangedEvent(event: IAccountAuthenticationState.AuthenticationStateChangedEvent) {
        if (!authenticationState.isAuthenticated) {
            stopReason = TroubleshootingStatusUpdate.Companion.StopReasons.LOGOUT
            _subject.onComplete()
        }
    }

    private fun IAnalyticsManager.track(event: String) {
        track(TroubleshootingStepUpdate(event))
    }

    private fun IAnalyticsManager.trackStopEvent(
        reason: TroubleshootingStatusUpdate.Companion.StopReasons,
        lastStep: String
    ) {
        // The reason name is lowercased, so LOGOUT is sent as "logout".
        track(TroubleshootingStatusUpdate("Stopped", lastStep, reason.name.lowercase()))
    }
}
