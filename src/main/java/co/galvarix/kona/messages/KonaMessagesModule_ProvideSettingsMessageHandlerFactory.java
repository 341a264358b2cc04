/*
 * Produces an ISettingsMessageHandler by passing the ProtobufMessageHandler from the provider to
 * KonaMessagesModule.provideSettingsMessageHandler. get calls provideInstance, which fetches from
 * the provider and calls the proxy method. No result is stored.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideSettingsMessageHandlerFactory implements Factory<ISettingsMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideSettingsMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ISettingsMessageHandler get() {
    // Each call reaches the provider and the module afresh, so any reuse of instances comes from
    // their own scoping.
    return provideInstance(module, messageHandlerProvider);
  }

  public static ISettingsMessageHandler provideInstance(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideSettingsMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideSettingsMessageHandlerFactory create(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideSettingsMessageHandlerFactory(module, messageHandlerProvider);
  }

  /**
   * The cast throws ClassCastException if the argument is not a ProtobufMessageHandler. A null
   * from the module throws NullPointerException with the message shown.
   */
  public static ISettingsMessageHandler proxyProvideSettingsMessageHandler(KonaMessagesModule instance, Object messageHandler) {
    return Preconditions.checkNotNull(instance.provideSettingsMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
