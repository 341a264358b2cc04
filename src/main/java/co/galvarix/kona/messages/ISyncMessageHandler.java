package co.galvarix.kona.messages;

/**
 * Handles messages containing user account information
 */
public interface ISyncMessageHandler {
    /**
     * All nine values are positional, and the five booleans are easy to swap by mistake at call
     * sites.
     */
    void sendSyncMessage(boolean hasInternetConnectivity, String account, String host, String authToken, String companionId, boolean soundOnRingClick, boolean preferFahrenheit, boolean isCalendarEnabled, boolean autoDetectDriving);
}
