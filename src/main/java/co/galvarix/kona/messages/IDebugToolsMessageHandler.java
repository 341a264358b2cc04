package co.galvarix.kona.messages;

public interface IDebugToolsMessageHandler {
    /**
     * Requests a log capture for the given email address.
     */
    void captureLogs(String emailAddress);
}
