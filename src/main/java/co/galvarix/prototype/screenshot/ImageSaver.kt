package co.galvarix.prototype.screenshot

import android.media.Image
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves a JPEG [Image] into the specified [File].
 */
internal class ImageSaver
/**
 * @param image The image to be saved
 *
 * @param file The file to save to
 * @param callback The method that gets called after the [Image] is finished writing to [File]
 */
(
    /**
     * The JPEG image
     */
    private val image: Image,
    /**
     * The file we save the image into.
     */
    private val file: File,
    /**
     * The interface used to make a callback to the class that is saving the image
     */
    private val callback: Callback
) : Runnable {

    override fun run() {
        // A JPEG Image carries its compressed bytes in a single plane, so plane 0 holds the whole
        // file.
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file)
            output.write(bytes)
        } catch (e: IOException) {
            Timber.e(e.toString())
        } finally {
            // Closed in finally so the Image is released even when writing fails.
            image.close()
            if (null != output) {
                try {
                    output.close()
                } catch (e: IOException) {
                    Timber.e(e.toString())
                }

            }

            // Runs after success and after an IOException alike; failures are only logged, never
            // reported to the callback.
            callback.callback()
        }
    }

    internal interface Callback {
        fun callback()
    }
}
