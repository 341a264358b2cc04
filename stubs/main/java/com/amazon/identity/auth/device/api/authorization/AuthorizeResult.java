// Stand-in for com.amazon.identity.auth.device.api.authorization.AuthorizeResult of Login with
// Amazon: what Amazon's sign-in hands back to the app.
package com.amazon.identity.auth.device.api.authorization;

public final class AuthorizeResult {
    private final String authorizationCode;
    private final String redirectUri;
    private final String clientId;
    private final User user;

    public AuthorizeResult(String authorizationCode, String redirectUri, String clientId, User user) {
        this.authorizationCode = authorizationCode;
        this.redirectUri = redirectUri;
        this.clientId = clientId;
        this.user = user;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getRedirectURI() {
        return redirectUri;
    }

    public String getClientId() {
        return clientId;
    }

    public User getUser() {
        return user;
    }
}
