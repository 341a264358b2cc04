/*
 * Contract for turning a host string and port into a socket address.
 */
package co.galvarix.io.socket;

import java.net.SocketAddress;

interface ISocketAddressFactory {

    SocketAddress createSocketAddress(String address, int port);
}
