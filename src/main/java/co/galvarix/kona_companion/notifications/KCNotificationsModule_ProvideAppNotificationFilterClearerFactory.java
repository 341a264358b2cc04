/*
 * Supplies IAppNotificationFilterClearer by taking the AppNotificationFilterModel from its
 * provider and passing it to the module's provideAppNotificationFilterClearer. That method hands
 * the same object back under the interface type. The result is null-checked before it is returned,
 * and nothing is cached in this class.
 */
package co.galvarix.kona_companion.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCNotificationsModule_ProvideAppNotificationFilterClearerFactory implements Factory<IAppNotificationFilterClearer> {
  private final KCNotificationsModule module;

  private final Provider<AppNotificationFilterModel> appNotificationFilterModelProvider;

  public KCNotificationsModule_ProvideAppNotificationFilterClearerFactory(
      KCNotificationsModule module,
      Provider<AppNotificationFilterModel> appNotificationFilterModelProvider) {
    this.module = module;
    this.appNotificationFilterModelProvider = appNotificationFilterModelProvider;
  }

  @Override
  public IAppNotificationFilterClearer get() {
    return provideInstance(module, appNotificationFilterModelProvider);
  }

  public static IAppNotificationFilterClearer provideInstance(KCNotificationsModule module,
      Provider<AppNotificationFilterModel> appNotificationFilterModelProvider) {
    // Whether the returned clearer is the shared model depends on the model provider passed to
    // create(); this class only forwards what that provider yields.
    return proxyProvideAppNotificationFilterClearer(module, appNotificationFilterModelProvider.get());
  }

  public static KCNotificationsModule_ProvideAppNotificationFilterClearerFactory create(
      KCNotificationsModule module,
      Provider<AppNotificationFilterModel> appNotificationFilterModelProvider) {
    return new KCNotificationsModule_ProvideAppNotificationFilterClearerFactory(module, appNotificationFilterModelProvider);
  }

  public static IAppNotificationFilterClearer proxyProvideAppNotificationFilterClearer(
      KCNotificationsModule instance, AppNotificationFilterModel model) {
    // A null model, and so a null return, ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppNotificationFilterClearer(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
