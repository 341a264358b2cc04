/*
 * Refreshes the stored access and refresh tokens with a blocking request and lets only one refresh
 * run at a time. refreshTokens() runs on the caller's thread. The first caller marks mInProgress
 * and executes the request; concurrent callers wait on the same monitor and return the first
 * caller's result. The callback hooks store the new tokens, or clear the account when the server
 * rejects the refresh or the response is invalid, and set mTokensUpdated. The in-progress flag is
 * cleared and waiters are woken on every exit, including a RuntimeException.
 */
package co.galvarix.kona_companion.controllers;

import co.galvarix.cloud.Account;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.InvalidResponseException;
import co.galvarix.cloud.RequestCallback;
import co.galvarix.cloud.RequestFailedException;
import co.galvarix.cloud.api.AuthResponse;
import co.galvarix.cloud.api.AuthTokenPair;
import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.system.ICurrentTimeProvider;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

class RefreshTokensRequestController implements IRefreshTokensRequestController {
  private static final String TAG = "RefreshTokensRequestCon";

  private final AuthenticationApi mAuthenticationApi;
  private final IAccountStore mAccountStore;
  private final ICurrentTimeProvider mCurrentTimeProvider;
  private final IExceptionLogger mExceptionLogger;

  /**
   * Serves both as the in-progress flag and as the monitor that waiting callers block on.
   */
  private final AtomicBoolean mInProgress = new AtomicBoolean();
  /**
   * Result shared with waiting callers; each new refresh resets it to false.
   */
  private boolean mTokensUpdated;

  RefreshTokensRequestController(AuthenticationApi authenticationApi,
                                 IAccountStore accountStore,
                                 ICurrentTimeProvider currentTimeProvider,
                                 IExceptionLogger exceptionLogger) {
    mAuthenticationApi = authenticationApi;
    mAccountStore = accountStore;
    mCurrentTimeProvider = currentTimeProvider;
    mExceptionLogger = exceptionLogger;
  }

  @Override
  public boolean refreshTokens() {
    final Account account = mAccountStore.getAccount();
    // With no stored account there is nothing to refresh, so no request is sent and false is
    // returned.
    if (account == null) {
      return false;
    }

    synchronized (mInProgress) {
      if (mInProgress.get()) {
        // Another refresh is running; wait for it and share its result.
        while (mInProgress.get()) {
          try {
            mInProgress.wait();
          } catch (InterruptedException e) {
            mExceptionLogger.logException(TAG, "Waiting interrupted", e);
          }
        }

        return mTokensUpdated;
      } else {
        mInProgress.set(true);
        // Reset here so that waiters never see the previous run's result.
        mTokensUpdated = false;
      }
    }

    // Only the thread that set the flag reaches this point, so reading the tokens outside the lock
    // cannot race with another refresh.
    final AuthTokenPair tokenPair =
        new AuthTokenPair(mAccountStore.getRefreshToken(), mAccountStore.getAccessToken());

    Call<AuthResponse> request = mAuthenticationApi.refreshToken(tokenPair);
    RequestCallback<AuthResponse> callback = new RequestCallback<AuthResponse>() {
      @Override
      protected void onSuccessfulResponse(Call<AuthResponse> request, AuthResponse response) {
        final long accessTokenValidityTime =
            mCurrentTimeProvider.getCurrentTimeMillis() + response.accessToken.expiresIn * 1000L;

        mAccountStore.setAccount(response.accountId, account.email, response.refreshToken.value,
            response.accessToken.value, accessTokenValidityTime);

        mTokensUpdated = true;
      }

      @Override
      public void onError(Call<AuthResponse> request, Throwable error) {
        mExceptionLogger.logException(TAG, "Refresh token request failed.", error);
      }

      @Override
      protected void onInvalidResponse(Call<AuthResponse> request, InvalidResponseException error) {
        mExceptionLogger.logException(TAG, "Invalid response while fetching new refresh token.", error);
        logoutUser("Invalid response while fetching new refresh token.", error);

        // True here means the account state changed: it was cleared, not renewed.
        mTokensUpdated = true;
      }

      @Override
      protected void onUnsuccessfulResponse(Call<AuthResponse> request, Response<AuthResponse> response) {
        final RequestFailedException exception = createException(request, response);
        onError(request, exception);
        logoutUser("Refresh token request failed.", exception);

        mTokensUpdated = true;
      }

      private void logoutUser(String message, Throwable error) {
        mAccountStore.clearAccount();
        // Logged a second time, as an UnexpectedLogoutException, so the log records the logout
        // apart from the request error.
        mExceptionLogger.logException(TAG, message, new UnexpectedLogoutException(message, error));
      }
    };

    try {
      // execute() blocks until the response arrives, then hands it to the callback, whose hooks
      // above set the result.
      callback.onResponse(request, request.execute());
    } catch (IOException e) {
      callback.onFailure(request, e);
    } catch (RuntimeException e) {
      // Frees the waiters before rethrowing; without this they would wait forever with mInProgress
      // stuck at true.
      synchronized (mInProgress) {
        mInProgress.set(false);
        mInProgress.notifyAll();
      }
      throw e;
    }

    synchronized (mInProgress) {
      mInProgress.set(false);
      mInProgress.notifyAll();
      // Returned while the lock is held, after this thread's own callback has written the value.
      return mTokensUpdated;
    }
  }

  class UnexpectedLogoutException extends Exception {

    public UnexpectedLogoutException(String message, Throwable error) {
      // Appends the cause's message instead of chaining it as the cause; a null message appears as
      // the text "null".
      super(message + " Details: " + error.getMessage());
    }
  }
}
