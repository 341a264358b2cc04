/*
 * Runs a start/stop alignment flow from one button: each tap checks the paired input device's
 * connection, then either asks the handler to start the process or to stop it. Replies arrive
 * through MessageListener, which requests the first step, swaps the image and animation, and
 * publishes the final result on modelStep. The tap path and the listener callbacks share one
 * mutable ViewState. The view is held weakly and re-bound through initView.
 */
package co.galvarix.kona_companion.ui.alignment

import android.arch.lifecycle.ViewModel
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

import co.galvarix.blackcoral.ExitPupilAlignmentStopped
import co.galvarix.blackcoral.exitpupilalignment.Step
import co.galvarix.companion.R
import co.galvarix.kona.input.ConnectionStatus
import co.galvarix.kona.input.IInputDeviceManager
import co.galvarix.kona.messages.IExitPupilAlignmentMessageHandler
import co.galvarix.util.plusAssign

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * Sent with the start request; onAlignmentStarted only proceeds when the echoed version equals it.
 */
private const val PROCESS_VERSION = 1

class ExitPupilAlignmentViewModel(
        private val messageHandler: IExitPupilAlignmentMessageHandler,
        private val inputDeviceManager: IInputDeviceManager) : ViewModel() {

    /**
     * Being lateinit, initView must run before stopAlignment or any listener callback touches
     * view, or the access throws.
     */
    private lateinit var view: WeakReference<View>

    private val messageListener = MessageListener()

    /**
     * A BehaviorSubject replays the latest result to late subscribers; hide() keeps callers from
     * pushing values.
     */
    private val _modelStep: BehaviorSubject<ModelStep> = BehaviorSubject.create()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Shared by tap handling and listener callbacks, so both paths read and change the same
     * button, image and started flag.
     */
    private var currentViewState: ViewState = ViewState(
            AlignmentState.FITTING, ButtonState.START, false)

    fun modelStep(): Observable<ModelStep> = _modelStep.hide()

    /**
     * fromCallable reads processStarted once per subscription, so a subscriber sees the value at
     * subscribe time, not later changes.
     */
    val hasProcessStarted: Observable<Boolean> = Observable.fromCallable {currentViewState.processStarted }

    /**
     * Registered at construction and unregistered in onCleared, so callbacks can arrive before
     * initView is called.
     */
    init {
        messageHandler.setExitPupilAlignmentListener(messageListener)
    }

    fun initView(view: View) {
        this.view = WeakReference(view)
        // Drops the subscription to any previous view, so a re-bound view does not toggle twice
        // per tap.
        compositeDisposable.clear()

        // initialize
        view.setTextButton(currentViewState.buttonState.text)
        view.alignmentImage(currentViewState.alignmentState.image, currentViewState.alignmentState.animation)

        compositeDisposable += view.alignment()
                .flatMap {
                    // The connection status is read anew on every tap.
                    Observable.just(inputDeviceManager.pairedInputDevice.connectionStatus)
                }
                .isLoopDisconnected {
                    this.view.get()?.showLoopDisconnected()
                }
                .filter {
                    it == ConnectionStatus.CONNECTED
                }
                .doOnNext {
                    toggleAlignment()
                }
                .ignoreElements()
                .doOnError {
                    this.view.get()?.showLoopDisconnected()
                }
                .onErrorComplete()
                .subscribe()
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
        messageHandler.setExitPupilAlignmentListener(null)
    }

    fun stopAlignment() {
        messageHandler.sendStopAlignment()

        view.get()?.dismissProgress()
        currentViewState.resetInitialState()
    }

    private fun startAlignmentProcess() {
        view.get()?.showProgress()
        messageHandler.sendStartAlignment(PROCESS_VERSION)
    }

    private fun startAlignment() {
        currentViewState.processStarted = true
        messageHandler.sendChangeAlignmentStep(Step.SIZING_CHECK)
    }

    /**
     * Example: with START shown, a tap shows progress, sends the start request with version 1, and
     * relabels the button STOP; the next tap stops and relabels it START.
     */
    private fun toggleAlignment() {
        if (currentViewState.buttonState == ButtonState.START) {
            startAlignmentProcess()
            currentViewState.newButtonState(ButtonState.STOP)
        } else {
            stopAlignment()
            currentViewState.newButtonState(ButtonState.START)
        }
        view.get()?.setTextButton(currentViewState.buttonState.text)
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        view.get()?.toggleAlignmentButton(enabled)
    }

    private inner class MessageListener : IExitPupilAlignmentMessageHandler.IExitPupilAlignmentMessageListener {
        override fun onAlignmentStarted(version: Int) {
            // A reply with another version is ignored, leaving progress shown and no step
            // requested.
            if (version == PROCESS_VERSION) {
                setButtonsEnabled(true)
                startAlignment()
            }
        }

        override fun onAlignmentStopped(result: ExitPupilAlignmentStopped.Result?) {
            if (result == null) return
            // Any result other than SUCCESS or FAILURE is reported as CANCELLED.
            when (result) {
                ExitPupilAlignmentStopped.Result.SUCCESS -> _modelStep.onNext(ModelStep.SUCCESS)
                ExitPupilAlignmentStopped.Result.FAILURE -> _modelStep.onNext(ModelStep.FAILURE)
                else -> _modelStep.onNext(ModelStep.CANCELLED)
            }
            // After the reset the button reads start and the fitting image returns, so the next
            // tap starts a fresh process.
            currentViewState.resetInitialState()
            view.get()?.apply {
                setTextButton(currentViewState.buttonState.text)
                alignmentImage(currentViewState.alignmentState.image,
                        currentViewState.alignmentState.animation)
            }
        }

        override fun onAlignmentStepChanged(step: Step) {
            // Progress shown by startAlignmentProcess ends at the first step change.
            view.get()?.dismissProgress()

            when (step) {
                Step.SIZING_CHECK -> currentViewState.newAlignmentState(AlignmentState.FITTING)
                Step.TASK -> currentViewState.newAlignmentState(AlignmentState.FOUR_EP)
                else -> Timber.d("Deprecated steps")
            }
            view.get()?.apply {
                alignmentImage(currentViewState.alignmentState.image, currentViewState.alignmentState.animation)
            }
        }

        override fun onAlignmentEdge(edges: Int) {
            /* intentionally left blank */
        }
    }

    // helper Functions
    private fun <T : Any> Observable<T>.isLoopDisconnected(function: () -> Unit) =
            doOnNext {
                if (it != ConnectionStatus.CONNECTED) {
                    function.invoke()
                }
            }

    interface View {
        fun alignment(): Observable<Unit>
        fun setTextButton(@StringRes text: Int)
        fun alignmentImage(@DrawableRes image: Int, animation: String)
        fun toggleAlignmentButton(enabled: Boolean)
        fun showLoopDisconnected()
        fun showProgress()
        fun dismissProgress()
    }

    enum class ModelStep {
        SUCCESS, FAILURE, CANCELLED
    }

    @Suppress("EnumEntryName")
    enum class ButtonState(@StringRes val text: Int) {
        START(R.string.button_start_alignment),
        STOP(R.string.button_stop_alignment)
    }

    @Suppress("EnumEntryName")
    enum class AlignmentState(@DrawableRes val image: Int, val animation: String) {
        FOUR_EP(R.drawable.four_ep, "four_ep.json"),
        FITTING(R.drawable.fit_check, "fitcheck.json")
    }

    /**
     * Its starting values equal what resetInitialState restores: START, FITTING, not started.
     */
    data class ViewState(
            var alignmentState: AlignmentState,
            var buttonState: ButtonState,
            var processStarted: Boolean) {

        fun newButtonState(buttonState: ButtonState) {
            this.buttonState = buttonState
        }

        fun newAlignmentState(alignmentState: AlignmentState) {
            this.alignmentState = alignmentState
        }

        fun resetInitialState() {
            buttonState = ButtonState.START
            alignmentState = AlignmentState.FITTING
            processStarted = false
        }
    }
}
