/*
 * Supplies an INotificationMessageHandler by giving
 * KonaMessagesModule.provideNotificationMessageHandler the ProtobufMessageHandler from the stored
 * provider. The call path is get, then provideInstance, then the proxy method. Nothing produced is
 * retained between calls.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideNotificationMessageHandlerFactory implements Factory<INotificationMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideNotificationMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public INotificationMessageHandler get() {
    // Repeated calls reread the provider and rerun the module method. Any sharing of instances
    // comes from the provider's or the module's own scoping.
    return provideInstance(module, messageHandlerProvider);
  }

  public static INotificationMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideNotificationMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideNotificationMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideNotificationMessageHandlerFactory(module, messageHandlerProvider);
  }

  /**
   * The handler is received as Object and cast before the module call, so a wrong type throws
   * ClassCastException. The module's result must be non-null, or checkNotNull throws
   * NullPointerException.
   */
  public static INotificationMessageHandler proxyProvideNotificationMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    return Preconditions.checkNotNull(instance.provideNotificationMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
