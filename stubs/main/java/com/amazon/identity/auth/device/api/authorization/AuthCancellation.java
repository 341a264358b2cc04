// Stand-in for com.amazon.identity.auth.device.api.authorization.AuthCancellation of Login with
// Amazon: the user left the sign-in without finishing it.
package com.amazon.identity.auth.device.api.authorization;

public final class AuthCancellation {
    private final String description;

    public AuthCancellation(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
