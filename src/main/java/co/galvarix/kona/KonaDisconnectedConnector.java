/*
 * Base for elements whose execute runs only while the device is DISCONNECTED. The check happens on
 * every connection-status change, and subclasses can also call executeIfDisconnected directly.
 */
package co.galvarix.kona;

public abstract class KonaDisconnectedConnector extends KonaConnectionStateConnector {

    public KonaDisconnectedConnector(final IKonaDevice konaDevice) {
        super(konaDevice);
    }

    @Override
    protected void onConnectionStateChanged() {
        executeIfDisconnected();
    }

    protected final void executeIfDisconnected() {
        if (mKonaDevice.getConnectionStatus() != IKonaDevice.ConnectionStatus.DISCONNECTED) {
            return;
        }
        execute();
    }

}
