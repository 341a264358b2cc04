package co.galvarix.kona.messages;

/**
 * Event emitted when a message is received but can not be read off the wire
 */
public class FailureReceivingMessageEvent {
    /**
     * The failure from the transmitter's receive callback, passed on unchanged.
     */
    public final Throwable throwable;

    public FailureReceivingMessageEvent(Throwable throwable) {
        this.throwable = throwable;
    }
}
