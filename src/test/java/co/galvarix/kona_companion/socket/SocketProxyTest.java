/*
 * Runs the phone's socket relay end to end against a real loopback server, with the glasses side
 * sending protocol messages and the test checking both the replies and the bytes that reach the
 * server. Before each test, connect() pairs the app, starts its service and waits for the link.
 * link.stop() ends the link after each test, so nothing carries into the next one. The first test
 * opens stream 1, passes data each way and closes it. The second test binds and frees a port so
 * that nothing listens there, then expects the open to fail. Replies are found by polling the
 * messages the glasses received.
 */
package co.galvarix.kona_companion.socket;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.SocketClose;
import co.galvarix.blackcoral.SocketDataChunk;
import co.galvarix.blackcoral.SocketOpen;
import co.galvarix.blackcoral.Status;
import co.galvarix.kona_companion.connectors.ConnectedApp;
import co.galvarix.standin.StandInGlasses;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The glasses' sockets, relayed by the phone as the app runs it, and a connect the far end refuses. */
@RunWith(RobolectricTestRunner.class)
public class SocketProxyTest {
    /**
     * One paired phone app per test instance; glasses is the peer held by that same app, so
     * messages sent on it reach this app.
     */
    private final ConnectedApp link = new ConnectedApp();
    private final StandInGlasses glasses = link.glasses;

    @Before
    public void connect() {
        // Pairing starts the service, but the tests send at once, so setup waits here until the
        // link reports connected.
        link.pairAndStartService();
        link.awaitConnected();
    }

    @After
    public void tearDown() {
        link.stop();
    }

    @Test
    public void aSocketTheGlassesOpenIsConnectedAndRelayedBothWays() throws IOException {
        // Port 0 lets the system pick a free port, a backlog of 1 covers the single relayed
        // connection, and the server listens on loopback only.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AtomicReference<Socket> accepted = new AtomicReference<>();
            // accept() blocks until the phone connects, so it runs on its own thread and hands the
            // socket over through the AtomicReference; if accept fails, the reference stays null.
            new Thread(() -> {
                try {
                    accepted.set(server.accept());
                } catch (IOException ignored) {
                }
            }).start();

            // Stream id 1 ties this open to the data chunk and close sent later for the same
            // stream.
            glasses.send(new Companion.Builder().socketOpen(new SocketOpen(1, "localhost", server.getLocalPort())).build());
            BlackCoral opened = awaitMessage(m -> m.socketOpenResponse != null).message;
            assertEquals(Status.OK, opened.socketOpenResponse.status);
            // The open response can arrive before accept() returns on the other thread, so the
            // accepted socket is awaited separately.
            await(() -> accepted.get() != null);
            Socket peer = accepted.get();

            // The chunk itself carries only the stream id; the bytes travel beside it in the
            // Buffer payload.
            glasses.send(new Companion.Builder().socketDataChunk(new SocketDataChunk(1)).build(), new Buffer().writeUtf8("ping"));
            InputStream in = peer.getInputStream();
            // Waits until all four bytes are buffered so one read gets the whole word; available()
            // maps an error to -1, which never equals 4.
            await(() -> available(in) == 4);
            byte[] ping = new byte[4];
            assertEquals(4, in.read(ping));
            assertEquals("ping", new String(ping, StandardCharsets.UTF_8));

            peer.getOutputStream().write("pong".getBytes(StandardCharsets.UTF_8));
            // Bytes written by the server come back to the glasses as a chunk tagged with the same
            // stream id, with the bytes in its payload.
            StandInGlasses.Received pong = awaitMessage(m -> m.socketDataChunk != null);
            assertEquals(Integer.valueOf(1), pong.message.socketDataChunk.streamId);
            assertEquals("pong", new String(pong.payload, StandardCharsets.UTF_8));

            glasses.send(new Companion.Builder().socketClose(new SocketClose(1)).build());
            assertEquals(Status.OK, awaitMessage(m -> m.socketCloseResponse != null).message.socketCloseResponse.status);
            // Beyond the OK close, no socket error may have been sent to the glasses at any point
            // in the exchange.
            assertNull(glasses.find(m -> m.socketError != null));
            peer.close();
        }
    }

    @Test
    public void aRefusedConnectIsReportedAsUnreachable() throws IOException {
        // Binding and then closing the server frees the port, so a connect to it is expected to be
        // refused.
        int closedPort;
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = server.getLocalPort();
        }

        glasses.send(new Companion.Builder().socketOpen(new SocketOpen(2, "localhost", closedPort)).build());

        BlackCoral refused = awaitMessage(m -> m.socketOpenResponse != null).message;
        assertEquals(Status.ERROR, refused.socketOpenResponse.status);
        // The test pins the exact error code, 101, that the phone reports for the refused connect.
        assertEquals(Integer.valueOf(101), refused.socketOpenResponse.errorCode);
    }

    /**
     * Polls until some received message matches, then repeats the lookup to return it with its
     * payload.
     */
    private StandInGlasses.Received awaitMessage(Predicate<BlackCoral> predicate) {
        await(() -> glasses.find(predicate) != null);
        return glasses.find(predicate);
    }

    /**
     * Wraps available() for use inside a lambda, turning an IOException into -1 so the wait
     * condition is simply false.
     */
    private static int available(InputStream in) {
        try {
            return in.available();
        } catch (IOException e) {
            return -1;
        }
    }
}
