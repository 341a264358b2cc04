/*
 * Gives the current access token and its expiry time, plus a bus for AccessTokenChangedEvent.
 */
package co.galvarix.cloud;

import org.greenrobot.eventbus.EventBus;

public interface IAccessTokenProvider
{
    class AccessTokenChangedEvent {}

    String getAccessToken();

    long getAccessTokenExpiryTime();

    EventBus getEventBus();
}
