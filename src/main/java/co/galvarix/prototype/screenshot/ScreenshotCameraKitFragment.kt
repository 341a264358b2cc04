/*
 * Hosts a CameraKitView that, on a button tap, captures a still image, decodes it to a Bitmap and
 * hands it to the listener supplied by the injected screenshot manager. inject() runs in onCreate,
 * before onViewCreated reads screenshotManager.cameraCaptureListener. The camera view's lifecycle
 * follows the fragment's: it is started and resumed after the super calls, and paused and stopped
 * before them. Each lifecycle method looks the camera view up by id again rather than keeping a
 * reference.
 */
package co.galvarix.prototype.screenshot

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import co.galvarix.companion.R
import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent
import com.camerakit.CameraKitView
import com.camerakit.type.CameraFlash
import javax.inject.Inject

class ScreenshotCameraKitFragment : Fragment() {

    interface ICameraCaptureListener {
        fun onCameraCapture(cameraCapture: Bitmap)
    }

    /**
     * Adapts CameraKit's byte callback: it ignores null bytes and forwards the decoded Bitmap to
     * the listener.
     */
    private class BackgroundImageCallback(private val cameraCaptureListener: ICameraCaptureListener) : CameraKitView.ImageCallback {
        override fun onImage(camerView: CameraKitView?, cameraBytes: ByteArray?) {
            if (null != cameraBytes) {
                cameraCaptureListener.onCameraCapture(BitmapFactory.decodeByteArray(cameraBytes, 0, cameraBytes.size))
            }
        }
    }

    @Inject
    internal lateinit var screenshotManager: IScreenshotManager

    private lateinit var backgroundImageCallback: BackgroundImageCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_screenshot_camerakit_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flash is turned off by passing the enum's ordinal, since setFlash takes an Int here.
        this.view!!.findViewById<CameraKitView>(R.id.camera).setFlash(CameraFlash.OFF.ordinal)

        // This is built once per view creation, and the button's click listener reuses it for
        // every capture.
        backgroundImageCallback = BackgroundImageCallback(screenshotManager.cameraCaptureListener)
        this.view!!.findViewById<ImageButton>(R.id.captureBackgroundButton).setOnClickListener {
            this.view!!.findViewById<CameraKitView>(R.id.camera).captureImage(backgroundImageCallback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()
    }

    override fun onStart() {
        super.onStart()

        view!!.findViewById<CameraKitView>(R.id.camera).onStart()
    }

    override fun onResume() {
        super.onResume()

        view!!.findViewById<CameraKitView>(R.id.camera).onResume()
    }

    /**
     * The camera is paused before super.onPause, the reverse of the order used in onResume.
     */
    override fun onPause() {
        view!!.findViewById<CameraKitView>(R.id.camera).onPause()

        super.onPause()
    }

    override fun onStop() {
        view!!.findViewById<CameraKitView>(R.id.camera).onStop()

        super.onStop()
    }

    private fun inject() {
        context?.let {
            DaggerBaseActivityComponent.builder()
                    .applicationComponent(KonaCompanionApplication.from(it).component)
                    .build()
                    .inject(this)
        }
    }
}
