/*
 * Produces an ILocationMessageHandler by passing a ProtobufMessageHandler from the provider to
 * KonaMessagesModule.provideLocationMessageHandler. The chain is get, then provideInstance, then
 * the proxy method. The factory stores nothing beyond its constructor arguments.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideLocationMessageHandlerFactory implements Factory<ILocationMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideLocationMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ILocationMessageHandler get() {
    // Nothing is cached, so each call asks the provider again and runs the module method again.
    return provideInstance(module, messageHandlerProvider);
  }

  public static ILocationMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideLocationMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideLocationMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideLocationMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static ILocationMessageHandler proxyProvideLocationMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // The cast from Object fails with ClassCastException on a value of the wrong type.
    // checkNotNull turns a null from the module into a NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(instance.provideLocationMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
