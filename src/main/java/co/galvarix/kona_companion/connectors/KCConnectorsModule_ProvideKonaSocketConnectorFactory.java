/*
 * Supplies the socket IKonaElement by passing a resolved device and socket manager to
 * KCConnectorsModule.provideKonaSocketConnector. The factory keeps the module and both providers.
 * get() resolves them through provideInstance on each call, and the proxy method throws if the
 * module returns null.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona_companion.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideKonaSocketConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  private final Provider<IKonaDevice> konaDeviceProvider;

  /**
   * The socket manager is stored as a provider and resolved only when get() runs.
   */
  private final Provider<ISocketManager> socketManagerProvider;

  public KCConnectorsModule_ProvideKonaSocketConnectorFactory(KCConnectorsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ISocketManager> socketManagerProvider) {
    this.module = module;
    this.konaDeviceProvider = konaDeviceProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, konaDeviceProvider, socketManagerProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ISocketManager> socketManagerProvider) {
    // The device is resolved before the socket manager, following Java's left-to-right argument
    // evaluation. A failure in the device lookup skips the socket manager lookup.
    return proxyProvideKonaSocketConnector(module, konaDeviceProvider.get(), socketManagerProvider.get());
  }

  public static KCConnectorsModule_ProvideKonaSocketConnectorFactory create(KCConnectorsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ISocketManager> socketManagerProvider) {
    return new KCConnectorsModule_ProvideKonaSocketConnectorFactory(module, konaDeviceProvider, socketManagerProvider);
  }

  public static IKonaElement proxyProvideKonaSocketConnector(KCConnectorsModule instance,
      IKonaDevice konaDevice, ISocketManager socketManager) {
    // Throws a NullPointerException with this message instead of returning a null element.
    return Preconditions.checkNotNull(instance.provideKonaSocketConnector(konaDevice, socketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
