package co.galvarix.kona.messages;

/**
 * Handles software update messages from the Companion
 */
public interface ISoftwareUpdateMessageHandler {
    /**
     * sendUpdateAvailable offers a version with the id of its file. Progress for that file comes
     * back through onStatusChanged, and sendCancelUpdate withdraws the offer.
     */
    interface ISoftwareUpdateMessageListener {
        /**
         * Each status arrives with a file id, so it can be matched to the offered update.
         */
        enum Status {
            READY,
            STARTING,
            ERROR,
            CANCELLED
        }

        /**
         * Called when the companion has received a software update status
         *
         * @param fileId The file id of the software update provided by the Companion
         * @param status A status provided by the Companion
         */
        void onStatusChanged(String fileId, Status status);
    }

    /**
     * Sets a listener for software update status messages.
     * @param listener The listener for received software update status messages.
     */
    void setSoftwareUpdateListener(ISoftwareUpdateMessageListener listener);

    /**
     * Sends an update available to the Companion
     *
     * @param fileId The id of the update's file, which Kona transfers
     * @param version The version being sent
     * @param updateRequirement The rules that say when the update applies
     */
    void sendUpdateAvailable(String fileId, String version, String updateRequirement);

    /**
     * Sends a cancel update to the Companion
     */
    void sendCancelUpdate();
}
