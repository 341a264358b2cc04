/*
 * Supplies an ISmsMessageHandler by handing the ProtobufMessageHandler from the provider to
 * KonaMessagesModule.provideSmsMessageHandler. Control runs through get, provideInstance and the
 * proxy method. Only the constructor arguments are kept.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideSmsMessageHandlerFactory implements Factory<ISmsMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideSmsMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ISmsMessageHandler get() {
    // This factory caches nothing, so the provider and the module method both run on every call.
    return provideInstance(module, messageHandlerProvider);
  }

  public static ISmsMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideSmsMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideSmsMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideSmsMessageHandlerFactory(module, messageHandlerProvider);
  }

  /**
   * The Object argument is cast to ProtobufMessageHandler, so a wrong type throws
   * ClassCastException. A null return from the module makes checkNotNull throw
   * NullPointerException.
   */
  public static ISmsMessageHandler proxyProvideSmsMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    return Preconditions.checkNotNull(instance.provideSmsMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
