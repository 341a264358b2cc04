/*
 * Supplies INotificationRemover: each get() takes an active notification provider and the
 * notifications EventBus from their providers and calls provideNotificationRemover. Every call
 * yields a new remover that subscribes to the bus it receives, so repeated get() calls create
 * several subscribers. The dependency providers are stored at construction and asked again on each
 * call.
 */
package co.galvarix.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationsModule_ProvideNotificationRemoverFactory implements Factory<INotificationRemover> {
  private final NotificationsModule module;

  private final Provider<IActiveNotificationProvider> notificationProvider;

  private final Provider<EventBus> notificationEventBusProvider;

  /**
   * Keeps the two dependency providers so each get() can pull fresh values.
   */
  public NotificationsModule_ProvideNotificationRemoverFactory(
      NotificationsModule module, 
      Provider<IActiveNotificationProvider> notificationProvider, 
      Provider<EventBus> notificationEventBusProvider) {  
    this.module = module;
    this.notificationProvider = notificationProvider;
    this.notificationEventBusProvider = notificationEventBusProvider;
  }

  @Override 
  public INotificationRemover get() {  
    return provideInstance(module, notificationProvider, notificationEventBusProvider);
  }
  
  public static INotificationRemover provideInstance(
      NotificationsModule module, 
      Provider<IActiveNotificationProvider> notificationProvider, 
      Provider<EventBus> notificationEventBusProvider) {  
    // Provider first, then bus, both fetched now and passed in that order to the module method.
    return proxyProvideNotificationRemover(module, notificationProvider.get(), notificationEventBusProvider.get());
  }

  public static NotificationsModule_ProvideNotificationRemoverFactory create(
      NotificationsModule module, 
      Provider<IActiveNotificationProvider> notificationProvider, 
      Provider<EventBus> notificationEventBusProvider) {  
    return new NotificationsModule_ProvideNotificationRemoverFactory(module, notificationProvider, notificationEventBusProvider);
  }

  public static INotificationRemover proxyProvideNotificationRemover(
      NotificationsModule instance, 
      IActiveNotificationProvider notificationProvider, 
      EventBus notificationEventBus) {  
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationRemover(notificationProvider, notificationEventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
