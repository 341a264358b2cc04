/*
 * Supplies an IActivityMessageHandler to Dagger by passing a ProtobufMessageHandler from its
 * provider into the module's provider method. get() and the static provideInstance follow the same
 * steps: provider lookup, then module call, then null check. No result is cached, so each get()
 * calls the module again.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideActivityStateChangedMessageHandlerFactory implements Factory<IActivityMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideActivityStateChangedMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IActivityMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IActivityMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // The provider is resolved here on every call rather than in the constructor, so a handler is
    // looked up only when one is requested.
    return proxyProvideActivityStateChangedMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideActivityStateChangedMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideActivityStateChangedMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IActivityMessageHandler proxyProvideActivityStateChangedMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // The Object argument is cast back, so a value that is not a ProtobufMessageHandler throws
    // ClassCastException. A null from the module throws NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideActivityStateChangedMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
