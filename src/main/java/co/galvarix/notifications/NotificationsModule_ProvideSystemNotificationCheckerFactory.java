/*
 * Supplies a SystemNotificationChecker to Dagger. It resolves a logger, a Context and an analytics
 * manager from their providers and passes them to
 * NotificationsModule.provideSystemNotificationChecker. get() delegates to the static
 * provideInstance, which calls get() on each provider and forwards the results to the proxy
 * method. That method invokes the module and rejects a null result.
 */
package co.galvarix.notifications;

import android.content.Context;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideSystemNotificationCheckerFactory implements Factory<SystemNotificationChecker> {
  /**
   * Held so that each get() calls the module method on this same module instance.
   */
  private final NotificationsModule module;

  private final Provider<ILogger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public NotificationsModule_ProvideSystemNotificationCheckerFactory(NotificationsModule module,
      Provider<ILogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SystemNotificationChecker get() {
    // Nothing is cached here: every call re-resolves all three providers and asks the module
    // again.
    return provideInstance(module, loggerProvider, contextProvider, analyticsManagerProvider);
  }

  public static SystemNotificationChecker provideInstance(NotificationsModule module,
      Provider<ILogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return proxyProvideSystemNotificationChecker(module, loggerProvider.get(), contextProvider.get(), analyticsManagerProvider.get());
  }

  public static NotificationsModule_ProvideSystemNotificationCheckerFactory create(
      NotificationsModule module, Provider<ILogger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new NotificationsModule_ProvideSystemNotificationCheckerFactory(module, loggerProvider, contextProvider, analyticsManagerProvider);
  }

  public static SystemNotificationChecker proxyProvideSystemNotificationChecker(
      NotificationsModule instance, ILogger logger, Context context,
      IAnalyticsManager analyticsManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideSystemNotificationChecker(logger, context, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
