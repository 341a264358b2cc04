/*
 * Request body for refreshToken in AuthenticationApi; the constructor takes the refresh token
 * before the access token.
 */
package co.galvarix.cloud.api;

public class AuthTokenPair {

    public final String refreshToken;
    public final String accessToken;

    public AuthTokenPair(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }
}
