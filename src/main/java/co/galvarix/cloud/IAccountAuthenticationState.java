/*
 * Reports whether an account is authenticated and exposes the EventBus for state-change events.
 */
package co.galvarix.cloud;

import org.greenrobot.eventbus.EventBus;

public interface IAccountAuthenticationState
{
    boolean isAuthenticated();

    EventBus getEventBus();

    class AuthenticationStateChangedEvent
    {
    }
}
