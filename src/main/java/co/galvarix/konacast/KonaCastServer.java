/*
 * Runs a WebSocket server on the given port and relays its events to the rest of the app as local
 * broadcasts. Opening or closing a connection sends an Intent with ACTION_ON_OPEN or
 * ACTION_ON_CLOSE and no frame. Each binary message is copied into a byte array and sent as
 * EXTRA_DATA under ACTION_ON_MESSAGE, while text messages are only logged. On each open the server
 * also sends the text "1" to every connected client. The Context given to the constructor is held
 * in a static field, so the most recently built server decides which LocalBroadcastManager every
 * instance uses.
 */
package co.galvarix.konacast;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import timber.log.Timber;

public class KonaCastServer extends WebSocketServer {

    private static Context sContext;

    public static final String ACTION_ON_OPEN = "com.thalmic.konacastserver.open";
    public static final String ACTION_ON_CLOSE = "com.thalmic.konacastserver.close";
    public static final String ACTION_ON_MESSAGE = "com.thalmic.konacastserver.data";
    public static final String EXTRA_DATA = "data";
    private final String TAG = getClass().getSimpleName();
    /**
     * Holds the buffer of the last binary message received and is replaced on each one.
     */
    public ByteBuffer data;

    public KonaCastServer(Context context, int port) throws UnknownHostException {
        super( new InetSocketAddress( port ) );
        sContext = context;
    }

    @Override
    public void onStart() {
        Timber.d("WebServer started");
    }

    @Override
    public void onOpen( WebSocket conn, ClientHandshake handshake ) {
        String message = conn.getRemoteSocketAddress().getAddress().getHostAddress() + " entered the room!";
        broadcast( "1" );
        broadcastActivity(ACTION_ON_OPEN, null);
        Timber.d(message);
    }

    @Override
    public void onClose( WebSocket conn, int code, String reason, boolean remote ) {
        String message = conn + " has left the room!";
        broadcastActivity(ACTION_ON_CLOSE, null);
        Timber.d(message);
    }

    @Override
    public void onError( WebSocket conn, Exception ex ) {
        ex.printStackTrace();
        Timber.d(ex.toString());
    }

    @Override
    public void onMessage( WebSocket conn, String message ) {
        Timber.d("conn: " + message);
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        data = message;
        // Each broadcast carries a copy of its own message, as the next one may replace data first.
        byte[] frame = new byte[message.remaining()];
        // Reading through a duplicate copies the bytes from position to limit without moving the
        // position of message itself.
        message.duplicate().get(frame);
        broadcastActivity(ACTION_ON_MESSAGE, frame);
        Timber.d("Received Data: " + message);
    }

    @Override
    protected boolean onConnect(SelectionKey key) {
        Timber.d("Connected");
        return true;
    }

    private void broadcastActivity(String actionType, byte[] frame) {
        Timber.d("sending intent with action type: " + actionType);
        Intent intent = new Intent(actionType).putExtra(EXTRA_DATA, frame);
        LocalBroadcastManager.getInstance(sContext).sendBroadcast(intent);

    }
}
