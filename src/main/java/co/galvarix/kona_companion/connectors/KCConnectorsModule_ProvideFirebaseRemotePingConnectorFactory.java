/*
 * Produces a FirebaseRemotePingConnector through
 * KCConnectorsModule.provideFirebaseRemotePingConnector. It combines five dependencies: a remote
 * ping message handler, the account authentication state, a software updater, a verbose logger and
 * an exception logger. Unlike most connector factories in this package, it yields the concrete
 * connector type rather than IKonaElement.
 * KCConnectorsModule_ProvideFirebaseRemotePingConnectorIKonaElementFactory accepts a Provider of
 * that concrete type. Each get() resolves all five providers and calls the module method, and the
 * static proxy rejects null.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.kona.messages.IRemotePingMessageHandler;
import co.galvarix.kona_companion.updater.ISoftwareUpdater;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type parameter is the concrete connector, so this binding can be requested wherever
 * FirebaseRemotePingConnector itself is needed.
 */
public final class KCConnectorsModule_ProvideFirebaseRemotePingConnectorFactory implements Factory<FirebaseRemotePingConnector> {
  private final KCConnectorsModule module;

  private final Provider<IRemotePingMessageHandler> messageHandlerProvider;

  private final Provider<IAccountAuthenticationState> authStateProvider;

  private final Provider<ISoftwareUpdater> softwareUpdaterProvider;

  /**
   * The verbose logger and the exception logger are separate bindings with separate providers, so
   * either can be replaced without touching the other.
   */
  private final Provider<ILogger> verboseLoggerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  /**
   * All five providers are kept unresolved, so constructing the factory triggers no lookups.
   */
  public KCConnectorsModule_ProvideFirebaseRemotePingConnectorFactory(KCConnectorsModule module,
      Provider<IRemotePingMessageHandler> messageHandlerProvider,
      Provider<IAccountAuthenticationState> authStateProvider,
      Provider<ISoftwareUpdater> softwareUpdaterProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.authStateProvider = authStateProvider;
    this.softwareUpdaterProvider = softwareUpdaterProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public FirebaseRemotePingConnector get() {
    // Nothing is cached here, so each call performs all five lookups and a fresh module call.
    return provideInstance(module, messageHandlerProvider, authStateProvider, softwareUpdaterProvider, verboseLoggerProvider, exceptionLoggerProvider);
  }

  public static FirebaseRemotePingConnector provideInstance(KCConnectorsModule module,
      Provider<IRemotePingMessageHandler> messageHandlerProvider,
      Provider<IAccountAuthenticationState> authStateProvider,
      Provider<ISoftwareUpdater> softwareUpdaterProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // The lookups run left to right: message handler, authentication state, software updater,
    // verbose logger, exception logger. An exception stops the remaining lookups and the module
    // call.
    return proxyProvideFirebaseRemotePingConnector(module, messageHandlerProvider.get(), authStateProvider.get(), softwareUpdaterProvider.get(), verboseLoggerProvider.get(), exceptionLoggerProvider.get());
  }

  public static KCConnectorsModule_ProvideFirebaseRemotePingConnectorFactory create(
      KCConnectorsModule module,
      Provider<IRemotePingMessageHandler> messageHandlerProvider,
      Provider<IAccountAuthenticationState> authStateProvider,
      Provider<ISoftwareUpdater> softwareUpdaterProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Static counterpart of the constructor. It stores the providers without resolving them.
    return new KCConnectorsModule_ProvideFirebaseRemotePingConnectorFactory(module, messageHandlerProvider, authStateProvider, softwareUpdaterProvider, verboseLoggerProvider, exceptionLoggerProvider);
  }

  public static FirebaseRemotePingConnector proxyProvideFirebaseRemotePingConnector(
      KCConnectorsModule instance, IRemotePingMessageHandler messageHandler,
      IAccountAuthenticationState authState, ISoftwareUpdater softwareUpdater, ILogger verboseLog,
      IExceptionLogger exceptionLog) {
    // Throws a NullPointerException with this message if provideFirebaseRemotePingConnector
    // returns null.
    return Preconditions.checkNotNull(instance.provideFirebaseRemotePingConnector(messageHandler, authState, softwareUpdater, verboseLog, exceptionLog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
