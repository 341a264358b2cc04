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
     * @param fileformat Optional file format of the screenshot, such as "png"
     * @param silent Whether the screenshot is taken silently
     */
    void captureScreenshot(@Nullable String fileformat, boolean silent);

}
