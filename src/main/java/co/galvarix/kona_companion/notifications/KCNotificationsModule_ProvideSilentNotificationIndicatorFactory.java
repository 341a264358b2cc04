/*
 * Supplies a SilentNotificationIndicator by delegating to
 * KCNotificationsModule.provideSilentNotificationIndicator. The constructor stores the module and
 * four providers. Each get() goes through provideInstance, which pulls one value from every
 * provider and hands them to proxyProvideSilentNotificationIndicator. That method calls the module
 * and rejects a null result. Nothing is cached here, so every get() asks each provider again and
 * calls the module again.
 */
package co.galvarix.kona_companion.notifications;

import co.galvarix.logger.ILogger;
import co.galvarix.notifications.IActiveNotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCNotificationsModule_ProvideSilentNotificationIndicatorFactory implements Factory<SilentNotificationIndicator> {
  /**
   * The module whose instance method builds the indicator. A null module is not caught at
   * construction; it fails with a NullPointerException only when get() runs.
   */
  private final KCNotificationsModule module;

  private final Provider<IActiveNotificationProvider> activeNotificationProvider;

  private final Provider<INotificationDataFactory> notificationDataFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<NotificationBuffer> notificationBufferProvider;

  public KCNotificationsModule_ProvideSilentNotificationIndicatorFactory(KCNotificationsModule module, Provider<IActiveNotificationProvider> activeNotificationProvider, Provider<INotificationDataFactory> notificationDataFactoryProvider, Provider<ILogger> loggerProvider, Provider<NotificationBuffer> notificationBufferProvider) {
    this.module = module;
    this.activeNotificationProvider = activeNotificationProvider;
    this.notificationDataFactoryProvider = notificationDataFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.notificationBufferProvider = notificationBufferProvider;
  }

  @Override
  public SilentNotificationIndicator get() {
    return provideInstance(module, activeNotificationProvider, notificationDataFactoryProvider, loggerProvider, notificationBufferProvider);
  }

  public static SilentNotificationIndicator provideInstance(KCNotificationsModule module, Provider<IActiveNotificationProvider> activeNotificationProvider, Provider<INotificationDataFactory> notificationDataFactoryProvider, Provider<ILogger> loggerProvider, Provider<NotificationBuffer> notificationBufferProvider) {
    // Java evaluates these arguments left to right, so the providers resolve in parameter order.
    // If one throws, the later providers are not asked and the module is not called.
    return proxyProvideSilentNotificationIndicator(module, activeNotificationProvider.get(), notificationDataFactoryProvider.get(), loggerProvider.get(), notificationBufferProvider.get());
  }

  /**
   * This only wires the providers together; nothing is resolved until get() is called.
   */
  public static KCNotificationsModule_ProvideSilentNotificationIndicatorFactory create(KCNotificationsModule module, Provider<IActiveNotificationProvider> activeNotificationProvider, Provider<INotificationDataFactory> notificationDataFactoryProvider, Provider<ILogger> loggerProvider, Provider<NotificationBuffer> notificationBufferProvider) {
    return new KCNotificationsModule_ProvideSilentNotificationIndicatorFactory(module, activeNotificationProvider, notificationDataFactoryProvider, loggerProvider, notificationBufferProvider);
  }

  public static SilentNotificationIndicator proxyProvideSilentNotificationIndicator(KCNotificationsModule instance, IActiveNotificationProvider activeNotificationProvider, INotificationDataFactory notificationDataFactory, ILogger logger, NotificationBuffer notificationBuffer) {
    // A null from the module method becomes a NullPointerException carrying this message, so a
    // consumer never receives a null indicator.
    return Preconditions.checkNotNull(instance.provideSilentNotificationIndicator(activeNotificationProvider, notificationDataFactory, logger, notificationBuffer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
