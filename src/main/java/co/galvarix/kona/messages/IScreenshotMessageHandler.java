package co.galvarix.kona.messages;

import javax.annotation.Nullable;

import okio.Buffer;

/**
 * Handles BlackCoralBaseMessages related to taking a screenshot of the device.
 */
public interface IScreenshotMessageHandler {

    /**
     * The screenshot arrives as an okio Buffer. Reading it consumes its bytes, so clone it before
     * handing it to more than one consumer.
     */
    interface IScreenshotMessageListener {
        /**
         * Called when a screenshot of the device is received.
         *
         * @param screenshot The screenshot.
         */
        void screenshotReceived(Buffer screenshot);
    }

    void setScreenshotMessageListener(IScreenshotMessageListener listener);

    /**
     * Requests a screenshot of the device
     *
     * @param resource Optional resource for the screenshot
     * @param removeOverlays Whether overlays should be removed from the screenshot
     */
    void captureScreenshot(@Nullable String resource, boolean removeOverlays);

}
