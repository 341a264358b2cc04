/*
 * Bridges socket requests from the message handler to socket holders and reports each outcome back
 * to the handler. While started it is the handler's listener: openSocket, closeSocket and
 * dataReceived act on holders kept in mSockets by numeric identifier, and getHostAddressByName
 * resolves a name off the main thread. Each holder it opens calls back through the SocketListener
 * methods, which forward read data and turn open, failure and close events into report calls. An
 * identifier stays in mSockets from openSocket until closeSocket, an error, an open failure or a
 * close callback removes it.
 */
package co.galvarix.kona_companion.socket;

import android.os.AsyncTask;

import co.galvarix.element.BaseElement;
import co.galvarix.io.net.IHostResolver;
import co.galvarix.io.socket.ISocketFactory;
import co.galvarix.io.socket.ISocketHolder;
import co.galvarix.io.socket.ISocketHolderFactory;
import co.galvarix.kona.messages.ISocketMessageHandler;
import co.galvarix.logger.IExceptionLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okio.Buffer;

class SocketManager extends BaseElement implements ISocketManager,
        ISocketMessageHandler.ISocketMessageListener, ISocketHolder.SocketListener {
    private final static String TAG = "SocketManager";

    // Largest chunk of data a socket holder hands over at once.
    private final static long MAX_DATA_CHUNK_SIZE = 950;

    /**
     * Live holders keyed by the identifier the message handler uses; openSocket keeps this to at
     * most one holder per identifier.
     */
    private final Map<Integer, ISocketHolder> mSockets = new HashMap<>();
    private final Executor mExecutor;
    private final ISocketMessageHandler mMessageHandler;
    private final ISocketHolderFactory mSocketHolderFactory;
    private final ISocketFactory mSocketFactory;
    private final IHostResolver mHostResolver;
    private final IExceptionLogger mExceptionLogger;

    SocketManager(ISocketMessageHandler messageHandler, ISocketHolderFactory socketHolderFactory,
                  ISocketFactory socketFactory,
                  IHostResolver hostResolver, Executor executor, IExceptionLogger exceptionLogger) {
        mHostResolver = hostResolver;
        mExecutor = executor;
        mMessageHandler = messageHandler;
        mSocketHolderFactory = socketHolderFactory;
        mSocketFactory = socketFactory;
        mExceptionLogger = exceptionLogger;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and clearing with null in onStop means socket requests reach this
        // manager only between start and stop.
        mMessageHandler.setSocketMessageListener(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        mMessageHandler.setSocketMessageListener(null);
    }

    @Override
    public void closeAllSockets() {
        for (ISocketHolder socket : mSockets.values()) {
            socket.close();
            // A local close is reported as a reset.
            mMessageHandler.reportSocketError(socket.getIdentifier(), ErrorCodes.CONNECTION_RESET);
        }

        mSockets.clear();
    }

    @Override
    public void getHostAddressByName(String hostname) {
        // The lookup result is reported later from GetHostTask.onPostExecute; this call itself
        // returns at once.
        new GetHostTask(hostname).executeOnExecutor(mExecutor, new Void[0]);
    }

    @Override
    public void openSocket(int socketIdentifier, String internetAddress, int port) {
        if (mSockets.containsKey(socketIdentifier)) {
            // A duplicate identifier is refused with IS_CONNECTED, and the existing holder is left
            // untouched.
            mMessageHandler.reportSocketOpenResult(socketIdentifier, ISocketMessageHandler.Status.ERROR, ErrorCodes.IS_CONNECTED);
        } else {
            ISocketHolder socket = mSocketHolderFactory.createSocketHolder(socketIdentifier,
                    mSocketFactory.createSocket(), mExceptionLogger);

            // Listener and chunk size are set before open so that callbacks from the connection
            // attempt reach this manager.
            socket.setListener(this);
            socket.setMaximumDataChunkSize(MAX_DATA_CHUNK_SIZE);
            socket.open(internetAddress, port);
            mSockets.put(socketIdentifier, socket);
        }
    }

    @Override
    public void closeSocket(int socketIdentifier) {
        ISocketHolder socket = mSockets.get(socketIdentifier);

        if (socket == null) {
            // Closing an unknown identifier is answered with NOT_CONNECTED, and no holder is
            // touched.
            mMessageHandler.reportSocketCloseResult(socketIdentifier, ISocketMessageHandler.Status.ERROR, ErrorCodes.NOT_CONNECTED);
        } else {
            socket.close();
            // Removing the id right away means a later onSocketClosed for this holder finds it
            // gone and reports a successful close rather than a reset.
            cleanupSocket(socketIdentifier);
        }
    }

    @Override
    public void dataReceived(int socketIdentifier, Buffer data) {
        ISocketHolder socket = mSockets.get(socketIdentifier);

        if (socket == null) {
            // Data for an unknown identifier is reported as a NOT_CONNECTED error and dropped.
            mMessageHandler.reportSocketError(socketIdentifier, ErrorCodes.NOT_CONNECTED);
        } else {
            socket.writeData(data);
        }
    }

    @Override
    public void socketEncounteredError(int socketIdentifier, int errorCode) {
        ISocketHolder socket = mSockets.get(socketIdentifier);

        if (socket == null) return;
        // Unknown identifiers are ignored silently, no error report is sent for this socket, and
        // the errorCode argument is not used.
        socket.setListener(null);
        socket.close();
        cleanupSocket(socketIdentifier);
    }

    @Override
    public void onSocketOpened(ISocketHolder socket) {
        mMessageHandler.reportSocketOpenResult(socket.getIdentifier(), ISocketMessageHandler.Status.OK, null);
    }

    @Override
    public void onSocketOpenFailed(ISocketHolder socket) {
        // The id is dropped before NET_UNREACHABLE is reported, so a retry with the same
        // identifier is not refused as IS_CONNECTED.
        cleanupSocket(socket.getIdentifier());
        mMessageHandler.reportSocketOpenResult(socket.getIdentifier(), ISocketMessageHandler.Status.ERROR, ErrorCodes.NET_UNREACHABLE);
    }

    @Override
    public void onSocketClosed(ISocketHolder socket) {
        // A still-mapped id means neither closeSocket nor an error removed it first, so the close
        // is reported as a reset. An id already removed gets an OK close result.
        if (mSockets.containsKey(socket.getIdentifier())) {
            cleanupSocket(socket.getIdentifier());
            mMessageHandler.reportSocketError(socket.getIdentifier(), ErrorCodes.CONNECTION_RESET);
        } else {
            mMessageHandler.reportSocketCloseResult(socket.getIdentifier(), ISocketMessageHandler.Status.OK, null);
        }
    }

    @Override
    public void onDataReceived(ISocketHolder socket, Buffer data) {
        // Data read from a socket goes straight to the handler, tagged with the holder's
        // identifier.
        mMessageHandler.sendData(socket.getIdentifier(), data);
    }

    private void cleanupSocket(int socketIdentifier) {
        mSockets.remove(socketIdentifier);
    }

    /**
     * Error numbers passed to the message handler's report calls.
     */
    class ErrorCodes {
        static final int HOST_RESOLVER_FAIL = 4;
        static final int NET_UNREACHABLE = 101;
        static final int CONNECTION_RESET = 104;
        static final int IS_CONNECTED = 106;
        static final int NOT_CONNECTED = 107;

        private ErrorCodes() {

        }
    }

    private class GetHostTask extends AsyncTask<Void, Void, InetAddress> {
        private String mHost;

        private GetHostTask(String host) {
            mHost = host;
        }

        @Override
        protected InetAddress doInBackground(Void... params) {
            try {
                // Runs on the executor thread. Only UnknownHostException is caught; it is logged
                // and turned into a null result.
                return mHostResolver.getHostAddressByName(mHost);
            } catch (UnknownHostException ex) {
                mExceptionLogger.logException(TAG, "Could not resolve host.", ex);
            }

            return null;
        }

        @Override
        protected void onPostExecute(InetAddress address) {
            // onPostExecute runs on the main thread. A null address becomes an ERROR with
            // HOST_RESOLVER_FAIL; otherwise the textual IP from getHostAddress is sent.
            if (address == null) {
                mMessageHandler.reportGetHostByNameResult(mHost, ISocketMessageHandler.Status.ERROR, null, ErrorCodes.HOST_RESOLVER_FAIL);
            } else {
                mMessageHandler.reportGetHostByNameResult(mHost, ISocketMessageHandler.Status.OK, address.getHostAddress(), null);
            }
        }
    }
}
