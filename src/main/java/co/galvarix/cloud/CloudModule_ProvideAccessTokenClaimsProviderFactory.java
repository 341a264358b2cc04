/*
 * Dagger Factory that builds an IAccessTokenClaimsProvider through
 * CloudModule.provideAccessTokenClaimsProvider. get resolves both dependency providers, passes the
 * instances to the module method and null-checks the result. With no scope here, every get yields
 * a new AccessTokenClaimsProvider.
 */
package co.galvarix.cloud;

import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideAccessTokenClaimsProviderFactory implements Factory<IAccessTokenClaimsProvider> {
  private final CloudModule module;

  private final Provider<IAccessTokenProvider> accessTokenProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public CloudModule_ProvideAccessTokenClaimsProviderFactory(
      CloudModule module,
      Provider<IAccessTokenProvider> accessTokenProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.accessTokenProvider = accessTokenProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public IAccessTokenClaimsProvider get() {
    return provideInstance(module, accessTokenProvider, exceptionLoggerProvider);
  }

  public static IAccessTokenClaimsProvider provideInstance(
      CloudModule module,
      Provider<IAccessTokenProvider> accessTokenProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Each call pulls values from the providers; whether those are shared depends on their own
    // scope, and IAccessTokenProvider, for example, is a singleton.
    return proxyProvideAccessTokenClaimsProvider(module, accessTokenProvider.get(), exceptionLoggerProvider.get());
  }

  public static CloudModule_ProvideAccessTokenClaimsProviderFactory create(
      CloudModule module,
      Provider<IAccessTokenProvider> accessTokenProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // create only stores the module and providers; nothing is resolved until get is called.
    return new CloudModule_ProvideAccessTokenClaimsProviderFactory(module, accessTokenProvider, exceptionLoggerProvider);
  }

  public static IAccessTokenClaimsProvider proxyProvideAccessTokenClaimsProvider(
      CloudModule instance,
      IAccessTokenProvider accessTokenProvider,
      IExceptionLogger exceptionLogger) {
    // A null from the module method fails here, with the message below, before it can reach the
    // injection site.
    return Preconditions.checkNotNull(instance.provideAccessTokenClaimsProvider(accessTokenProvider, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
