/*
 * Turns frames from the screenshot provider into LenscastVisualInfo updates on a BehaviorSubject.
 * startMirroring and stopMirroring also push STARTED and STOPPED markers there before telling the
 * provider. The provider subscription opens in init and is disposed in onCleared.
 */
package co.galvarix.kona_companion.ui.lenscast

import android.arch.lifecycle.ViewModel
import co.galvarix.kona.screenshot.IScreenshotProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class LenscastViewModel(
    private val provider: IScreenshotProvider
) : ViewModel() {
    /**
     * Read on each frame: when true, DATA updates hide lenscastImage.
     */
    var castingWithCamera = false

    private val screenshotSub: BehaviorSubject<LenscastVisualInfo> = BehaviorSubject.create()

    private var screenshotSubscription: Disposable? = null

    /**
     * hide keeps callers from pushing into the subject; late subscribers still get the latest
     * update.
     */
    val screenshotObservable: Observable<LenscastVisualInfo>
        get() = screenshotSub.hide()

    init {
        setupListeners()
    }

    fun startMirroring() {
        screenshotSub.onNext(
            LenscastVisualInfo(
                ScreenshotPollStatus.STARTED,
                shouldShowRingInfo = true,
                shouldShowLenscastImage = false,
                lensImage = null
            )
        )
        provider.startMirroring()
    }

    fun stopMirroring() {
        screenshotSub.onNext(
            LenscastVisualInfo(
                ScreenshotPollStatus.STOPPED,
                shouldShowRingInfo = true,
                shouldShowLenscastImage = false,
                lensImage = null
            )
        )
        provider.stopMirroring()
    }

    private fun setupListeners() {
        screenshotSubscription = provider.getScreenshotObservable()
            .doOnNext {
                screenshotSub.onNext(
                    LenscastVisualInfo(
                        ScreenshotPollStatus.DATA,
                        lensImage = it,
                        shouldShowLenscastImage = !castingWithCamera,
                        shouldShowRingInfo = false
                    )
                )
            }
            .ignoreElements()
            .onErrorComplete()
            .subscribe()
    }

    override fun onCleared() {
        screenshotSubscription?.dispose()
        super.onCleared()
    }
}
