/*
 * Dagger module that binds the three controller interfaces to their package-private
 * implementations. It passes in the APIs, stores, clock and logger that the graph supplies.
 */
package co.galvarix.kona_companion.controllers;

import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.ICompanionStore;
import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.cloud.api.CompanionsApi;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class KCControllersModule {

  /**
   * Unscoped, so each injection gets a fresh login controller. It depends on the companion
   * controller because login registers the companion before storing the account.
   */
  @Provides
  ILoginRequestController provideLoginRequestController(AuthenticationApi authenticationApi,
                                                        IAccountStore accountStore,
                                                        ICurrentTimeProvider currentTimeProvider,
                                                        ICompanionRequestController companionRequestController,
                                                        IExceptionLogger exceptionLogger) {
    return new LoginRequestController(authenticationApi, accountStore, currentTimeProvider, companionRequestController, exceptionLogger);
  }

  @Provides @Singleton
  IRefreshTokensRequestController provideRefreshTokensRequestController(@Named("noAuth") AuthenticationApi authenticationApi,
                                                                        IAccountStore accountStore,
                                                                        ICurrentTimeProvider currentTimeProvider,
                                                                        IExceptionLogger exceptionLogger) {
    return new RefreshTokensRequestController(authenticationApi, accountStore, currentTimeProvider, exceptionLogger);
  }

  /**
   * Unscoped; instances share state only through the injected ICompanionStore.
   */
  @Provides
  ICompanionRequestController provideCompanionRequestController(IFirebaseTokenManager tokenManager,
                                                                CompanionsApi companionsApi,
                                                                ICompanionStore companionStore,
                                                                IExceptionLogger exceptionLogger) {
    return new CompanionRequestController(tokenManager, companionsApi, companionStore, exceptionLogger);
  }
}
