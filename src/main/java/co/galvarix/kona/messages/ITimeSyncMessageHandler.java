package co.galvarix.kona.messages;

/**
 * Both values are strings, so the caller formats the timestamp and names the zone.
 */
public interface ITimeSyncMessageHandler {
    /**
     * Sends the current time to the base
     */
    void sendCurrentTime(String currentTime, String timeZone);
}
