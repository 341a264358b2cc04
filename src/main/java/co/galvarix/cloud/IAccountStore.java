/*
 * Adds writes to the account and access token views; setAccount stores all five values in one
 * call.
 */
package co.galvarix.cloud;

public interface IAccountStore extends IAccountProvider, IAccessTokenProvider
{
    void setAccount(String accountId, String email, String refreshToken, String accessToken, long expiryTime);

    void clearAccount();

    String getRefreshToken();
}
