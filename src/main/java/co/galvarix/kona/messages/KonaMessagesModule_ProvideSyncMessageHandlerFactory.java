/*
 * Produces the sync message handler by passing the module a ProtobufMessageHandler obtained from
 * the stored provider. get() forwards to the static provideInstance(), which reads the provider
 * and calls the proxy method, and create() builds the factory from the module and provider.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideSyncMessageHandlerFactory implements Factory<ISyncMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideSyncMessageHandlerFactory(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ISyncMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static ISyncMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // The provider is read on each call, so repeated get() calls invoke the module method
    // repeatedly; any sharing of the handler is left to the module.
    return proxyProvideSyncMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideSyncMessageHandlerFactory create(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideSyncMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static ISyncMessageHandler proxyProvideSyncMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    // A non-ProtobufMessageHandler argument fails at the cast with ClassCastException, and a null
    // returned by the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSyncMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
