/*
 * Builds the ISystemNotificationHandler from sixteen dependencies and passes them to
 * KCNotificationsModule.provideSystemNotificationHandler. The dependencies cover message handling,
 * notification filtering, the silent indicator, finding and removing notifications, app info, the
 * Android Context, file ids, the notification map, SMS matching and creation, logging and an
 * EventBus. The constructor only stores the providers. get() calls provideInstance, which resolves
 * every provider in parameter order and then calls proxyProvideSystemNotificationHandler, where
 * the module builds the handler and a null result is rejected. No handler is cached here, so each
 * get() fetches all sixteen dependencies again and makes a new module call.
 */
package co.galvarix.kona_companion.notifications;

import android.content.Context;

import co.galvarix.kona.messages.INotificationMessageHandler;
import co.galvarix.kona_companion.filetransfer.IFileIdFactory;
import co.galvarix.kona_companion.sms.ISmsFactory;
import co.galvarix.kona_companion.sms.observer.ISmsNotificationMatcher;
import co.galvarix.logger.ILogger;
import co.galvarix.notifications.INotificationFinder;
import co.galvarix.notifications.INotificationRemover;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.system.IDefaultSmsPackageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KCNotificationsModule_ProvideSystemNotificationHandlerFactory implements Factory<ISystemNotificationHandler> {
  /**
   * The module that actually constructs the handler; its method is invoked on every get().
   */
  private final KCNotificationsModule module;

  private final Provider<INotificationMessageHandler> messageHandlerProvider;

  /**
   * If this is backed by the system notification filter factory, each resolution builds a new
   * filter, because that factory does not cache either.
   */
  private final Provider<ISystemNotificationFilter> filterProvider;

  /**
   * If this is backed by the silent indicator factory, each resolution likewise builds a fresh
   * SilentNotificationIndicator, and that factory resolves its own NotificationBuffer provider in
   * turn.
   */
  private final Provider<SilentNotificationIndicator> silentNotificationIndicatorProvider;

  /**
   * The silent indicator factory also requests INotificationDataFactory, so one get() here can
   * resolve it twice.
   */
  private final Provider<INotificationDataFactory> notificationDataFactoryProvider;

  private final Provider<INotificationFinder> notificationFinderProvider;

  private final Provider<INotificationRemover> notificationRemoverProvider;

  /**
   * The filter factory also depends on IAppNotificationFilterModel. One get() here can therefore
   * resolve it twice, once directly and once through filterProvider, unless its provider shares a
   * single instance.
   */
  private final Provider<IAppNotificationFilterModel> appNotificationFilterModelProvider;

  private final Provider<IApplicationInfoProvider> applicationInfoProvider;

  /**
   * The Android Context is handed straight through; this factory does not choose which Context is
   * bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IFileIdFactory> fileIdFactoryProvider;

  private final Provider<KonaNotificationMap> konaNotificationMapProvider;

  private final Provider<IDefaultSmsPackageProvider> defaultSmsPackageProvider;

  /**
   * The logger is only passed to the module; this factory logs nothing itself.
   */
  private final Provider<ILogger> loggerProvider;

  /**
   * The greenrobot EventBus is passed to the module like the other dependencies; nothing is posted
   * or subscribed here.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * This field's name differs from the module parameter smsNotificationMatcher, but both carry the
   * same ISmsNotificationMatcher value.
   */
  private final Provider<ISmsNotificationMatcher> notificationMatcherProvider;

  private final Provider<ISmsFactory> smsFactoryProvider;

  /**
   * Stores the module and the sixteen providers without calling any of them, so construction
   * cannot fail on a dependency that does not resolve.
   */
  public KCNotificationsModule_ProvideSystemNotificationHandlerFactory(KCNotificationsModule module, Provider<INotificationMessageHandler> messageHandlerProvider, Provider<ISystemNotificationFilter> filterProvider, Provider<SilentNotificationIndicator> silentNotificationIndicatorProvider, Provider<INotificationDataFactory> notificationDataFactoryProvider, Provider<INotificationFinder> notificationFinderProvider, Provider<INotificationRemover> notificationRemoverProvider, Provider<IAppNotificationFilterModel> appNotificationFilterModelProvider, Provider<IApplicationInfoProvider> applicationInfoProvider, Provider<Context> contextProvider, Provider<IFileIdFactory> fileIdFactoryProvider, Provider<KonaNotificationMap> konaNotificationMapProvider, Provider<IDefaultSmsPackageProvider> defaultSmsPackageProvider, Provider<ILogger> loggerProvider, Provider<EventBus> eventBusProvider, Provider<ISmsNotificationMatcher> notificationMatcherProvider, Provider<ISmsFactory> smsFactoryProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.filterProvider = filterProvider;
    this.silentNotificationIndicatorProvider = silentNotificationIndicatorProvider;
    this.notificationDataFactoryProvider = notificationDataFactoryProvider;
    this.notificationFinderProvider = notificationFinderProvider;
    this.notificationRemoverProvider = notificationRemoverProvider;
    this.appNotificationFilterModelProvider = appNotificationFilterModelProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.contextProvider = contextProvider;
    this.fileIdFactoryProvider = fileIdFactoryProvider;
    this.konaNotificationMapProvider = konaNotificationMapProvider;
    this.defaultSmsPackageProvider = defaultSmsPackageProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.notificationMatcherProvider = notificationMatcherProvider;
    this.smsFactoryProvider = smsFactoryProvider;
  }

  @Override
  public ISystemNotificationHandler get() {
    // Passes the stored providers themselves, not their values, so all resolution happens inside
    // provideInstance.
    return provideInstance(module, messageHandlerProvider, filterProvider, silentNotificationIndicatorProvider, notificationDataFactoryProvider, notificationFinderProvider, notificationRemoverProvider, appNotificationFilterModelProvider, applicationInfoProvider, contextProvider, fileIdFactoryProvider, konaNotificationMapProvider, defaultSmsPackageProvider, loggerProvider, eventBusProvider, notificationMatcherProvider, smsFactoryProvider);
  }

  public static ISystemNotificationHandler provideInstance(KCNotificationsModule module, Provider<INotificationMessageHandler> messageHandlerProvider, Provider<ISystemNotificationFilter> filterProvider, Provider<SilentNotificationIndicator> silentNotificationIndicatorProvider, Provider<INotificationDataFactory> notificationDataFactoryProvider, Provider<INotificationFinder> notificationFinderProvider, Provider<INotificationRemover> notificationRemoverProvider, Provider<IAppNotificationFilterModel> appNotificationFilterModelProvider, Provider<IApplicationInfoProvider> applicationInfoProvider, Provider<Context> contextProvider, Provider<IFileIdFactory> fileIdFactoryProvider, Provider<KonaNotificationMap> konaNotificationMapProvider, Provider<IDefaultSmsPackageProvider> defaultSmsPackageProvider, Provider<ILogger> loggerProvider, Provider<EventBus> eventBusProvider, Provider<ISmsNotificationMatcher> notificationMatcherProvider, Provider<ISmsFactory> smsFactoryProvider) {
    // Arguments are evaluated left to right, so the providers resolve in this order; an exception
    // from one stops the rest, and the module is never called. Every parameter has a distinct
    // type, so moving one to the wrong position fails to compile instead of wiring the wrong
    // value.
    return proxyProvideSystemNotificationHandler(module, messageHandlerProvider.get(), filterProvider.get(), silentNotificationIndicatorProvider.get(), notificationDataFactoryProvider.get(), notificationFinderProvider.get(), notificationRemoverProvider.get(), appNotificationFilterModelProvider.get(), applicationInfoProvider.get(), contextProvider.get(), fileIdFactoryProvider.get(), konaNotificationMapProvider.get(), defaultSmsPackageProvider.get(), loggerProvider.get(), eventBusProvider.get(), notificationMatcherProvider.get(), smsFactoryProvider.get());
  }

  public static KCNotificationsModule_ProvideSystemNotificationHandlerFactory create(KCNotificationsModule module, Provider<INotificationMessageHandler> messageHandlerProvider, Provider<ISystemNotificationFilter> filterProvider, Provider<SilentNotificationIndicator> silentNotificationIndicatorProvider, Provider<INotificationDataFactory> notificationDataFactoryProvider, Provider<INotificationFinder> notificationFinderProvider, Provider<INotificationRemover> notificationRemoverProvider, Provider<IAppNotificationFilterModel> appNotificationFilterModelProvider, Provider<IApplicationInfoProvider> applicationInfoProvider, Provider<Context> contextProvider, Provider<IFileIdFactory> fileIdFactoryProvider, Provider<KonaNotificationMap> konaNotificationMapProvider, Provider<IDefaultSmsPackageProvider> defaultSmsPackageProvider, Provider<ILogger> loggerProvider, Provider<EventBus> eventBusProvider, Provider<ISmsNotificationMatcher> notificationMatcherProvider, Provider<ISmsFactory> smsFactoryProvider) {
    // Equivalent to the constructor, offered as a static entry point.
    return new KCNotificationsModule_ProvideSystemNotificationHandlerFactory(module, messageHandlerProvider, filterProvider, silentNotificationIndicatorProvider, notificationDataFactoryProvider, notificationFinderProvider, notificationRemoverProvider, appNotificationFilterModelProvider, applicationInfoProvider, contextProvider, fileIdFactoryProvider, konaNotificationMapProvider, defaultSmsPackageProvider, loggerProvider, eventBusProvider, notificationMatcherProvider, smsFactoryProvider);
  }

  public static ISystemNotificationHandler proxyProvideSystemNotificationHandler(KCNotificationsModule instance, INotificationMessageHandler messageHandler, ISystemNotificationFilter systemNotificationFilter, SilentNotificationIndicator silentNotificationIndicator, INotificationDataFactory notificationDataFactory, INotificationFinder notificationFinder, INotificationRemover notificationRemover, IAppNotificationFilterModel appNotificationFilterModel, IApplicationInfoProvider applicationInfoProvider, Context context, IFileIdFactory fileIdFactory, KonaNotificationMap konaNotificationMap, IDefaultSmsPackageProvider defaultSmsPackageProvider, ILogger logger, EventBus eventBus, ISmsNotificationMatcher smsNotificationMatcher, ISmsFactory smsFactory) {
    // Throws a NullPointerException with the message below if the module returns null, so
    // consumers never receive a null handler.
    return Preconditions.checkNotNull(instance.provideSystemNotificationHandler(messageHandler, systemNotificationFilter, silentNotificationIndicator, notificationDataFactory, notificationFinder, notificationRemover, appNotificationFilterModel, applicationInfoProvider, context, fileIdFactory, konaNotificationMap, defaultSmsPackageProvider, logger, eventBus, smsNotificationMatcher, smsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
