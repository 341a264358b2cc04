/*
 * Wires the notification side of the companion app: which concrete classes stand behind the
 * notification interfaces, which live once per component, and which go into multibound sets.
 * SystemNotificationHandler sits at the centre and receives the silent indicator, filter, data
 * factory, filter model, notification map and SMS helpers. The singletons
 * AppNotificationFilterModel and KonaNotificationMap are re-exposed under interface types, so
 * consumers of either type share one instance. The handler itself is contributed to the
 * IKonaElement set.
 */
package co.galvarix.kona_companion.notifications;

import android.content.Context;

import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.INotificationMessageHandler;
import co.galvarix.kona_companion.filetransfer.IFileIdFactory;
import co.galvarix.kona_companion.sms.ISmsFactory;
import co.galvarix.kona_companion.sms.observer.ISmsNotificationMatcher;
import co.galvarix.logger.ILogger;
import co.galvarix.notifications.IActiveNotificationProvider;
import co.galvarix.notifications.INotificationFinder;
import co.galvarix.notifications.INotificationRemover;
import co.galvarix.notifications.IPropertyExtractor;
import co.galvarix.notifications.PreviewTextExtractor;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.system.IDefaultSmsPackageProvider;
import co.galvarix.system.ITimeFormatter;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class KCNotificationsModule {


    /**
     * Singleton, so every ISystemNotificationHandler injection and the IKonaElement set entry
     * below refer to one handler. Its event bus is the one bound under the "notifications" name,
     * which is a separate key from an unqualified EventBus.
     */
    @Provides
    @Singleton
    ISystemNotificationHandler provideSystemNotificationHandler(
            INotificationMessageHandler messageHandler,
            ISystemNotificationFilter notificationFilter,
            SilentNotificationIndicator silentIndicator,
            INotificationDataFactory notificationDataFactory,
            INotificationFinder notificationFinder,
            INotificationRemover notificationRemover,
            IAppNotificationFilterModel appNotificationFilterModel,
            IApplicationInfoProvider appInfoProvider,
            @ForApplication Context context,
            IFileIdFactory fileIdFactory, KonaNotificationMap konaNotificationMap, IDefaultSmsPackageProvider
                    defaultSmsProvider, ILogger logger, @Named("notifications") EventBus eventBus, ISmsNotificationMatcher smsNotificationMatcher, ISmsFactory smsFactory) {
        // The constructor takes logger before defaultSmsProvider, the reverse of this method's
        // parameter order, so keep the arguments in the constructor's order when editing.
        return new SystemNotificationHandler(
                messageHandler, notificationFilter, silentIndicator, notificationDataFactory, notificationFinder, notificationRemover, appNotificationFilterModel, appInfoProvider, context, fileIdFactory, konaNotificationMap, logger, defaultSmsProvider, eventBus, smsNotificationMatcher, smsFactory);
    }

    /**
     * Singleton, so the handler above and any other consumer share one indicator and the
     * NotificationBuffer it is given.
     */
    @Provides
    @Singleton
    SilentNotificationIndicator provideSilentNotificationIndicator(
            IActiveNotificationProvider activeNotificationProvider, INotificationDataFactory notificationDataFactory,
            ILogger logger, NotificationBuffer notificationBuffer) {
        return new SilentNotificationIndicator(activeNotificationProvider, notificationDataFactory, logger, notificationBuffer);
    }

    @Provides
    ISystemNotificationFilter provideSystemNotificationFilter(IActiveNotificationProvider activeNotificationProvider,
                                                              IPropertyExtractor propertyExtractor,
                                                              IAppNotificationFilterModel appNotificationFilterModel,
                                                              Set<SpecificNotificationFilter> specificNotificationFilters) {
        return new SystemNotificationFilter(activeNotificationProvider, propertyExtractor,
                appNotificationFilterModel, specificNotificationFilters);
    }

    /**
     * Also unscoped, so the handler and the silent indicator each receive their own
     * NotificationDataFactory.
     */
    @Provides
    INotificationDataFactory provideNotificationFactory(IPropertyExtractor propertyExtractor,
                                                        ITimeFormatter timeFormatter,
                                                        IApplicationInfoProvider appInfoProvider,
                                                        IFileIdFactory fileIdFactory,
                                                        PreviewTextExtractor previewTextExtractor) {
        return new NotificationDataFactory(propertyExtractor, timeFormatter, appInfoProvider,
                fileIdFactory, previewTextExtractor);
    }

    @Provides
    @Singleton
    AppNotificationFilterModel provideAppNotificationFilterModel(@ForApplication Context context,
                            EventBus notificationsBus, ILogger logger) {
        return new AppNotificationFilterModel(context, notificationsBus, logger);
    }

    @Provides
    @Singleton
    KonaNotificationMap provideKonaNotificationMap() {
        return new KonaNotificationMap();
    }

    @Provides
    @IntoSet
    SpecificNotificationFilter provideIncomingCallNotificationFilter() {
        return new IncomingCallNotificationFilter();
    }

    /**
     * This binding and the next both return the singleton model unchanged, so the clearer and the
     * model interface are the same object that the handler and the filter receive.
     */
    @Provides
    @Singleton
    IAppNotificationFilterClearer provideAppNotificationFilterClearer(AppNotificationFilterModel model) {
        return model;
    }

    @Provides
    @Singleton
    IAppNotificationFilterModel provideIAppNotificationFilterModel(AppNotificationFilterModel appNotificationFilterModel) {
        return appNotificationFilterModel;
    }

    /**
     * Exposes the handler's KonaNotificationMap as an IKonaNotificationActionProvider, so lookups
     * through this interface reach the same map instance.
     */
    @Provides
    @Singleton
    IKonaNotificationActionProvider provideIKonaNotificationMap(KonaNotificationMap konaNotificationMap) {
        return konaNotificationMap;
    }

    @Provides
    @IntoSet
    IKonaElement provideSystemNotificationHandlerElement(ISystemNotificationHandler systemNotificationHandler) {
        return systemNotificationHandler;
    }
}
