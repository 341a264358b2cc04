/*
 * Provides the current account, which may be null, and a bus for AccountChangedEvent.
 */
package co.galvarix.cloud;

import android.support.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public interface IAccountProvider
{
    class AccountChangedEvent
    {
    }

    @Nullable
    Account getAccount();

    EventBus getEventBus();
}
