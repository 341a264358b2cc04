// Stand-in for com.camerakit.CameraKitView of CameraKit (not served by the registry): a camera
// preview view. It records the flash mode and the lifecycle calls; there is no camera on this host,
// so a capture hands the callback no image (null bytes), as CameraKit does when it gets no frame.
package com.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraKitView extends FrameLayout {
    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    private int flash;
    private boolean started;
    private boolean resumed;

    public CameraKitView(Context context) {
        this(context, null);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int getFlash() {
        return flash;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        started = false;
    }

    public void captureImage(ImageCallback callback) {
        callback.onImage(this, null);
    }
}
