/*
 * Mirrors the device screen by requesting jpg screenshots through IScreenshotMessageHandler and
 * republishing each reply. startMirroring polls once a second until the first reply arrives. From
 * then on, each reply triggers the next request, so requests follow replies rather than the clock.
 * Replies reach processScreenshot through the listener registered at construction. stopMirroring
 * resets both flags, so a late reply is still published but starts no new request.
 */
package co.galvarix.kona.screenshot

import co.galvarix.kona.messages.IScreenshotMessageHandler
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import okio.Buffer

class ScreenshotProvider(private val messageHandler: IScreenshotMessageHandler,
                         private val scheduler: Scheduler): IScreenshotProvider {

    private val timerDelayInSeconds = 1L
    private val fileExtension = "jpg"

    private var isKonaActive = false
    private var shouldMirrorKona = false

    private var timer: Disposable? = null
    /**
     * A BehaviorSubject, so a new subscriber gets the latest screenshot at once.
     */
    private val screenshotSub = BehaviorSubject.create<Buffer>()

    init {
        messageHandler.setScreenshotMessageListener(object : IScreenshotMessageHandler.IScreenshotMessageListener {
            override fun screenshotReceived(buffer: Buffer) {
                processScreenshot(buffer)
            }
        })
    }

    override fun startMirroring() {
        shouldMirrorKona = true

        // timer emits once after one second, and repeat resubscribes, giving a tick every second
        // until it is disposed.
        timer = Observable.timer(timerDelayInSeconds, TimeUnit.SECONDS, scheduler)
            .repeat()
            .subscribe {

                // Once a reply has come, polling stops and this tick sends no further
                // request.
                if (isKonaActive) {
                    stopTimer()
                    return@subscribe
                }

                captureScreenshot()
            }
    }

    override fun stopMirroring() {
        shouldMirrorKona = false
        isKonaActive = false

        stopTimer()
    }

    override fun getScreenshotObservable(): Observable<Buffer> = screenshotSub.hide()

    private fun stopTimer() {
        if (timer?.isDisposed != true) {
            timer?.dispose()
        }
    }

    private fun captureScreenshot() {
        messageHandler.captureScreenshot(fileExtension, true)
    }

    private fun processScreenshot(buffer: Buffer) {
        screenshotSub.onNext(buffer)

        if (shouldMirrorKona) {
            isKonaActive = true

            captureScreenshot()
        }
    }
}
