/*
 * Gives Dagger an IHandshakeMessageHandler built by the module from a ProtobufMessageHandler
 * supplied through a provider. get() delegates to provideInstance, which fetches the handler and
 * passes it to the null-checked proxy, so each request makes a new module call and nothing is
 * cached.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideHandshakeMessageHandlerFactory implements Factory<IHandshakeMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  /**
   * Assigns both references unchecked; a null module or provider fails later with
   * NullPointerException during get().
   */
  public KonaMessagesModule_ProvideHandshakeMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IHandshakeMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IHandshakeMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // The provider is consulted here, per call, and an exception from it stops the call before the
    // module runs.
    return proxyProvideHandshakeMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideHandshakeMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideHandshakeMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IHandshakeMessageHandler proxyProvideHandshakeMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // Casting the Object argument throws ClassCastException on a mismatch. A null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHandshakeMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
