/*
 * Forwards access token changes to the web message handler. On each AccessTokenChangedEvent from
 * the token provider's bus, handled on the main thread, it reads the provider's current token and
 * passes it to setAuthToken. The token is not taken from the event, and nothing is sent at
 * construction, so the handler only learns a token after the first change.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IWebMessageHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthTokenConnector extends BaseElement implements IKonaElement
{
    private final IAccessTokenProvider mAccessTokenProvider;
    private final IWebMessageHandler mMessageHandler;

    AuthTokenConnector(final IAccessTokenProvider accessTokenProvider,
                       final IWebMessageHandler messageHandler)
    {
        super();
        mAccessTokenProvider = accessTokenProvider;
        mMessageHandler = messageHandler;

        setEventBusSubscriber(accessTokenProvider.getEventBus(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IAccessTokenProvider.AccessTokenChangedEvent event)
    {
        mMessageHandler.setAuthToken(mAccessTokenProvider.getAccessToken());
    }
}
