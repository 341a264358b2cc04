/*
 * Sets the notificationListenerObserver field of a NotificationPermissionFragment from a Provider.
 * injectMembers asks the provider for a value on every call, and the static setter does the bare
 * assignment for callers that already hold an observer.
 */
package co.galvarix.kona_companion.ui.onboarding;

import co.galvarix.notifications.INotificationListenerObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPermissionFragment_MembersInjector implements MembersInjector<NotificationPermissionFragment> {
  private final Provider<INotificationListenerObserver> notificationListenerObserverProvider;

  public NotificationPermissionFragment_MembersInjector(
      Provider<INotificationListenerObserver> notificationListenerObserverProvider) {
    this.notificationListenerObserverProvider = notificationListenerObserverProvider;
  }

  public static MembersInjector<NotificationPermissionFragment> create(
      Provider<INotificationListenerObserver> notificationListenerObserverProvider) {
    return new NotificationPermissionFragment_MembersInjector(notificationListenerObserverProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionFragment instance) {
    // The provider is asked once per injected fragment, so whether fragments share one observer
    // depends on the provider's scoping, not on this class.
    injectNotificationListenerObserver(instance, notificationListenerObserverProvider.get());
  }

  public static void injectNotificationListenerObserver(NotificationPermissionFragment instance,
      INotificationListenerObserver notificationListenerObserver) {
    instance.notificationListenerObserver = notificationListenerObserver;
  }
}
