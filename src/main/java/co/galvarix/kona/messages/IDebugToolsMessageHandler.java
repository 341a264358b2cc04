package co.galvarix.kona.messages;

public interface IDebugToolsMessageHandler {
    /**
     * Requests a log capture for the given report id.
     */
    void captureLogs(String reportId);
}
