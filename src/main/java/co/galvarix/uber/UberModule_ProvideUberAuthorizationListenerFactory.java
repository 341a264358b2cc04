/*
 * Builds the Uber authorization listener for Dagger as an IKonaElement by gathering its six
 * collaborators from their providers and passing them to
 * UberModule.provideUberAuthorizationListener. get delegates to provideInstance, which resolves
 * the providers and hands the values to the proxy method. The proxy method calls the module and
 * rejects a null result with a NullPointerException. The factory keeps no instance, so each get
 * resolves every provider again and builds a new listener.
 */
package co.galvarix.uber;

import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import com.uber.sdk.android.core.auth.AccessTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModule_ProvideUberAuthorizationListenerFactory implements Factory<IKonaElement> {
  private final UberModule module;

  private final Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  private final Provider<IConnectivityStatusProvider> connectivityStatusProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<IUberClient> uberClientProvider;

  /**
   * Providers are stored unresolved and nothing is asked of them until get, so building the
   * factory cannot fail on a collaborator.
   */
  public UberModule_ProvideUberAuthorizationListenerFactory(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<ILogger> loggerProvider, Provider<AccessTokenManager> accessTokenManagerProvider, Provider<IConnectivityStatusProvider> connectivityStatusProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IUberClient> uberClientProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.uberClientProvider = uberClientProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, messageHandlerProvider, loggerProvider, accessTokenManagerProvider, connectivityStatusProvider, exceptionLoggerProvider, uberClientProvider);
  }

  public static IKonaElement provideInstance(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<ILogger> loggerProvider, Provider<AccessTokenManager> accessTokenManagerProvider, Provider<IConnectivityStatusProvider> connectivityStatusProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IUberClient> uberClientProvider) {
    // Each provider is asked once, in parameter order, and the values go straight to the module;
    // if a provider throws, the module is never called.
    return proxyProvideUberAuthorizationListener(module, messageHandlerProvider.get(), loggerProvider.get(), accessTokenManagerProvider.get(), connectivityStatusProvider.get(), exceptionLoggerProvider.get(), uberClientProvider.get());
  }

  public static UberModule_ProvideUberAuthorizationListenerFactory create(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<ILogger> loggerProvider, Provider<AccessTokenManager> accessTokenManagerProvider, Provider<IConnectivityStatusProvider> connectivityStatusProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<IUberClient> uberClientProvider) {
    return new UberModule_ProvideUberAuthorizationListenerFactory(module, messageHandlerProvider, loggerProvider, accessTokenManagerProvider, connectivityStatusProvider, exceptionLoggerProvider, uberClientProvider);
  }

  /**
   * Callers that already hold the six values can use this directly and skip the providers; the
   * null check still applies.
   */
  public static IKonaElement proxyProvideUberAuthorizationListener(UberModule instance, IServiceAuthorizationMessageHandler messageHandler, ILogger logger, AccessTokenManager accessTokenManager, IConnectivityStatusProvider connectivityStatus, IExceptionLogger exceptionLogger, IUberClient uberClient) {
    return Preconditions.checkNotNull(instance.provideUberAuthorizationListener(messageHandler, logger, accessTokenManager, connectivityStatus, exceptionLogger, uberClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
