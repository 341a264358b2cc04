/*
 * Contract for creating new sockets that are not yet connected.
 */
package co.galvarix.io.socket;

import java.net.Socket;

public interface ISocketFactory {

    Socket createSocket();
}
