/*
 * Supplies INotificationListenerObserver: each get() takes a Context from its provider and calls
 * provideNotificationListenerObserver, which builds a new NotificationListenerObserver. That
 * constructor creates a Handler on the calling thread, so get() must run on a thread with a
 * Looper. No instance is kept between calls.
 */
package co.galvarix.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationListenerObserverFactory implements Factory<INotificationListenerObserver> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideNotificationListenerObserverFactory(NotificationsModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public INotificationListenerObserver get() {  
    return provideInstance(module, contextProvider);
  }
  
  public static INotificationListenerObserver provideInstance(NotificationsModule module, Provider<Context> contextProvider) {  
    // The Context is fetched per call and passed straight to the module.
    return proxyProvideNotificationListenerObserver(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideNotificationListenerObserverFactory create(NotificationsModule module, Provider<Context> contextProvider) {  
    return new NotificationsModule_ProvideNotificationListenerObserverFactory(module, contextProvider);
  }

  public static INotificationListenerObserver proxyProvideNotificationListenerObserver(NotificationsModule instance, Context context) {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationListenerObserver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
