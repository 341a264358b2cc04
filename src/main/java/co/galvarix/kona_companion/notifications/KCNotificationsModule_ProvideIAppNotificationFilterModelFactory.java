/*
 * Supplies IAppNotificationFilterModel by fetching an AppNotificationFilterModel from its provider
 * and returning it through the module's provideIAppNotificationFilterModel, which hands back the
 * same object typed as the interface. A null at that point is turned into an exception rather than
 * returned.
 */
package co.galvarix.kona_companion.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCNotificationsModule_ProvideIAppNotificationFilterModelFactory implements Factory<IAppNotificationFilterModel> {
  private final KCNotificationsModule module;

  /**
   * Source of the concrete model; it is shared with the clearer binding only if this provider
   * yields the same instance each time.
   */
  private final Provider<AppNotificationFilterModel> appNotificationFilterProvider;

  public KCNotificationsModule_ProvideIAppNotificationFilterModelFactory(
      KCNotificationsModule module,
      Provider<AppNotificationFilterModel> appNotificationFilterProvider) {
    this.module = module;
    this.appNotificationFilterProvider = appNotificationFilterProvider;
  }

  @Override
  public IAppNotificationFilterModel get() {
    return provideInstance(module, appNotificationFilterProvider);
  }

  public static IAppNotificationFilterModel provideInstance(KCNotificationsModule module,
      Provider<AppNotificationFilterModel> appNotificationFilterProvider) {
    return proxyProvideIAppNotificationFilterModel(module, appNotificationFilterProvider.get());
  }

  public static KCNotificationsModule_ProvideIAppNotificationFilterModelFactory create(
      KCNotificationsModule module,
      Provider<AppNotificationFilterModel> appNotificationFilterProvider) {
    return new KCNotificationsModule_ProvideIAppNotificationFilterModelFactory(module, appNotificationFilterProvider);
  }

  public static IAppNotificationFilterModel proxyProvideIAppNotificationFilterModel(
      KCNotificationsModule instance, AppNotificationFilterModel appNotificationFilterModel) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideIAppNotificationFilterModel(appNotificationFilterModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
