/*
 * Supplies an IKonaElement by delegating to KCConnectorsModule.provideAuthTokenConnector. The
 * factory stores the module and two dependency providers. get() passes them to provideInstance,
 * which resolves both providers and hands the results to the static proxy method, and that method
 * rejects a null result.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IWebMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideAuthTokenConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  /**
   * This is held as a Provider rather than a resolved token provider, so nothing is looked up
   * until get() runs.
   */
  private final Provider<IAccessTokenProvider> tokenProvider;

  private final Provider<IWebMessageHandler> messageHandlerProvider;

  public KCConnectorsModule_ProvideAuthTokenConnectorFactory(KCConnectorsModule module,
      Provider<IAccessTokenProvider> tokenProvider,
      Provider<IWebMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public IKonaElement get() {
    // Nothing is cached here, so every call resolves both providers again and calls the module
    // method again.
    return provideInstance(module, tokenProvider, messageHandlerProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<IAccessTokenProvider> tokenProvider,
      Provider<IWebMessageHandler> messageHandlerProvider) {
    // Java evaluates arguments left to right, so the token provider is resolved before the message
    // handler. If the first lookup throws, the second is never made.
    return proxyProvideAuthTokenConnector(module, tokenProvider.get(), messageHandlerProvider.get());
  }

  public static KCConnectorsModule_ProvideAuthTokenConnectorFactory create(KCConnectorsModule module,
      Provider<IAccessTokenProvider> tokenProvider,
      Provider<IWebMessageHandler> messageHandlerProvider) {
    return new KCConnectorsModule_ProvideAuthTokenConnectorFactory(module, tokenProvider, messageHandlerProvider);
  }

  public static IKonaElement proxyProvideAuthTokenConnector(KCConnectorsModule instance,
      IAccessTokenProvider tokenProvider, IWebMessageHandler messageHandler) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive a null element.
    return Preconditions.checkNotNull(instance.provideAuthTokenConnector(tokenProvider, messageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
