/*
 * Builds a SoftwareUpdater for the dependency graph by taking fourteen dependencies from their
 * providers and passing them to the module's provideSoftwareUpdater method. The graph obtains a
 * factory through create. Each get call routes through provideInstance, which resolves every
 * provider, and then through proxyProvideSoftwareUpdater, which calls the module and rejects a
 * null result. The factory holds only the module and the unresolved providers, so no dependency is
 * fetched until get is called.
 */
package co.galvarix.kona_companion.updater;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.cloud.api.SoftwareUpdateApi;
import co.galvarix.io.file.IFileManager;
import co.galvarix.io.net.IBackgroundFileDownloader;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.ISoftwareUpdateMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.task.ITaskRetrier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCUpdaterModule_ProvideSoftwareUpdaterFactory implements Factory<SoftwareUpdater> {
  /**
   * Module instance whose provideSoftwareUpdater method does the actual construction; the factory
   * never creates a SoftwareUpdater itself.
   */
  private final KCUpdaterModule module;

  /**
   * Each provider field below supplies one argument of provideSoftwareUpdater and stays unresolved
   * until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IBackgroundFileDownloader> backgroundFileDownloaderProvider;

  private final Provider<ISoftwareUpdateMessageHandler> updateMessageHandlerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IAccessTokenProvider> accessTokenProvider;

  private final Provider<IHostProvider> hostProvider;

  private final Provider<IFileManager> fileManagerProvider;

  private final Provider<SoftwareUpdateApi> softwareUpdateApiProvider;

  private final Provider<SharedPreferences> defaultPreferencesProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<ICurrentTimeProvider> currentTimeProvider;

  private final Provider<ITaskRetrier> taskRetrierProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  /**
   * Stores the module and providers as given, with no null checks, so a null provider fails only
   * later, when provideInstance dereferences it.
   */
  public KCUpdaterModule_ProvideSoftwareUpdaterFactory(KCUpdaterModule module,
      Provider<Context> contextProvider,
      Provider<IBackgroundFileDownloader> backgroundFileDownloaderProvider,
      Provider<ISoftwareUpdateMessageHandler> updateMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAccessTokenProvider> accessTokenProvider,
      Provider<IHostProvider> hostProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<SoftwareUpdateApi> softwareUpdateApiProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ITaskRetrier> taskRetrierProvider, Provider<ILogger> loggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.backgroundFileDownloaderProvider = backgroundFileDownloaderProvider;
    this.updateMessageHandlerProvider = updateMessageHandlerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.hostProvider = hostProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.softwareUpdateApiProvider = softwareUpdateApiProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.taskRetrierProvider = taskRetrierProvider;
    this.loggerProvider = loggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * Delegates to the static provideInstance so the instance path and static callers share one
   * resolution sequence. This factory caches nothing, so whether repeated calls return the same
   * updater depends on the module and the providers.
   */
  @Override
  public SoftwareUpdater get() {
    return provideInstance(
        module,
        contextProvider,
        backgroundFileDownloaderProvider,
        updateMessageHandlerProvider,
        konaDeviceProvider,
        accessTokenProvider,
        hostProvider,
        fileManagerProvider,
        softwareUpdateApiProvider,
        defaultPreferencesProvider,
        bluetoothAdapterProvider,
        currentTimeProvider,
        taskRetrierProvider,
        loggerProvider,
        exceptionLoggerProvider);
  }

  public static SoftwareUpdater provideInstance(
      KCUpdaterModule module,
      Provider<Context> contextProvider,
      Provider<IBackgroundFileDownloader> backgroundFileDownloaderProvider,
      Provider<ISoftwareUpdateMessageHandler> updateMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAccessTokenProvider> accessTokenProvider,
      Provider<IHostProvider> hostProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<SoftwareUpdateApi> softwareUpdateApiProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ITaskRetrier> taskRetrierProvider,
      Provider<ILogger> loggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Every provider is resolved here, in argument order, each time this method runs. A provider
    // that throws stops the build before the module is called.
    return proxyProvideSoftwareUpdater(
        module,
        contextProvider.get(),
        backgroundFileDownloaderProvider.get(),
        updateMessageHandlerProvider.get(),
        konaDeviceProvider.get(),
        accessTokenProvider.get(),
        hostProvider.get(),
        fileManagerProvider.get(),
        softwareUpdateApiProvider.get(),
        defaultPreferencesProvider.get(),
        bluetoothAdapterProvider.get(),
        currentTimeProvider.get(),
        taskRetrierProvider.get(),
        loggerProvider.get(),
        exceptionLoggerProvider.get());
  }

  /**
   * Static entry point for the graph; it only wraps the arguments in a new factory and resolves
   * nothing.
   */
  public static KCUpdaterModule_ProvideSoftwareUpdaterFactory create(
      KCUpdaterModule module,
      Provider<Context> contextProvider,
      Provider<IBackgroundFileDownloader> backgroundFileDownloaderProvider,
      Provider<ISoftwareUpdateMessageHandler> updateMessageHandlerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAccessTokenProvider> accessTokenProvider,
      Provider<IHostProvider> hostProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<SoftwareUpdateApi> softwareUpdateApiProvider,
      Provider<SharedPreferences> defaultPreferencesProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<ITaskRetrier> taskRetrierProvider,
      Provider<ILogger> loggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCUpdaterModule_ProvideSoftwareUpdaterFactory(
        module,
        contextProvider,
        backgroundFileDownloaderProvider,
        updateMessageHandlerProvider,
        konaDeviceProvider,
        accessTokenProvider,
        hostProvider,
        fileManagerProvider,
        softwareUpdateApiProvider,
        defaultPreferencesProvider,
        bluetoothAdapterProvider,
        currentTimeProvider,
        taskRetrierProvider,
        loggerProvider,
        exceptionLoggerProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller that holds concrete instances can bypass the
   * providers entirely.
   */
  public static SoftwareUpdater proxyProvideSoftwareUpdater(
      KCUpdaterModule instance,
      Context context,
      IBackgroundFileDownloader backgroundFileDownloader,
      ISoftwareUpdateMessageHandler updateMessageHandler,
      IKonaDevice konaDevice,
      IAccessTokenProvider accessTokenProvider,
      IHostProvider hostProvider,
      IFileManager fileManager,
      SoftwareUpdateApi softwareUpdateApi,
      SharedPreferences defaultPreferences,
      BluetoothAdapter bluetoothAdapter,
      ICurrentTimeProvider currentTimeProvider,
      ITaskRetrier taskRetrier,
      ILogger logger,
      IExceptionLogger exceptionLogger) {
    // A null from the module becomes a NullPointerException carrying this message, so any consumer
    // of get receives a non-null updater.
    return Preconditions.checkNotNull(
        instance.provideSoftwareUpdater(context, backgroundFileDownloader, updateMessageHandler, konaDevice, accessTokenProvider, hostProvider, fileManager, softwareUpdateApi, defaultPreferences, bluetoothAdapter, currentTimeProvider, taskRetrier, logger, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
