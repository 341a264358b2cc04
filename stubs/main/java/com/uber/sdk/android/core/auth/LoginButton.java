// Stand-in for com.uber.sdk.android.core.auth.LoginButton of Uber's Android SDK. A tap asks for an
// Uber login (counted in getLoginRequests(); there is no Uber login page here). The login page's
// answer comes back through onActivityResult with the request code given: RESULT_OK with
// EXTRA_ACCESS_TOKEN (+ EXTRA_REFRESH_TOKEN, EXTRA_TOKEN_TYPE, EXTRA_EXPIRES_IN, EXTRA_SCOPES) stores
// the token in the AccessTokenManager and calls onLoginSuccess, as the SDK does; RESULT_OK with
// EXTRA_CODE_RECEIVED calls onAuthorizationCodeReceived; RESULT_CANCELED calls onLoginError with
// EXTRA_ERROR when it is set, otherwise onLoginCancel.
package com.uber.sdk.android.core.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.uber.sdk.core.auth.AccessToken;
import com.uber.sdk.core.auth.Scope;
import com.uber.sdk.core.client.SessionConfiguration;

public class LoginButton extends Button {
    public static final String EXTRA_ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String EXTRA_REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String EXTRA_TOKEN_TYPE = "TOKEN_TYPE";
    public static final String EXTRA_EXPIRES_IN = "EXPIRES_IN";
    public static final String EXTRA_SCOPES = "SCOPES";
    public static final String EXTRA_CODE_RECEIVED = "CODE_RECEIVED";
    public static final String EXTRA_ERROR = "ERROR";

    private SessionConfiguration sessionConfiguration;
    private int requestCode;
    private LoginCallback callback;
    private int loginRequests;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> loginRequests++);
    }

    public LoginButton setSessionConfiguration(SessionConfiguration sessionConfiguration) {
        this.sessionConfiguration = sessionConfiguration;
        return this;
    }

    public SessionConfiguration getSessionConfiguration() {
        return sessionConfiguration;
    }

    public LoginButton setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LoginButton setCallback(LoginCallback callback) {
        this.callback = callback;
        return this;
    }

    public int getLoginRequests() {
        return loginRequests;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_ACCESS_TOKEN)) {
            String scopes = data.getStringExtra(EXTRA_SCOPES);
            AccessToken token = new AccessToken(data.getLongExtra(EXTRA_EXPIRES_IN, 0),
                    Scope.parseScopes(scopes == null ? "" : scopes),
                    data.getStringExtra(EXTRA_ACCESS_TOKEN),
                    data.getStringExtra(EXTRA_REFRESH_TOKEN),
                    data.getStringExtra(EXTRA_TOKEN_TYPE));
            new AccessTokenManager(getContext()).setAccessToken(token);
            callback.onLoginSuccess(token);
        } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_CODE_RECEIVED)) {
            callback.onAuthorizationCodeReceived(data.getStringExtra(EXTRA_CODE_RECEIVED));
        } else if (data != null && data.hasExtra(EXTRA_ERROR)) {
            callback.onLoginError(AuthenticationError.valueOf(data.getStringExtra(EXTRA_ERROR)));
        } else {
            callback.onLoginCancel();
        }
    }
}
