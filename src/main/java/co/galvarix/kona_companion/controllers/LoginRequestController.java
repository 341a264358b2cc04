/*
 * Logs in against the authentication API and saves the account only after the companion
 * registration also succeeds. login() enqueues the credentials. The access token from a successful
 * response is used to register the companion, and the registration outcome decides what is stored
 * and reported. Unsuccessful outcomes are split: a 401 becomes onInvalidCredentials, communication
 * failures become onNetworkFailure, and errors become onFailure. Every result arrives
 * asynchronously, and each caller notification is skipped when the callback is null.
 */
package co.galvarix.kona_companion.controllers;

import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.RequestCallback;
import co.galvarix.cloud.RequestFailedException;
import co.galvarix.cloud.api.AccountCredentials;
import co.galvarix.cloud.api.AuthResponse;
import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.system.ICurrentTimeProvider;

import retrofit2.Call;
import retrofit2.Response;

class LoginRequestController implements ILoginRequestController {
  private static final String TAG = "LoginRequestController";

  /**
   * HTTP Unauthorized, the only status reported to the caller as bad credentials.
   */
  private static final int INVALID_CREDENTIALS_ERROR_CODE = 401;

  private final AuthenticationApi mAuthenticationApi;
  private final IAccountStore mAccountStore;
  private final ICurrentTimeProvider mCurrentTimeProvider;
  private final ICompanionRequestController mCompanionRequestController;
  private final IExceptionLogger mExceptionLogger;

  LoginRequestController(AuthenticationApi authenticationApi,
                         IAccountStore accountStore,
                         ICurrentTimeProvider currentTimeProvider,
                         ICompanionRequestController companionRequestController,
                         IExceptionLogger exceptionLogger) {
    mAuthenticationApi = authenticationApi;
    mAccountStore = accountStore;
    mCurrentTimeProvider = currentTimeProvider;
    mCompanionRequestController = companionRequestController;
    mExceptionLogger = exceptionLogger;
  }

  @Override
  public void login(final AccountCredentials credentials, final LoginCallback callback) {
    mAuthenticationApi.authenticate(credentials).enqueue(new RequestCallback<AuthResponse>() {
      @Override
      protected void onSuccessfulResponse(Call<AuthResponse> request, final AuthResponse response) {
        // The account is not stored yet, so registration uses the new access token taken straight
        // from the response.
        mCompanionRequestController.register(response.accessToken.value, new Callback() {
          @Override
          public void onSuccess() {
            // Converts expiresIn, treated as seconds, into an absolute time in milliseconds. For
            // example, a current time of 1,000,000 and expiresIn 3600 give 4,600,000. The long
            // literal keeps the multiplication from overflowing int.
            long accessTokenValidityTime =
                mCurrentTimeProvider.getCurrentTimeMillis() + response.accessToken.expiresIn * 1000L;

            mAccountStore.setAccount(response.accountId, credentials.email, response.refreshToken.value,
                response.accessToken.value, accessTokenValidityTime);

            if (callback != null) {
              callback.onSuccess();
            }
          }

          @Override
          public void onFailure() {
            // Clears any previously stored account, so a failed registration leaves no logged-in
            // state.
            mAccountStore.clearAccount();

            if (callback != null) {
              callback.onFailure();
            }
          }
        });
      }

      @Override
      protected void onUnsuccessfulResponse(Call<AuthResponse> request, Response<AuthResponse> response) {
        if (response.code() == INVALID_CREDENTIALS_ERROR_CODE) {
          if (callback != null) {
            callback.onInvalidCredentials();
          }
        } else {
          // Every other status goes to the base handling, which is not overridden here.
          super.onUnsuccessfulResponse(request, response);
        }
      }

      @Override
      protected void onCommunicationFailure(Call<AuthResponse> request, Throwable error) {
        // Reported as a network failure, separate from onFailure, so the caller can tell
        // connectivity problems apart from server errors.
        mExceptionLogger.logException(TAG, "Login Request Failed", error);
        if (callback != null) {
          callback.onNetworkFailure();
        }
      }

      @Override
      public void onError(Call<AuthResponse> call, Throwable error) {
        mExceptionLogger.logException(TAG, "Login request failed.", error);
        if (callback != null) {
          callback.onFailure();
        }
      }

      @Override
      protected RequestFailedException createException(Call<AuthResponse> request, Response<AuthResponse> response) {
        // Builds the failure from the request description, the HTTP status and the error body
        // text.
        return new RequestFailedException(request.request().toString(), response.code(), getErrorBodyString(response));
      }
    });
  }
}
