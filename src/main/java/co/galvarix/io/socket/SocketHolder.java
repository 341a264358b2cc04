/*
 * Connects its socket on the shared executor and reports the result on the main thread. On success
 * it opens an Okio sink for writes and a source for reads, and passes the source to a data reader.
 * The reader's events reach the holder through the reader's EventBus. close() asks the reader to
 * stop, and the reader's StoppedEvent triggers the full cleanup and the onSocketClosed callback.
 * Every listener callback runs on the main thread, through onPostExecute or the MAIN thread mode.
 */
package co.galvarix.io.socket;

import android.os.AsyncTask;

import co.galvarix.io.ExecutorSink;
import co.galvarix.io.IDataReader;
import co.galvarix.io.IoUtil;
import co.galvarix.logger.IExceptionLogger;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okio.Buffer;
import okio.Okio;
import okio.Source;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Owns one socket for a single connection. It connects off the main thread, then wires an
 * executor-backed sink for writes and a data reader for reads. Cleanup closes the socket, so a
 * holder cannot be opened again.
 * Public because EventBus calls its @Subscribe methods by reflection, which the JVM refuses on a non-public
 * class.
 */
public class SocketHolder implements ISocketHolder {

    private static final String TAG = "SocketHolder";

    private final int mIdentifier;
    private final Socket mSocket;
    private final IExceptionLogger mExceptionLogger;
    /**
     * Created once per holder, so the sink's write and flush failures all lead to close().
     */
    private final SinkExceptionListener mExceptionListener = new SinkExceptionListener();

    private final ISocketAddressFactory mSocketAddressFactory;
    private final Provider<IDataReader> mDataReaderProvider;
    private final Executor mExecutor;
    /**
     * Stays null until a connect succeeds, so close() before then does not stop any reader.
     */
    private IDataReader mDataReader;

    private SocketListener mListener;
    private ExecutorSink mSink;
    private Source mSource;
    /**
     * Read only at connect time, so a change after the connect does not reach the reader in use.
     */
    private long mMaxDataChunkSize = Long.MAX_VALUE;

    SocketHolder(
            ISocketAddressFactory socketAddressFactory, Executor executor, Provider<IDataReader> dataReaderProvider,
            int identifier, Socket socket, IExceptionLogger exceptionLogger) {
        mSocketAddressFactory = socketAddressFactory;
        mExecutor = executor;
        mDataReaderProvider = dataReaderProvider;
        mIdentifier = identifier;
        mSocket = socket;
        mExceptionLogger = exceptionLogger;
    }

    @Override
    public int getIdentifier() {
        return mIdentifier;
    }

    @Override
    public void setListener(SocketListener listener) {
        mListener = listener;
    }

    @Override
    public void setMaximumDataChunkSize(long dataChunkSize) {
        mMaxDataChunkSize = dataChunkSize;
    }

    @Override
    public void open(String host, int port) {
        // Runs the blocking connect on the same executor that the ExecutorSink later uses for
        // writes.
        new ConnectTask(host, port).executeOnExecutor(mExecutor);
    }

    @Override
    public void close() {
        // Stopping the reader is what leads to its StoppedEvent, and that event is what closes the
        // socket and calls onSocketClosed.
        if (mDataReader != null) {
            mDataReader.requestStop();
        }
        // Closing the socket's input stream also closes the socket, which ends any read that is
        // blocked in the reader.
        if (mSource != null) {
            IoUtil.closeQuietly(mSource);
            mSource = null;
        }
    }

    @Override
    public void writeData(Buffer data) {
        // Writes made before a connect succeeds, or after one fails, are dropped without notice.
        if (mSink == null) {
            return;
        }
        try {
            // Passes data.size() so the whole buffer is handed to the sink in one call.
            mSink.write(data, data.size());
        } catch (IOException e) {
            mExceptionLogger.logException(TAG, "Writing to sink failed", e);
            close();
        }
    }

    /**
     * MAIN thread mode posts the data to the listener on the main thread, whichever thread the
     * reader posted from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IDataReader.DataEvent dataEvent) {
        if (mListener != null) {
            mListener.onDataReceived(this, dataEvent.data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IDataReader.StoppedEvent stoppedEvent) {
        // Cleanup runs before the callback, so the listener sees the socket already closed.
        cleanupResources();
        if (mListener != null) {
            mListener.onSocketClosed(this);
        }
    }

    private void onSocketConnected() {
        try {
            // The sink and the source are built in this order. If the source fails,
            // cleanupResources also closes the sink that was already made.
            mSink = new ExecutorSink(Okio.sink(mSocket.getOutputStream()), mExecutor, mExceptionLogger);
            mSink.setExceptionListener(mExceptionListener);
            mSource = Okio.source(mSocket.getInputStream());
        } catch (IOException e) {
            mExceptionLogger.logException(TAG, "Failed creating Sink and Source for socket.", e);
            cleanupResources();
            if (mListener != null) {
                mListener.onSocketOpenFailed(this);
            }
            return;
        }

        // Registering before start() makes sure no early DataEvent or StoppedEvent is lost. The
        // chunk size also has to be set before reading begins.
        mDataReader = mDataReaderProvider.get();
        mDataReader.getEventBus().register(this);
        mDataReader.setMaximumDataChunkSize(mMaxDataChunkSize);
        mDataReader.start(mSource);

        if (mListener != null) {
            mListener.onSocketOpened(this);
        }
    }

    private void cleanupResources() {
        if (mDataReader != null) {
            mDataReader.getEventBus().unregister(SocketHolder.this);
        }
        // The socket is closed unconditionally, so this holder cannot connect again.
        IoUtil.closeQuietly(mSocket);
        if (mSource != null) {
            IoUtil.closeQuietly(mSource);
        }
        if (mSink != null) {
            IoUtil.closeQuietly(mSink);
        }
    }

    /**
     * Any write or flush failure in the sink is handled like an explicit close().
     */
    private class SinkExceptionListener implements ExecutorSink.ExceptionListener {

        @Override
        public void onWriteException(Exception exception) {
            close();
        }

        @Override
        public void onFlushException(Exception exception) {
            close();
        }
    }

    private class ConnectTask extends AsyncTask<Void, Void, Boolean> {

        private String mHost;
        private int mPort;

        private ConnectTask(String host, int port) {
            mHost = host;
            mPort = port;
        }

        /**
         * Returns false for a bad address or a failed connect, after logging the cause.
         * Socket.connect blocks until it connects or throws.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            SocketAddress socketAddress;
            try {
                socketAddress = mSocketAddressFactory.createSocketAddress(mHost, mPort);
            } catch (IllegalArgumentException e) {
                mExceptionLogger.logException(TAG, "Failed creating socket address.", e);
                return false;
            }

            try {
                mSocket.connect(socketAddress);
            } catch (IllegalArgumentException | IOException e) {
                mExceptionLogger.logException(TAG, "Failed creating connecting socket.", e);
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Runs on the main thread. Success sets up the streams, and failure only calls
            // onSocketOpenFailed, leaving the unconnected socket open.
            if (success) {
                onSocketConnected();
            } else if (mListener != null) {
                mListener.onSocketOpenFailed(SocketHolder.this);
            }
        }
    }
}
