/*
 * Supplies the time sync message handler to the Dagger graph by giving the module a
 * ProtobufMessageHandler fetched from the provider. get() delegates to the static
 * provideInstance(), which reads the provider and calls the proxy, and create() wraps the
 * constructor.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideTimeSyncMessageHandlerFactory implements Factory<ITimeSyncMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideTimeSyncMessageHandlerFactory(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ITimeSyncMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static ITimeSyncMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Nothing is cached, so each get() asks the provider again and reruns the module method.
    return proxyProvideTimeSyncMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideTimeSyncMessageHandlerFactory create(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideTimeSyncMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static ITimeSyncMessageHandler proxyProvideTimeSyncMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    // Casting the Object argument fails with ClassCastException for any non-ProtobufMessageHandler
    // value, and a null from the module is reported as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTimeSyncMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
