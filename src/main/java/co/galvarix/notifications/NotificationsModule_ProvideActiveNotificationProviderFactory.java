/*
 * Supplies the IActiveNotificationProvider binding: each get() takes a NotificationCache from its
 * provider and passes it through provideActiveNotificationProvider, which returns it unchanged. A
 * null from the module fails fast. Whether callers share one cache depends on the
 * NotificationCache provider handed to create or the constructor honouring the singleton scope.
 */
package co.galvarix.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideActiveNotificationProviderFactory implements Factory<IActiveNotificationProvider> {
  private final NotificationsModule module;

  private final Provider<NotificationCache> notificationCacheImplProvider;

  public NotificationsModule_ProvideActiveNotificationProviderFactory(NotificationsModule module, Provider<NotificationCache> notificationCacheImplProvider) {  
    this.module = module;
    this.notificationCacheImplProvider = notificationCacheImplProvider;
  }

  @Override 
  public IActiveNotificationProvider get() {  
    return provideInstance(module, notificationCacheImplProvider);
  }
  
  public static IActiveNotificationProvider provideInstance(NotificationsModule module, Provider<NotificationCache> notificationCacheImplProvider) {  
    // The cache provider is asked on every call; this factory keeps no instance itself.
    return proxyProvideActiveNotificationProvider(module, notificationCacheImplProvider.get());
  }

  public static NotificationsModule_ProvideActiveNotificationProviderFactory create(NotificationsModule module, Provider<NotificationCache> notificationCacheImplProvider) {  
    return new NotificationsModule_ProvideActiveNotificationProviderFactory(module, notificationCacheImplProvider);
  }

  /**
   * Takes Object and casts back, so passing anything but a NotificationCache throws
   * ClassCastException.
   */
  public static IActiveNotificationProvider proxyProvideActiveNotificationProvider(NotificationsModule instance, Object notificationCache) {  
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideActiveNotificationProvider((NotificationCache) notificationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
