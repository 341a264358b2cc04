package co.galvarix.io.socket;

import okio.Buffer;

public interface ISocketHolder {

    /**
     * Returns the socket holder's identifier.
     */
    int getIdentifier();

    /**
     * Sets the listener for the socket holder.
     *
     * @param listener The listener
     */
    void setListener(SocketListener listener);

    /**
     * Sets the maximum data chunk size to be read from the socket. This value will be set into the
     * internal {@link co.galvarix.io.IDataReader} instance that will be used. The data chunk size will always
     * default {@link Long#MAX_VALUE}.
     *
     * @param dataChunkSize The maximum data chunk size
     */
    void setMaximumDataChunkSize(long dataChunkSize);

    /**
     * Opens the socket with the provided host and port values.
     *
     * @param host The host
     * @param port The port
     */
    void open(String host, int port);

    /**
     * Closes the socket and associated resources.
     */
    void close();

    /**
     * Writes the given data to the socket.
     *
     * @param data The data
     */
    void writeData(Buffer data);

    /**
     * The socket listener, for socket events.
     */
    interface SocketListener {

        /**
         * In SocketHolder this fires on the main thread, after the sink, the source and the data
         * reader are all set up.
         */
        void onSocketOpened(ISocketHolder socketHolder);

        /**
         * Fires when the address is invalid, the connect fails, or the socket's streams cannot be
         * opened.
         */
        void onSocketOpenFailed(ISocketHolder socketHolder);

        /**
         * Fires only after the data reader stops and resources are released, not directly from
         * close().
         */
        void onSocketClosed(ISocketHolder socketHolder);

        void onDataReceived(ISocketHolder socketHolder, Buffer data);
    }
}
