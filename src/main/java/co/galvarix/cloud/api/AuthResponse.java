/*
 * Carries the access token, refresh token and account id that the authentication calls return, and
 * checkIsValid verifies all three. The checks run in a fixed order: access token, then refresh
 * token, then account id. The first failing field therefore decides the exception message.
 */
package co.galvarix.cloud.api;

import android.text.TextUtils;

import co.galvarix.cloud.IValidatable;
import co.galvarix.cloud.InvalidResponseException;

public class AuthResponse implements IValidatable {

    public final AuthToken accessToken;
    public final AuthToken refreshToken;
    public final String accountId;

    public AuthResponse(AuthToken accessToken, AuthToken refreshToken, String accountId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accountId = accountId;
    }

    @Override
    public void checkIsValid() throws InvalidResponseException {
        try {
            // A null token makes this call throw NullPointerException. That is caught together
            // with the token's own failure and rethrown as InvalidResponseException, with " in
            // AuthResponse" appended to the message.
            accessToken.checkIsValid();
        } catch (NullPointerException | InvalidResponseException e) {
            throw new InvalidResponseException(e.getMessage() + " in AuthResponse");
        }

        try {
            refreshToken.checkIsValid();
        } catch (NullPointerException | InvalidResponseException e) {
            throw new InvalidResponseException(e.getMessage() + " in AuthResponse");
        }

        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(accountId)) {
            throw new InvalidResponseException("'accountId' is empty in AuthResponse");
        }
    }

    @Override
    public String toString() {
        return "AuthResponse{" +
                "accessToken=" + accessToken +
                ", refreshToken=" + refreshToken +
                ", accountId=" + accountId +
                '}';
    }
}
