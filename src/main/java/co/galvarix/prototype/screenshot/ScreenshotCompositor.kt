package co.galvarix.prototype.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.AsyncTask

class ScreenshotCompositor(compositorListener: IScreenshotCompositerListener) : AsyncTask<Bitmap, Void, Bitmap>() {
    private var screenshotCompositeListener: IScreenshotCompositerListener = compositorListener

    override fun doInBackground(vararg params: Bitmap?): Bitmap {
        if (params.size < 2) return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)

        // params are (camera image, arrow overlay); the overlay may be null and is then not drawn.
        val cameraBitmap = params[0]
        val arrowBitmap = params[1]
        if (null == cameraBitmap) return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)

        // First let's crop the image so that it conforms to the OKi aspect ratio (4:3)
        val cropped = cropToFourThreeAspectRatio(cameraBitmap)

        // Then let's resize the bitmap to fit in our aspect ratio
        val scaledDimensions = getScaledDimensions(cropped.width, cropped.height, 640)
        if (2 != scaledDimensions.size)
            return Bitmap.createBitmap(0, 0, Bitmap.Config.ALPHA_8)
        val scaled = Bitmap.createScaledBitmap(cropped,
                scaledDimensions[0], scaledDimensions[1], true)

        // Then let's rotate the bitmap
        val matrix = Matrix()
        // Rotating by 270 degrees swaps the sides, so a 640x480 image becomes 480x640.
        matrix.postRotate(270f)
        val rotated = Bitmap.createBitmap(scaled, 0, 0, scaledDimensions[0], scaledDimensions[1], matrix, false)

        val canvas = Canvas(rotated)

        // Now let's add the arrow on top of that
        val arrowPaint = Paint()
        // SCREEN only lightens: black arrow pixels leave the camera image unchanged.
        arrowPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
        if (null != arrowBitmap) {
            // The arrow's left edge sits at the horizontal centre, and the arrow is centred
            // vertically.
            canvas.drawBitmap(arrowBitmap,
                    rotated.width / 2f,
                    rotated.height / 2f - arrowBitmap.height / 2f, arrowPaint)
        }

        return rotated
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        // onPostExecute runs on the main thread; a null result reaches no listener.
        result?.let {
            screenshotCompositeListener.onCompositeComplete(it)
        }
    }

    // Gets the final dimensions of the image based on the desired length for the largest dimension
    private fun getScaledDimensions(fullWidth: Int, fullHeight: Int, maxLength: Int): IntArray {
        // The longer side becomes maxLength and the other keeps the ratio: 1440x1080 gives
        // 640x480, 1080x1440 gives 480x640.
        val aspectRatio: Float = fullHeight / fullWidth.toFloat()
        val outputDims = IntArray(2)
        if (fullWidth > fullHeight) {
            outputDims[0] = maxLength
            outputDims[1] = Math.round(maxLength * aspectRatio)
        } else {
            outputDims[0] = Math.round(maxLength / aspectRatio)
            outputDims[1] = maxLength
        }
        return outputDims
    }

    // Crops the bitmap around its centre to a 4:3 aspect ratio
    private fun cropToFourThreeAspectRatio(fullBitmap: Bitmap): Bitmap {
        return if (fullBitmap.width > fullBitmap.height) {
            // For 1920x1080, finalWidth is round(1080 * 1.333) = 1440, so 240 pixels are cut from
            // each side.
            val finalWidth = Math.round(fullBitmap.height * 1.333f)
            Bitmap.createBitmap(fullBitmap, (fullBitmap.width - finalWidth) / 2, 0, finalWidth, fullBitmap.height)
        } else {
            val finalHeight = Math.round(fullBitmap.width * 1.333f)
            Bitmap.createBitmap(fullBitmap, 0, (fullBitmap.height - finalHeight) / 2, fullBitmap.width, finalHeight)
        }

    }
}
