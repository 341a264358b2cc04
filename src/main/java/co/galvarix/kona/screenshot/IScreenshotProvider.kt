/*
 * Contract for starting and stopping screenshot mirroring and for observing the screenshot Buffers
 * that arrive.
 */
package co.galvarix.kona.screenshot

import io.reactivex.Observable
import okio.Buffer

interface IScreenshotProvider {
    fun startMirroring()
    fun stopMirroring()

    fun getScreenshotObservable(): Observable<Buffer>
}
