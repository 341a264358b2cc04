/*
 * Reports network reachability to the web message handler. On each ConnectivityStatusChangedEvent
 * from the status provider's bus, handled on the main thread, it queries isNetworkReachable and
 * forwards that boolean.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.element.BaseElement;
import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IWebMessageHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectivityConnector extends BaseElement implements IKonaElement
{
    private final IConnectivityStatusProvider mConnectivityStatusProvider;
    private final IWebMessageHandler mWebMessageHandler;

    ConnectivityConnector(final IConnectivityStatusProvider connectivityStatusProvider,
                          final IWebMessageHandler webMessageHandler)
    {
        super();
        mConnectivityStatusProvider = connectivityStatusProvider;
        mWebMessageHandler = webMessageHandler;

        setEventBusSubscriber(mConnectivityStatusProvider.getEventBus(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IConnectivityStatusProvider.ConnectivityStatusChangedEvent event)
    {
        // Reachability is read from the provider when the event is handled, not from the event
        // itself, and nothing is reported before the first event arrives.
        mWebMessageHandler.reportConnectivity(mConnectivityStatusProvider.isNetworkReachable());
    }
}
