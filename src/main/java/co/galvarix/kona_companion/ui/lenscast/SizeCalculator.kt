package co.galvarix.kona_companion.ui.lenscast

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import co.galvarix.prototype.screenshot.CompareSizesByArea
import java.util.Arrays
import java.util.Collections
import timber.log.Timber

/**
 * Picks a camera preview size that fits both the view and the display, stored in previewSize.
 */
class SizeCalculator(context: Context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var sensorOrientation = 0
    private var displayRotation = 0

    /**
     * Set only when calculateCameraPreviewSize returns true; reading it earlier throws.
     */
    lateinit var previewSize: Size

    fun calculateCameraPreviewSize(
        characteristics: CameraCharacteristics,
        viewWidth: Int,
        viewHeight: Int
    ): Boolean {
        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
        // Front-facing cameras are rejected; a camera that reports no facing is accepted.
        if (facing != null) {
            if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                return false
            }
        }

        // Without a stream configuration map this returns false and leaves previewSize unchanged.
        val map =
            characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return false

        // The largest JPEG output size serves as the aspect ratio reference.
        val largest = Collections.max(
            Arrays.asList(*map.getOutputSizes(ImageFormat.JPEG)),
            CompareSizesByArea()
        )

        // Find out if we need to swap dimension to get the preview size relative to sensor
        // coordinate.
        sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
        displayRotation = windowManager.defaultDisplay.rotation
        // areDimensionsSwapped reads the sensorOrientation field, so it must be assigned first.
        // Example: ROTATION_0 with sensor 90 swaps, so a 1080x1920 view is matched as 1920x1080.
        val swappedDimensions = areDimensionsSwapped(displayRotation)

        val displaySize = Point()
        windowManager.defaultDisplay.getSize(displaySize)
        val rotatedPreviewWidth = if (swappedDimensions) viewHeight else viewWidth
        val rotatedPreviewHeight = if (swappedDimensions) viewWidth else viewHeight
        var maxPreviewWidth = if (swappedDimensions) displaySize.y else displaySize.x
        var maxPreviewHeight = if (swappedDimensions) displaySize.x else displaySize.y

        // Caps both bounds; a 2560x1440 landscape display is limited to 1920x1080.
        if (maxPreviewWidth > MAX_PREVIEW_WIDTH) {
            maxPreviewWidth = MAX_PREVIEW_WIDTH
        }

        if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) {
            maxPreviewHeight = MAX_PREVIEW_HEIGHT
        }

        // Danger, W.R.! Attempting to use too large a preview size could exceed the camera
        // bus' bandwidth limitation, resulting in gorgeous previews but the storage of
        // garbage capture data.
        previewSize = chooseOptimalSize(
            map.getOutputSizes(SurfaceTexture::class.java),
            rotatedPreviewWidth, rotatedPreviewHeight,
            maxPreviewWidth, maxPreviewHeight,
            largest
        )

        // true means previewSize now holds a chosen size.
        return true
    }

    /**
     * Determines if the dimensions are swapped given the phone's current rotation.
     *
     * @param displayRotation The current rotation of the display
     *
     * @return true if the dimensions are swapped, false otherwise.
     */
    private fun areDimensionsSwapped(displayRotation: Int): Boolean {
        // An unknown rotation is logged and treated as not swapped.
        var swappedDimensions = false
        when (displayRotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                if (sensorOrientation == 90 || sensorOrientation == 270) {
                    swappedDimensions = true
                }
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                if (sensorOrientation == 0 || sensorOrientation == 180) {
                    swappedDimensions = true
                }
            }
            else -> {
                Timber.e("Display rotation is invalid: $displayRotation")
            }
        }

        return swappedDimensions
    }

    companion object {
        private const val MAX_PREVIEW_HEIGHT = 1080
        private const val MAX_PREVIEW_WIDTH = 1920

        /**
         * Given `choices` of `Size`s supported by a camera, chooses the smallest one whose
         * width and height are at least as large as the respective requested values, and whose aspect
         * ratio matches with the specified value.
         *
         * @param choices           The list of sizes that the camera supports for the intended output class
         * @param textureViewWidth  The width of the texture view relative to sensor coordinate
         * @param textureViewHeight The height of the texture view relative to sensor coordinate
         * @param maxWidth          The maximum width that can be chosen
         * @param maxHeight         The maximum height that can be chosen
         * @param aspectRatio       The aspect ratio
         * @return The optimal `Size`, or the first choice if none matched
         */
        @JvmStatic
        private fun chooseOptimalSize(
            choices: Array<Size>, textureViewWidth: Int,
            textureViewHeight: Int, maxWidth: Int, maxHeight: Int, aspectRatio: Size
        ): Size {
            // Collect the supported resolutions that are at least as big as the preview Surface
            val bigEnough = ArrayList<Size>()
            // Collect the supported resolutions that are smaller than the preview Surface
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width
            val h = aspectRatio.height
            for (option in choices) {
                // The aspect check uses integer division: with a 4032x3024 reference, 1440x1080
                // passes because 1440*3024/4032 = 1080 exactly.
                if (option.width <= maxWidth && option.height <= maxHeight &&
                    option.height == option.width * h / w
                ) {
                    if (option.width >= textureViewWidth &&
                        option.height >= textureViewHeight
                    ) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }

            // Pick the smallest of those big enough. If there is no one big enough, pick the
            // largest of those not big enough.
            if (bigEnough.size > 0) {
                // Example: for a 1280x720 view, 1920x1080 wins over 2560x1440 among big-enough
                // sizes.
                return Collections.min(bigEnough, CompareSizesByArea())
            } else if (notBigEnough.size > 0) {
                // Falls back to the largest undersized match, so the preview is upscaled rather
                // than failing.
                return Collections.max(notBigEnough, CompareSizesByArea())
            } else {
                Timber.e("Couldn't find any suitable preview size")
                // This fallback ignores the size caps and aspect ratio; an empty choices array
                // throws here.
                return choices[0]
            }
        }
    }
}
