/*
 * Builds an InetSocketAddress, which fails with IllegalArgumentException when the port is outside
 * 0 to 65535.
 */
package co.galvarix.io.socket;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

class SocketAddressFactory implements ISocketAddressFactory {

    @Override
    public SocketAddress createSocketAddress(String address, int port) {
        return new InetSocketAddress(address, port);
    }
}
