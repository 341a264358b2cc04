/*
 * Dagger members injector that fills ScreenshotCameraKitFragment's screenshotManager field.
 * injectMembers resolves the provider once per call and passes the result to
 * injectScreenshotManager, which assigns the field directly, so that field cannot be private.
 */
package co.galvarix.prototype.screenshot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenshotCameraKitFragment_MembersInjector implements MembersInjector<ScreenshotCameraKitFragment> {
  private final Provider<IScreenshotManager> screenshotManagerProvider;

  public ScreenshotCameraKitFragment_MembersInjector(
      Provider<IScreenshotManager> screenshotManagerProvider) {
    this.screenshotManagerProvider = screenshotManagerProvider;
  }

  public static MembersInjector<ScreenshotCameraKitFragment> create(
      Provider<IScreenshotManager> screenshotManagerProvider) {
    return new ScreenshotCameraKitFragment_MembersInjector(screenshotManagerProvider);
  }

  @Override
  public void injectMembers(ScreenshotCameraKitFragment instance) {
    injectScreenshotManager(instance, screenshotManagerProvider.get());
  }

  public static void injectScreenshotManager(ScreenshotCameraKitFragment instance,
      IScreenshotManager screenshotManager) {
    // Overwrites any earlier value, with no null check.
    instance.screenshotManager = screenshotManager;
  }
}
