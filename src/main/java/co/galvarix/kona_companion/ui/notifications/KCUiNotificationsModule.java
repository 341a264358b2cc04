/*
 * Binds the notification access checker. One NotificationAccessChecker is built per component from
 * the observer and the system checker, with SystemNotificationListenerService as its service
 * class.
 */
package co.galvarix.kona_companion.ui.notifications;

import co.galvarix.kona_companion.IAppElement;
import co.galvarix.notifications.INotificationListenerObserver;
import co.galvarix.notifications.SystemNotificationChecker;
import co.galvarix.notifications.SystemNotificationListenerService;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@Module
public class KCUiNotificationsModule {
    @Provides
    @Singleton
    INotificationAccessChecker provideNotificationAccessChecker(
            INotificationListenerObserver notificationListenerObserver,
            SystemNotificationChecker systemNotificationChecker)
    {
        return new NotificationAccessChecker(
                notificationListenerObserver,
                systemNotificationChecker,
                SystemNotificationListenerService.class);
    }

    /**
     * Adds that same singleton checker to the multibound Set of IAppElement, so it can also be
     * reached through that set.
     */
    @Provides
    @IntoSet
    IAppElement provideNotificationAccessCheckerKonaElement(INotificationAccessChecker notificationAccessChecker) {
        return notificationAccessChecker;
    }
}
