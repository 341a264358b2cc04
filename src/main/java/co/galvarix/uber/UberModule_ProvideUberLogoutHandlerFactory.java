/*
 * Supplies IUberLogoutHandler to Dagger: the message handler, the AccessTokenManager and the
 * logger come from their providers and go to UberModule.provideUberLogoutHandler. get hands off to
 * provideInstance, which resolves the providers and passes them to the proxy method. The proxy
 * method calls the module and throws a NullPointerException on a null result. Each get resolves
 * the three providers again and builds a new handler.
 */
package co.galvarix.uber;

import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.logger.ILogger;

import com.uber.sdk.android.core.auth.AccessTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModule_ProvideUberLogoutHandlerFactory implements Factory<IUberLogoutHandler> {
  private final UberModule module;

  private final Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider;

  /**
   * The authorization listener's factory takes the same Provider type, so both get whatever token
   * store the graph binds for AccessTokenManager.
   */
  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  private final Provider<ILogger> loggerProvider;

  public UberModule_ProvideUberLogoutHandlerFactory(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<AccessTokenManager> accessTokenManagerProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IUberLogoutHandler get() {
    return provideInstance(module, messageHandlerProvider, accessTokenManagerProvider, loggerProvider);
  }

  public static IUberLogoutHandler provideInstance(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<AccessTokenManager> accessTokenManagerProvider, Provider<ILogger> loggerProvider) {
    // Providers are resolved in the module's parameter order: message handler, then token manager,
    // then logger. A provider that throws stops the build before the module runs.
    return proxyProvideUberLogoutHandler(module, messageHandlerProvider.get(), accessTokenManagerProvider.get(), loggerProvider.get());
  }

  public static UberModule_ProvideUberLogoutHandlerFactory create(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<AccessTokenManager> accessTokenManagerProvider, Provider<ILogger> loggerProvider) {
    return new UberModule_ProvideUberLogoutHandlerFactory(module, messageHandlerProvider, accessTokenManagerProvider, loggerProvider);
  }

  public static IUberLogoutHandler proxyProvideUberLogoutHandler(UberModule instance, IServiceAuthorizationMessageHandler messageHandler, AccessTokenManager accessTokenManager, ILogger logger) {
    return Preconditions.checkNotNull(instance.provideUberLogoutHandler(messageHandler, accessTokenManager, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
