/*
 * Fills the four @Inject fields of SystemNotificationListenerService from Dagger providers.
 * create() stores the providers, and injectMembers calls get() on each one in field order and
 * writes the result through a static setter. The same setters can also be called directly with
 * ready-made values.
 */
package co.galvarix.notifications;

import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SystemNotificationListenerService_MembersInjector implements MembersInjector<SystemNotificationListenerService> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<IExceptionLogger> mExceptionLoggerProvider;

  private final Provider<INotificationCache> mNotificationCacheProvider;

  private final Provider<ILogger> mLoggerProvider;

  public SystemNotificationListenerService_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider,
      Provider<INotificationCache> mNotificationCacheProvider,
      Provider<ILogger> mLoggerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mExceptionLoggerProvider = mExceptionLoggerProvider;
    this.mNotificationCacheProvider = mNotificationCacheProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  public static MembersInjector<SystemNotificationListenerService> create(
      Provider<EventBus> mEventBusProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider,
      Provider<INotificationCache> mNotificationCacheProvider,
      Provider<ILogger> mLoggerProvider) {
    return new SystemNotificationListenerService_MembersInjector(mEventBusProvider,
        mExceptionLoggerProvider,
        mNotificationCacheProvider,
        mLoggerProvider);
  }

  @Override
  public void injectMembers(SystemNotificationListenerService instance) {
    // Each injection resolves the providers anew, so injecting twice can assign different
    // instances if the bindings are unscoped.
    injectMEventBus(instance, mEventBusProvider.get());
    injectMExceptionLogger(instance, mExceptionLoggerProvider.get());
    injectMNotificationCache(instance, mNotificationCacheProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  public static void injectMEventBus(SystemNotificationListenerService instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMExceptionLogger(SystemNotificationListenerService instance,
      IExceptionLogger mExceptionLogger) {
    instance.mExceptionLogger = mExceptionLogger;
  }

  public static void injectMNotificationCache(SystemNotificationListenerService instance,
      Object mNotificationCache) {
    // The value arrives typed as Object and is cast here; anything that is not an
    // INotificationCache throws ClassCastException, and null passes through as null.
    instance.mNotificationCache = (INotificationCache) mNotificationCache;
  }

  public static void injectMLogger(SystemNotificationListenerService instance, ILogger mLogger) {
    instance.mLogger = mLogger;
  }
}
