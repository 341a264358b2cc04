package co.galvarix.kona.messages;

/**
 * Handles the flow of messages related to Kona's state.
 */
public interface IStateMessageHandler {

    /**
     * Send the companion id to Kona
     */
    void reportCompanionId(String companionId);
}
