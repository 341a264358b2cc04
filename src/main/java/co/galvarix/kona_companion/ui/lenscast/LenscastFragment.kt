/*
 * Shows the lens images from LenscastViewModel in a dialog. With camera permission, each image is
 * an overlay on a CameraView, whose blended frames appear in a separate ImageView; otherwise the
 * image is shown plainly. onCreate injects the factory and gets the view model, onViewCreated
 * subscribes to both streams, and onDestroyView clears those subscriptions. onStart begins
 * casting, asking for camera permission first if needed, and onStop closes the camera and stops
 * mirroring.
 */
package co.galvarix.kona_companion.ui.lenscast

import android.Manifest
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import co.galvarix.companion.R
import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent
import co.galvarix.util.plusAssign
import io.reactivex.disposables.CompositeDisposable
import java.io.ByteArrayInputStream
import javax.inject.Inject

private const val CAMERA_PERMISSIONS_REQUEST_CODE = 1

class LenscastFragment : DialogFragment() {
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    private lateinit var lenscastViewModel: LenscastViewModel

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before factory is read below; with no context nothing is injected,
        // and reading the lateinit factory then throws.
        inject()

        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Light_WhiteStatusBar)
        lenscastViewModel = ViewModelProviders.of(this, factory).get(LenscastViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lenscast, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.cancelButton).setOnClickListener { dismiss() }

        // Each update sets the visibility of both views. ignoreElements plus onErrorComplete turn
        // an error into a silent completion, after which no more updates are drawn. Because the
        // source is a BehaviorSubject, a new subscription first receives the latest update.
        compositeDisposable += lenscastViewModel.screenshotObservable
            .doOnNext { visualInfo ->
                view.findViewById<ImageView>(R.id.lenscastImage).visibility =
                    if (visualInfo.shouldShowLenscastImage) View.VISIBLE else View.INVISIBLE
                view.findViewById<View>(R.id.ringInfoView).visibility =
                    if (visualInfo.shouldShowRingInfo) View.VISIBLE else View.INVISIBLE

                if (visualInfo.lensImage != null) {
                    // readByteArray drains the okio Buffer, so the same lensImage yields its bytes
                    // only on the first read.
                    val stream = ByteArrayInputStream(visualInfo.lensImage!!.readByteArray())
                    // The flag is set in startCasting: in camera mode the image becomes a Bitmap
                    // overlay on the camera view, otherwise a Drawable in lenscastImage.
                    if (lenscastViewModel.castingWithCamera) {
                        val bitmap = BitmapFactory.decodeStream(stream)
                        view.findViewById<CameraView>(R.id.cameraView).setOverlayImage(bitmap)
                    } else
                        view.findViewById<ImageView>(R.id.lenscastImage).setImageDrawable(
                            Drawable.createFromStream(
                                stream,
                                null
                            )
                        )
                }
            }
            .ignoreElements()
            .onErrorComplete()
            .subscribe()

        compositeDisposable += view.findViewById<CameraView>(R.id.cameraView).blendedImage
            .doOnNext { view.findViewById<ImageView>(R.id.blendedImage).setImageBitmap(it) }
            .subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear, unlike dispose, leaves the container usable, so subscriptions can be added again
        // when the view is recreated.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start; when permission is missing, casting waits for
        // onRequestPermissionsResult.
        if (isCameraPermissionsNotGranted()) {
            requestCameraPermissions()
        } else {
            startCasting(true)
        }
    }

    override fun onStop() {
        // view!! relies on the view existing while the fragment is started.
        view!!.findViewById<CameraView>(R.id.cameraView).closeCamera()
        lenscastViewModel.stopMirroring()

        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // An empty grantResults means the request was interrupted. That case and a denial both
            // fall back to casting without the camera, so images appear in lenscastImage.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCasting(true)
            } else {
                startCasting()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun isCameraPermissionsNotGranted(): Boolean {
        // Having no activity counts as not granted, which leads to a permission request.
        val activity = activity ?: return true

        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermissions() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSIONS_REQUEST_CODE)
    }

    private fun startCasting(withCamera: Boolean = false) {
        // The flag is set before the camera opens and mirroring starts. The view model reads it
        // when building each DATA update, and the fragment reads it when drawing.
        lenscastViewModel.castingWithCamera = withCamera

        if (withCamera)
            view!!.findViewById<CameraView>(R.id.cameraView).openCamera()

        lenscastViewModel.startMirroring()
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
