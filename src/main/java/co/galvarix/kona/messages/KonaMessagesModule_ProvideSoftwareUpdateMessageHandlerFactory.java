/*
 * Hands out the software update message handler by calling the module's provide method with a
 * ProtobufMessageHandler read from the stored provider. Instances reach the result through get(),
 * while the static provideInstance() and proxy method let callers supply the module and handler
 * directly, and create() mirrors the constructor.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideSoftwareUpdateMessageHandlerFactory implements Factory<ISoftwareUpdateMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideSoftwareUpdateMessageHandlerFactory(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ISoftwareUpdateMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static ISoftwareUpdateMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Each call pulls a fresh value from the provider and reruns the module method; this class
    // keeps no instance of its own.
    return proxyProvideSoftwareUpdateMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideSoftwareUpdateMessageHandlerFactory create(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideSoftwareUpdateMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static ISoftwareUpdateMessageHandler proxyProvideSoftwareUpdateMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    // The Object parameter is cast to ProtobufMessageHandler, so a wrong type throws
    // ClassCastException, and a null return from the module is turned into a NullPointerException
    // with this message rather than passed on.
    return Preconditions.checkNotNull(instance.provideSoftwareUpdateMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
