package co.galvarix.kona_companion.updater;

import co.galvarix.kona_companion.IAppElement;

public interface ISoftwareUpdater extends IAppElement {

    boolean isCheckingForSoftwareUpdate();

    void checkForUpdate();

    public enum State {
        INVALID_PROTOCOL_VERSION,
        UNSTARTED,
        PREPARING,
        DOWNLOADING,
        DOWNLOADED,
        TRANSFERRING,
        TRANSFERRED,
        APPLYING;

        /**
         * PREPARING counts as downloading too, so setup before any bytes arrive is reported as
         * part of the download phase.
         */
        public boolean isDownloading() {
            return this == PREPARING || this == DOWNLOADING;
        }
    }

    public enum AvailabilityState {
        UNKNOWN,
        UPDATE_AVAILABLE,
        UP_TO_DATE
    }

    public enum WaitState {
        RECONNECT_NETWORK, // waiting to reconnect to the network
        RECONNECT_WIFI, // waiting to reconnect to wifi

        RECONNECT_BLUETOOTH, // waiting for bluetooth to be enabled
        RECONNECT_KONA, // waiting to reconnect to kona

        CHARGE_KONA, // waiting to charge kona

        /**
         * NONE is the value for when nothing is being waited on.
         */
        NONE
    }

    State getState();
    WaitState getWaitState();

    float getDownloadProgress();
    float getTransferProgress();
    long getFileSize();

    String getReleaseNotes();

    /**
     * Begin downloading/transferring the update
     */
    void startUpdate();

    void cancelUpdate();
    boolean isCancellable();
    boolean isCancelled();

    AvailabilityState getAvailabilityState();

    /**
     * These events carry no data; listeners must re-read state and progress through the getters
     * above.
     */
    public static class StateChangedEvent {
    }

    public static class ProgressChangedEvent {
    }
}
