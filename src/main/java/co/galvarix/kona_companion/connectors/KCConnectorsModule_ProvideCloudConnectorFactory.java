/*
 * Supplies the cloud IKonaElement by resolving a host provider, a web message handler and an
 * account store and passing them to KCConnectorsModule.provideCloudConnector. get() routes through
 * provideInstance, which resolves the providers. It then calls proxyProvideCloudConnector, which
 * invokes the module and rejects null. The module and providers are fixed at construction and
 * shared by every get() call.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IWebMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideCloudConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  private final Provider<IHostProvider> hostProvider;

  private final Provider<IWebMessageHandler> webMessageHandlerProvider;

  private final Provider<IAccountStore> accountStoreProvider;

  /**
   * Only references are stored here. None of the three providers is resolved until get() or
   * provideInstance runs.
   */
  public KCConnectorsModule_ProvideCloudConnectorFactory(KCConnectorsModule module,
      Provider<IHostProvider> hostProvider,
      Provider<IWebMessageHandler> webMessageHandlerProvider,
      Provider<IAccountStore> accountStoreProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.webMessageHandlerProvider = webMessageHandlerProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, hostProvider, webMessageHandlerProvider, accountStoreProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<IHostProvider> hostProvider,
      Provider<IWebMessageHandler> webMessageHandlerProvider,
      Provider<IAccountStore> accountStoreProvider) {
    // The lookups run left to right: host provider, then web message handler, then account store.
    // An exception in one stops those after it, and the module method is not reached.
    return proxyProvideCloudConnector(module, hostProvider.get(), webMessageHandlerProvider.get(), accountStoreProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them, equivalent to calling the
   * constructor directly.
   */
  public static KCConnectorsModule_ProvideCloudConnectorFactory create(KCConnectorsModule module,
      Provider<IHostProvider> hostProvider,
      Provider<IWebMessageHandler> webMessageHandlerProvider,
      Provider<IAccountStore> accountStoreProvider) {
    return new KCConnectorsModule_ProvideCloudConnectorFactory(module, hostProvider, webMessageHandlerProvider, accountStoreProvider);
  }

  public static IKonaElement proxyProvideCloudConnector(KCConnectorsModule instance,
      IHostProvider hostProvider, IWebMessageHandler webMessageHandler,
      IAccountStore accountStore) {
    // Throws a NullPointerException with this message if provideCloudConnector returns null.
    return Preconditions.checkNotNull(instance.provideCloudConnector(hostProvider, webMessageHandler, accountStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
