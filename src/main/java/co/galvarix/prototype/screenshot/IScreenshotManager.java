/*
 * Contract for screenshot handling: requesting a capture, switching incoming-screenshot listening
 * on and off, update listeners, and holding one camera capture listener.
 */
package co.galvarix.prototype.screenshot;

public interface IScreenshotManager {
    void captureScreenshot();
    void startMessageListener();
    void stopMessageListener();
    void registerScreenshotUpdatedListener(IScreenshotUpdatedListener listener);
    void unregisterScreenshotUpdatedListener(IScreenshotUpdatedListener listener);
    void setCameraCaptureListener(ScreenshotCameraKitFragment.ICameraCaptureListener listener);
    ScreenshotCameraKitFragment.ICameraCaptureListener getCameraCaptureListener();
}
