/*
 * Supplies an INotificationSettingsMessageHandler by passing a ProtobufMessageHandler from the
 * provider to KonaMessagesModule.provideNotificationSettingsMessageHandler. get, provideInstance
 * and the proxy method form one chain. The static pair lets a caller that already holds the module
 * and provider get the result without building a factory.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideNotificationSettingsMessageHandlerFactory implements Factory<INotificationSettingsMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideNotificationSettingsMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public INotificationSettingsMessageHandler get() {
    // This class keeps no state beyond the module and the provider, so each call builds its result
    // anew through the module.
    return provideInstance(module, messageHandlerProvider);
  }

  public static INotificationSettingsMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideNotificationSettingsMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideNotificationSettingsMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideNotificationSettingsMessageHandlerFactory(module, messageHandlerProvider);
  }

  /**
   * A value that is not a ProtobufMessageHandler throws ClassCastException at the cast. A null
   * return from the module throws NullPointerException with the message below.
   */
  public static INotificationSettingsMessageHandler proxyProvideNotificationSettingsMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    return Preconditions.checkNotNull(instance.provideNotificationSettingsMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
