/*
 * Sets the mExperienceLauncher field of an ExperienceLauncherFragment from one provider.
 * injectMembers fetches a value on every call and passes it to the static setter, which assigns
 * the field directly and can be used on its own.
 */
package co.galvarix.kona_companion.ui;

import co.galvarix.kona.launcher.IExperienceLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceLauncherFragment_MembersInjector implements MembersInjector<ExperienceLauncherFragment> {
  /**
   * Only the provider is kept, so each injected fragment gets whatever the provider returns at
   * that moment.
   */
  private final Provider<IExperienceLauncher> mExperienceLauncherProvider;

  public ExperienceLauncherFragment_MembersInjector(
      Provider<IExperienceLauncher> mExperienceLauncherProvider) {
    this.mExperienceLauncherProvider = mExperienceLauncherProvider;
  }

  public static MembersInjector<ExperienceLauncherFragment> create(
      Provider<IExperienceLauncher> mExperienceLauncherProvider) {
    return new ExperienceLauncherFragment_MembersInjector(mExperienceLauncherProvider);
  }

  @Override
  public void injectMembers(ExperienceLauncherFragment instance) {
    injectMExperienceLauncher(instance, mExperienceLauncherProvider.get());
  }

  public static void injectMExperienceLauncher(ExperienceLauncherFragment instance, IExperienceLauncher mExperienceLauncher) {
    instance.mExperienceLauncher = mExperienceLauncher;
  }
}
