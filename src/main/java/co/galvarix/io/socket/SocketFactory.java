/*
 * Creates a plain unconnected Socket, which the holder later connects itself.
 */
package co.galvarix.io.socket;

import java.net.Socket;

class SocketFactory implements ISocketFactory {

    @Override
    public Socket createSocket() {
        return new Socket();
    }
}
