/*
 * Supplies the socket message handler to the Dagger graph by asking the module for one and passing
 * in a ProtobufMessageHandler taken from the held provider. get() and the static provideInstance()
 * both end in proxyProvideSocketMessageHandler(), and create() builds the factory from the same
 * two inputs as the constructor.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideSocketMessageHandlerFactory implements Factory<ISocketMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideSocketMessageHandlerFactory(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ISocketMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static ISocketMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // The provider is asked again on every call and nothing is cached here, so each get() runs the
    // module method anew.
    return proxyProvideSocketMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideSocketMessageHandlerFactory create(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideSocketMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static ISocketMessageHandler proxyProvideSocketMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    // The handler comes in as Object and is cast, so any other type fails with ClassCastException;
    // a null result from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSocketMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
