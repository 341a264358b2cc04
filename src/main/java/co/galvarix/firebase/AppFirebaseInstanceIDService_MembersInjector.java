/*
 * Dagger MembersInjector that fills the three @Inject fields of AppFirebaseInstanceIDService,
 * which requests injection from onCreate through the app component. injectMembers reads one value
 * from each provider per call, in the order event bus, instance id, exception logger. Each static
 * inject method writes a single field directly, so those fields cannot be private.
 */
package co.galvarix.firebase;

import co.galvarix.logger.IExceptionLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppFirebaseInstanceIDService_MembersInjector implements MembersInjector<AppFirebaseInstanceIDService> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<IFirebaseInstanceId> mFirebaseInstanceIdProvider;

  private final Provider<IExceptionLogger> mExceptionLoggerProvider;

  public AppFirebaseInstanceIDService_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<IFirebaseInstanceId> mFirebaseInstanceIdProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mFirebaseInstanceIdProvider = mFirebaseInstanceIdProvider;
    this.mExceptionLoggerProvider = mExceptionLoggerProvider;
  }

  public static MembersInjector<AppFirebaseInstanceIDService> create(
      Provider<EventBus> mEventBusProvider,
      Provider<IFirebaseInstanceId> mFirebaseInstanceIdProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider) {
    return new AppFirebaseInstanceIDService_MembersInjector(mEventBusProvider, mFirebaseInstanceIdProvider, mExceptionLoggerProvider);
  }

  @Override
  public void injectMembers(AppFirebaseInstanceIDService instance) {
    injectMEventBus(instance, mEventBusProvider.get());
    injectMFirebaseInstanceId(instance, mFirebaseInstanceIdProvider.get());
    injectMExceptionLogger(instance, mExceptionLoggerProvider.get());
  }

  public static void injectMEventBus(AppFirebaseInstanceIDService instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * Takes Object because IFirebaseInstanceId is package-private and the component can't name it.
   */
  public static void injectMFirebaseInstanceId(AppFirebaseInstanceIDService instance,
      Object mFirebaseInstanceId) {
    // The cast throws ClassCastException if the object is not an IFirebaseInstanceId.
    instance.mFirebaseInstanceId = (IFirebaseInstanceId) mFirebaseInstanceId;
  }

  public static void injectMExceptionLogger(AppFirebaseInstanceIDService instance,
      IExceptionLogger mExceptionLogger) {
    instance.mExceptionLogger = mExceptionLogger;
  }
}
