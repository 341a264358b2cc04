package co.galvarix.kona.messages;

import okio.Buffer;

/**
 * Handles Black Coral messages related to transmitting a file to Kona
 */
public interface IFileTransferMessageHandler {
    /**
     * Sets a listener to receive file transfer events
     */
    void setFileTransferListener(IFileTransferMessageListener listener);

    /**
     * Sends a response to a {@link StartFileTransferRequest} with the start of a file transfer
     *
     * @param fileId Identifier for the file being transferred
     * @param status Result of the request to start a file transfer
     * @param length Length of the file being transferred (in bytes) if requested to start a file transfer
     * @param checksum CRC32 checksum of the file if start the file transfer is allowed
     */
    void sendStartFileTransferResponse(String fileId, FileTransferStatus status, Long length, Long checksum);

    /**
     * Sends a response to a {@link FileChunkRequest} with a chunk of a file transfer
     *
     * @param fileId Identifier for the file being transferred
     * @param offset Offset into the file (in bytes) for the chunk
     * @param status Result of the request to transfer the file chunk
     * @param chunk Chunk of the file being transferred if requested to start a file transfer
     */
    void sendFileChunkResponse(String fileId, long offset, FileTransferStatus status, Buffer chunk);

    /**
     * Kona drives the transfer. It sends a start request for a file identifier, then chunk
     * requests by offset and size, then a stop. The start and chunk requests are answered with
     * sendStartFileTransferResponse and sendFileChunkResponse, giving back the same fileId and,
     * for chunks, the same offset.
     */
    interface IFileTransferMessageListener {
        /**
         * Called when Kona is requesting to start a file transfer
         *
         * @param fileIdentifier Identifier for the file to transfer (can be named anything to allow is to be used)
         */
        void onStartFileTransfer(String fileIdentifier);

        /**
         * Called when Kona is requesting a file chunk
         *
         * @param fileId Identifier for the file being transferred
         * @param offset Offset into the file (in bytes) for the chunk
         * @param size Size of the chunk (in bytes)
         */
        void onFileChunkRequest(String fileId, long offset, long size);

        /**
         * Called when Kona is notifying a Companion that a file transfer should be stopped
         *
         * @param fileId Identifier for the file to transfer (can be named anything to allow is to be used)
         */
        void onStopFileTransfer(String fileId);
    }

    /**
     * This status is sent back for both start and chunk requests. The boxed Long length and
     * checksum parameters let a start response pass null for either.
     */
    enum FileTransferStatus {
        OK,
        INVALID_REQUEST,
        ERROR
    }
}
