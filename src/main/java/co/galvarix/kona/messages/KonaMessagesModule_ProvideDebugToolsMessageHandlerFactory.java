/*
 * Produces an IDebugToolsMessageHandler for Dagger from the module's provider method, fed with the
 * ProtobufMessageHandler its provider returns. Each get() repeats the provider lookup, module call
 * and null check, and keeps nothing between calls.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory implements Factory<IDebugToolsMessageHandler> {
  private final KonaMessagesModule module;

  /**
   * Held as a Provider rather than a handler, so resolution waits until provideInstance runs.
   */
  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IDebugToolsMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IDebugToolsMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideDebugToolsMessageHandler(module, messageHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no provider is resolved and no module method is called
   * at this point.
   */
  public static KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideDebugToolsMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IDebugToolsMessageHandler proxyProvideDebugToolsMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // The argument arrives as Object and is cast, so any other type fails with ClassCastException.
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDebugToolsMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
