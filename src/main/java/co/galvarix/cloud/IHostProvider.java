/*
 * Defines the host abstraction: the Host enum of known environments, getHost for the current one,
 * and a bus plus HostChangedEvent for change notices.
 */
package co.galvarix.cloud;

import org.greenrobot.eventbus.EventBus;

public interface IHostProvider
{
    class HostChangedEvent
    {
    }

    /**
     * Each constant pairs a host name from HostNames with an environment label such as "staging"
     * for INTERNAL.
     */
    enum Host implements IHost
    {
        DEV(HostNames.DEV, "dev"),
        QA(HostNames.QA, "qa"),
        INTERNAL(HostNames.INTERNAL, "staging"),
        PRODUCTION(HostNames.PRODUCTION, "production");

        private final String mName;
        private final String mEnvironmentName;

        Host(String name, String environmentName)
        {
            mName = name;
            mEnvironmentName = environmentName;
        }

        @Override
        public String toString()
        {
            // Returns the host name, not the constant name. HostUrlReplacer puts this string into
            // request URLs, so changing it changes where requests go.
            return mName;
        }

        @Override
        public String getName()
        {
            return mName;
        }

        @Override
        public String getEnvironmentName()
        {
            return mEnvironmentName;
        }
    }

    IHost getHost();

    EventBus getEventBus();
}
