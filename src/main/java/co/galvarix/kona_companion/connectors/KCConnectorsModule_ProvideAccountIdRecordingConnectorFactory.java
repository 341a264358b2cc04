/*
 * Dagger factory that supplies the IAppElement from
 * KCConnectorsModule.provideAccountIdRecordingConnector. It keeps the module and a Provider for
 * each dependency rather than the dependencies themselves, so nothing is resolved until get runs.
 * get fetches each dependency, calls the module method and rejects a null result. Nothing is
 * cached, so every get builds a new connector, and because that connector subscribes and writes to
 * the loggers in its constructor, each call has those effects too.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.IAccountProvider;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.ICrashlyticsInfoLogger;
import co.galvarix.logger.IInstabugInfoLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCConnectorsModule_ProvideAccountIdRecordingConnectorFactory implements Factory<IAppElement> {
  private final KCConnectorsModule module;

  private final Provider<IAccountProvider> accountProvider;

  private final Provider<ICrashlyticsInfoLogger> crashlyticsInfoLoggerProvider;

  private final Provider<IInstabugInfoLogger> instabugInfoLoggerProvider;

  public KCConnectorsModule_ProvideAccountIdRecordingConnectorFactory(KCConnectorsModule module,
      Provider<IAccountProvider> accountProvider,
      Provider<ICrashlyticsInfoLogger> crashlyticsInfoLoggerProvider,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider) {
    // Only stores the references; no provider is called and no connector is built yet.
    this.module = module;
    this.accountProvider = accountProvider;
    this.crashlyticsInfoLoggerProvider = crashlyticsInfoLoggerProvider;
    this.instabugInfoLoggerProvider = instabugInfoLoggerProvider;
  }

  @Override
  public IAppElement get() {
    // Delegates to the static provideInstance so that code holding only the providers can build an
    // instance without this factory object.
    return provideInstance(module, accountProvider, crashlyticsInfoLoggerProvider, instabugInfoLoggerProvider);
  }

  public static IAppElement provideInstance(KCConnectorsModule module,
      Provider<IAccountProvider> accountProvider,
      Provider<ICrashlyticsInfoLogger> crashlyticsInfoLoggerProvider,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider) {
    // Each Provider.get runs here, in argument order, immediately before the module method is
    // called.
    return proxyProvideAccountIdRecordingConnector(module, accountProvider.get(), crashlyticsInfoLoggerProvider.get(), instabugInfoLoggerProvider.get());
  }

  /**
   * Static helper that wires the module and providers into a new factory; it builds no connector
   * itself.
   */
  public static KCConnectorsModule_ProvideAccountIdRecordingConnectorFactory create(
      KCConnectorsModule module, Provider<IAccountProvider> accountProvider,
      Provider<ICrashlyticsInfoLogger> crashlyticsInfoLoggerProvider,
      Provider<IInstabugInfoLogger> instabugInfoLoggerProvider) {
    return new KCConnectorsModule_ProvideAccountIdRecordingConnectorFactory(module, accountProvider, crashlyticsInfoLoggerProvider, instabugInfoLoggerProvider);
  }

  public static IAppElement proxyProvideAccountIdRecordingConnector(KCConnectorsModule instance,
      IAccountProvider accountProvider, ICrashlyticsInfoLogger crashlyticsInfoLogger,
      IInstabugInfoLogger instabugInfoLogger) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideAccountIdRecordingConnector(accountProvider, crashlyticsInfoLogger, instabugInfoLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
