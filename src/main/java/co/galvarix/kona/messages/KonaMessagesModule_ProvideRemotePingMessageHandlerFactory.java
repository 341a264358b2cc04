/*
 * Supplies an IRemotePingMessageHandler by handing a ProtobufMessageHandler from the provider to
 * KonaMessagesModule.provideRemotePingMessageHandler. Control passes from get through
 * provideInstance to the proxy method. Only the module and provider set in the constructor are
 * kept.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideRemotePingMessageHandlerFactory implements Factory<IRemotePingMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideRemotePingMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IRemotePingMessageHandler get() {
    // Repeated calls fetch from the provider and call the module again, so instance sharing
    // depends on their scoping.
    return provideInstance(module, messageHandlerProvider);
  }

  public static IRemotePingMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideRemotePingMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideRemotePingMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideRemotePingMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IRemotePingMessageHandler proxyProvideRemotePingMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // A value of the wrong type fails at the cast with ClassCastException. A null return from the
    // module fails at checkNotNull with NullPointerException and the message below.
    return Preconditions.checkNotNull(instance.provideRemotePingMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
