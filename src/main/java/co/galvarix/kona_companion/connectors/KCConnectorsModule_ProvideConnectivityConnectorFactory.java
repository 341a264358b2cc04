/*
 * Supplies the connectivity IKonaElement by resolving a connectivity status provider and a web
 * message handler and handing them to KCConnectorsModule.provideConnectivityConnector. The
 * constructor and create only record the module and providers. get() resolves them through
 * provideInstance on every call, and the proxy method rejects a null result from the module.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IWebMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideConnectivityConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  private final Provider<IConnectivityStatusProvider> connectivityStatusProvider;

  private final Provider<IWebMessageHandler> webMessageHandlerProvider;

  /**
   * The providers are stored, not their values, so resolution is deferred to each get().
   */
  public KCConnectorsModule_ProvideConnectivityConnectorFactory(KCConnectorsModule module,
      Provider<IConnectivityStatusProvider> connectivityStatusProvider,
      Provider<IWebMessageHandler> webMessageHandlerProvider) {
    this.module = module;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.webMessageHandlerProvider = webMessageHandlerProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, connectivityStatusProvider, webMessageHandlerProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<IConnectivityStatusProvider> connectivityStatusProvider,
      Provider<IWebMessageHandler> webMessageHandlerProvider) {
    // The connectivity status provider is looked up first and the web message handler second. A
    // failure in the first lookup skips the second and the module call.
    return proxyProvideConnectivityConnector(module, connectivityStatusProvider.get(), webMessageHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor. It resolves nothing.
   */
  public static KCConnectorsModule_ProvideConnectivityConnectorFactory create(
      KCConnectorsModule module,
      Provider<IConnectivityStatusProvider> connectivityStatusProvider,
      Provider<IWebMessageHandler> webMessageHandlerProvider) {
    return new KCConnectorsModule_ProvideConnectivityConnectorFactory(module, connectivityStatusProvider, webMessageHandlerProvider);
  }

  public static IKonaElement proxyProvideConnectivityConnector(KCConnectorsModule instance,
      IConnectivityStatusProvider connectivityStatusProvider,
      IWebMessageHandler webMessageHandler) {
    // Throws a NullPointerException with this message when provideConnectivityConnector returns
    // null.
    return Preconditions.checkNotNull(instance.provideConnectivityConnector(connectivityStatusProvider, webMessageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
