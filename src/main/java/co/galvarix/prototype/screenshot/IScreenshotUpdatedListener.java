/*
 * Callback that receives the file name of each newly saved screenshot.
 */
package co.galvarix.prototype.screenshot;

public interface IScreenshotUpdatedListener {
    void screenshotUpdated(String fileName);
}
