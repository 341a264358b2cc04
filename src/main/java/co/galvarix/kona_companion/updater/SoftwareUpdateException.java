/*
 * Unchecked exception for software update failures, with an optional cause that wraps an
 * underlying error.
 */
package co.galvarix.kona_companion.updater;

public class SoftwareUpdateException extends RuntimeException {
    public SoftwareUpdateException(String message) {
        super(message);
    }

    public SoftwareUpdateException(String message, Throwable cause) {
        super(message, cause);
    }
}
