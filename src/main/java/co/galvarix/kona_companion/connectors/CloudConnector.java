/*
 * Keeps the web side informed of the cloud host and account. It listens on the host provider's bus
 * and on the account store's bus. A host change sends the new host name and then clears the stored
 * account. An account change reports the stored account's accountId, or null when there is none.
 * Both handlers run on the main thread.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.Account;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IWebMessageHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudConnector extends BaseElement implements IKonaElement
{
    private final IHostProvider mHostProvider;
    private final IWebMessageHandler mWebMessageHandler;
    private final IAccountStore mAccountStore;

    CloudConnector(final IHostProvider hostProvider,
                   final IWebMessageHandler webMessageHandler,
                   final IAccountStore accountStore)
    {
        super();
        mHostProvider = hostProvider;
        mWebMessageHandler = webMessageHandler;
        mAccountStore = accountStore;

        setEventBusSubscriber(mHostProvider.getEventBus(), this);
        setEventBusSubscriber(mAccountStore.getEventBus(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IHostProvider.HostChangedEvent event)
    {
        // The host name is sent before the account is cleared, so the host message always goes out
        // first.
        mWebMessageHandler.sendHost(mHostProvider.getHost().getName());

        mAccountStore.clearAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IAccountProvider.AccountChangedEvent event)
    {
        // The account is read from the store, not from the event, and null is passed on when no
        // account is stored.
        final Account account = mAccountStore.getAccount();
        mWebMessageHandler.reportAccount((account != null) ? account.accountId : null);
    }
}
