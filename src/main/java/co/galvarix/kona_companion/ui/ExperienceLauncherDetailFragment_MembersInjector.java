/*
 * Sets the mExperienceLauncher field of an ExperienceLauncherDetailFragment. The injector keeps
 * one provider, and each injectMembers call takes a value from it and assigns it through the
 * static setter, which can also be used alone.
 */
package co.galvarix.kona_companion.ui;

import co.galvarix.kona.launcher.IExperienceLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceLauncherDetailFragment_MembersInjector implements MembersInjector<ExperienceLauncherDetailFragment> {
  private final Provider<IExperienceLauncher> mExperienceLauncherProvider;

  public ExperienceLauncherDetailFragment_MembersInjector(
      Provider<IExperienceLauncher> mExperienceLauncherProvider) {
    this.mExperienceLauncherProvider = mExperienceLauncherProvider;
  }

  public static MembersInjector<ExperienceLauncherDetailFragment> create(
      Provider<IExperienceLauncher> mExperienceLauncherProvider) {
    return new ExperienceLauncherDetailFragment_MembersInjector(mExperienceLauncherProvider);
  }

  @Override
  public void injectMembers(ExperienceLauncherDetailFragment instance) {
    injectMExperienceLauncher(instance, mExperienceLauncherProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private in the fragment.
   */
  public static void injectMExperienceLauncher(ExperienceLauncherDetailFragment instance, IExperienceLauncher mExperienceLauncher) {
    instance.mExperienceLauncher = mExperienceLauncher;
  }
}
