/*
 * Supplies INotificationFinder: each get() takes an IActiveNotificationProvider from its provider
 * and hands it to provideNotificationFinder, which builds a new NotificationFinder over it.
 * Nothing is kept between calls, so each call yields a fresh finder, while the provider it wraps
 * is whatever the supplied provider returns.
 */
package co.galvarix.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationFinderFactory implements Factory<INotificationFinder> {
  private final NotificationsModule module;

  private final Provider<IActiveNotificationProvider> notificationProvider;

  public NotificationsModule_ProvideNotificationFinderFactory(NotificationsModule module, Provider<IActiveNotificationProvider> notificationProvider) {  
    this.module = module;
    this.notificationProvider = notificationProvider;
  }

  @Override 
  public INotificationFinder get() {  
    return provideInstance(module, notificationProvider);
  }
  
  public static INotificationFinder provideInstance(NotificationsModule module, Provider<IActiveNotificationProvider> notificationProvider) {  
    // The active notification provider is requested on every call, not once at construction.
    return proxyProvideNotificationFinder(module, notificationProvider.get());
  }

  public static NotificationsModule_ProvideNotificationFinderFactory create(NotificationsModule module, Provider<IActiveNotificationProvider> notificationProvider) {  
    return new NotificationsModule_ProvideNotificationFinderFactory(module, notificationProvider);
  }

  public static INotificationFinder proxyProvideNotificationFinder(NotificationsModule instance, IActiveNotificationProvider provider) {  
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationFinder(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
