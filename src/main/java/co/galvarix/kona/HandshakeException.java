/*
 * Connection exception used for handshake failures such as timeouts or unexpected replies.
 */
package co.galvarix.kona;

public class HandshakeException extends ConnectionException {

    public HandshakeException(String detailMessage) {
        super(detailMessage);
    }
}
