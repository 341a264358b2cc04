/*
 * Dagger members injector for NotificationFilterFragment: it keeps two providers and, on
 * injectMembers, takes one value from each and assigns it to the fragment's model and app-info
 * fields through static setters.
 */
package co.galvarix.kona_companion.ui;

import co.galvarix.kona_companion.notifications.IAppNotificationFilterModel;
import co.galvarix.system.IApplicationInfoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFilterFragment_MembersInjector implements MembersInjector<NotificationFilterFragment> {

  private final Provider<IAppNotificationFilterModel> mAppFilterModelProvider;

  private final Provider<IApplicationInfoProvider> mAppInfoProvider;

  public NotificationFilterFragment_MembersInjector(
      Provider<IAppNotificationFilterModel> mAppFilterModelProvider,
      Provider<IApplicationInfoProvider> mAppInfoProvider) {
    this.mAppFilterModelProvider = mAppFilterModelProvider;
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<NotificationFilterFragment> create(
      Provider<IAppNotificationFilterModel> mAppFilterModelProvider,
      Provider<IApplicationInfoProvider> mAppInfoProvider) {
    return new NotificationFilterFragment_MembersInjector(mAppFilterModelProvider, mAppInfoProvider);
  }

  /**
   * Called from the fragment's onCreate through the component; each call asks both providers
   * again.
   */
  @Override
  public void injectMembers(NotificationFilterFragment instance) {
    // The model field is set first, then the info provider; if the second get() throws, only the
    // model is set.
    injectMAppFilterModel(instance, mAppFilterModelProvider.get());
    injectMAppInfoProvider(instance, mAppInfoProvider.get());
  }

  public static void injectMAppFilterModel(NotificationFilterFragment instance,
      IAppNotificationFilterModel mAppFilterModel) {
    instance.mAppFilterModel = mAppFilterModel;
  }

  public static void injectMAppInfoProvider(NotificationFilterFragment instance,
      IApplicationInfoProvider mAppInfoProvider) {
    instance.mAppInfoProvider = mAppInfoProvider;
  }
}
