// Stand-in for com.uber.sdk.android.core.auth.AccessTokenManager of Uber's Android SDK: keeps the
// Uber access token in the app's private preferences, so every instance sees the same token. (It is
// not declared an uber-core AccessTokenStorage: that interface's nullability annotations would make
// Kotlin's `accessToken` read-only.)
package com.uber.sdk.android.core.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.uber.sdk.core.auth.AccessToken;
import com.uber.sdk.core.auth.Scope;

public class AccessTokenManager {
    private static final String PREFS_NAME = "com.uber.sdk.android.core.auth.AccessTokenManager";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_TOKEN_TYPE = "token_type";
    private static final String KEY_EXPIRES_IN = "expires_in";
    private static final String KEY_SCOPES = "scopes";

    private final SharedPreferences preferences;

    public AccessTokenManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public AccessToken getAccessToken() {
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            return null;
        }
        return new AccessToken(preferences.getLong(KEY_EXPIRES_IN, 0),
                Scope.parseScopes(preferences.getString(KEY_SCOPES, "")),
                token,
                preferences.getString(KEY_REFRESH_TOKEN, null),
                preferences.getString(KEY_TOKEN_TYPE, null));
    }

    public void setAccessToken(AccessToken accessToken) {
        preferences.edit()
                .putString(KEY_TOKEN, accessToken.getToken())
                .putString(KEY_REFRESH_TOKEN, accessToken.getRefreshToken())
                .putString(KEY_TOKEN_TYPE, accessToken.getTokenType())
                .putLong(KEY_EXPIRES_IN, accessToken.getExpiresIn())
                .putString(KEY_SCOPES, accessToken.getScopes() == null ? "" : Scope.toStandardString(accessToken.getScopes()))
                .apply();
    }

    /**
     * This stub only clears the stored preferences, whereas the SDK's manager also clears Uber's
     * login cookies.
     */
    public void removeAccessToken() {
        preferences.edit().clear().apply();
    }
}
