/*
 * Exposes the system notification handler as an IKonaElement. It passes the resolved
 * ISystemNotificationHandler to KCNotificationsModule.provideSystemNotificationHandlerElement and
 * rejects a null result. The handler provider is resolved once per get(), so the element shares a
 * handler only as far as that provider does.
 */
package co.galvarix.kona_companion.notifications;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCNotificationsModule_ProvideSystemNotificationHandlerElementFactory implements Factory<IKonaElement> {
  private final KCNotificationsModule module;

  private final Provider<ISystemNotificationHandler> systemNotificationHandlerProvider;

  public KCNotificationsModule_ProvideSystemNotificationHandlerElementFactory(KCNotificationsModule module, Provider<ISystemNotificationHandler> systemNotificationHandlerProvider) {
    this.module = module;
    this.systemNotificationHandlerProvider = systemNotificationHandlerProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, systemNotificationHandlerProvider);
  }

  public static IKonaElement provideInstance(KCNotificationsModule module, Provider<ISystemNotificationHandler> systemNotificationHandlerProvider) {
    // If this provider is the handler factory in this package, each call builds a complete new
    // handler with all of its dependencies.
    return proxyProvideSystemNotificationHandlerElement(module, systemNotificationHandlerProvider.get());
  }

  public static KCNotificationsModule_ProvideSystemNotificationHandlerElementFactory create(KCNotificationsModule module, Provider<ISystemNotificationHandler> systemNotificationHandlerProvider) {
    return new KCNotificationsModule_ProvideSystemNotificationHandlerElementFactory(module, systemNotificationHandlerProvider);
  }

  public static IKonaElement proxyProvideSystemNotificationHandlerElement(KCNotificationsModule instance, ISystemNotificationHandler systemNotificationHandler) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSystemNotificationHandlerElement(systemNotificationHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
