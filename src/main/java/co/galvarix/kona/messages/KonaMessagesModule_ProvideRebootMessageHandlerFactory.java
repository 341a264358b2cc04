/*
 * Produces an IRebootMessageHandler by passing the ProtobufMessageHandler from the provider to
 * KonaMessagesModule.provideRebootMessageHandler. get delegates to provideInstance, which reads
 * the provider and calls the proxy method. No result is stored.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideRebootMessageHandlerFactory implements Factory<IRebootMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideRebootMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IRebootMessageHandler get() {
    // Each call reaches the provider and the module again, because this factory holds no cached
    // value.
    return provideInstance(module, messageHandlerProvider);
  }

  public static IRebootMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideRebootMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideRebootMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideRebootMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IRebootMessageHandler proxyProvideRebootMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    // The Object argument is cast to ProtobufMessageHandler, and a wrong type throws
    // ClassCastException. checkNotNull rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRebootMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
