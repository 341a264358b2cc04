/*
 * Base for elements that react to connection status. The constructor subscribes the element to the
 * device's own bus. Each ConnectionStatusChangedEvent is delivered on the main thread and calls
 * onConnectionStateChanged, where subclasses decide whether to run execute.
 */
package co.galvarix.kona;

import co.galvarix.element.BaseElement;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class KonaConnectionStateConnector extends BaseElement implements IKonaElement {

    protected final IKonaDevice mKonaDevice;

    public KonaConnectionStateConnector(final IKonaDevice konaDevice) {
        mKonaDevice = konaDevice;
        setEventBusSubscriber(mKonaDevice.getEventBus(), this);
    }

    /**
     * The event's payload is ignored; subclasses read the current status from mKonaDevice instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionStatusChangedEvent(final IKonaDevice.ConnectionStatusChangedEvent event) {
        onConnectionStateChanged();
    }

    protected abstract void onConnectionStateChanged();
    protected abstract void execute();

}
