/*
 * Obtains the templated settings message handler from the module, feeding it a
 * ProtobufMessageHandler taken from the provider held in this factory. The chain get() →
 * provideInstance() → proxyProvideTemplatedSettingsMessageHandler() does the work, and the static
 * methods let a caller bypass the instance, with create() matching the constructor's arguments.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideTemplatedSettingsMessageHandlerFactory implements Factory<ITemplatedSettingsMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideTemplatedSettingsMessageHandlerFactory(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ITemplatedSettingsMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static ITemplatedSettingsMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // Both the provider lookup and the module call happen again on every request, since this class
    // stores no result.
    return proxyProvideTemplatedSettingsMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideTemplatedSettingsMessageHandlerFactory create(
      KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideTemplatedSettingsMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static ITemplatedSettingsMessageHandler proxyProvideTemplatedSettingsMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    // The handler parameter is typed Object and cast here, so passing any other type throws
    // ClassCastException; if the module returns null, checkNotNull throws a NullPointerException
    // with this message instead of letting null through.
    return Preconditions.checkNotNull(instance.provideTemplatedSettingsMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
