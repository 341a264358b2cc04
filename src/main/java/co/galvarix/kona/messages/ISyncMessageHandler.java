package co.galvarix.kona.messages;

/**
 * Handles messages containing user account information
 */
public interface ISyncMessageHandler {
    /**
     * All nine values are positional, and the six booleans are easy to swap by mistake at call
     * sites.
     */
    void sendSyncMessage(boolean isSelf, String name, String email, String formattedNumber, String avatarUrl, boolean isPrimary, boolean isSync, boolean isSmsCapable, boolean isDeleted);
}
