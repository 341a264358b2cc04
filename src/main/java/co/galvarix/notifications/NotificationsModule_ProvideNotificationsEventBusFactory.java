/*
 * Supplies the named notifications EventBus: each get() takes a bus from its provider and passes
 * it through provideNotificationsEventBus, which returns that same object. The result is therefore
 * the injected bus itself, and any sharing across callers comes from that provider's scope.
 */
package co.galvarix.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationsModule_ProvideNotificationsEventBusFactory implements Factory<EventBus> {
  private final NotificationsModule module;

  private final Provider<EventBus> eventBusProvider;

  public NotificationsModule_ProvideNotificationsEventBusFactory(NotificationsModule module, Provider<EventBus> eventBusProvider) {  
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override 
  public EventBus get() {  
    return provideInstance(module, eventBusProvider);
  }
  
  public static EventBus provideInstance(NotificationsModule module, Provider<EventBus> eventBusProvider) {  
    // The source bus is fetched on every call; nothing is stored here.
    return proxyProvideNotificationsEventBus(module, eventBusProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsEventBusFactory create(NotificationsModule module, Provider<EventBus> eventBusProvider) {  
    return new NotificationsModule_ProvideNotificationsEventBusFactory(module, eventBusProvider);
  }

  public static EventBus proxyProvideNotificationsEventBus(NotificationsModule instance, EventBus galvarixEventBus) {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationsEventBus(galvarixEventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
