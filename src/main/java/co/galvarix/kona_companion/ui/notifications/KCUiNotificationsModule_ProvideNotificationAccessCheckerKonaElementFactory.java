/*
 * Supplies the IAppElement set entry for the notification access checker. get() fetches the
 * checker from its provider and passes it through the module's provide method, which returns the
 * checker unchanged. Any caching comes only from the checker provider, because this factory stores
 * nothing.
 */
package co.galvarix.kona_companion.ui.notifications;

import co.galvarix.kona_companion.IAppElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUiNotificationsModule_ProvideNotificationAccessCheckerKonaElementFactory implements Factory<IAppElement> {
  private final KCUiNotificationsModule module;

  private final Provider<INotificationAccessChecker> notificationAccessCheckerProvider;

  public KCUiNotificationsModule_ProvideNotificationAccessCheckerKonaElementFactory(
      KCUiNotificationsModule module,
      Provider<INotificationAccessChecker> notificationAccessCheckerProvider) {  
    this.module = module;
    this.notificationAccessCheckerProvider = notificationAccessCheckerProvider;
  }

  @Override
  public IAppElement get() {    return provideInstance(module, notificationAccessCheckerProvider);  }

  public static IAppElement provideInstance(KCUiNotificationsModule module, Provider<INotificationAccessChecker> notificationAccessCheckerProvider) {    return proxyProvideNotificationAccessCheckerKonaElement(module, notificationAccessCheckerProvider.get());
  }

  public static KCUiNotificationsModule_ProvideNotificationAccessCheckerKonaElementFactory create(KCUiNotificationsModule module, Provider<INotificationAccessChecker> notificationAccessCheckerProvider) {    
    return new KCUiNotificationsModule_ProvideNotificationAccessCheckerKonaElementFactory(module, notificationAccessCheckerProvider);
  }

  /**
   * A null return from the module method is turned into a NullPointerException here, so no null
   * entry can reach the IAppElement set.
   */
  public static IAppElement proxyProvideNotificationAccessCheckerKonaElement(KCUiNotificationsModule instance, INotificationAccessChecker notificationAccessChecker) {    return Preconditions.checkNotNull(instance.provideNotificationAccessCheckerKonaElement(notificationAccessChecker), "Cannot return null from a non-@Nullable @Provides method");  }
}
