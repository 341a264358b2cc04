/*
 * Builds the ProtobufMessageHandler by passing an IBlackCoralMessageTransmitter from the provider
 * to KonaMessagesModule.provideProtobufMessageHandler. Because it implements Factory of
 * ProtobufMessageHandler, an instance of it can fill the Provider of ProtobufMessageHandler that
 * the handler factories in this package take. The transmitter is read on every get().
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideProtobufMessageHandlerFactory implements Factory<ProtobufMessageHandler> {
  private final KonaMessagesModule module;

  /**
   * This supplies the transmitter that the protobuf handler is constructed with. It is fetched
   * again on each call.
   */
  private final Provider<IBlackCoralMessageTransmitter> messageTransmitterProvider;

  public KonaMessagesModule_ProvideProtobufMessageHandlerFactory(KonaMessagesModule module, Provider<IBlackCoralMessageTransmitter> messageTransmitterProvider) {
    this.module = module;
    this.messageTransmitterProvider = messageTransmitterProvider;
  }

  @Override
  public ProtobufMessageHandler get() {
    return provideInstance(module, messageTransmitterProvider);
  }

  public static ProtobufMessageHandler provideInstance(KonaMessagesModule module,
      Provider<IBlackCoralMessageTransmitter> messageTransmitterProvider) {
    return proxyProvideProtobufMessageHandler(module, messageTransmitterProvider.get());
  }

  public static KonaMessagesModule_ProvideProtobufMessageHandlerFactory create(KonaMessagesModule module,
      Provider<IBlackCoralMessageTransmitter> messageTransmitterProvider) {
    return new KonaMessagesModule_ProvideProtobufMessageHandlerFactory(module, messageTransmitterProvider);
  }

  public static ProtobufMessageHandler proxyProvideProtobufMessageHandler(KonaMessagesModule instance,
      Object messageTransmitter) {
    // The transmitter is passed as Object and cast, so a value of another type throws
    // ClassCastException. A null handler from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideProtobufMessageHandler((IBlackCoralMessageTransmitter) messageTransmitter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
