/*
 * Fills the fragment's screenshot manager field from a provider. injectMembers fetches one
 * instance per call and passes it to the static helper, which writes the package-visible field
 * directly.
 */
package co.galvarix.prototype.screenshot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenshotViewerFragment_MembersInjector implements MembersInjector<ScreenshotViewerFragment> {
  private final Provider<IScreenshotManager> mScreenshotManagerProvider;

  public ScreenshotViewerFragment_MembersInjector(Provider<IScreenshotManager> mScreenshotManagerProvider) {  
    this.mScreenshotManagerProvider = mScreenshotManagerProvider;
  }

  public static MembersInjector<ScreenshotViewerFragment> create(Provider<IScreenshotManager> mScreenshotManagerProvider) {  
      return new ScreenshotViewerFragment_MembersInjector(mScreenshotManagerProvider);
  }

  @Override
  public void injectMembers(ScreenshotViewerFragment instance) {  
    // get runs on every injection, so whether fragments share one manager depends on how that
    // binding is scoped.
    injectMScreenshotManager(instance, mScreenshotManagerProvider.get());
  }

  public static void injectMScreenshotManager(ScreenshotViewerFragment instance, IScreenshotManager mScreenshotManager) {  
    instance.mScreenshotManager = mScreenshotManager;
  }
}
