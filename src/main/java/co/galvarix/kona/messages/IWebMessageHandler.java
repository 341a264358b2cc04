/*
 * Sends web account state such as the auth token, host, account and connectivity, and its listener
 * receives requests to refresh the token.
 */
package co.galvarix.kona.messages;

public interface IWebMessageHandler {
    interface IWebMessageListener {
        void onRequestRefreshAuthToken();
    }
    void setAuthToken(String authToken);
    void sendHost(String host);
    void reportAccount(String accountId);
    void sendRefreshTokenFailed();
    void reportConnectivity(boolean connected);
    void setWebMessageListener(IWebMessageListener webMessageListener);
}
