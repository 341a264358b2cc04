/*
 * Dagger Factory for the AuthorizationHeaderAdder interceptor that CloudModule appends to the
 * authenticated OkHttp client. get resolves the token, clock and refresh-controller providers in
 * that order, passes them to CloudModule.provideAuthorizationHeaderAdder and null-checks the
 * result. create only stores the module and providers. Nothing is cached here, so each get yields
 * a new interceptor built on whatever instances the providers return.
 */
package co.galvarix.cloud;

import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideAuthorizationHeaderAdderFactory implements Factory<AuthorizationHeaderAdder> {
  private final CloudModule module;

  /**
   * Supplies the AccountStore-backed source from which the interceptor reads the token and its
   * expiry.
   */
  private final Provider<IAccessTokenProvider> tokenProvider;

  private final Provider<ICurrentTimeProvider> currentTimeProvider;

  /**
   * Supplies the controller that the interceptor calls to refresh tokens once the stored expiry
   * has passed.
   */
  private final Provider<IRefreshTokensRequestController> refreshTokensRequestControllerProvider;

  public CloudModule_ProvideAuthorizationHeaderAdderFactory(
      CloudModule module,
      Provider<IAccessTokenProvider> tokenProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IRefreshTokensRequestController> refreshTokensRequestControllerProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshTokensRequestControllerProvider = refreshTokensRequestControllerProvider;
  }

  @Override
  public AuthorizationHeaderAdder get() {
    return provideInstance(module, tokenProvider, currentTimeProvider, refreshTokensRequestControllerProvider);
  }

  public static AuthorizationHeaderAdder provideInstance(
      CloudModule module,
      Provider<IAccessTokenProvider> tokenProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IRefreshTokensRequestController> refreshTokensRequestControllerProvider) {
    // Dependencies are fetched once per interceptor, not per request, and the interceptor keeps
    // these instances for its lifetime.
    return proxyProvideAuthorizationHeaderAdder(module, tokenProvider.get(), currentTimeProvider.get(), refreshTokensRequestControllerProvider.get());
  }

  public static CloudModule_ProvideAuthorizationHeaderAdderFactory create(
      CloudModule module,
      Provider<IAccessTokenProvider> tokenProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider,
      Provider<IRefreshTokensRequestController> refreshTokensRequestControllerProvider) {
    return new CloudModule_ProvideAuthorizationHeaderAdderFactory(module, tokenProvider, currentTimeProvider, refreshTokensRequestControllerProvider);
  }

  public static AuthorizationHeaderAdder proxyProvideAuthorizationHeaderAdder(
      CloudModule instance,
      IAccessTokenProvider tokenProvider,
      ICurrentTimeProvider currentTimeProvider,
      IRefreshTokensRequestController refreshTokensRequestController) {
    // A null from the module method fails here instead of being added to the client.
    return Preconditions.checkNotNull(instance.provideAuthorizationHeaderAdder(tokenProvider, currentTimeProvider, refreshTokensRequestController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
