package co.galvarix.kona.messages;

/**
 * Event emitted when a message is unable to be sent across the wire.
 */
public class FailureSendingMessageEvent {
    /**
     * Holds the IOException from a failed send in BlackCoralMessageTransmitter.
     */
    public final Throwable throwable;

    public FailureSendingMessageEvent(Throwable throwable) {
        this.throwable = throwable;
    }
}
