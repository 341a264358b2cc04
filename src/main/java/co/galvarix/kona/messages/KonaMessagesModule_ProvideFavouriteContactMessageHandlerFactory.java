/*
 * Supplies an IFavouriteContactMessageHandler to Dagger by feeding the module's provider method
 * the ProtobufMessageHandler its provider yields. get() calls provideInstance, which resolves the
 * provider and passes the handler to the proxy for the module call and null check. Results are not
 * cached, so each get() reaches the module again.
 */
package co.galvarix.kona.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaMessagesModule_ProvideFavouriteContactMessageHandlerFactory implements Factory<IFavouriteContactMessageHandler> {
  private final KonaMessagesModule module;

  private final Provider<ProtobufMessageHandler> messageHandlerProvider;

  /**
   * Stores the references as given without validation, so a null here fails only when get() runs.
   */
  public KonaMessagesModule_ProvideFavouriteContactMessageHandlerFactory(KonaMessagesModule module, Provider<ProtobufMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IFavouriteContactMessageHandler get() {
    return provideInstance(module, messageHandlerProvider);
  }

  public static IFavouriteContactMessageHandler provideInstance(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    // The provider is resolved anew on every call. Whether repeated calls see the same handler
    // depends on that provider.
    return proxyProvideFavouriteContactMessageHandler(module, messageHandlerProvider.get());
  }

  public static KonaMessagesModule_ProvideFavouriteContactMessageHandlerFactory create(KonaMessagesModule module,
      Provider<ProtobufMessageHandler> messageHandlerProvider) {
    return new KonaMessagesModule_ProvideFavouriteContactMessageHandlerFactory(module, messageHandlerProvider);
  }

  public static IFavouriteContactMessageHandler proxyProvideFavouriteContactMessageHandler(KonaMessagesModule instance,
      Object messageHandler) {
    // The Object parameter is cast, so another type throws ClassCastException. A null returned by
    // the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFavouriteContactMessageHandler((ProtobufMessageHandler) messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
