package co.galvarix.kona.messages;

/**
 * Handles software update messages from the Companion
 */
public interface ISoftwareUpdateMessageHandler {
    /**
     * sendUpdateAvailable offers a version with its download URL and MD5. Progress for that
     * version comes back through onStatusChanged, and sendCancelUpdate withdraws the offer.
     */
    interface ISoftwareUpdateMessageListener {
        /**
         * Each status arrives with a version string, so it can be matched to the offered update.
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
         * @param version The version string of the software update provided by the Companion
         * @param status A status provided by the Companion
         */
        void onStatusChanged(String version, Status status);
    }

    /**
     * Sets a listener for software update status messages.
     * @param listener The listener for received software update status messages.
     */
    void setSoftwareUpdateListener(ISoftwareUpdateMessageListener listener);

    /**
     * Sends an update available to the Companion
     *
     * @param version The version being sent
     * @param url The URL to download the update data from
     * @param md5 MD5 hash string
     */
    void sendUpdateAvailable(String version, String url, String md5);

    /**
     * Sends a cancel update to the Companion
     */
    void sendCancelUpdate();
}
