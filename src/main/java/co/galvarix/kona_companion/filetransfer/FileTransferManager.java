/*
 * Serves file transfers requested through a message handler. Each start, stop or chunk request
 * arrives on MessageListener and is queued on mExecutor, where the file is opened through
 * mTransferFileProvider, kept in mFiles under its id, read in chunks and later closed. Replies are
 * not sent from the executor: each is posted through mHandler to the message handler's send
 * methods. onStart registers the listener, and onStop clears it and queues a task that closes and
 * forgets every open file. Chunk reads also post a ProgressChangedEvent to the default EventBus.
 */
package co.galvarix.kona_companion.filetransfer;

import android.os.Handler;

import co.galvarix.io.IChecksumCalculator;
import co.galvarix.io.IoUtil;
import co.galvarix.kona.messages.IFileTransferMessageHandler;
import co.galvarix.logger.IExceptionLogger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.zip.CRC32;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

/**
 * Manager that handles file transfer
 */

class FileTransferManager implements IFileTransferManager {
    private static final String TAG = "FileTransferManager";
    private final IFileTransferMessageHandler mMessageHandler;
    private final MessageListener mMessageListener = new MessageListener();
    private final ITransferFileProvider mTransferFileProvider;
    private final IChecksumCalculator mChecksumCalculator;
    private final Handler mHandler;
    private final Executor mExecutor;
    private final IExceptionLogger mExceptionLogger;
    /**
     * Entries are added, read, removed and cleared only by tasks run on mExecutor, including the
     * close task queued by onStop. The map has no locking.
     */
    private Map<String, ITransferFile> mFiles = new HashMap<>();

    FileTransferManager(IFileTransferMessageHandler messageHandler,
                        ITransferFileProvider transferFileProvider,
                        IChecksumCalculator checksumCalculator,
                        Handler handler,
                        Executor executor,
                        IExceptionLogger exceptionLogger) {
        mMessageHandler = messageHandler;
        mTransferFileProvider = transferFileProvider;
        mChecksumCalculator = checksumCalculator;
        mHandler = handler;
        mExecutor = executor;
        mExceptionLogger = exceptionLogger;
    }

    @Override
    public void onStart() {
        mMessageHandler.setFileTransferListener(mMessageListener);
    }

    @Override
    public void onStop() {
        // The listener is cleared before the close task is queued, so no further requests are
        // queued through it while the files are being closed.
        mMessageHandler.setFileTransferListener(null);
        // Closing runs as an executor task rather than on the calling thread, which keeps every
        // access to mFiles on the executor.
        mExecutor.execute(() -> {
            for (ITransferFile file : mFiles.values()) {
                IoUtil.closeQuietly(file);
            }
            mFiles.clear();
        });
    }

    /**
     * Runs on mExecutor. On success the file stays registered under fileId and an OK reply with
     * checksum and length is posted. If the provider throws FileNotFoundException, nothing is
     * registered and an ERROR reply is posted.
     */
    private void startFileTransfer(String fileId) {
        //Start will open the file input stream and get the checksum
        ITransferFile transferFile;
        try {
            transferFile = mTransferFileProvider.getTransferFile(fileId);
        } catch (FileNotFoundException e) {
            mExceptionLogger.logException(TAG, "Failed starting file transfer.", e);
            sendErrorStartResponse(fileId);
            return;
        }

        // Put transferFile into our list of files
        ITransferFile previousFile = mFiles.put(fileId, transferFile);
        // A repeated start for the same id replaces the earlier entry, and the replaced file is
        // closed so its stream is not left open.
        if (previousFile != null) {
            IoUtil.closeQuietly(previousFile);
        }

        // The file is already registered at this point, so if the checksum fails below it stays in
        // mFiles until a stop request or onStop closes it.
        long checksum;
        try {
            // A fresh CRC32 for each start means no checksum state carries over between transfers.
            checksum = transferFile.calculateChecksum(mChecksumCalculator, new CRC32());
        } catch (IOException e) {
            mExceptionLogger.logException(TAG, "Failed starting file transfer.", e);

            // Checksum could not be calculated
            sendErrorStartResponse(fileId);
            return;
        }

        // All good, send the OkStartResponse
        sendOkStartResponse(fileId, checksum, transferFile.getLength());
    }

    /**
     * Removing before closing means a later chunk request for this id gets the ERROR reply for
     * having no open stream. An id that is not registered is ignored.
     */
    private void stopFileTransfer(String fileId) {
        ITransferFile transferFile = mFiles.remove(fileId);
        if (transferFile != null) {
            IoUtil.closeQuietly(transferFile);
        }
    }

    /**
     * Replies with one of three statuses. ERROR with no data comes when no file is open or the
     * read throws IOException. INVALID_REQUEST comes when readChunk throws
     * IllegalArgumentException. OK with the read buffer comes otherwise.
     */
    private void fileChunkRequest(String fileId, long chunkOffset, long size) {
        ITransferFile transferFile = mFiles.get(fileId);

        //No transfer file so bug out
        if (transferFile == null) {
            mExceptionLogger.logException(TAG, "Failed reading file chunk.",
                    new IOException("No stream open for file."));
            sendChunkResponse(fileId, chunkOffset, IFileTransferMessageHandler.FileTransferStatus.ERROR, null);
            return;
        }

        Buffer buffer;
        //Read the chunk from the transfer file
        try {
            buffer = transferFile.readChunk(chunkOffset, size);
        } catch (IllegalArgumentException e) {
            //TODO: maybe log some more information?
            mExceptionLogger.logException(TAG, "Failed reading file chunk.", e);
            // The file stays open after a rejected request, so later valid requests for this id
            // still work.
            sendChunkResponse(fileId, chunkOffset, IFileTransferMessageHandler.FileTransferStatus.INVALID_REQUEST, null);
            return;
        } catch (IOException e) {
            // An I/O failure ends the whole transfer: the ERROR reply is queued, then the entry is
            // removed and closed.
            mExceptionLogger.logException(TAG, "Failed reading file chunk.", e);
            //Send general error
            sendChunkResponse(fileId, chunkOffset, IFileTransferMessageHandler.FileTransferStatus.ERROR, null);
            //And, close the file transfer
            stopFileTransfer(fileId);
            return;
        }


        //Calculate and send transfer progress
        long totalSize = transferFile.getLength();
        // Progress is skipped for a zero or negative length, which would otherwise give an
        // infinite or NaN ratio.
        if (totalSize > 0) {
            // This is the fraction read through the end of this chunk. For example, offset 1024
            // with a 512-byte buffer on a 2048-byte file gives (1024+512)/2048 = 0.75.
            float progress = (float) (chunkOffset + buffer.size()) / (float) totalSize;

            EventBus.getDefault().post(new ProgressChangedEvent(fileId, progress));
        }

        //Send response
        sendChunkResponse(fileId, chunkOffset, IFileTransferMessageHandler.FileTransferStatus.OK, buffer);
    }


    /**
     * Like the other send helpers, this posts to mHandler, so the message handler is called on
     * that handler's thread instead of the executor.
     */
    private void sendOkStartResponse(String fileId, long checksum, long length) {
        mHandler.post(() -> mMessageHandler.sendStartFileTransferResponse(fileId,
                IFileTransferMessageHandler.FileTransferStatus.OK, length, checksum));
    }

    /**
     * Length and checksum are null because an error reply carries neither.
     */
    private void sendErrorStartResponse(String fileId) {
        //send generic error response
        mHandler.post(() -> mMessageHandler.sendStartFileTransferResponse(fileId,
                IFileTransferMessageHandler.FileTransferStatus.ERROR, null, null));
    }

    private void sendChunkResponse(String fileId, long chunkOffset, IFileTransferMessageHandler.FileTransferStatus status, Buffer buffer) {
        mHandler.post(() -> mMessageHandler.sendFileChunkResponse(fileId, chunkOffset, status, buffer));
    }

    /**
     * Each callback only queues work on mExecutor and returns, so file opening, checksum
     * calculation and reading all happen there.
     */
    private class MessageListener implements IFileTransferMessageHandler.IFileTransferMessageListener {

        @Override
        public void onStartFileTransfer(String fileId) {
            mExecutor.execute(() -> startFileTransfer(fileId));
        }

        @Override
        public void onStopFileTransfer(String fileId) {
            mExecutor.execute(() -> stopFileTransfer(fileId));
        }

        @Override
        public void onFileChunkRequest(String fileId, long chunkOffset, long chunkSize) {
            mExecutor.execute(() -> fileChunkRequest(fileId, chunkOffset, chunkSize));
        }
    }
}
