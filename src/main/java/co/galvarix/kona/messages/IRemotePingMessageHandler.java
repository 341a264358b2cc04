/*
 * Declares a single outbound ping carrying a free-form string message.
 */
package co.galvarix.kona.messages;

public interface IRemotePingMessageHandler {
    void sendPing(String message);
}
