/*
 * Closes all sockets through the socket manager each time the KonaDisconnectedConnector base class
 * calls execute() for the Kona device given to the constructor.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaDisconnectedConnector;
import co.galvarix.kona_companion.socket.ISocketManager;

public class KonaSocketConnector extends KonaDisconnectedConnector {
    private final ISocketManager mSocketManager;

    KonaSocketConnector(final IKonaDevice konaDevice, final ISocketManager socketManager) {
        super(konaDevice);
        mSocketManager = socketManager;
    }

    @Override
    protected void execute() {
        mSocketManager.closeAllSockets();
    }
}
