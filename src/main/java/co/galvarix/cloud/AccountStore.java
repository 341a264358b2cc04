/*
 * Keeps the signed-in account and its tokens in a private SharedPreferences file and announces
 * changes on the EventBus. CloudModule binds one instance to the access token, account,
 * authentication-state and store interfaces, so writers and readers share the same preferences.
 * setAccount and clearAccount take a snapshot of the old token, account id and authentication
 * state, write, and then compare to decide which events to post. Readers query the preferences
 * directly on every call.
 */
package co.galvarix.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import co.galvarix.companion.R;

import org.greenrobot.eventbus.EventBus;

class AccountStore implements IAccountStore, IAccountAuthenticationState {

    private static final String PREFS_NAME = "co.galvarix.cloud.account";

    private final EventBus mEventBus;
    private final SharedPreferences mPreferences;

    /**
     * Preference key names are read from string resources once, at construction.
     */
    private final String mAccountIdKey;
    private final String mEmailKey;
    private final String mRefreshTokenKey;
    private final String mAccessTokenKey;
    private final String mAccessTokenExpiryTimeKey;

    AccountStore(Context context, EventBus eventBus) {
        mEventBus = eventBus;
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mAccountIdKey = context.getString(R.string.key_account_account_id);
        mEmailKey = context.getString(R.string.key_account_email);
        mRefreshTokenKey = context.getString(R.string.key_account_refresh_token);
        mAccessTokenKey = context.getString(R.string.key_account_access_token);
        mAccessTokenExpiryTimeKey = context.getString(R.string.key_account_access_token_expiry_time);
    }

    @Override
    public EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    public void setAccount(String accountId, String email, String refreshToken, String accessToken, long accessTokenExpiryTime) {

        // Check if access token or account details will change.
        String existingAccessToken = mPreferences.getString(mAccessTokenKey, null);
        String existingAccountId = mPreferences.getString(mAccountIdKey, null);
        // The snapshot must be taken before the edit below: apply updates the in-memory
        // preferences at once, so the checks after it already see the new values.
        boolean authenticationState = isAuthenticated();

        // Save the account details.
        mPreferences.edit()
                .putString(mAccountIdKey, accountId)
                .putString(mEmailKey, email)
                .putString(mRefreshTokenKey, refreshToken)
                .putString(mAccessTokenKey, accessToken)
                .putLong(mAccessTokenExpiryTimeKey, accessTokenExpiryTime)
                .apply();

        // Post events as necessary.
        if (!TextUtils.equals(existingAccessToken, accessToken)) {
            // SharedPreferences treats a null string as a removal, so a null token deletes its key
            // and makes isAuthenticated false. Only an account id change posts
            // AccountChangedEvent; a change to the email alone posts nothing.
            mEventBus.post(new IAccessTokenProvider.AccessTokenChangedEvent());
        }
        if (!TextUtils.equals(existingAccountId, accountId)) {
            mEventBus.post(new IAccountProvider.AccountChangedEvent());
        }
        if (authenticationState != isAuthenticated()) {
            mEventBus.post(new IAccountAuthenticationState.AuthenticationStateChangedEvent());
        }
    }

    @Override
    public void clearAccount() {

        // Check if access token or account details will change.
        String existingAccessToken = mPreferences.getString(mAccessTokenKey, null);
        String existingAccountId = mPreferences.getString(mAccountIdKey, null);
        boolean authenticationState = isAuthenticated();

        // Remove all preferences.
        mPreferences.edit().clear().apply();

        // Post events as necessary.
        if (existingAccessToken != null) {
            // The whole preferences file is emptied. An event fires for each value that existed
            // before, and the authentication event fires only if the account was authenticated.
            mEventBus.post(new IAccessTokenProvider.AccessTokenChangedEvent());
        }
        if (existingAccountId != null) {
            mEventBus.post(new IAccountProvider.AccountChangedEvent());
        }
        if (authenticationState != isAuthenticated()) {
            mEventBus.post(new IAccountAuthenticationState.AuthenticationStateChangedEvent());
        }
    }

    @Override
    public Account getAccount() {
        // Returns null unless the id, email, refresh token and access token are all stored; the
        // expiry time is not required.
        if (!isAuthenticated()) return null;
        String account = mPreferences.getString(mAccountIdKey, null);
        String email = mPreferences.getString(mEmailKey, null);
        return new Account(account, email);
    }

    @Override
    public boolean isAuthenticated() {
        return mPreferences.contains(mAccountIdKey)
                && mPreferences.contains(mEmailKey)
                && mPreferences.contains(mRefreshTokenKey)
                && mPreferences.contains(mAccessTokenKey);
    }

    @Override
    public String getRefreshToken() {
        return mPreferences.getString(mRefreshTokenKey, null);
    }

    @Override
    public String getAccessToken() {
        return mPreferences.getString(mAccessTokenKey, null);
    }

    @Override
    public long getAccessTokenExpiryTime() {
        // Falls back to 0 when no expiry is stored, which AuthorizationHeaderAdder treats as
        // expired because any current time in milliseconds exceeds it.
        return mPreferences.getLong(mAccessTokenExpiryTimeKey, 0);
    }
}
