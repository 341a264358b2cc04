/*
 * Supplies an IServiceAuthorizationMessageHandler by giving
 * KonaMessagesModule.provideServiceAuthorizationMessageHandler the ProtobufMessageHandler from the
 * stored provider. Calls go from get to provideInstance to the proxy method. The factory keeps no
 * produced value between calls.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideServiceAuthorizationMessageHandlerFactory implements Factory<IServiceAuthorizationMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  public KonaMessagesModule_ProvideServiceAuthorizationMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IServiceAuthorizationMessageHandler get() {
    // The provider is read again each time, and the module method is called again, because this
    // class has no cache.
    return provideInstance(module, messageHandlerProvider);
  }

  public static IServiceAuthorizationMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return proxyProvideServiceAuthorizationMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideServiceAuthorizationMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideServiceAuthorizationMessageHandlerFactory(module, messageHandlerProvider);
  }

  /**
   * The handler comes in as Object and is cast before the module call, so a wrong type throws
   * ClassCastException. A null return is rejected by checkNotNull with NullPointerException.
   */
  public static IServiceAuthorizationMessageHandler proxyProvideServiceAuthorizationMessageHandler(
      KonaMessagesModule instance, Object messageHandler) {
    return Preconditions.checkNotNull(instance.provideServiceAuthorizationMessageHandler((ProtobufMessageHandler) messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
