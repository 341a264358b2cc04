/*
 * Produces an INoteTakerMessageHandler from the task_list package. It passes the
 * ProtobufMessageHandler from its provider to KonaMessagesModule.provideNoteTakerMessageHandler.
 * get delegates to provideInstance, which reads the provider and calls the proxy method that
 * invokes the module.
 */
package co.galvarix.kona.messages;

import co.galvarix.prototype.task_list.INoteTakerMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory implements Factory<INoteTakerMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public INoteTakerMessageHandler get() {
    // The provider and the module method both run on every call, because the factory caches
    // nothing.
    return provideInstance(module, messageHandlerProvider);
  }

  public static INoteTakerMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideNoteTakerMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideNoteTakerMessageHandlerFactory(module, messageHandlerProvider);
  }

  /**
   * The cast makes a wrongly typed argument fail with ClassCastException before the module is
   * called. A null result is turned into a NullPointerException by checkNotNull, using the message
   * below.
   */
  public static INoteTakerMessageHandler proxyProvideNoteTakerMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    return Preconditions.checkNotNull(instance.provideNoteTakerMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
