/*
 * Unchecked exception for connection problems, carrying a message and optionally the cause behind
 * it.
 */
package co.galvarix.kona;

public class ConnectionException extends RuntimeException {

    public ConnectionException(String detailMessage) {
        super(detailMessage);
    }

    public ConnectionException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
