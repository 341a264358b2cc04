/*
 * Builds the info-recording IKonaElement via KCConnectorsModule.provideKonaInfoRecordingConnector.
 * It combines the device, two info loggers and the input device manager. The factory holds the
 * module and four providers from construction. get() resolves all four through provideInstance and
 * passes the values to the static proxy, which calls the module and rejects null. create and the
 * constructor are interchangeable, and neither performs a lookup.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.logger.ICrashlyticsInfoLogger;
import co.galvarix.logger.IInstabugInfoLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory yields IKonaElement, so the connector is typed by that interface rather than a
 * concrete class.
 */
public final class KCConnectorsModule_ProvideKonaInfoRecordingConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<ICrashlyticsInfoLogger> crashlyticsInfoLoggerProvider;

  private final Provider<IInstabugInfoLogger> instabugInfoLoggerProvider;

  private final Provider<IInputDeviceManager> inputDeviceManagerProvider;

  /**
   * The four providers are stored unresolved, so the device, the loggers and the input device
   * manager need not be available when the factory is built.
   */
  public KCConnectorsModule_ProvideKonaInfoRecordingConnectorFactory(KCConnectorsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ICrashlyticsInfoLogger> crashlyticsInfoLoggerProvider,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    this.module = module;
    this.konaDeviceProvider = konaDeviceProvider;
    this.crashlyticsInfoLoggerProvider = crashlyticsInfoLoggerProvider;
    this.instabugInfoLoggerProvider = instabugInfoLoggerProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
  }

  @Override
  public IKonaElement get() {
    // Every call repeats all four lookups and the module call, since no instance is kept here.
    return provideInstance(module, konaDeviceProvider, crashlyticsInfoLoggerProvider, instabugInfoLoggerProvider, inputDeviceManagerProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ICrashlyticsInfoLogger> crashlyticsInfoLoggerProvider,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    // The lookups run left to right: device, first info logger, second info logger, input device
    // manager. An exception from any lookup prevents the later lookups and the module call.
    return proxyProvideKonaInfoRecordingConnector(module, konaDeviceProvider.get(), crashlyticsInfoLoggerProvider.get(), instabugInfoLoggerProvider.get(), inputDeviceManagerProvider.get());
  }

  public static KCConnectorsModule_ProvideKonaInfoRecordingConnectorFactory create(
      KCConnectorsModule module,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ICrashlyticsInfoLogger> crashlyticsInfoLoggerProvider,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    // Same effect as calling the constructor. The providers are only stored.
    return new KCConnectorsModule_ProvideKonaInfoRecordingConnectorFactory(module, konaDeviceProvider, crashlyticsInfoLoggerProvider, instabugInfoLoggerProvider, inputDeviceManagerProvider);
  }

  public static IKonaElement proxyProvideKonaInfoRecordingConnector(KCConnectorsModule instance,
      IKonaDevice device, ICrashlyticsInfoLogger crashlyticsInfoLogger,
      IInstabugInfoLogger instabugInfoLogger, IInputDeviceManager inputDeviceManager) {
    // Throws a NullPointerException with this message when provideKonaInfoRecordingConnector
    // returns null.
    return Preconditions.checkNotNull(instance.provideKonaInfoRecordingConnector(device, crashlyticsInfoLogger, instabugInfoLogger, inputDeviceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
