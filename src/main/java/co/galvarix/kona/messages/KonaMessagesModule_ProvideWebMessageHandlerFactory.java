/*
 * Yields the web message handler by having the module build it from a ProtobufMessageHandler read
 * out of the stored provider. Requests go get() → provideInstance() →
 * proxyProvideWebMessageHandler(), and create() is a static twin of the constructor.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideWebMessageHandlerFactory implements Factory<IWebMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideWebMessageHandlerFactory(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IWebMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IWebMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Every call reads the provider afresh and calls the module again, because this factory holds
    // no instance of its own.
    return proxyProvideWebMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideWebMessageHandlerFactory create(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideWebMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IWebMessageHandler proxyProvideWebMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    // A wrong argument type throws ClassCastException at the cast, and a null module result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
