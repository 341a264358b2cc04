/*
 * Dagger module wiring the notification classes. One singleton NotificationCache, bound to
 * SystemNotificationListenerService, is exposed as both IActiveNotificationProvider and
 * INotificationCache, so the remover, the finder and whoever attaches the provider service share
 * one cached array. Within this module only that singleton cache asks for the listener observer.
 * The named notifications EventBus is the injected general bus under another name, not a separate
 * instance.
 */
package co.galvarix.notifications;

import android.content.Context;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.dagger.ForApplication;
import co.galvarix.logger.ILogger;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class NotificationsModule {
    @Provides
    INotificationListenerObserver provideNotificationListenerObserver(@ForApplication Context context) {
        return new NotificationListenerObserver(context);
    }

    @Provides
    @Singleton
    NotificationCache provideNotificationCacheImpl(INotificationListenerObserver listenerObserver) {
        // This class is what setNotificationProviderService later compares each service against.
        return new NotificationCache(listenerObserver, SystemNotificationListenerService.class);
    }

    @Provides
    IActiveNotificationProvider provideActiveNotificationProvider(NotificationCache notificationCache) {
        return notificationCache;
    }

    @Provides
    INotificationCache provideNotificationCache(NotificationCache notificationCache) {
        return notificationCache;
    }

    @Provides
    INotificationRemover provideNotificationRemover(IActiveNotificationProvider notificationProvider,
                                                    @Named("notifications") EventBus notificationEventBus) {
        // Unscoped: each injection builds a new remover over the shared provider and bus.
        return new NotificationRemover(notificationProvider, notificationEventBus);
    }

    @Provides
    IPropertyExtractor providePropertyExtractor() {
        return new PropertyExtractor();
    }

    @Provides
    INotificationFinder provideNotificationFinder(IActiveNotificationProvider provider) {
        return new NotificationFinder(provider);
    }

    @Provides
    @Singleton
    SystemNotificationChecker provideSystemNotificationChecker(ILogger logger,
                                                               @ForApplication Context context,
                                                               IAnalyticsManager analyticsManager) {
        return new SystemNotificationChecker(logger, context, analyticsManager);
    }

    @Provides
    @Named("notifications")
    @Singleton
    EventBus provideNotificationsEventBus(EventBus galvarixEventBus) {
        // Same bus object as the one injected, only given the notifications name.
        return galvarixEventBus;
    }
}
