/*
 * Checked exception signalling that active notifications cannot be read, with a message.
 */
package co.galvarix.notifications;

public class NotificationServiceException extends Exception {
    public NotificationServiceException(String message) {
        super(message);
    }
}
