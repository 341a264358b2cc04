/*
 * Supplies the INotificationAccessChecker binding by calling the module's provide method. get()
 * delegates to provideInstance, which pulls the observer and the system checker from their
 * providers. It then passes them through proxyProvideNotificationAccessChecker, which rejects a
 * null result. The factory keeps no instance, so each get() runs the module method again and
 * builds a new NotificationAccessChecker.
 */
package co.galvarix.kona_companion.ui.notifications;

import co.galvarix.notifications.INotificationListenerObserver;
import co.galvarix.notifications.SystemNotificationChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUiNotificationsModule_ProvideNotificationAccessCheckerFactory implements Factory<INotificationAccessChecker> {
  private final KCUiNotificationsModule module;

  private final Provider<INotificationListenerObserver> notificationListenerObserverProvider;

  private final Provider<SystemNotificationChecker> systemNotificationCheckerProvider;

  public KCUiNotificationsModule_ProvideNotificationAccessCheckerFactory(
      KCUiNotificationsModule module,
      Provider<INotificationListenerObserver> notificationListenerObserverProvider,
      Provider<SystemNotificationChecker> systemNotificationCheckerProvider) {  
    this.module = module;
    this.notificationListenerObserverProvider = notificationListenerObserverProvider;
    this.systemNotificationCheckerProvider = systemNotificationCheckerProvider;
  }

  @Override
  public INotificationAccessChecker get() {    return provideInstance(module, notificationListenerObserverProvider, systemNotificationCheckerProvider);  }

  /**
   * Being static, this can build a checker from a module and providers without creating a factory
   * object. Both providers are resolved at every call.
   */
  public static INotificationAccessChecker provideInstance(KCUiNotificationsModule module, Provider<INotificationListenerObserver> notificationListenerObserverProvider, Provider<SystemNotificationChecker> systemNotificationCheckerProvider) {    return proxyProvideNotificationAccessChecker(module, notificationListenerObserverProvider.get(), systemNotificationCheckerProvider.get());
  }

  public static KCUiNotificationsModule_ProvideNotificationAccessCheckerFactory create(KCUiNotificationsModule module, Provider<INotificationListenerObserver> notificationListenerObserverProvider, Provider<SystemNotificationChecker> systemNotificationCheckerProvider) {    
    return new KCUiNotificationsModule_ProvideNotificationAccessCheckerFactory(module, notificationListenerObserverProvider, systemNotificationCheckerProvider);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with the given message instead of handing null to a dependent. For example, a module subclass
   * that returned null here would fail at this point, not later inside a user of the checker.
   */
  public static INotificationAccessChecker proxyProvideNotificationAccessChecker(KCUiNotificationsModule instance, INotificationListenerObserver notificationListenerObserver, SystemNotificationChecker systemNotificationChecker) {    return Preconditions.checkNotNull(instance.provideNotificationAccessChecker(notificationListenerObserver, systemNotificationChecker), "Cannot return null from a non-@Nullable @Provides method");  }
}
