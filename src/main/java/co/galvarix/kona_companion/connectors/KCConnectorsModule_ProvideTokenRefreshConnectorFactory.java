/*
 * Supplies the token refresh connector, an IKonaElement, by resolving an IWebMessageHandler and an
 * IRefreshTokensRequestController and passing them to
 * KCConnectorsModule.provideTokenRefreshConnector. get() delegates to provideInstance, which
 * resolves both Providers and calls proxyProvideTokenRefreshConnector, where a null result is
 * rejected.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IWebMessageHandler;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No result is cached here, so each get() runs the module method again.
 */
public final class KCConnectorsModule_ProvideTokenRefreshConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;
  private final Provider<IWebMessageHandler> messageHandlerProvider;
  private final Provider<IRefreshTokensRequestController> requestControllerProvider;

  public KCConnectorsModule_ProvideTokenRefreshConnectorFactory(KCConnectorsModule module, Provider<IWebMessageHandler> messageHandlerProvider, Provider<IRefreshTokensRequestController> requestControllerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.requestControllerProvider = requestControllerProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, messageHandlerProvider, requestControllerProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module, Provider<IWebMessageHandler> messageHandlerProvider, Provider<IRefreshTokensRequestController> requestControllerProvider) {
    // The message handler is resolved first. If its Provider throws, the request controller is
    // never requested.
    return proxyProvideTokenRefreshConnector(module, messageHandlerProvider.get(), requestControllerProvider.get());
  }

  public static KCConnectorsModule_ProvideTokenRefreshConnectorFactory create(KCConnectorsModule module, Provider<IWebMessageHandler> messageHandlerProvider, Provider<IRefreshTokensRequestController> requestControllerProvider) {
    // Same effect as the constructor. Nothing is resolved at creation.
    return new KCConnectorsModule_ProvideTokenRefreshConnectorFactory(module, messageHandlerProvider, requestControllerProvider);
  }

  public static IKonaElement proxyProvideTokenRefreshConnector(KCConnectorsModule instance, IWebMessageHandler messageHandler, IRefreshTokensRequestController requestController) {
    // A null from provideTokenRefreshConnector is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTokenRefreshConnector(messageHandler, requestController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
