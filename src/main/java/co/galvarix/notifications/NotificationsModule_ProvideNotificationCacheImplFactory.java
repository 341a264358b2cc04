/*
 * Builds the NotificationCache by taking an observer from its provider and calling
 * provideNotificationCacheImpl on each get(). Every call constructs a new cache, which sets the
 * service class on that observer and registers it, so reuse across callers must come from whatever
 * wraps this factory for the singleton scope. A null result fails fast.
 */
package co.galvarix.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationCacheImplFactory implements Factory<NotificationCache> {
  private final NotificationsModule module;

  private final Provider<INotificationListenerObserver> notificationListenerObserverProvider;

  public NotificationsModule_ProvideNotificationCacheImplFactory(NotificationsModule module, Provider<INotificationListenerObserver> notificationListenerObserverProvider) {  
    this.module = module;
    this.notificationListenerObserverProvider = notificationListenerObserverProvider;
  }

  @Override 
  public NotificationCache get() {  
    return provideInstance(module, notificationListenerObserverProvider);
  }
  
  public static NotificationCache provideInstance(NotificationsModule module, Provider<INotificationListenerObserver> notificationListenerObserverProvider) {  
    // Observer first, then construction; the cache registers the observer in its constructor.
    return proxyProvideNotificationCacheImpl(module, notificationListenerObserverProvider.get());
  }

  public static NotificationsModule_ProvideNotificationCacheImplFactory create(NotificationsModule module, Provider<INotificationListenerObserver> notificationListenerObserverProvider) {  
    return new NotificationsModule_ProvideNotificationCacheImplFactory(module, notificationListenerObserverProvider);
  }

  public static NotificationCache proxyProvideNotificationCacheImpl(NotificationsModule instance, INotificationListenerObserver listenerObserver) {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationCacheImpl(listenerObserver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
