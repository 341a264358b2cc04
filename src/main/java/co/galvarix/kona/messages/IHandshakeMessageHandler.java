/*
 * Declares the handshake exchange: sendHandshake offers a major and minor version, and the
 * listener gets the result along with both sides' versions.
 */
package co.galvarix.kona.messages;

public interface IHandshakeMessageHandler {
    interface IHandshakeStateProvider {
        boolean hasCompletedHandshake();
    }
    /**
     * Because the listener extends IHandshakeStateProvider, one object can be passed to both
     * setHandshakeMessageListener and setHandshakeStateProvider.
     */
    interface IHandshakeMessageListener extends IHandshakeStateProvider {
        void onHandshakeResponse(HandshakeResult result, String blackCoralVersion, int blackCoralMajorVersion, int blackCoralMinorVersion, int requiredBlackCoralMajorVersion, int requiredBlackCoralMinorVersion);
        void onUnexpectedMessageDuringHandshake(String messageType);

        enum HandshakeResult {
            SUCCESS,
            BLACK_CORAL_UPDATE_REQUIRED,
            COMPANION_UPDATE_REQUIRED
        }
    }

    void setHandshakeMessageListener(IHandshakeMessageListener listener);
    void sendHandshake(int majorVersion, int minorVersion);
}
