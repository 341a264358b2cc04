/*
 * Sends typed messages, optionally with raw data, and reports decoded messages or failures to one
 * listener.
 */
package co.galvarix.io;

import java.io.IOException;

import okio.Buffer;

public interface IMessageTransmitter<S,R> {
    void setMessageListener(MessageListener<R> messageListener);
    void sendMessage(S message) throws IOException;
    void sendMessage(S message, Buffer rawData) throws IOException;

    interface MessageListener<R> {
        void onMessageReceived(R message, Buffer rawData);
        void onFailureReceivingMessage(Throwable error);
    }
}
