// Stand-in for com.uber.sdk.android.core.auth.AuthenticationError of Uber's Android SDK: why a login failed.
package com.uber.sdk.android.core.auth;

public enum AuthenticationError {
    INVALID_SCOPE,
    SERVER_ERROR,
    UNAVAILABLE,
    UNKNOWN
}
