/*
 * Supplies the INotificationCache binding by taking a NotificationCache from its provider on each
 * get() and passing it through provideNotificationCache, which returns it as is. Sharing one cache
 * across callers relies on the supplied provider applying the singleton scope, since nothing is
 * stored here.
 */
package co.galvarix.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationCacheFactory implements Factory<INotificationCache> {
  private final NotificationsModule module;

  private final Provider<NotificationCache> notificationCacheImplProvider;

  public NotificationsModule_ProvideNotificationCacheFactory(NotificationsModule module, Provider<NotificationCache> notificationCacheImplProvider) {  
    this.module = module;
    this.notificationCacheImplProvider = notificationCacheImplProvider;
  }

  @Override 
  public INotificationCache get() {  
    return provideInstance(module, notificationCacheImplProvider);
  }
  
  public static INotificationCache provideInstance(NotificationsModule module, Provider<NotificationCache> notificationCacheImplProvider) {  
    // One provider lookup per call; no instance is kept between calls.
    return proxyProvideNotificationCache(module, notificationCacheImplProvider.get());
  }

  public static NotificationsModule_ProvideNotificationCacheFactory create(NotificationsModule module, Provider<NotificationCache> notificationCacheImplProvider) {  
    return new NotificationsModule_ProvideNotificationCacheFactory(module, notificationCacheImplProvider);
  }

  public static INotificationCache proxyProvideNotificationCache(NotificationsModule instance, Object notificationCache) {  
    // The Object argument is cast to NotificationCache; a wrong type throws ClassCastException,
    // and a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideNotificationCache((NotificationCache) notificationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
