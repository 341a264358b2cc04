/*
 * Shows the newest screenshot image kept in the app's external files directory and lets the user
 * capture a new one, place a camera photo behind it, remove that background, and share the result.
 * The screenshot manager reports new image files through screenshotUpdated and camera photos
 * through onCameraCapture. A camera photo is sent to ScreenshotCompositor together with the saved
 * plain screenshot; onCompositeComplete writes the result as the composite file and shows it.
 * setWidgetStates sets the normal layout from whichever file exists, preferring the composite, and
 * setCompositeLoadingState disables the controls while compositing runs. The static
 * screenshotBitmap and isCompositing are shared by every instance and survive view recreation.
 */
package co.galvarix.prototype.screenshot;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galvarix.companion.R;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.view.FragmentExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ScreenshotViewerFragment extends Fragment implements IScreenshotUpdatedListener, ScreenshotCameraKitFragment.ICameraCaptureListener, IScreenshotCompositerListener {
    /**
     * Plain screenshot name; onViewCreated and onShareButton fall back to it only when the
     * composite file is missing.
     */
    private final String screenshotFileName = "screenshot.png";
    private final String compositeImageFileName = "compositeScreenshot.png";
    private static final String TAG = "ScreenshotFragment";
    private final static int CAMERA_PERMISSION_REQUEST_CODE = 1;
    /**
     * Decoded copy of the image last shown by setWidgetStates; onShareButton writes it out when no
     * composite exists.
     */
    public static Bitmap screenshotBitmap;

    @BindView(R.id.noScreenshotText) TextView mNoScreenshotText;
    @BindView(R.id.screenshotImageView) ImageView mKonaImage;
    @BindView(R.id.screenshot_background_layout) LinearLayout mScreenshotBackgroundLayout;
    @BindView(R.id.capture_btn) Button mCaptureButton;
    @BindView(R.id.screenshot_share_btn) Button mShareButton;
    @BindView(R.id.screenshot_retake_button) Button mRetakeButton;
    @BindView(R.id.camera_background_button) Button mCameraButton;
    @BindView(R.id.remove_background_button) Button mRemoveBackgroundButton;
    @BindView(R.id.screenshot_composite_progress) ProgressBar mCompositeProgress;

    /**
     * Set in onCreate from the activity's component; onStart and onResume use it, so injection
     * must come first.
     */
    @Inject IScreenshotManager mScreenshotManager;
    /**
     * Static, so it outlives a recreated view. While true, onViewCreated applies the loading
     * state to the new widgets instead of the lookup.
     */
    private static boolean isCompositing = false;

    private File m_ExternalFiles = null;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.getComponent(getContext()).inject(this);
        // Every image lookup below resolves names against this directory.
        m_ExternalFiles = getContext().getExternalFilesDir(null);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screenshot_viewer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // While a composite from an earlier view is still being built, the spinner is shown
        // instead of an old file; the finished image arrives later through onCompositeComplete.
        if (!isCompositing) {
            // Lookup order is composite, then plain screenshot, then nothing; for example, after
            // removing the background only screenshot.png is left, so the plain image is shown.
            File imageFile = getExternalFile(compositeImageFileName);
            if (imageFile.exists()) {
                setWidgetStates(imageFile); // show the old composite file to start
            } else {
                imageFile = getExternalFile(screenshotFileName);
                if (imageFile.exists()) {
                    setWidgetStates(imageFile);
                } else {
                    setWidgetStates( null);
                }
            }
        } else {
            setCompositeLoadingState(true);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // The message listener runs only between onStart and onStop.
        mScreenshotManager.startMessageListener();
    }

    @Override public void onStop() {
        super.onStop();
        mScreenshotManager.stopMessageListener();
    }

    @Override public void onResume() {
        super.onResume();

        FragmentExtension.setTitle(this, getString(R.string.screenshot_viewer_title));
        // Registration happens on each resume, but the listeners are removed only in onDestroy.
        mScreenshotManager.registerScreenshotUpdatedListener(this);
        mScreenshotManager.setCameraCaptureListener(this);
    }

    @Override public void onDestroy() {
        if (screenshotBitmap != null) {
            // Frees the pixel memory of the shared bitmap.
            screenshotBitmap.recycle();
        }
        mScreenshotManager.unregisterScreenshotUpdatedListener(this);
        mScreenshotManager.setCameraCaptureListener(null);

        super.onDestroy();
    }

    private File getExternalFile(String filename) {
        // Joins the directory from onCreate with the bare file name.
        return new File(m_ExternalFiles, "/" + filename);
    }

    /**
     * A null file means there is no image, so the layout shows the prompt text and the capture
     * button and hides the image, share, retake and background controls.
     */
    private void setWidgetStates(@Nullable File imageFile) {
        if (imageFile != null) {
            mKonaImage.setVisibility(View.VISIBLE);
            mKonaImage.setImageResource(0); // clear first so the same URI gets reloaded
            mKonaImage.setImageURI(Uri.fromFile(imageFile));

            mNoScreenshotText.setVisibility(View.INVISIBLE);
            // Refreshes the shared bitmap so a later share uses the image now on screen.
            screenshotBitmap = BitmapFactory.decodeFile(imageFile.getPath());
            mShareButton.setVisibility(View.VISIBLE);
            mCaptureButton.setVisibility(View.GONE);
            mRetakeButton.setVisibility(View.VISIBLE);
            // Remove-background is enabled only when the shown path ends with the composite name;
            // for a path ending in screenshot.png it is disabled.
            mRemoveBackgroundButton.setEnabled(imageFile.getPath().endsWith(compositeImageFileName));
            mScreenshotBackgroundLayout.setVisibility(View.VISIBLE);
        } else {
            mNoScreenshotText.setVisibility(View.VISIBLE);
            mKonaImage.setVisibility(View.INVISIBLE);
            mShareButton.setVisibility(View.GONE);
            mCaptureButton.setVisibility(View.VISIBLE);
            mRetakeButton.setVisibility(View.GONE);
            mScreenshotBackgroundLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.camera_background_button)
    public void onCameraButton()
    {

        // If permission is missing, the camera opens only after onRequestPermissionsResult sees a
        // grant for request code 1.
        if (!isCameraPermissionGranted()) {
            // Request Camera permissions
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            Timber.d("Requesting Permissions to access the camera");
        } else {
            Timber.d("We have Permissions. Starting the Camera");
            openCamemraView();
        }
    }

    @OnClick(R.id.remove_background_button)
    public void onRemoveBackgroundButton() {
        // Just need to delete the file and draw the Kona Image
        deleteCompositeImage();
        // Shows the plain screenshot straight away without asking the manager for a new one.
        screenshotUpdated(screenshotFileName);
    }

    @OnClick(R.id.capture_btn)
    public void onCaptureButton()
    {
        requestScreenshotCapture();
    }

    @OnClick(R.id.screenshot_retake_button)
    public void onRetakeButton()
    {
        // The composite is deleted first so a recreated view does not fall back to the old
        // composite image.
        deleteCompositeImage();
        requestScreenshotCapture();
    }

    private void deleteCompositeImage() {
        File myImageFile = getExternalFile(compositeImageFileName);
        // The delete result is ignored, so a missing composite file is not an error.
        myImageFile.delete();
    }

    private void requestScreenshotCapture() {
        Timber.d("Capturing a screenshot from Focals");
        // Widgets stay as they are here; they change only when screenshotUpdated or
        // onCameraCapture is called.
        mScreenshotManager.captureScreenshot();
    }

    private void openCamemraView() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The camera fragment replaces this one in the container; the back-stack name is the one
        // onCameraCapture pops to return.
        ft.replace(R.id.fragment_container, new ScreenshotCameraKitFragment());
        ft.addToBackStack("screenshot_camera_background");
        // commitAllowingStateLoss does not throw when the activity state is already saved, but the
        // transaction may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    private boolean isCameraPermissionGranted()
    {
        return (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the camera request code is handled; results for any other code are ignored.
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Camera permission granted
                    openCamemraView();
                } else {
                    // permission denied
                    Timber.d("No Permissions to access the camera! Boo!");
                }
                return;
            }
        }
    }

    /***
     * Called when the shown screenshot changes.
     * @param imageFile The file name of the latest image in the external files directory.
     */
    @Override public void screenshotUpdated(String imageFile) {
        // Names are resolved in the external files directory, so callers pass a bare name such as
        // screenshot.png.
        File myImageFile = getExternalFile(imageFile);
        setWidgetStates(myImageFile);
    }

    @OnClick(R.id.screenshot_share_btn)
    public void onShareButton()
    {
        // Save the bitmap to cache so that we can share it!
        File myImageFile = getExternalFile(compositeImageFileName);
        // The composite is shared from the cache copy that onCompositeComplete writes. The plain
        // screenshot is first written to the cache from screenshotBitmap, and nothing is shared if
        // that write fails.
        if (myImageFile.exists()) {
            shareCompositeImage(compositeImageFileName);
        } else {
            if (saveBitmapToCache(screenshotBitmap, screenshotFileName)) {
                shareCompositeImage(screenshotFileName);
            }
        }
    }

    private boolean saveBitmapToExternalFiles(Bitmap bmp, String filename) {
        // An empty child name makes this the external files directory itself.
        File externalFiles = new File(getActivity().getExternalFilesDir(null), "");
        return writeBitmapAsPng(bmp, externalFiles, filename);
    }

    private boolean saveBitmapToCache(Bitmap bmp, String filename) {
        // Same images subdirectory that shareCompositeImage reads from; mkdirs does nothing if it
        // already exists.
        File cacheFile = new File(getActivity().getCacheDir(), "/images");
        cacheFile.mkdirs();
        return writeBitmapAsPng(bmp, cacheFile, filename);
    }

    private boolean writeBitmapAsPng(Bitmap bmp, File path, String filename) {
        try {
            // Writes to path/filename and overwrites any file of that name.
            FileOutputStream out = new FileOutputStream(path.getPath() + "/" + filename);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    private void shareCompositeImage(String filename) {
        File cacheFile = new File(getActivity().getCacheDir(), "/images");
        File shareImage = new File(cacheFile, filename);
        Context context = getContext();
        // The authority is the package name plus .fileprovider, which must match the FileProvider
        // authority declared in the manifest.
        Uri contentUri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", shareImage);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Focals screenshot");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//temp permission for receiving app to read this file
            // The MIME type comes from the provider for this URI, which lets the chooser list apps
            // that accept that type.
            shareIntent.setDataAndType(contentUri, getContext().getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, "Share with..."));
        }
    }

    @Override public void onCameraCapture(@NotNull Bitmap bitmap) {
        // Loading state comes first so the controls are disabled before the camera view closes and
        // compositing starts.
        setCompositeLoadingState(true);
        // before doing anything else, we need to close the camera view
        getActivity().getSupportFragmentManager().popBackStack("screenshot_camera_background", FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Index 0 is the camera photo and index 1 is always the plain screenshot read from disk,
        // never the composite, so a new photo replaces the old background instead of adding
        // another layer.
        Bitmap[] bitmaps = new Bitmap[] {bitmap, BitmapFactory.decodeFile(getActivity().getExternalFilesDir(null) + "/" + screenshotFileName)};

        // This fragment is passed as the listener, so the result comes back through
        // onCompositeComplete.
        new ScreenshotCompositor(this).execute(bitmaps);
    }

    @Override public void onCompositeComplete(@Nullable Bitmap b) {
        // A result with zero width or height is ignored, so the loading state stays on.
        if (b.getWidth() > 0 && b.getHeight() > 0) {
            // save the composite image to external files and cache it for sharing
            saveBitmapToExternalFiles(b, compositeImageFileName);
            saveBitmapToCache(b, compositeImageFileName);
            screenshotUpdated(compositeImageFileName);
            // Runs after screenshotUpdated, so every button is enabled again, including
            // remove-background.
            setCompositeLoadingState(false);
        }
    }

    private void setCompositeLoadingState(boolean compositing) {
        // Stored in the static flag so a recreated view's onViewCreated can restore the loading
        // state.
        isCompositing = compositing;
        if (compositing) {
            mCompositeProgress.setVisibility(View.VISIBLE);
            mKonaImage.setVisibility(View.INVISIBLE);
            mNoScreenshotText.setVisibility(View.GONE);
            mShareButton.setEnabled(false);
            mCaptureButton.setEnabled(false);
            mRetakeButton.setEnabled(false);
            mCameraButton.setEnabled(false);
            mRemoveBackgroundButton.setEnabled(false);
        } else {
            // The no-screenshot text is left hidden here; only setWidgetStates shows it again.
            mCompositeProgress.setVisibility(View.INVISIBLE);
            mKonaImage.setVisibility(View.VISIBLE);
            mShareButton.setEnabled(true);
            mCaptureButton.setEnabled(true);
            mRetakeButton.setEnabled(true);
            mCameraButton.setEnabled(true);
            mRemoveBackgroundButton.setEnabled(true);
        }
    }

}
