/*
 * Provides an IFileTransferMessageHandler to Dagger by passing a ProtobufMessageHandler from its
 * provider into the module's provider method. get() and provideInstance take one route: provider
 * lookup, module call, then null check. No value is retained, so each request invokes the module
 * again.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideFileTransferMessageHandlerFactory implements Factory<IFileTransferMessageHandler> {
  private final KonaMessagesModule module;

  /**
   * Kept as a Provider so the handler is fetched inside provideInstance on demand, not when the
   * factory is built.
   */
  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideFileTransferMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IFileTransferMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IFileTransferMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // If the provider throws, the exception propagates and the module method is never reached.
    return proxyProvideFileTransferMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideFileTransferMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideFileTransferMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IFileTransferMessageHandler proxyProvideFileTransferMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    // The argument is cast from Object, so a mismatched type raises ClassCastException. A null
    // from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideFileTransferMessageHandler((ProtobufMessageHandler) messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
