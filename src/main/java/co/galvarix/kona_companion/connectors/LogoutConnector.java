/*
 * Clears per-account state when the authentication state reports the user is no longer
 * authenticated. On such an event execute() clears the companion id, available update,
 * notification filter, linked logout handlers and auth state, and stops navigation. It removes the
 * device selection filter preference if the departing account was a retail demo account. It then
 * deletes the Firebase instance id on the given executor before requesting a new token. The retail
 * demo flag is sampled at onStart and after each authentication event, so execute() sees the value
 * recorded before the current change.
 */
package co.galvarix.kona_companion.connectors;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.ICompanionStore;
import co.galvarix.companion.R;
import co.galvarix.element.BaseElement;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.notifications.IAppNotificationFilterClearer;
import co.galvarix.kona_companion.updater.ISoftwareUpdateClearer;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.navigation.INavigationManager;
import co.galvarix.navigation.StopNavigationReason;
import co.galvarix.uber.IUberLogoutHandler;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogoutConnector extends BaseElement implements IAppElement {
    private static final String TAG = "LogoutConnector";
    private final IAccountAuthenticationState mAuthenticationState;
    private final IFirebaseTokenManager mFirebaseTokenManager;
    private final Executor mExecutor;
    private final ICompanionStore mCompanionStore;
    private final ISoftwareUpdateClearer mSoftwareUpdateClearer;
    private final IExceptionLogger mExceptionLogger;
    private final IAppNotificationFilterClearer mAppNotificationFilterClearer;
    private final IAlexaAuthState mAlexaAuthState;
    private final INavigationManager mNavigationManager;
    private final SharedPreferences mSharedPreferences;
    private final Context mContext;
    private final IUberLogoutHandler mUberLogouthandler;
    private final IAccessTokenClaimsProvider mAccessTokenClaimsProvider;
    /**
     * Retail demo status of the account as last sampled; false until onStart or the first
     * authentication event sets it.
     */
    private boolean wasRetailDemoAccount;

    LogoutConnector(final IAccountAuthenticationState accountAuthentictionState, final IFirebaseTokenManager firebaseTokenManager,
                    final Executor executor, final ICompanionStore companionStore, final ISoftwareUpdateClearer softwareUpdateClearer,
                    final IExceptionLogger exceptionLogger, final IAppNotificationFilterClearer appNotificationFilterClearer,
                    final IAlexaAuthState alexaAuthState, final INavigationManager navigationManager, final SharedPreferences sharedPreferences,
                    final Context context, final IUberLogoutHandler uberLogoutHandler, final IAccessTokenClaimsProvider accessTokenClaimsProvider) {
        mAuthenticationState = accountAuthentictionState;
        mFirebaseTokenManager = firebaseTokenManager;
        mCompanionStore = companionStore;
        mExecutor = executor;
        mSoftwareUpdateClearer = softwareUpdateClearer;
        mExceptionLogger = exceptionLogger;
        mAppNotificationFilterClearer = appNotificationFilterClearer;
        mAlexaAuthState = alexaAuthState;
        mNavigationManager = navigationManager;
        mSharedPreferences = sharedPreferences;
        mContext = context;
        mUberLogouthandler = uberLogoutHandler;
        mAccessTokenClaimsProvider = accessTokenClaimsProvider;

        this.setEventBusSubscriber(mAuthenticationState.getEventBus(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sampled at start so the first logout event has a value from before that event to test.
        wasRetailDemoAccount = mAccessTokenClaimsProvider.isRetailDemoAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationStateChangedEvent(final IAccountAuthenticationState.AuthenticationStateChangedEvent event) {
        if (!mAuthenticationState.isAuthenticated()) {
            execute();
        }

        // Updated only after execute() has run, so the preference removal tests the account as it
        // was before this change; a sign-in event also refreshes it here for the next logout.
        wasRetailDemoAccount = mAccessTokenClaimsProvider.isRetailDemoAccount();
    }

    private void execute() {
        // These steps run in order on the event thread; only the instance id deletion at the end
        // is moved onto mExecutor.
        mCompanionStore.setCompanionId(null);
        mSoftwareUpdateClearer.clearAvailableUpdate();
        mAppNotificationFilterClearer.clearFilter();
        mUberLogouthandler.logout();
        mAlexaAuthState.clearAuthState();
        mNavigationManager.stopNavigation(StopNavigationReason.LOGOUT);
        if (wasRetailDemoAccount) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so removing the key does not block the event thread.
            mSharedPreferences.edit().remove(mContext.getString(R.string.key_device_selection_filter)).apply();
        }
        (new DeleteInstanceTask()).executeOnExecutor(mExecutor);
    }

    /**
     * Runs the instance id deletion on mExecutor and reports back on the main thread; an
     * IOException is returned as the result rather than thrown so onPostExecute can log it.
     */
    private class DeleteInstanceTask extends AsyncTask<Void, Void, Throwable> {
        @Override
        protected Throwable doInBackground(Void... dummy) {
            try {
                mFirebaseTokenManager.deleteInstanceId();
            } catch (IOException e) {
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Throwable error) {
            // A new token is requested whether or not deletion succeeded; only the failure case is
            // also logged.
            mFirebaseTokenManager.getToken();
            if (error != null) {
                mExceptionLogger.logException(TAG,"Failed to delete the instance id.", error);
            }
        }
    }

}
