/*
 * Mirrors the current account into the Crashlytics and Instabug info loggers. The constructor
 * subscribes to the account provider's event bus and then calls execute once, so both loggers hold
 * the right identity from the moment the connector exists. Each AccountChangedEvent, delivered on
 * the main thread, calls execute again. execute reads getAccount and either clears both loggers or
 * sets both to the account's accountId, so the two are always updated together.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.cloud.IAccountProvider;
import co.galvarix.element.BaseElement;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.ICrashlyticsInfoLogger;
import co.galvarix.logger.IInstabugInfoLogger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountIdRecordingConnector extends BaseElement implements IAppElement
{
    private final IAccountProvider mAccountProvider;
    private final ICrashlyticsInfoLogger mCrashlyticsInfoLogger;
    private final IInstabugInfoLogger mInstabugInfoLogger;

    /**
     * Package-private, so only code in this package, such as KCConnectorsModule, can build it.
     */
    AccountIdRecordingConnector(final IAccountProvider accountProvider,
                                final ICrashlyticsInfoLogger crashlyticsInfoLogger,
                                final IInstabugInfoLogger instabugInfoLogger)
    {
        super();

        mAccountProvider = accountProvider;
        mCrashlyticsInfoLogger = crashlyticsInfoLogger;
        mInstabugInfoLogger = instabugInfoLogger;

        setEventBusSubscriber(mAccountProvider.getEventBus(), this);

        // Runs only after every field and the subscription are set, because execute reads all
        // three fields.
        execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountChangedEvent(final IAccountProvider.AccountChangedEvent event)
    {
        execute();
    }

    private void execute()
    {
        // With no account, both loggers are cleared: the Crashlytics identifier is set to null and
        // the Instabug user is removed.
        if(mAccountProvider.getAccount() == null)
        {
            mCrashlyticsInfoLogger.setUserIdentifier(null);
            mInstabugInfoLogger.removeUser();
        }
        else
        {
            // Both loggers receive the same accountId string.
            mCrashlyticsInfoLogger.setUserIdentifier(mAccountProvider.getAccount().accountId);
            mInstabugInfoLogger.setUser(mAccountProvider.getAccount().accountId);
        }
    }
}
