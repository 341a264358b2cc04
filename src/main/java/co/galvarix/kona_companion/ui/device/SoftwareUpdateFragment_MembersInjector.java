/*
 * Sets the ISoftwareUpdater field on a SoftwareUpdateFragment for Dagger. It keeps a Provider, and
 * each injectMembers call asks it for an updater and stores that in mSoftwareUpdater. The static
 * injectMSoftwareUpdater does the field assignment alone, for callers that already have an
 * updater.
 */
package co.galvarix.kona_companion.ui.device;

import co.galvarix.kona_companion.updater.ISoftwareUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftwareUpdateFragment_MembersInjector implements MembersInjector<SoftwareUpdateFragment> {
  private final Provider<ISoftwareUpdater> mSoftwareUpdaterProvider;

  public SoftwareUpdateFragment_MembersInjector(Provider<ISoftwareUpdater> mSoftwareUpdaterProvider) {
    this.mSoftwareUpdaterProvider = mSoftwareUpdaterProvider;
  }

  public static MembersInjector<SoftwareUpdateFragment> create(Provider<ISoftwareUpdater> mSoftwareUpdaterProvider) {
    return new SoftwareUpdateFragment_MembersInjector(mSoftwareUpdaterProvider);
  }

  @Override
  public void injectMembers(SoftwareUpdateFragment instance) {
    // A new get call is made on each injection; whether it returns the same instance depends on
    // how the Provider is scoped.
    injectMSoftwareUpdater(instance, mSoftwareUpdaterProvider.get());
  }

  public static void injectMSoftwareUpdater(SoftwareUpdateFragment instance, ISoftwareUpdater mSoftwareUpdater) {
    instance.mSoftwareUpdater = mSoftwareUpdater;
  }
}
