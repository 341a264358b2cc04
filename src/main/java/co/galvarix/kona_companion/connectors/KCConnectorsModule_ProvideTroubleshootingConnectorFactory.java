/*
 * Builds a TroubleshootingConnector by passing a device state repository, a Kona device, a reboot
 * message handler, a logger and a reboot timer keeper to the module's
 * provideTroubleshootingConnector method. The factory holds the module and one Provider per
 * dependency. get() passes them to provideInstance, which resolves each Provider and calls
 * proxyProvideTroubleshootingConnector. That method invokes the module and rejects a null result.
 * Building the factory with create or the constructor resolves nothing; dependencies are only
 * obtained when get() runs.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IRebootMessageHandler;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;
import co.galvarix.logger.ILogger;
import co.galvarix.util.RebootTimerKeeper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideTroubleshootingConnectorFactory
    implements Factory<TroubleshootingConnector> {
  private final KCConnectorsModule module;

  /**
   * Held unresolved, like the other four Provider fields; get() is only called on them inside
   * provideInstance.
   */
  private final Provider<IDeviceStateRepository> deviceStateProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IRebootMessageHandler> messageHandlerProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<RebootTimerKeeper> timerKeeperProvider;

  public KCConnectorsModule_ProvideTroubleshootingConnectorFactory(
      KCConnectorsModule module,
      Provider<IDeviceStateRepository> deviceStateProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IRebootMessageHandler> messageHandlerProvider,
      Provider<ILogger> loggerProvider,
      Provider<RebootTimerKeeper> timerKeeperProvider) {
    this.module = module;
    this.deviceStateProvider = deviceStateProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.timerKeeperProvider = timerKeeperProvider;
  }

  @Override
  public TroubleshootingConnector get() {
    // Each call goes through provideInstance again, so every Provider is asked anew and the module
    // method runs once per call.
    return provideInstance(
        module,
        deviceStateProvider,
        konaDeviceProvider,
        messageHandlerProvider,
        loggerProvider,
        timerKeeperProvider);
  }

  public static TroubleshootingConnector provideInstance(
      KCConnectorsModule module,
      Provider<IDeviceStateRepository> deviceStateProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IRebootMessageHandler> messageHandlerProvider,
      Provider<ILogger> loggerProvider,
      Provider<RebootTimerKeeper> timerKeeperProvider) {
    // Providers are resolved left to right in parameter order, before the module method runs; a
    // Provider that throws stops the build there.
    return proxyProvideTroubleshootingConnector(
        module,
        deviceStateProvider.get(),
        konaDeviceProvider.get(),
        messageHandlerProvider.get(),
        loggerProvider.get(),
        timerKeeperProvider.get());
  }

  public static KCConnectorsModule_ProvideTroubleshootingConnectorFactory create(
      KCConnectorsModule module,
      Provider<IDeviceStateRepository> deviceStateProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IRebootMessageHandler> messageHandlerProvider,
      Provider<ILogger> loggerProvider,
      Provider<RebootTimerKeeper> timerKeeperProvider) {
    return new KCConnectorsModule_ProvideTroubleshootingConnectorFactory(
        module,
        deviceStateProvider,
        konaDeviceProvider,
        messageHandlerProvider,
        loggerProvider,
        timerKeeperProvider);
  }

  public static TroubleshootingConnector proxyProvideTroubleshootingConnector(
      KCConnectorsModule instance,
      IDeviceStateRepository deviceStateRepository,
      IKonaDevice konaDevice,
      IRebootMessageHandler rebootMessageHandler,
      ILogger abLogger,
      RebootTimerKeeper timer) {
    // If the module method returns null, checkNotNull throws with the message below, so callers of
    // this factory never receive null.
    return Preconditions.checkNotNull(
        instance.provideTroubleshootingConnector(
            deviceStateRepository, konaDevice, rebootMessageHandler, abLogger, timer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
