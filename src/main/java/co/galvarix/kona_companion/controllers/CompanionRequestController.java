/*
 * Registers this device as a companion with the cloud companions API. It re-sends that
 * registration when the push token, app version or OS release differs from what was stored.
 * register() posts the current FCM token, app version, platform and OS release with the caller's
 * access token. On success, RegisterCallback writes the returned id, the versions and the sent
 * token into ICompanionStore, then notifies the caller. update() compares the same values against
 * the store and sends them through UpdateCallback only when one differs and a companion id is
 * stored. Both requests are asynchronous, through Retrofit enqueue.
 */
package co.galvarix.kona_companion.controllers;

import android.os.Build;
import android.support.annotation.NonNull;

import co.galvarix.cloud.ICompanionStore;
import co.galvarix.cloud.RequestCallback;
import co.galvarix.cloud.api.Companion;
import co.galvarix.cloud.api.CompanionRegistration;
import co.galvarix.cloud.api.CompanionsApi;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.logger.IExceptionLogger;

import retrofit2.Call;

class CompanionRequestController implements ICompanionRequestController {
  private static final String TAG = "CompanionRequestController";

  /**
   * App version sent in every registration and compared against the stored version in
   * haveCompanionPropertiesChanged.
   */
  private static final String CURRENT_APP_VERSION = "1.111.0-2804";
  private static final String CURRENT_PLATFORM = "android";
  /**
   * Read once, when the class loads, from the device's OS release string.
   */
  private static final String CURRENT_PLATFORM_VERSION = Build.VERSION.RELEASE;

  private final IFirebaseTokenManager mFirebaseTokenManager;
  private final CompanionsApi mCompanionsApi;
  private final ICompanionStore mCompanionStore;
  private final IExceptionLogger mExceptionLogger;

  CompanionRequestController(IFirebaseTokenManager firebaseTokenManager,
                             CompanionsApi companionsApi,
                             ICompanionStore companionStore,
                             IExceptionLogger exceptionLogger) {
    mFirebaseTokenManager = firebaseTokenManager;
    mCompanionsApi = companionsApi;
    mCompanionStore = companionStore;
    mExceptionLogger = exceptionLogger;
  }

  @Override
  public void register(String accessToken, Callback callback) {
    // No request is sent without a push token; the failure is logged and reported to the caller
    // instead.
    if (mFirebaseTokenManager.getToken() == null) {
      mExceptionLogger.logException(TAG, "Can't register companion.", new Exception("No FCM token"));
      if (callback != null) {
        callback.onFailure();
      }
      return;
    }

    RegisterCallback registerCallback = new RegisterCallback(callback);
    CompanionRegistration companionRegistration = createCompanionRegistration();
    mCompanionsApi.registerCompanion(companionRegistration, accessToken).enqueue(registerCallback);
  }

  @Override
  public void update() {
    // Returns silently when there is no token or nothing changed. The null check must come first,
    // because haveCompanionPropertiesChanged dereferences the token.
    if (mFirebaseTokenManager.getToken() == null || !haveCompanionPropertiesChanged()) {
      return;
    }

    UpdateCallback updateCallback = new UpdateCallback();
    CompanionRegistration companionRegistration = createCompanionRegistration();
    String companionId = mCompanionStore.getCompanionId();

    // Without a stored id there is nothing to update, so the request is dropped without logging.
    if (companionId == null) {
      return;
    }

    mCompanionsApi.updateCompanion(companionId, companionRegistration).enqueue(updateCallback);
  }

  private boolean haveCompanionPropertiesChanged() {
    // One mismatch is enough: a stored token that differs from the current one returns true even
    // when both versions match. A null stored value also counts as changed, because equals(null)
    // is false.
    return !mFirebaseTokenManager.getToken().equals(mCompanionStore.getFirebaseRefreshToken())
        || !CURRENT_APP_VERSION.equals(mCompanionStore.getVersion())
        || !CURRENT_PLATFORM_VERSION.equals(mCompanionStore.getPlatformVersion());
  }

  @NonNull
  private CompanionRegistration createCompanionRegistration() {
    return new CompanionRegistration(mFirebaseTokenManager.getToken(), CURRENT_APP_VERSION, CURRENT_PLATFORM, CURRENT_PLATFORM_VERSION);
  }

  private class RegisterCallback extends RequestCallback<Companion> {
    Callback callback;
    // Read before the request is built, so it is never newer than the token that was sent.
    final String sentToken = mFirebaseTokenManager.getToken();
    RegisterCallback(Callback callback) {
      this.callback = callback;
    }

    @Override
    protected void onSuccessfulResponse(Call<Companion> request, Companion response) {
      mCompanionStore.setCompanionId(response.id);
      // Prefers the values echoed back by the server and falls back to what was sent when the
      // response omits them.
      mCompanionStore.setVersion(response.version != null ? response.version : CURRENT_APP_VERSION);
      mCompanionStore.setPlatformVersion(response.platformVersion != null ? response.platformVersion : CURRENT_PLATFORM_VERSION);
      // Stores the token read before sending, so a later refresh still makes update() send a request.
      mCompanionStore.setFirebaseRefreshToken(sentToken);

      if (callback != null) {
        callback.onSuccess();
      }
    }

    @Override
    public void onError(Call<Companion> request, Throwable error) {
      mExceptionLogger.logException(TAG, "Companion registration request failed.", error);
      if (callback != null) {
        callback.onFailure();
      }
    }
  }

  /**
   * Uses the same success path as registration but has no caller to notify; only the error log
   * message differs.
   */
  private class UpdateCallback extends RegisterCallback {
    UpdateCallback() {
      super(null);
    }

    @Override
    public void onError(Call<Companion> request, Throwable error) {
      mExceptionLogger.logException(TAG, "Companion update request failed.", error);
    }
  }
}
