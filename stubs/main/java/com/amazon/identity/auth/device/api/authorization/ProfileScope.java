// Stand-in for com.amazon.identity.auth.device.api.authorization.ProfileScope of Login with Amazon.
package com.amazon.identity.auth.device.api.authorization;

public final class ProfileScope {
    private ProfileScope() {
    }

    public static Scope profile() {
        return ScopeFactory.scopeNamed("profile", null);
    }
}
