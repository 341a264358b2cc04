/*
 * Contract for turning a host name into an InetAddress.
 */
package co.galvarix.io.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

public interface IHostResolver {
    InetAddress getHostAddressByName(String host) throws UnknownHostException;
}
