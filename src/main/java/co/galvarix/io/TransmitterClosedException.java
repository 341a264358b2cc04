/*
 * An IOException that takes only a message and no cause.
 */
package co.galvarix.io;

import java.io.IOException;

public class TransmitterClosedException extends IOException {
    public TransmitterClosedException(String message) {
        super(message);
    }
}
