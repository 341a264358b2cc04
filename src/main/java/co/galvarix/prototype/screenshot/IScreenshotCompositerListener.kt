/*
 * Receives the composite Bitmap once compositing finishes; the parameter is nullable.
 */
package co.galvarix.prototype.screenshot

import android.graphics.Bitmap

interface IScreenshotCompositerListener {
    fun onCompositeComplete(compositeImage: Bitmap?)
}
