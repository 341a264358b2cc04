/*
 * Contract for logging in with credentials, with callbacks that separate invalid credentials,
 * network failures and other failures.
 */
package co.galvarix.kona_companion.controllers;

import co.galvarix.cloud.api.AccountCredentials;

public interface ILoginRequestController {
  void login(AccountCredentials accountCredentials, LoginCallback callback);

  interface LoginCallback {
    void onSuccess();
    void onInvalidCredentials();
    void onFailure();
    void onNetworkFailure();
  }
}
