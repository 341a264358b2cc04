/*
 * Resolves a host name to an address through InetAddress.getByName, throwing UnknownHostException
 * when resolution fails.
 */
package co.galvarix.io.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

class HostResolver implements IHostResolver {
    @Override
    public InetAddress getHostAddressByName(String host) throws UnknownHostException {
        return InetAddress.getByName(host);
    }
}
