/*
 * Supplies an ILocationSharingControlMessageHandler to Dagger by passing the
 * ProtobufMessageHandler from its provider into the module's provider method. get() calls
 * provideInstance, which resolves the provider and forwards to the proxy for the cast, the module
 * call and the null check. No result is kept, so every get() asks the module again.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideGlympseMessageHandlerFactory implements Factory<ILocationSharingControlMessageHandler> {
  private final KonaMessagesModule module;

  /**
   * Holds the provider rather than a resolved handler; lookup happens only inside provideInstance.
   */
  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideGlympseMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ILocationSharingControlMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static ILocationSharingControlMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Resolves the provider on each call, so the handler passed to the module is whatever the
    // provider returns at that moment.
    return proxyProvideGlympseMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideGlympseMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideGlympseMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static ILocationSharingControlMessageHandler proxyProvideGlympseMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    // The cast from Object throws ClassCastException for any type other than
    // ProtobufMessageHandler. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGlympseMessageHandler((ProtobufMessageHandler) messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
