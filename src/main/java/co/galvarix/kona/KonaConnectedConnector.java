/*
 * Base for elements whose execute runs only while the device is CONNECTED. The check happens on
 * every connection-status change, and subclasses can also call executeIfConnected directly.
 */
package co.galvarix.kona;

public abstract class KonaConnectedConnector extends KonaConnectionStateConnector {

    public KonaConnectedConnector(final IKonaDevice konaDevice) {
        super(konaDevice);
    }

    @Override
    protected void onConnectionStateChanged() {
        executeIfConnected();
    }

    protected final void executeIfConnected() {
        if (mKonaDevice.getConnectionStatus() != IKonaDevice.ConnectionStatus.CONNECTED) {
            return;
        }
        execute();
    }

}
