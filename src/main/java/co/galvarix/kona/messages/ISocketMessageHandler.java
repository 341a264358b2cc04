/*
 * Lets Kona use sockets on the Companion through messages. The listener receives requests keyed by
 * an integer socket id, and the report methods answer each request with a Status and an error
 * code.
 */
package co.galvarix.kona.messages;

import okio.Buffer;

/**
 * Handles Black Coral messages that allow Kona access to a Socket on the Companion
 */
public interface ISocketMessageHandler {
    /**
     * Types for status information
     */
    enum Status {
        OK,
        ERROR
    }

    interface ISocketMessageListener {
        void getHostAddressByName(String hostName);
        void openSocket(int socketId, String hostAddress, int port);
        void closeSocket(int socketId);
        void dataReceived(int socketId, Buffer data);
        void socketEncounteredError(int socketId, int errorCode);
    }

    void setSocketMessageListener(ISocketMessageListener listener);

    /**
     * Error codes are boxed Integers here, so an OK result can pass null. A host lookup is
     * reported by host name, which matches the name passed to getHostAddressByName.
     */
    void reportGetHostByNameResult(String hostName, Status status, String hostAddress, Integer errorCode);
    void reportSocketOpenResult(int socketId, Status status, Integer errorCode);
    void reportSocketCloseResult(int socketId, Status status, Integer errorCode);
    void sendData(int socketId, Buffer data);
    void reportSocketError(int socketId, int errorCode);
}
