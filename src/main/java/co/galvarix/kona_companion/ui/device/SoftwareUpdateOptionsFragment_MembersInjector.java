/*
 * Sets the ISoftwareUpdater field on a SoftwareUpdateOptionsFragment for Dagger. injectMembers
 * fetches an updater from the stored Provider on each call and passes it to the static
 * injectMSoftwareUpdater. That method just assigns the field, so it can also be called with an
 * updater obtained some other way.
 */
package co.galvarix.kona_companion.ui.device;

import co.galvarix.kona_companion.updater.ISoftwareUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftwareUpdateOptionsFragment_MembersInjector implements
    MembersInjector<SoftwareUpdateOptionsFragment> {
  private final Provider<ISoftwareUpdater> mSoftwareUpdaterProvider;

  public SoftwareUpdateOptionsFragment_MembersInjector(
      Provider<ISoftwareUpdater> mSoftwareUpdaterProvider) {
    this.mSoftwareUpdaterProvider = mSoftwareUpdaterProvider;
  }

  public static MembersInjector<SoftwareUpdateOptionsFragment> create(
      Provider<ISoftwareUpdater> mSoftwareUpdaterProvider) {
    return new SoftwareUpdateOptionsFragment_MembersInjector(mSoftwareUpdaterProvider);
  }

  @Override
  public void injectMembers(SoftwareUpdateOptionsFragment instance) {
    // get is called on each injection; the Provider's scope decides whether fragments share one
    // updater.
    injectMSoftwareUpdater(instance, mSoftwareUpdaterProvider.get());
  }

  public static void injectMSoftwareUpdater(SoftwareUpdateOptionsFragment instance,
      ISoftwareUpdater mSoftwareUpdater) {
    instance.mSoftwareUpdater = mSoftwareUpdater;
  }
}
