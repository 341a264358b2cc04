/*
 * Supplies an IKonaDeviceMessageHandler by taking a ProtobufMessageHandler from the stored
 * provider and passing it to KonaMessagesModule.provideKonaDeviceMessageHandler. Each get() call
 * goes through provideInstance and then the proxy method, and the null check at the end rejects a
 * null result from the module.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideKonaDeviceMessageHandlerFactory implements Factory<IKonaDeviceMessageHandler> {
  private final KonaMessagesModule module;

  /**
   * This provider is read on every get() call. This class keeps no result, so whether the handler
   * is shared depends on how the provider is scoped.
   */
  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideKonaDeviceMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IKonaDeviceMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IKonaDeviceMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideKonaDeviceMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideKonaDeviceMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideKonaDeviceMessageHandlerFactory(module, messageHandlerProvider);
  }

  /**
   * The handler is passed in as Object and cast here, so a value of another type throws
   * ClassCastException before the module runs. A null return throws NullPointerException with the
   * message below.
   */
  public static IKonaDeviceMessageHandler proxyProvideKonaDeviceMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    return Preconditions.checkNotNull(instance.provideKonaDeviceMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
