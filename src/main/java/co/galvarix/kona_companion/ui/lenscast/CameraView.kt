/*
 * Runs a camera preview in this TextureView and blends overlays onto its frames. openCamera waits
 * for the surface, picks the first camera the size calculator accepts, and startPreview feeds that
 * camera into a surface sized from the calculator. closeCamera tears down the session, surface and
 * device and bumps openGeneration, so an open still in flight closes its device when it arrives.
 * setOverlayImage takes the current frame, screens the overlay onto its centre and pushes the
 * result to blendedImage subscribers.
 */
package co.galvarix.kona_companion.ui.lenscast

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Shows the back camera's preview. Each overlay image (the glasses' screen) is blended onto the
 * current camera frame and the result is emitted on blendedImage.
 */
class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : TextureView(context, attrs) {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val sizeCalculator = SizeCalculator(context)
    private val blended = PublishSubject.create<Bitmap>()
    // SCREEN only lightens, so the black parts of the glasses' screen leave the camera image as is.
    private val overlayPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN) }
    private var camera: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var previewSurface: Surface? = null
    /**
     * Incremented by closeCamera. An open callback compares it with the value captured at request
     * time to detect that the camera was closed in between.
     */
    private var openGeneration = 0

    /**
     * hide() exposes only the Observable side, so callers cannot push bitmaps into the subject.
     * Subscribers get only images blended after they subscribe.
     */
    val blendedImage: Observable<Bitmap> = blended.hide()

    /**
     * Opens the first back camera once the view's surface exists. Needs the CAMERA permission.
     */
    @SuppressLint("MissingPermission")
    fun openCamera() {
        if (!isAvailable) {
            // Until the surface exists, this listener retries openCamera once it becomes
            // available. closeCamera clears the listener, so a surface arriving after a close does
            // not open the camera.
            surfaceTextureListener = object : SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            return
        }
        // Uses the current view width and height. startPreview later reads previewSize from this
        // same calculator, so this check must run first. If no camera qualifies, nothing opens.
        val cameraId = cameraManager.cameraIdList.firstOrNull {
            sizeCalculator.calculateCameraPreviewSize(cameraManager.getCameraCharacteristics(it), width, height)
        } ?: return
        // Captured before the asynchronous open. Open at generation 0, then closeCamera raises it
        // to 1 before onOpened; onOpened sees 0 != 1 and closes the device instead of keeping it.
        val generation = openGeneration
        cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) {
                if (generation != openGeneration) {
                    device.close()
                    return
                }
                camera = device
                startPreview(device)
            }

            override fun onDisconnected(device: CameraDevice) {
                device.close()
                camera = null
            }

            // An error is handled like a disconnect: the device is closed and forgotten, with no
            // retry.
            override fun onError(device: CameraDevice, error: Int) = onDisconnected(device)
        }, null)
    }

    fun closeCamera() {
        // Removes a pending surface listener so it cannot reopen the camera after this close.
        surfaceTextureListener = null
        openGeneration++
        session?.close()
        session = null
        previewSurface?.release()
        previewSurface = null
        camera?.close()
        camera = null
    }

    fun setOverlayImage(overlay: Bitmap) {
        // TextureView's bitmap is a copy of the shown frame at the view's size. Without an open
        // camera, or if no frame is available, a transparent bitmap of the overlay's size is used
        // instead, so the result is the overlay alone.
        val frame = if (camera != null) bitmap else null
        val result = frame ?: Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)
        // Centres the overlay: on a 1080x1920 frame a 640x400 overlay is drawn at (220, 760). With
        // the blank fallback both offsets are 0.
        Canvas(result).drawBitmap(overlay, (result.width - overlay.width) / 2f, (result.height - overlay.height) / 2f, overlayPaint)
        blended.onNext(result)
    }

    private fun startPreview(device: CameraDevice) {
        val texture = surfaceTexture ?: return
        // Set before the Surface is created, so the camera writes frames at the calculated preview
        // size rather than the view's size.
        texture.setDefaultBufferSize(sizeCalculator.previewSize.width, sizeCalculator.previewSize.height)
        val surface = Surface(texture)
        // A restarted preview replaces the old surface, which is released first.
        previewSurface?.release()
        previewSurface = surface
        val request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }.build()
        device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(captureSession: CameraCaptureSession) {
                session = captureSession
                // Repeats with no callback or handler; frames flow to the surface until the
                // session is closed.
                captureSession.setRepeatingRequest(request, null, null)
            }

            override fun onConfigureFailed(captureSession: CameraCaptureSession) {}
        }, null)
    }
}
