/*
 * Supplies one fixed host taken from CloudHost.ENVIRONMENT, plus the EventBus it was given.
 * Nothing here changes the host after class load.
 */
package co.galvarix.cloud;

import org.greenrobot.eventbus.EventBus;

class HostProvider implements IHostProvider
{
    /**
     * Static and final, so getHost returns the same value for the life of the process.
     */
    private static final Host DEFAULT_HOST = CloudHost.ENVIRONMENT;

    private final EventBus mEventBus;

    HostProvider(EventBus eventBus)
    {
        mEventBus = eventBus;
    }

    @Override
    public EventBus getEventBus()
    {
        return mEventBus;
    }

    @Override
    public Host getHost()
    {
        return DEFAULT_HOST;
    }
}
