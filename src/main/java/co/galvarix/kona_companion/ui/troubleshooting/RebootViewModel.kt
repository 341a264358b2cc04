/*
 * Turns a timer from RebootTimerKeeper into screen states. Subscribing to the timer pushes the
 * waiting state, and the timer's completion pushes the timeout state on the main thread. Items the
 * timer emits are ignored. States go through a PublishSubject, so observers see only what is
 * emitted after they subscribe.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import android.arch.lifecycle.ViewModel

import co.galvarix.companion.R
import co.galvarix.util.RebootTimerKeeper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class RebootViewModel(private val rebootTimerKeeper: RebootTimerKeeper): ViewModel() {

    private lateinit var disposableTimer: Disposable

    private val defaultState = InstructionVisualInfo(lottieAnimationInfo = LottieAnimationInfo("restarting_loop.json", true),
            title = R.string.ts_reboot_title,
            description = R.string.ts_reboot_message)

    /**
     * The timeout state matches the waiting state plus footer text; it differs under equals, so
     * distinctUntilChanged lets it through.
     */
    private val timeoutState= defaultState.copy(footerTitle = R.string.ts_reboot_timedout_message)

    private val _subject = PublishSubject.create<InstructionVisualInfo>()

    val visualInfo: Observable<InstructionVisualInfo> = _subject.hide()

    fun resumeTimer(){

        // Only one timer runs at a time, so the previous one is disposed before being replaced.
        if (::disposableTimer.isInitialized) disposableTimer.dispose()
        disposableTimer = rebootTimerKeeper.getTimer()
                .doOnSubscribe { _subject.onNext(defaultState) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { _subject.onNext(timeoutState) }
                .subscribe()
    }

    override fun onCleared() {
        super.onCleared()
        disposableTimer.dispose()
    }
}
