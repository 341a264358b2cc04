/*
 * Fills the mSoftwareUpdater field of a CheckForUpdateReceiver. create wraps a provider of
 * ISoftwareUpdater. Each injectMembers call then asks that provider for an updater and passes it
 * to the static setter, which assigns the field directly. The receiver can therefore call its
 * updater only after injectMembers has run.
 */
package co.galvarix.kona_companion.updater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckForUpdateReceiver_MembersInjector implements MembersInjector<CheckForUpdateReceiver> {
  private final Provider<ISoftwareUpdater> mSoftwareUpdaterProvider;

  public CheckForUpdateReceiver_MembersInjector(Provider<ISoftwareUpdater> mSoftwareUpdaterProvider) {
    this.mSoftwareUpdaterProvider = mSoftwareUpdaterProvider;
  }

  public static MembersInjector<CheckForUpdateReceiver> create(Provider<ISoftwareUpdater> mSoftwareUpdaterProvider) {
    return new CheckForUpdateReceiver_MembersInjector(mSoftwareUpdaterProvider);
  }

  @Override
  public void injectMembers(CheckForUpdateReceiver instance) {
    // The updater is fetched from the provider on every injection and never kept here.
    injectMSoftwareUpdater(instance, mSoftwareUpdaterProvider.get());
  }

  public static void injectMSoftwareUpdater(CheckForUpdateReceiver instance, ISoftwareUpdater mSoftwareUpdater) {
    // Writes the field directly, so the field must be visible to this package.
    instance.mSoftwareUpdater = mSoftwareUpdater;
  }
}
