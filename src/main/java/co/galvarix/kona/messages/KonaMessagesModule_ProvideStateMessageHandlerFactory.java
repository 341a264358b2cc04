/*
 * Builds the state message handler for the Dagger graph by handing the module a
 * ProtobufMessageHandler fetched from the provider. Control runs get() → provideInstance() →
 * proxyProvideStateMessageHandler(), and create() is a static shortcut for the constructor with
 * the same module and provider.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideStateMessageHandlerFactory implements Factory<IStateMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideStateMessageHandlerFactory(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IStateMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IStateMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // No caching: every get() reads the provider and calls the module again.
    return proxyProvideStateMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideStateMessageHandlerFactory create(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideStateMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IStateMessageHandler proxyProvideStateMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    // Casting the Object argument throws ClassCastException for anything but a
    // ProtobufMessageHandler, and checkNotNull rejects a null module result with a
    // NullPointerException carrying this text.
    return Preconditions.checkNotNull(instance.provideStateMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
